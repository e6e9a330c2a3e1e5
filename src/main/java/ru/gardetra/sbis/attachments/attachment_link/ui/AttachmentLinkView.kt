package ru.gardetra.sbis.attachments.attachment_link.ui

import ru.gardetra.sbis.attachments.attachment_link.ui.viewmodel.AttachmentLinkVM
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.mvp.presenter.loadcontent.BaseCardView

/**
 * Api View-компонента.
 */
internal interface AttachmentLinkView : BaseCardView<AttachmentLinkVM, StubViewContent> {
    /**
     * Показать сообщение об ошибке.
     */
    fun showError(message: String)

}
