/*
 * Adapts the client list screen contract to concrete widgets: a list, a swipe-to-refresh layout,
 * an empty-state loading indicator and a stub view. The constructor takes three nullable
 * callbacks. initialize wires the refresh gesture and the list's load-more listener to them, and
 * deinitialize nulls them so that later events invoke nothing. The remaining methods pass data,
 * visibility and availability flags straight to the matching widget, and keep no state of their
 * own.
 */
package ru.gardetra.sbis.clients_common.view

import android.content.Context

import androidx.core.view.isVisible
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.view_ext.LoadingIndicator
import ru.gardetra.sbis.list.view.SbisList
import ru.gardetra.sbis.list.view.calback.ListViewListener
import ru.gardetra.sbis.list.view.utils.ListData

/**
 * Имплементация представления клиента с возможностью прогресса, отображения заглушки и загрузки сверху/снизу
 */
internal class ClientListViewImpl(
    private val sbisList: SbisList,
    private val swipeRefreshLayout: SwipeRefreshLayout,
    private val emptyProgress: LoadingIndicator,
    private val stubView: StubView,
    private var loadNextCallback: (() -> Unit)?,
    private var loadPreviousCallback: (() -> Unit)?,
    private var refreshCallback: (() -> Unit)?
) : ClientListView {

    override fun initialize() {

        swipeRefreshLayout.setColorSchemeResources(R.color.color_accent_3)
        // The lambda reads refreshCallback each time the gesture fires, so clearing the field in
        // deinitialize silences it without unregistering the listener.
        swipeRefreshLayout.setOnRefreshListener { refreshCallback?.invoke() }

        // Both listener methods look up their callback on every call, so they stop having any
        // effect once deinitialize has nulled the fields.
        sbisList.setLoadMoreCallback(object : ListViewListener {
            override fun loadNext() {
                loadNextCallback?.invoke()
            }

            override fun loadPrevious() {
                loadPreviousCallback?.invoke()
            }
        })

        // An interval of 0 is passed, so no minimum gap between item clicks is requested from the
        // list.
        sbisList.itemClicksThrottleInterval = 0
    }

    /**
     * Only the callbacks are cleared; the widget listeners stay registered and become no-ops
     * through the safe calls.
     */
    override fun deinitialize() {
        loadNextCallback = null
        loadPreviousCallback = null
        refreshCallback = null
    }

    override fun setData(list: ListData) {
        sbisList.setListData(list)
    }

    override fun setNextPageProgressVisibility(isVisible: Boolean) {
        sbisList.loadNextProgressIsVisible(isVisible)
    }

    override fun setIsUseFabPadding(isNeeded: Boolean) {
        sbisList.fabPadding(isNeeded)
    }

    override fun setPreviousPageProgressVisibility(isVisible: Boolean) {
        sbisList.loadPreviousProgressIsVisible(isVisible)
    }

    /**
     * Disabling the layout stops the user from starting a pull-to-refresh, while
     * setVisibilityRefreshProgress separately shows or hides its spinner.
     */
    override fun setAvailableRefreshProgress(isAvailable: Boolean) {
        swipeRefreshLayout.isEnabled = isAvailable
    }

    override fun setVisibilityRefreshProgress(isVisible: Boolean) {
        swipeRefreshLayout.isRefreshing = isVisible
    }

    override fun setVisibilityEmptyProgress(isVisible: Boolean) {
        emptyProgress.isVisible = isVisible
    }

    override fun setNeedInitialScroll(isNeeded: Boolean) {
        sbisList.setNeedInitialScroll(isNeeded)
    }

    override fun setListVisibility(isVisible: Boolean) {
        sbisList.isVisible = isVisible
    }

    override fun setStubVisibility(isVisible: Boolean) {
        stubView.isVisible = isVisible
    }

    override fun setStubContentFactory(factory: (Context) -> StubViewContent) {
        stubView.setContentFactory(factory)
    }

    override fun setLoadPreviousAvailability(isAvailable: Boolean) {
        sbisList.loadPreviousAvailability(isAvailable)
    }

    override fun setLoadNextAvailability(isAvailable: Boolean) {
        sbisList.loadNextAvailability(isAvailable)
    }

    override fun scrollToPosition(position: Int) {
        sbisList.scrollToPosition(position)
    }
}
