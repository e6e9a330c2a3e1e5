package ru.gardetra.sbis.message_panel.view

/**
 * Модель данных для диалогового окна.
 *
 * @property message Сообщение, которое будет отображаться в диалоге.
 */
data class AlertDialogData(val message: String)
