/*
 * Connects a FilterSearchPanel's events to the search, reset and filter callbacks for the lifetime
 * of its owner. The widget registers itself through Widget.manageByLifecycle. initialize
 * subscribes to the panel's streams and deinitialize disposes of those subscriptions. Showing and
 * hiding are handed straight to the panel.
 */
package ru.gardetra.sbis.commonstorekeeper.presentation.helper.scrollhelper

import android.view.inputmethod.EditorInfo
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.CompositeDisposable
import ru.gardetra.sbis.commonstorekeeper.add
import ru.gardetra.sbis.commonstorekeeper.presentation.widget.Widget

/**
 * Реализация [SearchPanelWidget], по умолчанию, управляющая панелью поиска и фильтров [FilterSearchPanel].
 * @param lifecycleOwner Владелец данного виджета.
 * @param filterSearchPanel Выбранная панель поиска с фильтрами.
 * @param onSearch Действие на случай поиска по строке [FilterSearchPanel.getSearchText].
 * @param onResetSearch Действие на случай сброса поиска.
 * @param onClickFilterOption Действие на случай нажатия на кнопку панели фильтров.
 */
internal class SearchPanelWidgetImpl(
    lifecycleOwner: LifecycleOwner,
    private val filterSearchPanel: FilterSearchPanel,
    private val onSearch: (String) -> Unit,
    private val onResetSearch: () -> Unit,
    private val onClickFilterOption: () -> Unit = {},
) : SearchPanelWidget {

    // Read once at construction and never refreshed. For the view-backed adapters, a view that has
    // not been measured yet reports 0. SearchScrollWidgetImpl uses this value as its hide
    // threshold.
    override val measuredHeight: Int = filterSearchPanel.measuredHeight

    init {
        Widget.manageByLifecycle(this, lifecycleOwner)
    }

    // Holds every subscription made in initialize. clear() disposes of them but keeps the
    // container usable, so a later initialize can add to it again.
    private val disposables = CompositeDisposable()

    override fun initialize() {
        super.initialize()
        // A cancel resets the panel's text to empty.
        filterSearchPanel.cancelSearchObservable.subscribe { filterSearchPanel.searchText = "" }.add(disposables)
        filterSearchPanel.searchQueryChangedObservable.subscribe { query ->
            when {
                // A blank query (empty or whitespace) resets the search.
                query.isBlank() -> onResetSearch()
                // Searches only when more than two characters remain after trimming, but passes
                // the untrimmed query. For example, " ab " does nothing and " abc" calls
                // onSearch(" abc").
                query.trim().length > 2 -> onSearch(query)
            }
        }.add(disposables)
        // Reacts only to the keyboard's search action and reads the current text instead of the
        // event value. It always hides the keyboard. Unlike typing, this searches any non-blank
        // text, even one character.
        filterSearchPanel.searchFieldEditorActionsObservable
            .filter { action -> action == EditorInfo.IME_ACTION_SEARCH }
            .map { filterSearchPanel.searchText }
            .subscribe { query ->
                filterSearchPanel.hideKeyboard()
                if (query.isNotBlank()) {
                    onSearch(query)
                }
            }
            .add(disposables)
        // Each filter click that reaches here runs onClickFilterOption; the default callback does
        // nothing.
        filterSearchPanel.filterClickObservable
            .subscribe { onClickFilterOption() }
            .add(disposables)
        // The keyboard is hidden whenever the field loses focus.
        filterSearchPanel.searchFocusChangeObservable.subscribe { hasFocus ->
            if (!hasFocus) {
                filterSearchPanel.hideKeyboard()
            }
        }.add(disposables)
    }

    override fun deinitialize() {
        super.deinitialize()
        // Without this, callbacks would keep firing after deinitialization, and a second
        // initialize would add duplicate subscriptions.
        disposables.clear()
    }

    override fun showWithAnimation() {
        filterSearchPanel.showWithAnimation()
    }

    override fun hideWithAnimation() {
        filterSearchPanel.hideWithAnimation()
    }
}
