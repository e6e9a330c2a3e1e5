package ru.gardetra.sbis.message_panel.contract

/**
 * Свой выбор получателя вместо экрана выбора получателей панели.
 */
interface MessageCustomRecipientListener {

    /** Показать свой диалог выбора получателя. */
    fun showRecipientSelectionDialog()

    /** Сбросить результат своего выбора получателя. */
    fun clearRecipientSelectionResult()
}
