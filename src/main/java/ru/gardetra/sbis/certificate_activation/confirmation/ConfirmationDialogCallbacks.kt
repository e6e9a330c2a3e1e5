package ru.gardetra.sbis.certificate_activation.confirmation

import ru.gardetra.sbis.cryptography.generated.CertificateOperation

/**
 * Cлушатели диалога подтвердения операции с использованием MyDSS
 */
interface ConfirmationDialogCallbacks {

    /**
     * Вызывается при отмене в диалоге подтвержения
     * @param operation операция, подтверждение которой отменено
     */
    fun onMyDssConfirmationDialogCancel(operation: CertificateOperation)

    /**
     * Вызывается при возникновении ошибки
     * @param message сообщение о ошибке
     */
    fun onMyDssConfirmationError(message: String)
}
