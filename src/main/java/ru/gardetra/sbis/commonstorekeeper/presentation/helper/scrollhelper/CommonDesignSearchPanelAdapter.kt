/*
 * Presents a design-system SearchInput as a FilterSearchPanel, so the search-panel and scroll
 * widgets can drive it like any other panel. Most calls are passed straight to the input; filter
 * clicks are throttled. Showing and hiding are done here by sliding the view with translationY. A
 * private flag records the last requested state, so repeated calls do not restart the animation.
 */
package ru.gardetra.sbis.commonstorekeeper.presentation.helper.scrollhelper

import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import ru.gardetra.sbis.commonstorekeeper.isVisible
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput

/**
 * Адаптер, позволяющий использовать виджеты для стандартного компонента дизайна (SearchInput) как пульсовскую панель [FilterSearchPanel].
 */
class CommonDesignSearchPanelAdapter(private val filterSearchPanel: SearchInput) : FilterSearchPanel {

    /**
     * Records whether the panel was last shown or hidden. It starts from the view's visibility at
     * construction and is then changed only by the two animation methods, not by the view's real
     * visibility.
     */
    private var isVisible = filterSearchPanel.isVisible

    /**
     * Reads the live view property, not the private flag above, so it may differ from the state
     * the animations track.
     */
    override fun isVisible() = filterSearchPanel.isVisible

    override fun getMeasuredHeight() = filterSearchPanel.measuredHeight

    override fun getSearchQueryChangedObservable(): Observable<String> {
        return filterSearchPanel.searchQueryChangedObservable()
    }

    override fun getSearchText(): String = filterSearchPanel.searchText

    override fun getSearchFocusChangeObservable(): Observable<Boolean> {
        return filterSearchPanel.searchFocusChangeObservable()
    }

    override fun getSearchFieldEditorActionsObservable(): Observable<Int> {
        return filterSearchPanel.searchFieldEditorActionsObservable()
    }

    /**
     * Only the first click in each 500 ms window passes. For example, clicks at 0, 200 and 600 ms
     * let through those at 0 and 600.
     */
    override fun getFilterClickObservable() = filterSearchPanel.filterClickObservable().throttleFirst(500, TimeUnit.MILLISECONDS)

    override fun getCancelSearchObservable() = filterSearchPanel.cancelSearchObservable()

    override fun setSearchText(value: String) {
        filterSearchPanel.setSearchText(value)
    }

    override fun showKeyboard() {
        filterSearchPanel.showKeyboard()
    }

    override fun hideKeyboard() {
        filterSearchPanel.hideKeyboard()
    }

    override fun hideWithAnimation() {
        // Does nothing if the panel is already hidden by the flag, or while the input has focus,
        // so a user who is typing keeps the panel.
        if (!isVisible || filterSearchPanel.hasFocus()) {
            return
        }
        isVisible = false
        // Slides the panel up by its own height, out of view; the flag was set before this, so a
        // second call during the animation returns early.
        filterSearchPanel.animate()
            .translationY(-filterSearchPanel.height.toFloat())
            .withEndAction { filterSearchPanel.clearAnimation() }
        hideKeyboard()
    }

    override fun showWithAnimation() {
        // Same guard as hiding; showing slides the panel back to translationY 0.
        if (isVisible) {
            return
        }
        isVisible = true
        filterSearchPanel.animate()
            .translationY(0f)
            .withEndAction { filterSearchPanel.clearAnimation() }
    }
}
