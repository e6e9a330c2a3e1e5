/*
 * Declares the screen operations an attachment list presenter can request on top of two-way
 * paginated list display: opening the slider viewer or attachment details, asking to confirm
 * cancelling an addition, showing error toasts and exposing the adding view.
 */
package ru.gardetra.sbis.attachments.attachment_list.base.presentation

import androidx.annotation.StringRes

import ru.gardetra.sbis.attachments.details.presentation.AttachmentDetailsArgs
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.mvp.presenter.BaseTwoWayPaginationView
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs

/**
 * View for [AttachmentListViewerPresenter].
 *
 *  @SelfDocumented
 */
interface AttachmentListViewerView<VM : UniversalBindingItem> : BaseTwoWayPaginationView<VM> {

    fun showAttachmentsViewer(viewerSliderArgs: ViewerSliderArgs)

    fun showCancelAddingConfirmationDialog(attachmentName: String)

    /**
     * Takes a string resource id rather than text, so the view resolves the message itself.
     */
    fun showErrorToast(@StringRes messageResId: Int)

    fun showAttachmentDetails(attachmentDetailsArgs: AttachmentDetailsArgs)

    fun getAttachmentAddingView(): AttachmentAddingView
    
}
