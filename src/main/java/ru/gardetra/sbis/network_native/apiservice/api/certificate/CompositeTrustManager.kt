package ru.gardetra.sbis.network_native.apiservice.api.certificate

import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

/**
 * Combines the given trust managers in argument order; with none given, every check throws and no
 * issuers are reported.
 */
class CompositeTrustManager(vararg trustManagers: X509TrustManager) : X509TrustManager {

    private val managers: Array<out X509TrustManager> = trustManagers

    /**
     * Built once at construction by concatenating each manager's issuers, so duplicates are kept
     * and issuers a manager gains later are not seen.
     */
    private val accepted = managers.map { it.acceptedIssuers }.flatMap { it.asIterable() }.toTypedArray()

    // The chain is accepted as soon as one of the managers accepts it
    private inline fun verify(
            certificates: Array<out X509Certificate>,
            authType: String,
            function: (X509TrustManager, Array<out X509Certificate>, String) -> Unit
    ) {
        // find stops at the first manager whose check returns normally, so later managers are not
        // consulted.
        managers.find {
            try {
                function.invoke(it, certificates, authType)
                true
            } catch (ex: CertificateException) {
                // Only CertificateException means rejection here; any other exception escapes at
                // once without trying the remaining managers.
                false
            }
        } ?: throw CertificateException("None of trust managers accept the chain")
    }

    override fun checkClientTrusted(chain: Array<out X509Certificate>, authType: String) {
        verify(chain, authType) { manager, certificates, type ->
            manager.checkClientTrusted(certificates, type)
        }
    }

    override fun checkServerTrusted(chain: Array<out X509Certificate>, authType: String) {
        verify(chain, authType) { manager, certificates, type ->
            manager.checkServerTrusted(certificates, type)
        }
    }

    /**
     * Hands out the same cached array on every call.
     */
    override fun getAcceptedIssuers(): Array<X509Certificate> = accepted
}
