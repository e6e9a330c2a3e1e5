package ru.gardetra.sbis.message_panel.helper

import io.reactivex.functions.Function

import java.util.UUID

import ru.gardetra.sbis.message_panel.interactor.recipients.MessagePanelRecipientsInteractor
import ru.gardetra.sbis.persons.IContactVM

/**
 * Приемник объединения диалога и адресатов
 *
 * Если адресатами выбраны все участники диалога, вместо списка адресатов возвращается пустой список.
 *
 * Для определения является ли адресат всеми участниками обращается к [MessagePanelRecipientsInteractor]
 * на предмет проверки на правило "всем"
 */
class ConversationRecipientsChecker(
    private val interactor: MessagePanelRecipientsInteractor
) : Function<Pair<UUID?, List<IContactVM>>, List<IContactVM>> {

    /**
     * @return true if all recipients were selected
     */
    private fun checkAllRecipientsSelected(conversationUuid: UUID, recipients: List<IContactVM>): Boolean {
        // Only the recipients' UUIDs are passed to the interactor.
        return interactor.checkAllMembersSelected(conversationUuid, ArrayList(recipients.map { it.uuid }))
    }

    override fun apply(value: Pair<UUID?, List<IContactVM>>): List<IContactVM> {
        val conversationUuid = value.first
        val recipients = value.second
        return when {
            // Without a conversation id the interactor is not asked and the recipients are
            // returned unchanged.
            conversationUuid == null -> recipients
            // The empty list stands for all members, so callers must not read it as having no
            // recipients.
            checkAllRecipientsSelected(conversationUuid, recipients) -> emptyList()
            else -> recipients
        }
    }
}
