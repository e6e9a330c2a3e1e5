package ru.gardetra.sbis.design.cloud_view.model

/**
 * Состояние отправки исходящего сообщения.
 */
enum class SendingState {
    /** Отправляется. */
    SENDING,
    /** Отправлено. */
    SENT,
    /** Прочитано получателем. */
    IS_READ,
    /** Не доставлено: нужно отправить вручную. */
    NEEDS_MANUAL_SEND
}
