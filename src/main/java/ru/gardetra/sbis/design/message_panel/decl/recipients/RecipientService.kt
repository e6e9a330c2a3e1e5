package ru.gardetra.sbis.design.message_panel.decl.recipients

import java.util.UUID
import ru.gardetra.sbis.persons.IContactVM

/**
 * Сервис получателей сообщения, который предоставляет приложение.
 */
interface RecipientService<out CONTACT : IContactVM> {

    /** Загрузить контакты получателей [uuids]. */
    suspend fun loadRecipients(uuids: List<UUID>): List<CONTACT>
}
