package ru.gardetra.sbis.design.message_panel.view.controller

import android.view.View
import android.widget.TextView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel

/**
 * Sets attachments visibility.
 *
 * @param textView [TextView] to change visibility.
 */
internal suspend fun Flow<List<AttachmentRegisterModel>>.observeAttachmentsVisibility(textView: TextView) {
    // Consecutive lists that are equal are skipped, so the view is updated only when the list
    // changes.
    distinctUntilChanged().collect(object : FlowCollector<List<AttachmentRegisterModel>> {
        override suspend fun emit(value: List<AttachmentRegisterModel>) {
            value.forEach { }
            // Hidden when the list is empty, shown otherwise.
            textView.visibility = if (value.isEmpty()) View.GONE else View.VISIBLE
        }
    })
}
