package ru.gardetra.sbis.attachments.ui.view.attachmentselection2

import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel

/**
 * Данные о чекбоксе и аттаче, привязанном к нему.
 *
 * @property model вью-модель аттача.
 * @property checkOrder порядок выбора чекбокса
 *
 * @property isChecked флаг выбора чекбокса.
 */
data class CheckableAttachmentRegisterModel(
    val model: AttachmentRegisterModel,
    val checkOrder: Int = 0
) {
    companion object {

        /** Функция для определения одинаковых моделей из разных списков. */
        val areItemsTheSame: (CheckableAttachmentRegisterModel, CheckableAttachmentRegisterModel) -> Boolean = ItemIdComparator
    }

    /**
     * checkOrder 0 means unchecked, and any non-zero value means checked (for example, 1 for the
     * first checked item).
     */
    val isChecked
        get() = checkOrder != 0

    /**
     * Identity is by model.id only, so a changed checkOrder updates the same item instead of
     * replacing it.
     */
    private object ItemIdComparator: (CheckableAttachmentRegisterModel, CheckableAttachmentRegisterModel) -> Boolean {

        override fun invoke(old: CheckableAttachmentRegisterModel, new: CheckableAttachmentRegisterModel) =
            old.model.id == new.model.id
    }
}
