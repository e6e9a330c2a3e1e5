/*
 * Заглушка: стоит вместо контроллера получателей (communicator.generated.RecipientsController)
 * нативной библиотеки и его сервера. Участники беседы - получатели её сообщений в заглушке
 * контроллера сообщений ([MessageControllerStore]). Профили и группы получателей (их заносит тот, кто
 * стоит за сервер, - тест) ищутся по части имени, без исключённых, страницами по count.
 */
package ru.gardetra.sbis.stubs.communicator

import java.util.UUID
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.communicator.generated.GetStatus
import ru.gardetra.sbis.communicator.generated.ProfilesFoldersResult
import ru.gardetra.sbis.communicator.generated.RecipientFolder
import ru.gardetra.sbis.communicator.generated.RecipientsController
import ru.gardetra.sbis.profiles.generated.EmployeeProfile

/** Получатели бесед в памяти. */
object RecipientsControllerStore : RecipientsController() {

    /** Выбраны ли все участники беседы [dialogUuid]. */
    override fun getIsForAllMembers(dialogUuid: UUID, selectedRecipients: ArrayList<UUID>): Boolean {
        val members = MessageControllerStore.dialogMembers(dialogUuid)
        return members.isNotEmpty() && selectedRecipients.containsAll(members)
    }

    private val profiles = mutableListOf<EmployeeProfile>()
    private val folders = mutableListOf<RecipientFolder>()

    @Synchronized
    fun addProfile(profile: EmployeeProfile) {
        profiles += profile
    }

    @Synchronized
    fun addFolder(folder: RecipientFolder) {
        folders += folder
    }

    @Synchronized
    fun clear() {
        profiles.clear()
        folders.clear()
    }

    /** Участники чата: получатели его сообщений; флаги участия заглушка не различает. */
    override fun getChatRecipientsList(
        searchString: String, chatUuid: UUID, datetime: UUID?, hasMore: Boolean, fromHead: Boolean,
        excludeList: ArrayList<UUID>, count: Int
    ): ProfilesFoldersResult = find(searchString, excludeList, count, withFolders = false, members = MessageControllerStore.dialogMembers(chatUuid))

    /** Участники беседы [dialogUuid]; без беседы - все получатели. */
    override fun getDialogRecipientsList(
        searchString: String, dialogUuid: UUID?, datetime: UUID?, excludeList: ArrayList<UUID>, count: Int
    ): ProfilesFoldersResult = find(
        searchString, excludeList, count, withFolders = dialogUuid == null,
        members = dialogUuid?.let(MessageControllerStore::dialogMembers)
    )

    /** Все получатели; последний аргумент вызывающие передают как "с рабочими группами". */
    override fun getRecipientsList(
        searchString: String, excludeList: ArrayList<UUID>, count: Int, fromHead: Boolean, hasMore: Boolean
    ): ProfilesFoldersResult = find(searchString, excludeList, count, withFolders = hasMore, members = null)

    @Synchronized
    private fun find(query: String, exclude: List<UUID>, count: Int, withFolders: Boolean, members: Set<UUID>?): ProfilesFoldersResult {
        val foundProfiles = profiles.filter { profile ->
            val person = profile.person
            person.uuid !in exclude && (members == null || person.uuid in members) &&
                "${person.name.last} ${person.name.first} ${person.name.patronymic}".contains(query, ignoreCase = true)
        }
        val foundFolders = if (withFolders) folders.filter { it.uuid !in exclude && it.name.contains(query, ignoreCase = true) } else emptyList()
        val pageFolders = foundFolders.take(count)
        val pageProfiles = foundProfiles.take(count - pageFolders.size)
        return ProfilesFoldersResult(
            ArrayList(pageProfiles), ArrayList(pageFolders), GetStatus.SUCCES_CLOUD,
            pageFolders.size + pageProfiles.size < foundFolders.size + foundProfiles.size
        )
    }
}

@Implements(RecipientsController::class)
class ShadowRecipientsController {

    companion object {
        @JvmStatic
        @Implementation
        fun instance(): RecipientsController = RecipientsControllerStore
    }
}
