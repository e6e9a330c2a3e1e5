/*
 * Describes how a certificate must be activated: by a plain certificate, through a MyDSS
 * operation, or through MyDSS confirmed by SMS. createFrom picks the case from whatever the caller
 * has, and createFromOperation decodes an operation. On failure, both report through safeThrow and
 * return null rather than throwing to the caller.
 */
package ru.gardetra.sbis.edo.passage.domain

import ru.gardetra.sbis.certificate_activation.confirmation.ConfirmationType
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.cryptography.generated.CertKeyType
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.cryptography.generated.CertificateOperation

internal sealed interface PassageCertificateActivationInfo {

    class Regular(val certificate: Certificate) : PassageCertificateActivationInfo

    class MyDSS(val certificateOperation: CertificateOperation) : PassageCertificateActivationInfo

    class MyDSSBySMS(
        val certificate: Certificate,
        val certificateOperation: CertificateOperation
    ) : PassageCertificateActivationInfo

    companion object {
        /**
         * A non-null certificate always wins over the operation. The operation is only decoded
         * when no certificate was given.
         */
        fun createFrom(
            certificate: Certificate?,
            operation: CertificateOperation?
        ): PassageCertificateActivationInfo? {
            return when {
                certificate != null -> Regular(certificate)
                operation != null -> createFromOperation(operation)
                else -> {
                    safeThrow(IllegalStateException("Certificate and CertificateOperation was null"))
                    null
                }
            }
        }

        fun createFromOperation(operation: CertificateOperation): PassageCertificateActivationInfo? {
            return operation.certificates.let {
                val certificate = it.firstOrNull { it.keyType == CertKeyType.DSS }
                // The confirmation type is chosen by comparing operation.errorMsg, ignoring case,
                // with each ConfirmationType's type string. A null errorMsg matches none of them.
                val type = ConfirmationType.values().find {
                    it.type.equals(operation.errorMsg, true)
                }
                // Both cases need a DSS-keyed certificate in the operation, even MYDSS, which does
                // not keep it. The reported message is errorMsg, or fixed text when errorMsg is
                // null.
                if (certificate == null || type == null) {
                    val errorMessage = operation.errorMsg ?: "Error message does not contain confirmation type"
                    safeThrow(IllegalStateException(errorMessage))
                    null
                } else when (type) {
                    ConfirmationType.MYDSS -> MyDSS(operation)
                    ConfirmationType.SMS -> MyDSSBySMS(certificate, operation)
                }
            }
        }
    }
}
