/*
 * Shows a settings list inside a pull-to-refresh layout. Content from the serializable
 * CreateContent argument is prepared by SettingItemList and turned into sections, which pass
 * through a throttled subject and are applied to the SbisList on the main thread. Confirmation
 * answers, permission results and activity results are forwarded to the same SettingItemList along
 * with a DelegateHelper. The instance is retained, so settingItems and contentApplied outlive each
 * view: the subject subscription lasts from onCreateView to onDestroyView, while settingItems is
 * cleared only in onDestroy.
 */
package ru.gardetra.sbis.settings_screen.view

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.io.Serializable
import java.util.concurrent.TimeUnit
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.navigation.util.ScrollToTopSubscriptionHolder
import ru.gardetra.sbis.design.navigation.util.scrollToTop
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.list.view.SbisList
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.list.view.utils.Sections
import ru.gardetra.sbis.master_detail.SelectionHelper
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation
import ru.gardetra.sbis.settings_screen.content.ContentHolder
import ru.gardetra.sbis.settings_screen.content.CreateContent
import ru.gardetra.sbis.settings_screen.contract.UpdatableContent
import ru.gardetra.sbis.settings_screen_decl.R
import ru.gardetra.sbis.settings_screen_decl.SettingsScreenDelegate

internal class SettingsScreenFragment : Fragment(), UpdatableContent, PopupConfirmation.DialogYesNoWithTextListener,
    SelectionHelper {

    companion object {

        private const val FRAGMENT_PRESENTER_KEY = "FRAGMENT_PRESENTER_KEY"
        internal const val CONTENT_KEY = "CONTENT_KEY"
        /**
         * Throttle window in milliseconds: sections emitted in quick succession within 200 ms
         * collapse, so the list receives the first one and then only the latest of each window.
         */
        private const val DATA_THROTTLE_DELAY = 200L

        /**
         * Creates fragment instance.
         */
        fun instance(content: CreateContent? = null,
                     provideDelegate: ProvideDelegate): Fragment =
                SettingsScreenFragment().apply {
                    // Both values are stored as Serializable. A null content makes onCreateView
                    // skip item preparation and show nothing.
                    arguments = Bundle().apply {
                        putSerializable(CONTENT_KEY, content)
                        putSerializable(FRAGMENT_PRESENTER_KEY, provideDelegate)
                    }
                }

        /**
         * Hides the spinner at once rather than waiting for the data, then asks settingItems to
         * rebuild using the layout's resources.
         */
        private fun forceRefresh(swipe: SwipeRefreshLayout, fragment: SettingsScreenFragment) {
            swipe.isRefreshing = false
            fragment.settingItems.forceUpdate(swipe.resources)
        }

        private fun applyListData(list: SbisList, data: ListData) {
            list.setListData(data)
        }
    }

    private var listView: SbisList? = null
    private var contentApplied = false
    private val delegateHelper = DelegateHelper(this)
    private val settingItems = SettingItemList()
    /**
     * A PublishSubject keeps nothing, so sections emitted while no view subscription exists
     * (before onCreateView or after onDestroyView) are lost.
     */
    private val dataSubject = PublishSubject.create<ListData>()
    private var dataSubscription: Disposable? = null

    private fun createThemedInflater(inflater: LayoutInflater): LayoutInflater =
        inflater.cloneInContext(
            ContextThemeWrapper(
                activity,
                getThemeResId()
            )
        )

    /**
     * Gets id of Settings Screen theme.
     */
    @StyleRes
    private fun getThemeResId(): Int {
        val typedValue = TypedValue()
        requireContext().theme.resolveAttribute(R.attr.settings_screen_decl_theme, typedValue, true)
        // When the host theme does not define the attribute, data stays ID_NULL and the module's
        // default style is used.
        return if (typedValue.data != Resources.ID_NULL) typedValue.data else R.style.settings_screen_decl_theme
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        retainInstance = true
        val themedInflater = createThemedInflater(inflater)
        val view = themedInflater.inflate(
            ru.gardetra.sbis.settings_screen.R.layout.settings_screen_container,
            container,
            false
        ) as SwipeRefreshLayout
        setupRefresh(view)
        val list = view.findViewById<SbisList>(ru.gardetra.sbis.settings_screen.R.id.settings_screen_list)!!.also {
            it.loadNextProgressIsVisible(false)
            it.fabPadding(!DeviceConfigurationUtils.isTablet(requireContext()))
            @Suppress("DEPRECATION")
            it.adapter?.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            // The lambda captures this view's list, so the subscription belongs to one view and
            // must be disposed with it.
            dataSubscription = dataSubject
                .throttleLatest(DATA_THROTTLE_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { data -> applyListData(it, data) }
            it.itemAnimator = null
        }
        listView = list

        val content = getContent()
        if (content != null) {
            // On a recreated view of the retained instance, prepareItems is not run again; the
            // existing items are simply re-emitted to the new list.
            if (!contentApplied) {
                // Any Serializable under CONTENT_KEY that is not a CreateContent throws
                // ClassCastException here.
                showContent((content as CreateContent).invoke(requireContext()))
            }
            contentApplied = true
            showSettingsItems()
        }
        subscribeScrollToTop(listView)
        return view
    }

    private fun getContent(): Serializable? = arguments?.getSerializable(CONTENT_KEY)

    private fun subscribeScrollToTop(list: SbisList?) {
        // Collection is suspended while the view is not resumed and is cancelled when the view
        // lifecycle ends.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            ScrollToTopSubscriptionHolder.event.collect {
                list?.scrollToTop()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposed before listView is cleared, so no pending throttled emission reaches the
        // destroyed list.
        dataSubscription?.dispose()
        dataSubscription = null
        listView = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Done in onDestroy rather than onDestroyView because settingItems outlives the individual
        // views.
        settingItems.onCleared()
    }

    private fun setupRefresh(layout: SwipeRefreshLayout) {
        layout.setColorSchemeColors(ThemeUtil.getThemeColorInt(layout.context, android.R.attr.colorControlActivated))
        layout.setOnRefreshListener { forceRefresh(layout, this) }
    }

    override fun onYes(requestCode: Int, text: String?) {
        settingItems.onYes(requestCode, resources, delegateHelper)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        settingItems.onRequestPermissionsResult(requestCode, permissions, grantResults, resources, delegateHelper)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        settingItems.onActivityResult(requestCode, resultCode, data, resources, delegateHelper)
    }

    fun provideDelegate(): SettingsScreenDelegate {
        // Throws if arguments are missing, i.e. the fragment was not built through instance().
        // Each call invokes the stored ProvideDelegate again with this fragment.
        return (arguments!!
            .getSerializable(FRAGMENT_PRESENTER_KEY) as ProvideDelegate)
            .invoke(this)
    }

    private fun showContent(holder: ContentHolder) {
        // showSettingsItems is passed as a callback, so settingItems can publish sections again
        // later on its own.
        settingItems.prepareItems(this, holder, resources, delegateHelper, ::showSettingsItems)
    }

    private fun showSettingsItems() {
        setDataToList(settingItems.toSections(resources, delegateHelper))
    }

    /**
     * Explicit set data in list
     * @param sections data for list
     */
    @VisibleForTesting
    fun setDataToList(sections: Sections) {
        // May be called from any thread; delivery to the list is moved to the main thread by the
        // subscription.
        dataSubject.onNext(sections)
    }

    override fun updateContent(contentHolder: ContentHolder) {
        showContent(contentHolder)
        // Publishes right after preparation; any later callback emission within 200 ms is merged
        // by the throttle.
        showSettingsItems()
    }

    override fun shouldHighlightSelectedItems() {
        listView?.highlightSelection()
    }

    override fun cleanSelection() {
        listView?.cleanSelection()
    }
}
