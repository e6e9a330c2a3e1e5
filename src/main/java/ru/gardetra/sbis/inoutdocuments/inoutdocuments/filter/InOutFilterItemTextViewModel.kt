/*
 * Text filter item: setValue stores the string in the wrapped ViewFilterItem and then refreshes
 * the view model's state from it.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter

import ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterItem

/**
 * Текстовый элемент фильтра
 */
class InOutFilterItemTextViewModel(
    viewFilterItem: ViewFilterItem
) : InOutFilterItemTextBaseViewModel(viewFilterItem) {

    fun setValue(txt: String) {
        viewFilterItem.setValue(txt)
        updateItem()
    }
}
