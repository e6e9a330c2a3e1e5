package ru.gardetra.sbis.attachments.details.presentation

import ru.gardetra.sbis.attachments.details.presentation.clickHandler.AttachmentDetailsSectionClickHandler
import ru.gardetra.sbis.attachments.details.presentation.clickHandler.AttachmentMoreSignaturesClickHandler
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentActionClickHandler
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContract
import ru.gardetra.sbis.mvp.presenter.loadcontent.LoadContentPresenter

/**
 * Презентер шторки деталей вложения: действия, подписи и секции списка деталей.
 */
internal interface AttachmentDetailsPresenter :
    LoadContentPresenter<AttachmentDetailsView>,
    SelectionWindowContract.Presenter<AttachmentDetailsView>,
    AttachmentActionClickHandler,
    AttachmentMoreSignaturesClickHandler,
    AttachmentDetailsSectionClickHandler {

    /** Закрыт вложенный экран шторки (подписи, правки, доступ). */
    fun onSubContentClosed()

    /** Нажата кнопка закрытия шторки. */
    fun onCloseClick()

    /** Нажата кнопка "назад"; true - нажатие обработано. */
    fun onBackPressed(): Boolean
}
