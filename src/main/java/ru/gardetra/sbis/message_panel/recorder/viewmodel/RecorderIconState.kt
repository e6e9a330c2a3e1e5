package ru.gardetra.sbis.message_panel.recorder.viewmodel

/**
 * Состояния иконки рекордера.
 */
internal enum class RecorderIconState {
    /**
     * Рекордер не нажат / ни одной записи не происходит
     */
    DEFAULT,
    /**
     * Идет запись голосового сообщения
     */
    RECORD,
    /**
     * Отмена записи (из состояния [RECORD]).
     */

    CANCEL

}
