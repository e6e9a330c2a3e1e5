/*
 * Wraps a set of screen views into one multi-selection client list widget. List calls go through
 * delegation to a ClientListViewImpl built from the list, refresh, progress and stub views. Search
 * calls are forwarded to the SearchInput. The search panel and app bar are used only here and are
 * not handed to the delegate. initialize must run before use: it sets the collapsing toolbar's
 * scroll behaviour from isCollapsible and then initializes the inner list widget, while
 * deinitialize tears down only that inner widget.
 */
package ru.gardetra.sbis.clients_impl.presentation.widget.multi_selection_widget.view

import android.view.View

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
import com.google.android.material.appbar.AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
import com.google.android.material.appbar.AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
import com.google.android.material.appbar.CollapsingToolbarLayout

import io.reactivex.Observable

import ru.gardetra.sbis.clients_common.view.ClientListView
import ru.gardetra.sbis.clients_common.view.ClientListViewImpl
import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.design.view_ext.LoadingIndicator
import ru.gardetra.sbis.list.view.SbisList

/**
 * Реализация виджета для мульти выбора контактов.
 * Проксируем присланные нам вью.
 */
internal class ClientListMultiSelectionViewImpl(
    sbisList: SbisList,
    val appBarLayout: AppBarLayout,
    val collapsingToolbar: CollapsingToolbarLayout,
    val searchPanel: SearchInput,
    swipeRefreshLayout: SwipeRefreshLayout,
    emptyProgress: LoadingIndicator,
    stubView: StubView,
    refreshCallback: (() -> Unit)?,
    loadNextCallback: (() -> Unit)?,
    loadPreviousCallback: (() -> Unit)?,
    var onClientClick: ((CrmClient.Client) -> Unit)?,
    var onFolderClick: ((CrmClient.ClientFolder) -> Unit)?,
    val isCollapsible: Boolean,
    private val listWidget: ClientListView = ClientListViewImpl(
        sbisList = sbisList,
        swipeRefreshLayout = swipeRefreshLayout,
        emptyProgress = emptyProgress,
        stubView = stubView,
        loadNextCallback = loadNextCallback,
        loadPreviousCallback = loadPreviousCallback,
        refreshCallback = refreshCallback
    )
) : ClientListMultiSelectionView, ClientListView by listWidget {

    /**
     * Only the toolbar scroll setup is added here; all other setup comes from the inner list
     * widget's initialize, which runs after the flags are applied.
     */
    override fun initialize() {
        // The cast throws ClassCastException unless the collapsing toolbar's parent gave it
        // AppBarLayout.LayoutParams.
        val layoutParams = collapsingToolbar.layoutParams as AppBarLayout.LayoutParams
        if (isCollapsible) {
            //убираем тень
            appBarLayout.outlineProvider = null
            // The toolbar scrolls away with the list and comes back on any downward scroll. If a
            // scroll stops midway, it snaps to fully shown or fully hidden.
            layoutParams.scrollFlags = SCROLL_FLAG_SCROLL or SCROLL_FLAG_ENTER_ALWAYS or SCROLL_FLAG_SNAP
        } else {
            // Zero clears every flag, so the toolbar stays pinned while the list scrolls.
            layoutParams.scrollFlags = 0
        }
        // Reassigning the params makes the view request a new layout, so the changed flags take
        // effect.
        collapsingToolbar.layoutParams = layoutParams
        listWidget.initialize()

    }

    override fun getCancelSearchObservable(): Observable<Any> = searchPanel.cancelSearchObservable()
    override fun getSearchFieldEditorActionsObservable(): Observable<Int> = searchPanel.searchFieldEditorActionsObservable()
    override fun getSearchQueryChangedObservable(): Observable<String> = searchPanel.searchQueryChangedObservable()
    override fun getSearchText(): String = searchPanel.searchText
    override fun hideKeyboard() = searchPanel.hideKeyboard()
    override fun setSearchText(string: String) = searchPanel.setSearchText(string)
    override fun setVisibleSearchPanel(visible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden panel also gives up its space in the layout.
        searchPanel.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun deinitialize() = listWidget.deinitialize()
}
