/*
 * Wraps a composite filter option for the view layer and exposes its title resource.
 */
package ru.gardetra.sbis.wrhdoc.presentation.document_filter.viewModel.vm

import androidx.annotation.StringRes
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterCompositeOption

internal class DocumentFilterOptionCompositeCategoryVm(
    val compositeOption: DocumentFilterCompositeOption
) {

    /**
     * Read from compositeOption on each access and never stored.
     */
    @get:StringRes
    val title: Int
        get() = compositeOption.title
}
