/*
 * Indexes a fixed set of CA certificates by subject name. For a given certificate, it returns the
 * CA whose name matches that certificate's issuer and whose public key verifies its signature.
 */
package app.cert

import java.security.cert.X509Certificate
import java.util.LinkedHashMap
import java.util.LinkedHashSet

import javax.security.auth.x500.X500Principal

class IssuerCertStore(vararg caCerts: X509Certificate) : CertSource {

    /**
     * Keyed by subject, because a CA's subject is the issuer name on the certificates it signed.
     * Insertion order is kept.
     */
    private val certsByIssuer: Map<X500Principal, Set<X509Certificate>>

    init {
        val byIssuer = LinkedHashMap<X500Principal, MutableSet<X509Certificate>>()
        for (cert in caCerts) {
            val subject = cert.subjectX500Principal
            var issuerCerts = byIssuer[subject]
            if (issuerCerts == null) {
                issuerCerts = LinkedHashSet()
                byIssuer[subject] = issuerCerts
            }
            // Certificates that share a subject, such as two keys for one CA, are grouped
            // together. An equal certificate passed twice is stored once.
            issuerCerts.add(cert)
        }
        certsByIssuer = byIssuer
    }

    override fun findIssuerCertificate(cert: X509Certificate): X509Certificate? {
        val issuer = cert.issuerX500Principal
        val issuerCerts = certsByIssuer[issuer] ?: return null
        // Candidates are tried in insertion order, and the first whose key verifies wins. If none
        // does, the method returns null.
        for (c in issuerCerts) {
            try {
                cert.verify(c.publicKey)
                return c
            } catch (ignore: Exception) {
                // not signed by this certificate, try the next one
            }
        }
        return null
    }

    override fun equals(other: Any?): Boolean {
        return other === this ||
            other is IssuerCertStore && other.certsByIssuer == certsByIssuer
    }

    override fun hashCode(): Int {
        return certsByIssuer.hashCode()
    }
}
