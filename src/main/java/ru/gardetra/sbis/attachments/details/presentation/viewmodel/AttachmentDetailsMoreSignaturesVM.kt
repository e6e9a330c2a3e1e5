package ru.gardetra.sbis.attachments.details.presentation.viewmodel

import ru.gardetra.sbis.attachments.details.presentation.AttachmentVMTypes
import ru.gardetra.sbis.attachments.ui.viewmodel.base.UiListItem

/**
 * Ячейка "Ещё подписи" под первой страницей подписей на экране деталей вложения.
 */
internal object AttachmentDetailsMoreSignaturesVM : UiListItem(
    AttachmentDetailsMoreSignaturesVM::class.java.name,
    AttachmentVMTypes.MoreSignaturesModel.ordinal
)
