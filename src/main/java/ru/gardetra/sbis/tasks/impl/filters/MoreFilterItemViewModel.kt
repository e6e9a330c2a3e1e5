/*
 * Item for the button that opens the extra filters of a typed list. It exposes the group it was
 * built from. Its companion lets the list adapter match items by the base filter rule and copy a
 * newer instance into the existing one.
 */
package ru.gardetra.sbis.tasks.impl.filters

import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.tasks.decl.filters.FilterGroup

/**
 * Viewmodel элемента кнопки перехода к доп. фильтрам типизированного списка.
 * Активно использует переиспользование уже созданных ViewModel
 */

class MoreFilterItemViewModel(initialGroup: FilterGroup)
    : FilterItemViewModel(initialGroup) {

    val group
        get() = initialGroup

    companion object : ItemChecker.ForViewModelMerge<MoreFilterItemViewModel>() {
        override fun areItemsTheSame(left: MoreFilterItemViewModel, right: MoreFilterItemViewModel): Boolean {
            return FilterItemViewModel.areItemsTheSame(left, right)
        }

        override fun merge(left: MoreFilterItemViewModel, right: MoreFilterItemViewModel) {
            if (left === right) return
            FilterItemViewModel.merge(left, right)
            // Once its state is merged into left, the newer instance is no longer used and is
            // released.
            right.release()
        }

    }

}
