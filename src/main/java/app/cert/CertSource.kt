package app.cert

import java.security.cert.X509Certificate

/** Finds the CA certificate that issued a certificate. */
interface CertSource {
    fun findIssuerCertificate(cert: X509Certificate): X509Certificate?
}
