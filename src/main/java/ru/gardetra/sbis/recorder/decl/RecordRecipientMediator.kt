package ru.gardetra.sbis.recorder.decl

/**
 * Посредник для проверки возможности выбора адресата записи,
 * предоставляет возможность получить адресата записи.
 */
interface RecordRecipientMediator {
    /**
     * Позволяет выполнить переданное действие, когда выбран адресат.
     * @param action - действие, которое требует наличия адресата.
     */
    fun withRecipient(action: () -> Unit)
}
