/*
 * Contract for checking a host's certificate chain: return the verified chain or throw
 * SSLPeerUnverifiedException.
 */
package app.cert

import java.security.cert.X509Certificate

import javax.net.ssl.SSLPeerUnverifiedException

abstract class CertChainVerifier {
    /**
     * 验证证书链
     */
    @Throws(SSLPeerUnverifiedException::class)
    abstract fun verifyChain(host: String, chain: List<X509Certificate>): List<X509Certificate>

}
