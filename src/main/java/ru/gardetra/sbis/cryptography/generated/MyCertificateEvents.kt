/*
 * Groups three compile-time string constants about reading certificate info; the class keeps no
 * instance state, so toString always prints empty braces.
 */
package ru.gardetra.sbis.cryptography.generated

/**
 * @exclude
 */
class MyCertificateEvents {
    companion object {
        const val ON_READ_MY_CERTIFICATE_ID = "Thumbprint"
        const val ON_READ_MY_CERTIFICATE_INFO_ERROR = "OnReadMyCertificateInfoError"
        const val ON_READ_MY_CERTIFICATE_INFO_SUCCESS = "OnReadMyCertificateInfoSuccess"
    }

    override fun toString(): String {
        return "MyCertificateEvents{" +
            '}'
    }
}
