package ru.gardetra.sbis.design.message_panel.decl.recipients

/**
 * Помощник для получения из контактов [CONTACT] данных, которые отображает панель.
 */
interface RecipientServiceHelper<in CONTACT> {

    /** Имя получателя для отображения. */
    fun getName(contact: CONTACT): String
}
