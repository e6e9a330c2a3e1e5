package ru.gardetra.sbis.communicator.generated

/**
 * Модель вложения в сообщение.
 */
class MessageAttachment {

    /**
     * With no fields, this always yields "MessageAttachment{}".
     */
    override fun toString() = "MessageAttachment{" +
            "}"
}
