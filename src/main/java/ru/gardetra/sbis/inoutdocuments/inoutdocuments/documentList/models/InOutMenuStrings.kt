package ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.models

/**
 * Набор строковых значений для меню действий документов Входящие/Уходящие.
 *
 * @property read Строковое значение для действия "Прочитано".
 * @property unread Строковое значение для действия "Вернуть в непрочитанное".
 * @property execute Строковое значение для действия "Назначить исполнителя".
 * @property delete Строковое значение для действия "Удалить".
 */
data class InOutMenuStrings(
    val read: String,
    val unread: String,
    val execute: String,
    val delete: String
)
