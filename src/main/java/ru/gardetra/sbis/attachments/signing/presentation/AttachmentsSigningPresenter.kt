package ru.gardetra.sbis.attachments.signing.presentation

import androidx.lifecycle.LifecycleObserver
import ru.gardetra.sbis.certificate_activation.ActivationItem
import ru.gardetra.sbis.cryptography.generated.CertificateOperation
import ru.gardetra.sbis.mvp.presenter.BasePresenter

/**
 * Презентер подписания аттачментов
 */
interface AttachmentsSigningPresenter : BasePresenter<AttachmentsSigningView>, LifecycleObserver {

    /**
     * Обработка успешной активации сертификата
     */
    fun onActivationComplete(activationItem: ActivationItem)

    /**
     * Обработка отмены активации сертификата. Пользователь закрыл диалог.
     */
    fun onActivationCanceled(activationItem: ActivationItem)

    /**
     * Обработка ошибки диалога согласия
     */
    fun onMyDssConfirmationError(message: String)

    /**
     * Обработка нажатия кнопки отмены диалога согласия
     */
    fun onMyDssConfirmationCanceled(operation: CertificateOperation)

    /**
     * Обработка отмены подписания аттачментов. Пользователь закрыл диалог.
     */
    fun onSigningCanceled()
}
