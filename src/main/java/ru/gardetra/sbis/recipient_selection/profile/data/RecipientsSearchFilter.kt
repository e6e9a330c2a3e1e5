package ru.gardetra.sbis.recipient_selection.profile.data

import java.io.Serializable
import java.util.UUID
import ru.gardetra.sbis.communication_decl.model.ConversationType

/**
 * Фильтр поиска получателей.
 *
 * @property searchString строка поиска
 * @property excludeList идентификаторы получателей, которых не нужно загружать
 * @property count число получателей на странице
 * @property requestCode код запроса, с которым публикуется результат выбора
 */
data class RecipientsSearchFilter(
    val searchString: String = "",
    val excludeList: List<String> = emptyList(),
    val count: Int = 20,
    val isNewConversation: Boolean = false,
    val isChat: Boolean = false,
    val conversationType: ConversationType = ConversationType.REGULAR,
    val dialogUuid: UUID? = null,
    val documentUuid: UUID? = null,
    val onlyParticipants: Boolean = false,
    val excludeParticipants: Boolean = false,
    val containsWorkingGroups: Boolean = true,
    val requestCode: Int = 0
) : Serializable
