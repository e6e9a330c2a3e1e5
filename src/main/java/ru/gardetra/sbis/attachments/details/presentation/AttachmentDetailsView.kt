package ru.gardetra.sbis.attachments.details.presentation

import androidx.annotation.StringRes
import ru.gardetra.sbis.attachments.details.presentation.viewmodel.AttachmentDetailsVM
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContract
import ru.gardetra.sbis.mvp.presenter.loadcontent.BaseCardView
import java.util.UUID

/**
 * Интерфейс вью для [AttachmentDetailsPresenter].
 */
internal interface AttachmentDetailsView :
    BaseCardView<AttachmentDetailsVM, StubViewContent>,
    SelectionWindowContract.View {

    /** Показать страницу с доступом к вложению. */
    fun showAccessRightsContent(dialogTitle: String, attachmentId: AttachmentId)

    /** Показать страницу с вложением в виде ссылки. */
    fun showAttachmentLinkContent(link: String, attachmentId: AttachmentId)

    /** Скрыть страницу с вложением в виде ссылки. */
    fun hideAttachmentLinkContent()

    /** Показать страницу со списком правок. */
    fun showRedactionListContent(selectionWindowId: UUID)

    /** Показать всплывающее сообщение. */
    fun showToast(@StringRes messageRes: Int)

    /** Показать страницу со списком подписей. */
    fun showSignatureListContent(
        selectionWindowId: UUID,
        blObjectName: String,
    )

    /** Закрыть страницу с вложением. */
    fun finish()

}
