package ru.gardetra.sbis.attachments.ui.viewmodel.row

import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.ui.view.row.list.swipe.AttachmentSwipeMenu
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewVM

/**
 * Базовая модель представления строки вложения.
 */
abstract class AttachmentRowVM(
    viewType: Int,
    model: AttachmentModel,
    title: CharSequence,
    previewVM: AttachmentPreviewVM
) : AttachmentVM(viewType, model, title, previewVM) {

    /**
     * Меню свайпа вложения.
     * Есть не всегда.
     */
    var swipeMenu: AttachmentSwipeMenu? = null
}
