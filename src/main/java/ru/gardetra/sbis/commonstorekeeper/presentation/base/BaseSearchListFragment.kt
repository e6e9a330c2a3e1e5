/*
 * Connects a collapsible search panel to a list screen. Panel focus and click events are relayed
 * into public subjects. Scroll events hide or reveal the panel, and query edits or the keyboard
 * search action become onSearch and onResetSearch calls for the subclass. Subscriptions are made
 * in onViewCreated, after the base class attaches its scroll listener, and those added to
 * disposables are cleared in onDestroyView.
 */
package ru.gardetra.sbis.commonstorekeeper.presentation.base

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

import ru.gardetra.sbis.commonstorekeeper.add
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch
import ru.gardetra.sbis.commonstorekeeper.presentation.helper.ScrolledModel
import ru.gardetra.sbis.commonstorekeeper.presentation.widget.FilterSearchPanel

import timber.log.Timber


/**
 * Базовый фрагмент для фрагментов со списками, поиском и сворачиваемой панелью поиска
 */
abstract class BaseSearchListFragment<VM: ViewModelArch>: BaseListFragment<VM>() {
    val searchFocusChangeSubject = PublishSubject.create<Boolean>()
    val searchClickSubject = PublishSubject.create<Any>()

    private var disposables: CompositeDisposable = CompositeDisposable()

    abstract fun onSearch(text: String)
    abstract fun onResetSearch()

    abstract val filterSearchPanel: FilterSearchPanel

    /**
     * Subclasses return false to keep the panel fixed; it is checked once per onViewCreated.
     */
    open fun needHidePanel(): Boolean = true

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() rather than dispose() keeps the container usable when the view is created again.
        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        filterSearchPanel.searchFocusChangeObservable().subscribe(searchFocusChangeSubject)
        filterSearchPanel.searchFieldClickObservable().subscribe(searchClickSubject)

        if (needHidePanel()) {
            scrollSubject.subscribe({ updateFilterPanelOnScroll(it) }, Timber::e).add(disposables)
        }

        filterSearchPanel
            .cancelSearchObservable()
            .subscribe { clearSearchOnCancel(it) }
            .add(disposables)

        filterSearchPanel
            .searchQueryChangedObservable()
            .subscribe { handleSearchQueryChange(it) }
            .add(disposables)

        filterSearchPanel
            .searchFieldEditorActionsObservable()
            .filter { isSearchEditorAction(it) }
            .map { getSearchTextOnAction(it) }
            .subscribe { submitSearchOnAction(it) }
            .add(disposables)
    }

    private fun updateFilterPanelOnScroll(it: ScrolledModel) {
        when {
            // Hides the panel only on a downward scroll of more than one pixel, once the offset
            // passes 1.2 panel heights and the panel has no focus; for a 100 px panel the offset
            // must exceed 120.
            it.dy > 1 -> {
                if (it.computeVerticalScrollOffset > filterSearchPanel.measuredHeight * 1.2
                    && !filterSearchPanel.hasFocus()
                ) {
                    filterSearchPanel.hideWithAnimation()
                }
            }
            // Any upward scroll, or reaching the top, shows the panel again; a dy of 0 or 1 away
            // from the top changes nothing.
            it.dy < 0 || it.computeVerticalScrollOffset == 0 -> {
                filterSearchPanel.showWithAnimation()
            }
        }
    }

    private fun clearSearchOnCancel(it: Any) {
        filterSearchPanel.searchText = ""
    }

    private fun handleSearchQueryChange(it: String) {
        // A blank query resets the search. A trimmed query of one or two characters, such as "ab
        // ", triggers neither call, while "abc " is passed to onSearch untrimmed.
        when {
            it.isBlank() -> onResetSearch()
            // поиск запускается, только если запрос длиннее двух символов
            it.trim().length > 2 -> onSearch(it)
        }
    }

    private fun isSearchEditorAction(it: Int): Boolean {
        return it == EditorInfo.IME_ACTION_SEARCH
    }

    private fun getSearchTextOnAction(it: Int): String {
        return filterSearchPanel.searchText
    }

    private fun submitSearchOnAction(it: String) {
        // The keyboard is hidden on every search action, even when a blank query is not submitted;
        // unlike typing, this path searches with any non-blank length.
        filterSearchPanel.hideKeyboard()
        if (!it.isBlank()) {
            onSearch(it)
        }
    }

    fun hideKeyboard() {
        filterSearchPanel.hideKeyboard()
    }

    fun showKeyboard() {
        filterSearchPanel.showKeyboard()
    }
}
