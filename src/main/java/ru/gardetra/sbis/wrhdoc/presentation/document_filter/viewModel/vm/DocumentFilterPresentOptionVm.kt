/*
 * Parcelable view model for an active filter option that implements DocumentFilterPresentOption by
 * wrapping a sub-option.
 */
package ru.gardetra.sbis.wrhdoc.presentation.document_filter.viewModel.vm

import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterPresentOption
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterSubOption

/**
 * ВМ активной опции фильтрации документов.
 */
@Parcelize
internal class DocumentFilterPresentOptionVm(
    val subOption: DocumentFilterSubOption
) : DocumentFilterPresentOption {

    /**
     * Parcelize writes only subOption, so after restoring, the title is read again from the
     * restored sub-option.
     */
    @get:StringRes
    override val title: Int
        get() = subOption.title
}
