/*
 * Ties each filter view model type to its list layout and to the companion object that compares
 * and merges its items, so a new list updates the old one by merging view models in place. The
 * adapter is built in VIEW_MODEL_MERGE mode, and each registration checks that its checker fits
 * that mode before storing the cell.
 */
package ru.gardetra.sbis.tasks.impl.filters

import ru.gardetra.sbis.base_components.BR
import ru.gardetra.sbis.base_components.adapter.vmadapter.CellInfo
import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter
import ru.gardetra.sbis.tasks.impl.R

/**
 * Адаптер для списка фильтрации.
 */
class FiltersAdapter : ViewModelAdapter(ViewModelAdapter.Mode.VIEW_MODEL_MERGE) {

    init {
        // For checkable items, the merge copies title, title color and person data into the
        // existing model and then releases the incoming one.
        registerCell<HeaderFilterItemViewModel>(R.layout.tasks_impl_filter_item_header, HeaderFilterItemViewModel)
        registerCell<CheckableFilterItemViewModel>(R.layout.tasks_impl_filter_item_checkable, CheckableFilterItemViewModel)
        registerCell<TextFilterItemViewModel>(R.layout.tasks_impl_filter_item_text, TextFilterItemViewModel)
        registerCell<MoreFilterItemViewModel>(R.layout.tasks_impl_filter_item_more, MoreFilterItemViewModel)
    }

    /**
     * Регистрирует ячейку для модели представления типа [T], проверяя, что [checker] подходит режиму адаптера.
     */
    private inline fun <reified T : Any> registerCell(layoutId: Int, checker: Any) {
        // In VIEW_MODEL_MERGE mode, a checker that is not ForViewModelMerge fails check and throws
        // IllegalStateException while the adapter is being built.
        when (mode) {
            ViewModelAdapter.Mode.DIFF_UTILS ->
                check(checker is ItemChecker.ForDiffUtils<*>) { "Can't create cell for $mode" }
            ViewModelAdapter.Mode.VIEW_MODEL_MERGE ->
                check(checker is ItemChecker.ForViewModelMerge<*>) { "Can't create cell for $mode" }
            else -> Unit
        }
        // The key is the exact Java class of T, and BR.viewModel names the binding variable the
        // view model is assigned to.
        cellMap[T::class.java] = CellInfo(layoutId, BR.viewModel, checker as ItemChecker<*>)
    }
}
