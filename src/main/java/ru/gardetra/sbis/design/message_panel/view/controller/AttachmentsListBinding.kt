package ru.gardetra.sbis.design.message_panel.view.controller

import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsView
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsViewVisibility
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Выполняет корутину, в рамках которой наблюдается входящий поток данных и перенаправляет его в указанный метод вью.
 * Учитывает то, что при пустом списке вью не видно.
 *
 * @param attachments поток данных с наблюдением
 * @param view вью, его метод будет вызываться при каждом обновлении входящего потока данных
 */
internal suspend fun bindAttachmentsList(
    attachments: Flow<List<AttachmentRegisterModel>>,
    view: AttachmentsView
) {
    // Equal consecutive lists are skipped, so visibility and submitList run only when the contents
    // change.
    attachments.distinctUntilChanged().collect { list ->
        view.setVisibility(if (list.isEmpty()) AttachmentsViewVisibility.GONE else AttachmentsViewVisibility.VISIBLE)
        // An empty list is still submitted after hiding, so stale items are cleared.
        view.submitList(list)
    }
}
