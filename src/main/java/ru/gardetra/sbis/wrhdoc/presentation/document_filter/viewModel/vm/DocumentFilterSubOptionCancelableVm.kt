package ru.gardetra.sbis.wrhdoc.presentation.document_filter.viewModel.vm

import androidx.annotation.StringRes
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterSubOption

/**
 * ВМ отменяемой подопции фильтрации документов.
 */
internal data class DocumentFilterSubOptionCancelableVm(
    val subOption: DocumentFilterSubOption
) {

    /**
     * Возвращает id наименования подопции фильтра.
     */
    @get:StringRes
    val title: Int
        get() = subOption.title

}
