/*
 * Builds, once at construction, one filter item for each MotivationSalaryPeriodType and always
 * returns that same list. The close action passed to the mapper closes the bound view's window.
 */
package ru.gardetra.sbis.person_card.ui.motivation.filter

import ru.gardetra.sbis.common_filters.CheckableFilterItem
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowPresenter
import ru.gardetra.sbis.person_card.ui.motivation.MotivationSalaryPeriodType

/**
 * Реализация презентера фрагмента с выпадающим списком значений периодов выплат.
 */
internal class MotivationSalaryFilterPresenterImpl(motivationSalaryFilterMapper: MotivationSalaryFilterMapper) :
        SelectionWindowPresenter<MotivationSalaryFilterContract.View>(), MotivationSalaryFilterContract.Presenter {

    /**
     * The view is read only when an item is checked. If no view is attached at that moment, the
     * close does nothing.
     */
    private val filterItems = MotivationSalaryPeriodType.values().toList().let { list ->
        motivationSalaryFilterMapper.mapToCheckableFilterItem(list) { view?.closeWindow() }
    }

    override fun getItemList(): List<CheckableFilterItem> = filterItems

    override fun setSelectedItem(selected: MotivationSalaryPeriodType) {
        // Matches an item's id against the ordinal. If no item matches, it returns without any
        // change.
        val filterItem = getItemList().find { type -> type.type.id == selected.ordinal } ?: return
        // This toggles the state rather than setting it. A first call on an unchecked item checks
        // it, and a second call with the same type unchecks it again.
        filterItem.checkableVm.setChecked(!filterItem.checkableVm.checked.get())
    }

    override fun onDestroy() { /* nothing */
    }
}
