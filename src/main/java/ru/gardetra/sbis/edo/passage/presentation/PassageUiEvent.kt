package ru.gardetra.sbis.edo.passage.presentation

import ru.gardetra.sbis.certificate_activation.ActivationItem
import ru.gardetra.sbis.certificate_selection_decl.CertificatesProvider
import ru.gardetra.sbis.cryptography.generated.CertificateOperation
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionConfig
import ru.gardetra.sbis.edo.passage.base.event.Event

/**
 * Событие UI.
 */
sealed class PassageUiEvent : Event {

    /**
     * При возникновении отображает popup уведомление с сообщением [message].
     *
     * @property message сообщение, которое должно быть показано.
     * @property style стиль popup уведомления.
     * @property icon идентификатор иконки sbis.
     */
    class ShowPopupNotification(val message: String,
                                val style: SbisPopupNotificationStyle,
                                val icon: String? = null) : PassageUiEvent()

    /**
     * Событие отображения экрана выбора адресатов сотрудников с динамической фильтрацией.
     *
     * @property config конфиг для построения экрана.
     */
    class ShowExecutorSelectionScreen(val config: EdoFacesSelectionConfig) : PassageUiEvent()

    /**
     * Событие отображения экрана активации сертификата
     *
     * @property activationItem элемент, содержащий данные, необходимые для активации сертификата.
     */
    class ShowCertificateActivationDialog(
        val activationItem: ActivationItem
    ) : PassageUiEvent()

    /** Событие отображения экрана подтверждения сертификата в МойСбис */
    class ShowMyDssConfirmationScreen(val operation: CertificateOperation) : PassageUiEvent()

    /** Событие скрытия экрана подтверждения сертификата в МойСбис */
    object HideMyDssConfirmationScreen : PassageUiEvent()

    /** Событие открытия при отсутствии валидного сертификата подписи*/
    class ShowSigningInfoScreen(
        val certificatesProvider: CertificatesProvider,
        val attachmentLocalIds: List<Long>
    ): PassageUiEvent()
}
