/*
 * Tells the paging list how to request further pages. Only forward paging exists, and only a page
 * with hasMore yields an anchor.
 */
package ru.gardetra.sbis.recipient_selection.profile.data.factory_models

import javax.inject.Inject
import ru.gardetra.sbis.list.base.data.ResultHelper
import ru.gardetra.sbis.recipient_selection.profile.data.RecipientsSearchFilter

/**
 * Страницы выбора получателей: следующая страница догружается, пока контроллер сообщает о продолжении;
 * якорь - число уже загруженных элементов.
 */
internal class RecipientSelectionResultHelper @Inject constructor(
    private val filter: RecipientsSearchFilter
) : ResultHelper<Int, ProfilesFoldersResult> {

    /**
     * The anchor is this page's profile count plus folder count. For example, 18 profiles and 2
     * folders with hasMore give 20; without hasMore the result is null.
     */
    override fun getAnchorForNextPage(result: ProfilesFoldersResult): Int? =
        if (result.hasMore) result.size else null

    /**
     * Backward paging is never offered.
     */
    override fun getAnchorForPreviousPage(result: ProfilesFoldersResult): Int? = null

    override fun hasNext(result: ProfilesFoldersResult): Boolean = result.hasMore

    override fun hasPrevious(result: ProfilesFoldersResult): Boolean = false

    /**
     * A page with no profiles and no folders counts as empty, whatever hasMore says.
     */
    override fun isEmpty(result: ProfilesFoldersResult): Boolean = result.size == 0
}
