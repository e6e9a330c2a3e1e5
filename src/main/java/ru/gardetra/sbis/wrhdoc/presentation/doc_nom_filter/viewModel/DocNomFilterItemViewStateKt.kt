@file:JvmName("DocNomFilterItemViewStateKt")

package ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.viewModel

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import ru.gardetra.sbis.commonstorekeeper.visible
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.contract.DocNomFilterContract.FilterOptions

/**
 * Биндинг для адаптера списка фасета. Определяет отображение галочки
 * в зависимости от текущей выбранной опции фильтра.
 * @param currentFilterOptions текущие настройки фильтрации.
 * @param item фильтр для текущего айтема в списке.
 */
@BindingAdapter(
    value = ["filter_options_selected", "filter_options_item"]
)
/**
 * Both layout attributes must be set on a view, since requireAll defaults to true and the adapter
 * is otherwise never called.
 */
fun View.setSelectedFilterOptions(
    currentFilterOptions: ObservableField<FilterOptions>,
    item: FilterOptions
) {
    // An empty field yields null, which never equals item, so every checkmark stays hidden.
    visible(currentFilterOptions.get() == item)
}
