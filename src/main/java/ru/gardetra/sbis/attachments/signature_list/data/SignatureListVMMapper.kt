/*
 * Maps a controller page of signatures to a page of SignatureVM. It makes one view model per
 * entry, keeps their order, and gives every item the same view type.
 */
package ru.gardetra.sbis.attachments.signature_list.data

import android.content.Context

import io.reactivex.functions.Function

import ru.gardetra.sbis.attachments.generated.ListResultOfSignDataMapOfStringString
import ru.gardetra.sbis.attachments.signature_list.presentaton.viewmodel.SignatureVM
import ru.gardetra.sbis.mvp.data.model.PagedListResult

/**
 * Превращает ответ контроллера в страницу view-моделей подписей с типом ячейки [itemViewType] (1 - подпись, см. SignatureListAdapter).
 */
internal class SignatureListVMMapper(
    @Suppress("unused") private val context: Context,
    private val itemViewType: Int = 1
) : Function<ListResultOfSignDataMapOfStringString, PagedListResult<SignatureVM>> {

    override fun apply(result: ListResultOfSignDataMapOfStringString): PagedListResult<SignatureVM> {
        // A missing id, company name, INN or full name becomes an empty string, so an entry with
        // no id still maps, just with an empty id.
        val items = result.result.map {
            SignatureVM(
                id = it.id?.toString() ?: "",
                type = itemViewType,
                companyName = it.companyName ?: "",
                inn = it.inn ?: "",
                fullName = it.fullName ?: "",
                isMy = it.isMy
            )
        }
        // haveMore is passed through unchanged, and the middle argument is always null.
        return PagedListResult(items, null, result.haveMore)
    }
}
