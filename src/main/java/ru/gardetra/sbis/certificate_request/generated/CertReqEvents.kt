/*
 * Gathers certificate request event names as compile-time string constants for read, processing,
 * retry, install and failure outcomes; instances carry no state.
 */
package ru.gardetra.sbis.certificate_request.generated

class CertReqEvents {
    /**
     * Prints empty braces because the class has no instance fields.
     */
    override fun toString(): String {
        return "CertReqEvents" + "{" +
        "}"
    }

    companion object {
        const val READ_FINISH: String = "CertReqReadFinish"

        const val PROCESS_FINISH: String = "CertReqProcFinish"

        const val PROCESS_RETRY: String = "CertReqProcRetry"

        const val PROCESS_FAIL: String = "CertReqProcFail"

        const val INSTALL_FINISH: String = "CertReqInstallFinish"

        const val INSTALL_FAIL: String = "CertReqInstallFail"

        const val READ_FAIL: String = "CertReqReadFail"
    }
}
