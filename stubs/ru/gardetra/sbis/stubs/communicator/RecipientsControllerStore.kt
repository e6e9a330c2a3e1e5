/*
 * Заглушка: стоит вместо контроллера получателей (communicator.generated.RecipientsController)
 * нативной библиотеки и его сервера. Участники беседы - получатели её сообщений в заглушке
 * контроллера сообщений ([MessageControllerStore]).
 */
package ru.gardetra.sbis.stubs.communicator

import java.util.UUID
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.communicator.generated.ProfilesFoldersResult
import ru.gardetra.sbis.communicator.generated.RecipientsController

/** Получатели бесед в памяти. */
object RecipientsControllerStore : RecipientsController() {

    /** Выбраны ли все участники беседы [dialogUuid]. */
    override fun getIsForAllMembers(dialogUuid: UUID, selectedRecipients: ArrayList<UUID>): Boolean {
        val members = MessageControllerStore.dialogMembers(dialogUuid)
        return members.isNotEmpty() && selectedRecipients.containsAll(members)
    }

    private fun unsupported(): Nothing = throw UnsupportedOperationException("Заглушка контроллера получателей этого не обслуживает")

    override fun getChatRecipientsList(
        searchString: String, chatUuid: UUID, datetime: UUID?, hasMore: Boolean, fromHead: Boolean,
        excludeList: ArrayList<UUID>, count: Int
    ): ProfilesFoldersResult = unsupported()

    override fun getDialogRecipientsList(
        searchString: String, dialogUuid: UUID?, datetime: UUID?, excludeList: ArrayList<UUID>, count: Int
    ): ProfilesFoldersResult = unsupported()

    override fun getRecipientsList(
        searchString: String, excludeList: ArrayList<UUID>, count: Int, fromHead: Boolean, hasMore: Boolean
    ): ProfilesFoldersResult = unsupported()
}

@Implements(RecipientsController::class)
class ShadowRecipientsController {

    companion object {
        @JvmStatic
        @Implementation
        fun instance(): RecipientsController = RecipientsControllerStore
    }
}
