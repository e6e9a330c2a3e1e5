/*
 * Adapts the storekeeper's own FilterSearchPanel widget to the scroll-helper interface of the same
 * simple name. The full package name tells the two apart. Data and events pass straight through.
 * This panel has no filter button, so its filter-click stream is empty. Show and hide animations
 * are left to the widget itself, and hiding is skipped while the panel has focus.
 */
package ru.gardetra.sbis.commonstorekeeper.presentation.helper.scrollhelper

import io.reactivex.Observable
import ru.gardetra.sbis.commonstorekeeper.isVisible

/**
 * Адаптер для стандартной универсальной панели.
 * Клики по кнопке фильтра для нее не имеют смысла, так как она не показываетт таковую.
 */
class CommonStorekeeperSearchPanelAdapter(private val filterSearchPanel: ru.gardetra.sbis.commonstorekeeper.presentation.widget.FilterSearchPanel) : FilterSearchPanel {

    override fun isVisible() = filterSearchPanel.isVisible

    override fun getMeasuredHeight() = filterSearchPanel.measuredHeight

    override fun getSearchText() = filterSearchPanel.searchText

    override fun getSearchQueryChangedObservable() = filterSearchPanel.searchQueryChangedObservable()

    override fun getCancelSearchObservable() = filterSearchPanel.cancelSearchObservable()

    override fun getSearchFieldEditorActionsObservable() = filterSearchPanel.searchFieldEditorActionsObservable()

    override fun getSearchFocusChangeObservable() = filterSearchPanel.searchFocusChangeObservable()

    /**
     * Observable.never neither emits nor completes, so a subscriber such as SearchPanelWidgetImpl
     * never calls its filter callback. The one instance is returned on every call.
     */
    private val filterClicks = Observable.never<Any>()

    override fun getFilterClickObservable() = filterClicks

    override fun setSearchText(value: String) {
        // Sets the text through the widget's searchText property.
        filterSearchPanel.searchText = value
    }

    override fun showKeyboard() {
        filterSearchPanel.showKeyboard()
    }

    override fun hideKeyboard() {
        filterSearchPanel.hideKeyboard()
    }

    override fun hideWithAnimation() {
        // Keeps the panel on screen while it has focus, as the design-input adapter does.
        if (!filterSearchPanel.hasFocus()) {
            filterSearchPanel.hideWithAnimation()
        }
    }

    override fun showWithAnimation() {
        filterSearchPanel.showWithAnimation()
    }
}
