/*
 * Holds the names of remote crypto events as compile-time string constants in a companion object;
 * instances carry no state, so toString always gives the class name followed by empty braces.
 */
package ru.gardetra.sbis.crypto.generated

class CryptoMobileRemoteEvents constructor() {

    override fun toString(): String{
        return "CryptoMobileRemoteEvents" + "{" +
        "}"
    }

    companion object {
        /**
         * Each const val is inlined at its use sites, so callers must be recompiled if a value
         * changes.
         */
        const val LOAD_FAIL: String = "RemoteLoadResultFail"
        const val GET_DATA_FAIL: String = "RemoteGetDataFail"
        const val CERT_NOT_FOUND: String = "CertificateNotFound"
        const val OPERATION_FAIL: String = "CryptoOperationFail"
        const val FUNCTION_NOT_FOUND: String = "CryptoOperationNotFound"
        const val OPERATION_FINISH: String = "CryptoOperationFinish"
        const val USER_CANCELED: String = "UserCanceled"
    }

}
