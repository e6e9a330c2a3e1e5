package ru.gardetra.sbis.attachments.signing.presentation

import androidx.annotation.StringRes

import ru.gardetra.sbis.attachment.signing.decl.AttachmentsSigningProcessListener
import ru.gardetra.sbis.certificate_activation.ActivationItem
import ru.gardetra.sbis.cryptography.generated.CertificateOperation

/**
 * View which should implement [AttachmentsSigningProcessListener] interface during process of attachments signing on
 * typical screen.
 */
interface AttachmentsSigningView : AttachmentsSigningProcessListener {

    /**
     * Отобразить диалог с вводом кода из смс в диалоге создания пин-кода и последующего ввода пин-кода
     */
    fun showActivatingPinCodeDialog(activationItem: ActivationItem)

    /**
     * Отобразить диалог с запросом подтверждения в моб. приложении СБИС
     */
    fun showMyDssConfirmationDialog(operation: CertificateOperation)

    /**
     * Закрыть диалог с запросом подтверждения в моб. приложении СБИС
     */
    fun hideMyDssConfirmationDialog()

    /**
     * Отобразить прогресс диалог с надписью [titleRes]
     */
    fun showProgressDialog(@StringRes titleRes: Int)

    /**
     * Скрыть прогресс диалог
     */
    fun hideProgressDialog()

    /**
     * Отобразить сообщение об ошибке
     */
    fun showErrorMessage(message: String)
}
