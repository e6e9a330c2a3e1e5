/*
 * Pairs a synthetic filter option with a nullable value and a cancelable flag for display.
 */
package ru.gardetra.sbis.wrhdoc.presentation.document_filter.viewModel.vm

import androidx.annotation.StringRes
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterSyntheticOption

/**
 * ВМ синтетической опции фильтрации документов.
 */
internal data class DocumentFilterOptionSyntheticVm(
    val syntheticOption: DocumentFilterSyntheticOption,
    val value: String?,
    val isCancelable: Boolean
) {

    /**
     * This is a body property, so the generated equals and hashCode ignore it.
     */
    @get:StringRes
    val title: Int
        get() = syntheticOption.title

}
