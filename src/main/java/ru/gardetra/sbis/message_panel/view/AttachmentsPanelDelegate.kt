/*
 * Binds an optional attachments view to the panel's live data. Attachment lists and upload
 * progress are pushed to it on the main thread, and its action listener is taken from the live
 * data. Visibility changes set its bottom margin before the new visibility is applied. All
 * subscriptions share one composite, so unbind drops them together.
 */
package ru.gardetra.sbis.message_panel.view

import android.view.ViewGroup
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsView
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsViewVisibility
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.message_panel.R
import ru.gardetra.sbis.message_panel.viewModel.livedata.MessagePanelLiveData

/**
 * Делегат, отвечающий за отображение вложений в [AttachmentsView].
 *
 * @param attachmentsView вью вложений, которая будет забинжена.
 */
class AttachmentsPanelDelegate(
    private val attachmentsView: AttachmentsView?
) {

    /**
     * clear, not dispose, is used in unbind, so the delegate can be bound again.
     */
    private val disposables = CompositeDisposable()

    fun bind(
        liveData: MessagePanelLiveData
    ) {
        // With no view, nothing is subscribed or assigned.
        attachmentsView ?: return
        disposables += liveData.attachments
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                attachmentsView.submitList(it)
            }
        attachmentsView.actionListener = liveData.onAttachmentsActionsListener
        disposables += liveData.locationProgressUpdater
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Each emitted pair is split into the two arguments of updateProgress.
                attachmentsView.updateProgress(it.first, it.second)
            }
        disposables += liveData.attachmentsVisibility
            .subscribe {
                (attachmentsView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
                    if (it == AttachmentsViewVisibility.PARTIALLY) {
                        // PARTIALLY selects the partial margin; every other state uses the regular
                        // bottom margin.
                        attachmentsView.resources.getDimensionPixelSize(R.dimen.message_attachments_top_margin_partial)
                    } else {
                        attachmentsView.resources.getDimensionPixelSize(R.dimen.message_attachments_bottom_margin)
                    }
                attachmentsView.setVisibility(it)
                // Requests layout so that the changed margin takes effect.
                attachmentsView.safeRequestLayout()
            }
    }

    fun unbind() {
        disposables.clear()
    }

}
