package ru.gardetra.sbis.attachments.ui.view.attachmentselection

import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel

/**
 * Модель приложения, по сути обертка для [AttachmentRegisterModel], чтобы корректно работать с виджетом-чекбоксом.
 *
 * @property model Базовая модель вложения.
 * @property isChecked Признак выбра отображаемого вложения.
 */
data class CheckableAttachmentRegisterModel(
    val model: AttachmentRegisterModel,
    var isChecked: Boolean = false
) {
        /**
         * Items match by model id alone, so a change in isChecked or in other model fields still
         * counts as the same item.
         */
        companion object {
            /**
             * Проверка двух моделей одинаковы ли они.
             */
            val areItemsTheSame: (
                oldItem: CheckableAttachmentRegisterModel,
                newItem: CheckableAttachmentRegisterModel
            ) -> Boolean = { oldItem, newItem ->
                oldItem.model.id == newItem.model.id
            }
        }
}
