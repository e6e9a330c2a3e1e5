/*
 * Loads recipient candidates for the selection list from RecipientsController, picking the
 * controller method from the filter's chat, dialog and conversation flags. list makes one request,
 * and when the controller reports more items while fewer than filter.count arrived, it makes one
 * follow-up request that excludes the ids already loaded and asks only for the shortfall. The two
 * answers are merged with the earlier profiles and folders first. refresh makes a single request.
 * The controller is created lazily on first use and shared by all later calls.
 */
package ru.gardetra.sbis.recipient_selection.profile.data.factory_models

import javax.inject.Inject

import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.communication_decl.model.ConversationType
import ru.gardetra.sbis.communicator.generated.GetStatus
import ru.gardetra.sbis.communicator.generated.RecipientsController
import ru.gardetra.sbis.list.base.data.ServiceWrapper
import ru.gardetra.sbis.recipient_selection.profile.data.RecipientsSearchFilter

/**
 * Реализация доступа к данным в выборе получателей для фабрики моделей
 */
internal class RecipientSelectionServiceWrapper(
    private val controllerLazy: Lazy<RecipientsController>
) : ServiceWrapper<ProfilesFoldersResult, RecipientsSearchFilter> {

    /**
     * Used for injection; it defers RecipientsController.instance() until the first request reads
     * controller.
     */
    @Inject
    constructor() : this(lazy { RecipientsController.instance() })

    /**
     * Reads the lazy value on each access; the first read creates the controller and later reads
     * return the same one.
     */
    private val controller: RecipientsController get() = controllerLazy.value

    /**
     * Locks on this wrapper instance, so concurrent list calls cannot interleave their first and
     * follow-up requests.
     */
    @Synchronized
    override fun list(filter: RecipientsSearchFilter): ProfilesFoldersResult {
        val result = getProfilesFoldersResult(controller, filter)
        // Example: count 20 with 12 items returned and hasMore set gives 8, so a follow-up request
        // is made. With 20 returned the value is 0 and the first result is returned as is.
        val remainingItemsCount = filter.count - result.size

        return if (result.hasMore && remainingItemsCount > 0) {
            // Only one follow-up request is made; if it still returns fewer items, the remaining
            // shortfall is not requested again.
            loadMore(filter, result)
        } else {
            result
        }
    }

    /**
     * Ignores params and never loads more, so it can return fewer than filter.count items.
     */
    override fun refresh(filter: RecipientsSearchFilter, params: Map<String, String>): ProfilesFoldersResult =
            getProfilesFoldersResult(controller, filter)

    /**
     * Подгрузить ещё фильтрованные профили.
     * Добавляет в фильтр ранее загруженные id профилей в исклчюения, вычисляет оставшиеся для загрузки количество
     */
    private fun loadMore(filter: RecipientsSearchFilter, result: ProfilesFoldersResult): ProfilesFoldersResult {
        // Excluding the ids already loaded keeps the second page from repeating them; they are
        // converted to strings to match the filter's excludeList.
        val updatedFilter = filter.copy(
            excludeList = filter.excludeList + result.uuidList.map { it.toString() },
            count = filter.count - result.size
        )

        // Passing the first result lets mergeResults put it in front of the new page, or fall back
        // to it if this request fails.
        return getProfilesFoldersResult(controller, updatedFilter, result)
    }

    /**
     * Получить список схлопнутых профилей и папок
     */
    private fun getProfilesFoldersResult(
        controller: RecipientsController,
        filter: RecipientsSearchFilter,
        result: ProfilesFoldersResult? = null
    ): ProfilesFoldersResult {
        val profilesFoldersResult: ru.gardetra.sbis.communicator.generated.ProfilesFoldersResult

        // Entries for which UUIDUtils.fromString gives null are dropped instead of being sent to
        // the controller.
        val excludeRecipientsUuidList = filter.excludeList.mapNotNull(UUIDUtils::fromString).asArrayList()
        // A new chat searches all recipients; both getRecipientsList calls pass false as the
        // fourth argument.
        if (filter.isNewConversation && filter.isChat) {
            profilesFoldersResult = controller.getRecipientsList(
                filter.searchString,
                excludeRecipientsUuidList,
                filter.count,
                false,
                filter.containsWorkingGroups
            )
        } else if (!filter.isNewConversation && filter.conversationType != ConversationType.DOCUMENT_CONVERSATION) {
            // For an existing conversation that is not a document conversation, a chat with a
            // dialog uuid uses the chat participant query. Any other case with a dialog uuid uses
            // the dialog query, and without one the general search is used.
            profilesFoldersResult = when {
                filter.isChat && filter.dialogUuid != null -> controller.getChatRecipientsList(
                    filter.searchString,
                    filter.dialogUuid,
                    filter.documentUuid,
                    filter.onlyParticipants,
                    filter.excludeParticipants,
                    excludeRecipientsUuidList,
                    filter.count
                )
                filter.dialogUuid != null -> controller.getDialogRecipientsList(
                    filter.searchString,
                    filter.dialogUuid,
                    filter.documentUuid,
                    excludeRecipientsUuidList,
                    filter.count
                )
                else -> controller.getRecipientsList(
                    filter.searchString,
                    excludeRecipientsUuidList,
                    filter.count,
                    false,
                    filter.containsWorkingGroups
                )
            }
        } else {
            // Reached for a new conversation that is not a chat and for every document
            // conversation; dialogUuid can be null here.
            profilesFoldersResult = controller.getDialogRecipientsList(
                filter.searchString,
                filter.dialogUuid,
                filter.documentUuid,
                excludeRecipientsUuidList,
                filter.count
            )
        }
        // Wraps the controller answer in the local result type before merging it with an earlier
        // page, if there is one.
        return ProfilesFoldersResult(profilesFoldersResult).mergeResults(result)
    }

    /**
     * Слить результаты друг с другом.
     * Если текущий результат получен успешно (из сети или из локального кэша), к данным ранее загруженного
     * результата добавляются текущие. Иначе возвращается ранее загруженный результат, если он есть.
     */
    private fun ProfilesFoldersResult.mergeResults(result: ProfilesFoldersResult?): ProfilesFoldersResult =
        if (status == GetStatus.SUCCES_CLOUD || status == GetStatus.SUCCES_LOCAL_CACHE) {
            // Earlier items go first in both lists, so the follow-up page is appended after the
            // first page.
            if (result != null) {
                // This result is changed in place and then returned as the merged one.
                profiles = (result.profiles + profiles).asArrayList()
                folders = (result.folders + folders).asArrayList()

            }
            this
        } else {
            // A failed status discards this answer; on a first request with no earlier result, the
            // failed result itself is returned.
            result ?: this
        }

    /**
     * @exclude
     */
    override fun setCallbackAndReturnSubscription(callback: (changedUUIDs: Map<String, String>) -> Unit) = null
}
