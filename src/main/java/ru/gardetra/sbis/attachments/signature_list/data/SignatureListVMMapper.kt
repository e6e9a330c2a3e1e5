package ru.gardetra.sbis.attachments.signature_list.data

import android.content.Context

import io.reactivex.functions.Function

import ru.gardetra.sbis.attachments.generated.ListResultOfSignDataMapOfStringString
import ru.gardetra.sbis.attachments.signature_list.presentaton.viewmodel.SignatureVM
import ru.gardetra.sbis.mvp.data.model.PagedListResult

/**
 * Превращает ответ контроллера в страницу view-моделей подписей (тип ячейки 1 - подпись, см. SignatureListAdapter).
 */
internal class SignatureListVMMapper(
    @Suppress("unused") private val context: Context
) : Function<ListResultOfSignDataMapOfStringString, PagedListResult<SignatureVM>> {

    override fun apply(result: ListResultOfSignDataMapOfStringString): PagedListResult<SignatureVM> {
        val items = result.result.map {
            SignatureVM(
                id = it.id?.toString() ?: "",
                type = 1,
                companyName = it.companyName ?: "",
                inn = it.inn ?: "",
                fullName = it.fullName ?: "",
                isMy = it.isMy
            )
        }
        return PagedListResult(items, null, result.haveMore)
    }
}
