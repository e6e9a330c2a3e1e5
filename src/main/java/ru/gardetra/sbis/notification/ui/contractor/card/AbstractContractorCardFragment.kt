/*
 * A base fragment for contractor card screens: it shows a toolbar title over a presenter-loaded
 * list, with swipe-to-refresh and a stub for errors. inflateLayout builds the view tree and caches
 * the title view, while initListView and initRefreshController find their widgets in that same
 * root. The presenter then drives the screen through displayData, clearData and the error
 * callbacks. onStart reports the card as opened, and the presenter can ask the fragment to cancel
 * the matching contractor push or open a link through the notification dependency.
 */
package ru.gardetra.sbis.notification.ui.contractor.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.base_components.adapter.AbstractListAdapter
import ru.gardetra.sbis.base_components.fragment.loadcontent.SwipeRefreshController
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.common_views.RecyclerViewWithEmptyView
import ru.gardetra.sbis.common_views.sbisview.SbisTitleView
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.text_span.SimpleInformationView
import ru.gardetra.sbis.design.toolbar.Toolbar
import ru.gardetra.sbis.design.view_ext.SwipeRefreshLayoutWithDelay
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.mvp.fragment.loadcontent.AbstractLoadListFragment
import ru.gardetra.sbis.mvp.presenter.PopupNotification
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.contract.NotificationDependency
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM
import ru.gardetra.sbis.notification.di.NotificationSingletonComponentProvider
import ru.gardetra.sbis.notification.ui.contractor.BaseContractorCardPresenter
import ru.gardetra.sbis.notification.ui.contractor.BaseContractorCardView
import ru.gardetra.sbis.notification.ui.notificationlist.NotificationStubUtil
import ru.gardetra.sbis.notification.view.RecyclerViewWithStub
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.contract.PushCancelContract
import ru.gardetra.sbis.pushnotification.di.PushNotificationComponentProvider

internal abstract class AbstractContractorCardFragment<T, VH : RecyclerView.ViewHolder, A : AbstractListAdapter<T, VH>, V: BaseContractorCardView<*, *>, P: BaseContractorCardPresenter<V>, VM: NotificationCardVM<T>> :
    AbstractLoadListFragment<A, V, P>(), BaseContractorCardView<T, VM> {

    /**
     * Set in initToolbar during inflation; stays null if the layout lacks the view, and title
     * updates are then skipped.
     */
    private var titleView: SbisTitleView? = null

    override fun clearData() {
        titleView?.setNotificationTitle(null, null)
        adapter?.setContent(null)
    }

    /**
     * The message is ignored; the stub always shows the generic error text resource.
     */
    override fun showLoadingError(msg: String?) {
        showStubView(false)
    }

    override fun showNoConnectionError() {
        showStubView(true)
    }

    override fun displayData(data: VM) {
        titleView?.setNotificationTitle(data.toolbarVM.title, data.toolbarVM.subtitle)
        adapter?.setContent(data.dataList)
    }

    /**
     * The stub always receives the content, and a popup is added only when the adapter holds
     * items. For example, itemCount 3 also shows a popup, while 0 items or a null adapter show the
     * stub alone.
     */
    private fun showStubView(isConnectionError: Boolean) {
        val content = if (isConnectionError) {
            SimpleInformationView.Content(
                requireContext(),
                StubViewCase.NO_CONNECTION.messageRes,
                0,
                0
            )
        } else {
            SimpleInformationView.Content(
                requireContext(),
                StubViewCase.SBIS_ERROR.messageRes,
                0,
                0
            )
        }

        (listView as RecyclerViewWithStub).showInformationViewData(content)
        // Called after the stub content is set, so the empty view reflects the new data.
        listView?.updateEmptyView()

        if (adapter?.itemCount ?: 0 > 0) {
            if (isConnectionError) {
                PopupNotification.showNetworkError(requireContext())
            } else {
                // The popup reuses the stub content's title as its message.
                PopupNotification.showError(requireContext(), content.title.toString())
            }
        }
    }

    /**
     * Left empty because showStubView sets the stub content itself instead of going through this
     * callback.
     */
    @Suppress("UNUSED_PARAMETER")
    override fun updateEmptyView(content: SimpleInformationView.Content?) {
        // не используется
    }

    override fun inflateLayout(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.notification_fragment_contractor, parent, false).apply {
            // The toolbar is wired on the freshly inflated root, which also caches titleView from
            // it.
            initToolbar(this)
        }
    }

    /**
     * The layout must provide a RecyclerViewWithStub, or the cast throws ClassCastException.
     */
    override fun initListView(root: View): RecyclerViewWithEmptyView {
        return root.findViewById<RecyclerViewWithEmptyView>(R.id.notification_item_list).apply {
            layoutManager = LinearLayoutManager(this@AbstractContractorCardFragment.context)
            // Tells RecyclerView that its own size does not depend on the adapter contents, so
            // setContent calls need not re-measure the list.
            setHasFixedSize(true)
            // The empty view is a separate widget in the same root, shown when the list has no
            // items.
            setEmptyView(root.findViewById(R.id.notification_empty_view))
            (this as RecyclerViewWithStub).configuration = NotificationStubUtil.notificationCardStubs(presenter)
        }
    }

    /**
     * Sets the swipe layout's colour and delay, then returns the layout wrapped in a
     * SwipeRefreshController.
     */
    override fun initRefreshController(root: View) = root.findViewById<SwipeRefreshLayoutWithDelay>(R.id.notification_swipe_refresh_layout).run {
        setColorSchemeResources(ru.gardetra.sbis.design.R.color.palette_color_orange8)
        setDelay(resources.getInteger(ru.gardetra.sbis.design.R.integer.progressShowingDefaultDelay))
        SwipeRefreshController(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home closes the whole hosting activity instead of popping a back-stack entry.
        return if (item.itemId == android.R.id.home) {
            requireActivity().finish()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from the background, so the presenter hears each
        // time the card becomes visible.
        presenter.notificationOpened()
    }

    /**
     * Cancels the contractor push for this UUID's string form, passing null as the second
     * parameter.
     */
    override fun readNotification(documentUuid: NotificationUUID) {
        PushNotificationComponentProvider
            .get(requireContext())
            .pushCenter
            .cancel(
                PushType.CONTRACTOR,
                PushCancelContract.createNotificationParams(documentUuid.stringUuid, null)
            )
    }

    override fun showInBrowser(sourceUrl: String) {
        // The action is kept as a function, so the dependency lookup below decides whether it
        // runs.
        val function: (dep: NotificationDependency) -> Unit = {
            it.showDocumentLink(requireContext(), null, sourceUrl)
        }
        with(NotificationSingletonComponentProvider.get(requireContext())) {
            // If the singleton component has no dependency, the link is not opened and safeThrow
            // gets an UnsupportedOperationException that names the missing type.
            dependency?.let {
                function(it)
            } ?: let {
                val description = "The \"${NotificationDependency::class.java.name}\" is null, action " +
                    "unavailable!"
                safeThrow(description, UnsupportedOperationException(description))
            }
        }
    }

    private fun initToolbar(view: View) {
        // The left panel acts as back, going through the activity's back handling instead of
        // calling finish directly.
        view.findViewById<Toolbar>(R.id.notification_toolbar).leftPanel.setOnClickListener {
            requireActivity().onBackPressed()
        }
        titleView = view.findViewById(R.id.notification_title_view)
    }
}
