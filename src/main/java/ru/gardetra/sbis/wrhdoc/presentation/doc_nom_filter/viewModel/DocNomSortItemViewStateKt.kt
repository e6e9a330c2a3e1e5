/*
 * Data-binding adapter that shows a view only when the shared field's sort option equals the item
 * it is bound to, so one field drives every marker in its group.
 */
@file:JvmName("DocNomSortItemViewStateKt")

package ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.viewModel

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import ru.gardetra.sbis.commonstorekeeper.visible
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.contract.DocNomFilterContract.SortOptions

@BindingAdapter("sort_options_selected", "sort_options_item")
internal fun View.isSelectedSortOptions(
    currentSortOptions: ObservableField<SortOptions?>,
    item: SortOptions
) {
    this.visible(currentSortOptions.get() == item)
}
