/*
 * Embeds a notification feed as a FrameLayout inside a host fragment. The view creates its own
 * list presenter from the Dagger component and drives that presenter's lifecycle from window
 * attachment: attach, start and resume on attach, and the reverse on detach. Presenter callbacks
 * update a NotificationListAdapter and a NotificationListView; errors and info messages appear as
 * short toasts. Features of the full feed screen, such as the filter header, read menu, swipe
 * panels, wait dialogs and first-visible lookup, are no-ops here, and the toolbar is always
 * hidden.
 */
package ru.gardetra.sbis.notification.ui.notificationlist

import android.annotation.SuppressLint
import android.widget.FrameLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.design_dialogs.fragment.NavigationDrawerContent
import ru.gardetra.sbis.info_decl.notification.view.NotificationListViewConfiguration
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOption
import ru.gardetra.sbis.notification.adapter.notificationlist.NotificationListAdapter
import ru.gardetra.sbis.notification.di.NotificationSingletonComponentProvider
import ru.gardetra.sbis.notification.di.notificationlist.DaggerNotificationListComponent
import ru.gardetra.sbis.notification.ui.base.FragmentAndroidComponent
import ru.gardetra.sbis.notification.view.NotificationListView
import ru.gardetra.sbis.design.stubview.R as StubR

/**
 * Лента уведомлений [configuration], встроенная в экран [host] видом: свой презентер ленты,
 * который живёт, пока вид присоединён к окну; роутер ленты открывает экраны через [host]. Меню, фильтр и окна
 * ожидания ленты здесь не показываются.
 */
@SuppressLint("ViewConstructor")
class NotificationListLightView(
    private val host: Fragment,
    configuration: NotificationListViewConfiguration
) : FrameLayout(host.requireContext()), NotificationListContract.View, AndroidComponent by FragmentAndroidComponent(host) {

    /**
     * Built when the view is constructed, so one presenter serves every attach and detach cycle of
     * this view.
     */
    private val presenter: NotificationListContract.Presenter = DaggerNotificationListComponent.factory()
        .create(configuration, NotificationSingletonComponentProvider.get(context))
        .presenter

    /**
     * The presenter fills both of the adapter's listener slots.
     */
    private val adapter = NotificationListAdapter(presenter, presenter, null)

    /**
     * Declared after presenter and adapter because property initializers run in order and this
     * block uses both.
     */
    private val listView = NotificationListView(context).also {
        it.setLayoutManager(LinearLayoutManager(context))
        it.setAdapter(adapter)
        // Pull-to-refresh asks the presenter to reload.
        it.setOnRefreshListener { presenter.onRefresh() }
        // The list fills the whole frame.
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * The presenter gets this view before the started and resumed calls, so those calls can reach
     * it.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Attaching runs on every window attach, so removing and re-adding the view reattaches the
        // same presenter.
        presenter.attachView(this)
        presenter.viewIsStarted()
        presenter.viewIsResumed()
    }

    /**
     * Mirrors onAttachedToWindow in reverse: pause and stop run while the view is still attached,
     * then it is detached, and super is called last.
     */
    override fun onDetachedFromWindow() {
        presenter.viewIsPaused()
        presenter.viewIsStopped()
        presenter.detachView()
        super.onDetachedFromWindow()
    }

    /**
     * Loading progress is shown with the list's refresh indicator.
     */
    override fun showLoading() = listView.setRefreshing(true)

    override fun hideLoading() = listView.setRefreshing(false)

    override fun showOlderLoadingProgress(show: Boolean) = adapter.showOlderLoadingProgress(show)

    override fun showNewerLoadingProgress(show: Boolean) = adapter.showNewerLoadingProgress(show)

    override fun showMessageInEmptyView(messageId: Int) = showMessageInEmptyView(messageId, 0)

    /**
     * The empty stub uses the shared empty-list drawable together with the given message and
     * details resources.
     */
    override fun showMessageInEmptyView(messageId: Int, detailsId: Int) =
        listView.showInformationViewData(ResourceImageStubContent(StubR.drawable.stub_view_empty_list, messageId, detailsId))

    /**
     * The embedded feed has no controls of its own to hide or show.
     */
    override fun hideControls() = Unit

    override fun showControls() = Unit

    /**
     * Passes the full-refresh signal straight to the adapter.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun notifyDataSetChanged() = adapter.notifyDataSetChanged()

    /**
     * Range notifications go directly to the adapter with the positions the presenter supplies.
     */
    override fun notifyItemsInserted(position: Int, count: Int) = adapter.notifyItemRangeInserted(position, count)

    override fun notifyItemsChanged(position: Int, count: Int) = adapter.notifyItemRangeChanged(position, count)

    override fun notifyItemsChanged(position: Int, count: Int, payload: Any?) =
        adapter.notifyItemRangeChanged(position, count, payload)

    override fun notifyItemsRemoved(position: Int, count: Int) = adapter.notifyItemRangeRemoved(position, count)

    /**
     * The adapter always receives the whole list. The stub is hidden only when items exist, so a
     * null or empty list leaves any stub in place.
     */
    override fun updateDataList(dataList: List<UniversalBindingItem>?, offset: Int) {
        adapter.setContent(dataList)
        if (!dataList.isNullOrEmpty()) listView.hideInformationView()
    }

    /**
     * Handled exactly like updateDataList here.
     */
    override fun updateDataListWithoutNotification(dataList: List<UniversalBindingItem>?, offset: Int) =
        updateDataList(dataList, offset)

    /**
     * Resolves the resource and reuses the string overload.
     */
    override fun showLoadingError(messageId: Int) = showLoadingError(context.getString(messageId))

    /**
     * Errors appear as a short toast instead of an on-screen stub.
     */
    override fun showLoadingError(message: String) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

    /**
     * Resetting the UI state scrolls back to the first item.
     */
    override fun resetUiState() = listView.scrollToPosition(0)

    /**
     * The filter header, read menu and filter screen belong to the full feed screen and do nothing
     * here.
     */
    override fun updateSelectedFilterType(filterType: Int) = Unit

    override fun openReadMenuPane(options: List<BottomSheetOption>) = Unit

    override fun openFilterScreen() = Unit

    /**
     * Only the title is shown, as a short toast; the body is not displayed.
     */
    override fun showInfoNotification(notificationTitle: String, notificationBody: String?) =
        showLoadingError(notificationTitle)

    /**
     * Wait dialogs, swipe handling and first-visible lookup are ignored. As a result, this view
     * never leads the presenter to onListItemFound.
     */
    override fun showWaitProgressDialog() = Unit

    override fun hideWaitProgressDialog() = Unit

    override fun resetAllSwipeStates() = Unit

    override fun closeAllSwipePanels() = Unit

    override fun findFirstVisibleListItem() = Unit

    /**
     * The embedded feed never shows a toolbar of its own.
     */
    override fun getToolbarState() = NavigationDrawerContent.ToolbarState.HIDE
}
