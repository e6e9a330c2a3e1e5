/*
 * Base fragment that hosts a replaceable attachment list view, forwards the public viewer calls to
 * a lazily created presenter and draws what that presenter reports through the adapter from
 * getAdapter(). Calls from outside the fragment reach the presenter, and the presenter calls back
 * into the view methods, which update the adapter or the current list view. The presenter observes
 * the lifecycle from onCreate to onDestroy and has this view attached between onViewCreated and
 * onDestroyView. Adding attachments goes through a lazily built AttachmentAddingViewImpl that uses
 * the same presenter, and its state is saved and restored on recreation and when one fragment
 * replaces another under the same tag.
 */
package ru.gardetra.sbis.attachments.attachment_list.base.presentation

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View

import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.Observable

import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.attachments.AttachmentsFeatureFacade
import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.action.AttachmentAppliedActionClickEventSubject
import ru.gardetra.sbis.attachments.base.presentation.addFragment
import ru.gardetra.sbis.attachments.base.presentation.fragmentManager
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentAppliedActionClickEvent
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentAppliedActionClickEventProvider
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentDetailsAppliedAction
import ru.gardetra.sbis.attachments.decl.attachment_list.data.AppliedFilterParams
import ru.gardetra.sbis.attachments.decl.attachment_list.data.CatalogParams
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListState
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewer
import ru.gardetra.sbis.attachments.details.presentation.AttachmentDetailsArgs
import ru.gardetra.sbis.attachments.details.presentation.AttachmentDetailsFragment
import ru.gardetra.sbis.attachments.models.AttachmentStubRequiredModel
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.ui.view.base.list.AttachmentListView
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM
import ru.gardetra.sbis.attachments_helper.feature.AttachmentViewHelperFactory
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalTwoWayPaginationAdapter
import ru.gardetra.sbis.common.util.findFirstCompletelyVisibleItemPosition
import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.common_attachments.AttachmentMenuActionListener
import ru.gardetra.sbis.design.R as RDesign
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.disk.decl.attach.helper.MediaOption
import ru.gardetra.sbis.disk.decl.select.SelectedDiskDocuments
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory

/**
 * Реализация [AttachmentListViewer] с использованием [BaseFragment].
 * @param VM модель представления данных Универсального адаптера.
 * @param ADAPTER тип адаптера.
 * @param LIST_VIEW тип элемента list.
 * @param VIEW тип View.
 * @param PRESENTER тип Presenter.
 */
internal abstract class AttachmentListViewerFragment<VM : UniversalBindingItem, ADAPTER : UniversalTwoWayPaginationAdapter<UniversalBindingItem>, LIST_VIEW : AttachmentListView<ADAPTER>, VIEW : AttachmentListViewerView<VM>, PRESENTER : AttachmentListViewerPresenter<VIEW>> : BaseFragment(),
        AttachmentListViewer,
        AttachmentListViewerView<VM>,
        AttachmentMenuActionListener,
        AttachmentAppliedActionClickEventProvider,
        PopupConfirmation.DialogYesNoWithTextListener {

    // region View

    var attachmentsListView: LIST_VIEW? = null
        set(value) {
            // The old view is captured before the field changes, and the field is written only
            // after all hooks ran. Assigning the same instance again does nothing, so listeners
            // are never registered twice.
            val oldListView = field
            if (oldListView != value) {
                if (value != null) {
                    // Order matters: the new view gets the adapter and listeners first, its state
                    // is then copied from the old one, and only after the old view's refreshing
                    // flag and scroll position were read is it released.
                    initNewListView(value)
                    oldListView?.let {
                        applyOldListViewStateToNewListView(it, value)
                        releaseOldListView(it)
                    }
                } else {
                    // Assigning null, as onDestroyView does, only releases the previous view.
                    oldListView?.let {
                        releaseOldListView(it)
                    }
                }

                field = value
            }
        }

    /** @SelfDocumented */
    abstract fun getAdapter(): ADAPTER

    /**
     * Выполнить действие для адаптера прежнего [AttachmentListView].
     * @param newListViewAdapter адаптер [AttachmentListView].
     */
    open fun applyNewListViewAdapterBindingVars(newListViewAdapter: ADAPTER) {}

    /**
     * Подготовить [AttachmentListView] к отображению.
     * @param listView [AttachmentListView].
     */
    open fun initNewListView(listView: LIST_VIEW) {
        // If the incoming view already carries an adapter, that adapter is passed to the hook
        // before getAdapter() replaces it.
        listView.adapter?.let {
            @Suppress("UNCHECKED_CAST")
            applyNewListViewAdapterBindingVars(it as ADAPTER)
        }
        // Every notify and update method below targets getAdapter(), so each list view must be
        // bound to that adapter to show presenter changes.
        listView.setAdapter(getAdapter())

        listView.setSwipeColorSchemeResources(RDesign.color.palette_color_orange8)
        // Swipe-to-refresh is routed to the presenter, which ends it later through hideLoading.
        listView.setOnRefreshListener {
            presenter.onRefresh()
        }
        // The same scrollListener instance is added to every new view; releaseOldListView clears
        // all scroll listeners of the old one, not only this one.
        listView.recyclerView.addOnScrollListener(scrollListener)
    }

    /**
     * Освободить неактуальный [AttachmentListView].
     * @param listView [AttachmentListView].
     */
    open fun releaseOldListView(listView: LIST_VIEW) {
        // Detaching adapter and listeners keeps the discarded view from receiving adapter updates
        // or triggering refreshes and scroll callbacks.
        listView.setAdapter(null)
        listView.setOnRefreshListener(null)
        listView.recyclerView.clearOnScrollListeners()
    }

    /**
     * Применить предыдущее состояние старого [AttachmentListView] к новому.
     * @param oldListView [AttachmentListView].
     * @param newListView [AttachmentListView].
     */
    open fun applyOldListViewStateToNewListView(oldListView: LIST_VIEW, newListView: LIST_VIEW) {
        // Copies the refresh spinner, the ignore-progress flag and the first completely visible
        // item, so swapping views keeps the visible position.
        newListView.setRefreshing(oldListView.isRefreshing())
        newListView.ignoreProgress(oldListView.isIgnoreProgress)
        newListView.scrollToPosition(oldListView.recyclerView.findFirstCompletelyVisibleItemPosition())
    }

    /**
     * Слушатель scroll событий.
     */
    open fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    }

    // endregion

    // region Attach

    /**
     * Аттачить фрагмент.
     * @param androidComponent [AndroidComponent], к которому подключен фрагмент.
     * @param tag tag фрагмента.
     */
    fun attachToAndroidComponent(androidComponent: AndroidComponent, tag: String) {
        val fragmentManager: FragmentManager = androidComponent.fragmentManager()

        // A safe cast: a fragment of another type under this tag yields null and is left in place.
        val oldAttachmentsFragment = (fragmentManager.findFragmentByTag(tag) as? AttachmentListViewerFragment<*, *, *, *, *>)
        // When this fragment is already registered under the tag, no transaction is made.
        if (oldAttachmentsFragment != this) {
            fragmentManager.beginTransaction().apply {
                oldAttachmentsFragment?.let {
                    // The bundle carries adding state from the old fragment to this one: the old
                    // fragment writes into it once it is at least created, and this fragment reads
                    // from it once it reaches the created state after the commit below, so that
                    // restore follows the one in onCreate.
                    val attachmentListState = Bundle()
                    it.lifecycleScope.launchWhenCreated {
                        it.getAttachmentAddingView().onSaveInstanceState(attachmentListState)
                    }
                    lifecycleScope.launchWhenCreated {
                        getAttachmentAddingView().onRestoreInstanceState(attachmentListState)
                    }
                    // Removing the old fragment and adding this one happen in one transaction,
                    // committed synchronously and allowed after state was saved.
                    remove(it)
                }
                add(this@AttachmentListViewerFragment, tag)
                commitNowAllowingStateLoss()
            }
        }
    }

    // endregion

    // region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The instance survives configuration changes, so the lazy presenter and adding view
        // outlive the view, which is rebuilt and rebound through attachmentsListView.
        retainInstance = true
        // Registered here and removed in onDestroy, so the presenter sees lifecycle events only
        // while the fragment exists.
        lifecycle.addObserver(presenter)

        // savedInstanceState is null on first creation and is passed on as is.
        getAttachmentAddingView().onRestoreInstanceState(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter may call the view methods only from this point until detachView in
        // onDestroyView.
        attachViewToPresenter()
    }

    override fun onDestroyView() {
        // Releases the current list view through the setter before the presenter loses its view.
        attachmentsListView = null

        presenter.detachView()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The observer is removed before presenter.onDestroy so the presenter gets no further
        // lifecycle events during teardown.
        lifecycle.removeObserver(presenter)

        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Adding state is stored in the same bundle that onCreate later reads back.
        getAttachmentAddingView().onSaveInstanceState(outState)
    }

    // endregion

    // region AttachmentAddingDelegate

    private val attachmentAddingViewLazy = lazy {
        // Built on first use, at the latest in onCreate; reading presenter here creates it if
        // needed, and the subclass factory must already be available then.
        AttachmentAddingViewImpl(
                fragment = this,
                helper = getAttachmentViewHelperFactory.createAttachmentViewHelper(this, presenter),
                presenter = presenter
        )
    }

    override fun getAttachmentAddingView(): AttachmentAddingView = attachmentAddingViewLazy.value

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        getAttachmentAddingView().onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only names whose result at the same index is granted are passed on, e.g. permissions [A,
        // B] with results [GRANTED, DENIED] give [A]; denied ones are dropped.
        presenter.onPermissionsGranted(
                permissions
                        .filterIndexed { index, _ -> grantResults[index] == PackageManager.PERMISSION_GRANTED }
        )
    }

    override fun onAttachmentMenuItemClick(viewId: Int) {
        getAttachmentAddingView().onAttachmentMenuItemClick(viewId)
    }

    override fun onFilesInAttachmentMenuSelected(files: List<String>) {
        getAttachmentAddingView().onFilesInAttachmentMenuSelected(files)
    }

    override fun onDocumentsInAttachmentMenuSelected(documents: SelectedDiskDocuments) {
        getAttachmentAddingView().onDocumentsInAttachmentMenuSelected(documents)
    }

    override fun onYes(requestCode: Int, tag: String?) {
        // Only the cancel-adding dialog's request code is handled; a confirmation with any other
        // code is ignored.
        when (requestCode) {
            DIALOG_CANCEL_ADDING_CONFIRMATION_REQUEST_CODE -> {
                presenter.onCancelAddingConfirmed()
            }
        }
    }

    // endregion

    // region AttachmentListViewer

    override fun startAddAttachmentProcess() {
        // Starting the add process is the same as a click on the bottom menu in the presenter.
        presenter.onBottomMenuClick()
    }

    /**
     * The required-attachment stub and the chosen media option go to the presenter unchanged.
     */
    override fun startAddRequiredAttachmentProcess(stubRequiredModel: AttachmentStubRequiredModel, option: MediaOption) {
        presenter.startAddRequiredAttachmentProcess(stubRequiredModel, option)
    }

    override fun refresh(forced: Boolean) {
        presenter.refresh(forced)
    }

    fun scrollToPosition(position: Int) {
        attachmentsListView?.scrollToPosition(position)
    }

    fun ignoreProgress(ignore: Boolean) {
        attachmentsListView?.ignoreProgress(ignore)
    }

    override fun setAllowedActions(allowedActions: Set<AttachmentActionType>) {
        presenter.setAllowedActions(allowedActions)
    }

    override fun setAllowedAddOptions(allowedOptions: Set<MediaOption>) {
        presenter.setAllowedAddOptions(allowedOptions)
    }

    override fun setAttachmentDetailsAppliedActions(actions: List<AttachmentDetailsAppliedAction>) {
        presenter.setAttachmentDetailsAppliedActions(actions)
    }

    /**
     * Read from the presenter on every access, so it reflects its current list.
     */
    override val attachments: List<AttachmentVM>
        get() = presenter.getAttachments()

    override fun resetUiState() {
        // showControls is empty in this class, so unless a subclass overrides it the reset only
        // scrolls to the top and hides the information view.
        showControls()
        attachmentsListView?.apply {
            scrollToPosition(0)
            hideInformationView()
        }
    }

    fun updateListViewState() {
        attachmentsListView?.updateViewState()
    }

    override fun showAttachmentsViewer(viewerArgs: ViewerSliderArgs) {
        // The factory is fetched from the feature's DI component on each call.
        val viewerSliderIntentFactory: ViewerSliderIntentFactory = AttachmentsFeatureFacade.diComponent.dependencies()
        startActivity(viewerSliderIntentFactory.createViewerSliderIntent(requireContext(), viewerArgs))
    }

    override fun showAttachmentDetails(args: AttachmentDetailsArgs) {
        // Checking pending transactions as well as added fragments keeps rapid repeated calls from
        // opening two details sheets.
        if (!childFragmentManager.hasFragmentOrPendingTransaction(ATTACHMENTS_DETAILS_FRAGMENT_TAG)) {
            ContainerBottomSheet()
                    .setContentCreator(AttachmentDetailsFragment.Creator(args))
                    .show(childFragmentManager, ATTACHMENTS_DETAILS_FRAGMENT_TAG)
        }
    }

    override fun setAppliedFilterParams(params: AppliedFilterParams) {
        presenter.setAppliedFilterParams(params)
    }

    override fun setCatalogParams(catalogParams: CatalogParams) {
        presenter.setCatalogParams(catalogParams)
    }

    override fun attachmentListStateEvents(): Observable<AttachmentListState> = presenter.attachmentListStateEvents()

    // endregion

    abstract val getAttachmentViewHelperFactory: AttachmentViewHelperFactory

    // region AttachmentListViewerView

    override fun showLoading() {}

    override fun hideLoading() {
        // Only the swipe spinner is stopped; showLoading is empty here.
        attachmentsListView
                ?.setRefreshing(false)
    }

    override fun showOlderLoadingProgress(show: Boolean) {
        // Paging progress for older and newer items is drawn by the adapter, not the list view.
        getAdapter().showOlderLoadingProgress(show)
    }

    override fun showNewerLoadingProgress(show: Boolean) {
        getAdapter().showNewerLoadingProgress(show)
    }

    override fun showMessageInEmptyView(messageRes: Int) {}

    override fun showMessageInEmptyView(titleRes: Int, descriptionRes: Int) {}

    override fun hideControls() {}

    override fun showControls() {}

    override fun notifyDataSetChanged() {
        // Each notify method targets the adapter directly, independent of whether a list view is
        // bound at the moment.
        getAdapter().notifyDataSetChanged()
    }

    override fun notifyItemsInserted(position: Int, count: Int) {
        getAdapter().notifyItemRangeInserted(position, count)
    }

    override fun notifyItemsChanged(position: Int, count: Int, payload: Any?) {
        // More than one item uses the range call and drops the payload; otherwise a single item
        // gets the payload. For (5, 3, p) items 5 to 7 refresh without p; for (5, 1, p) or (5, 0,
        // p) item 5 refreshes with p.
        if (count > 1) {
            getAdapter().notifyItemRangeChanged(position, count)
        } else {
            getAdapter().notifyItemChanged(position, payload)
        }
    }

    override fun notifyItemsChanged(position: Int, count: Int) {
        // A change without payload goes through the single-item or range branch above with null.
        notifyItemsChanged(position = position, count = count, payload = null)
    }

    override fun notifyItemsRemoved(position: Int, count: Int) {
        getAdapter().notifyItemRangeRemoved(position, count)
    }

    @Suppress("UNCHECKED_CAST")
    override fun updateDataList(newDataList: List<VM>?, whatChanged: Int) {
        // The list, possibly null, and whatChanged go to the adapter as given.
        getAdapter().setData(newDataList as List<UniversalBindingItem>?, whatChanged)
    }

    @Suppress("UNCHECKED_CAST")
    override fun updateDataListWithoutNotification(newDataList: List<VM>?, whatChanged: Int) {
        // The adapter gets new data without notifying, so the caller must follow up with the
        // notify methods above.
        getAdapter().setDataWithoutNotify(newDataList as List<UniversalBindingItem>?, whatChanged)
    }

    override fun showErrorToast(@StringRes messageRes: Int) {
        showToast(messageRes)
    }

    override fun showLoadingError(messageRes: Int) {
        showToast(messageRes)
    }

    override fun showLoadingError(errorText: String) {
        showToast(errorText)
    }

    override fun showCancelAddingConfirmationDialog(message: String) {
        // The request code ties the dialog's positive answer to onYes, which confirms cancelling
        // to the presenter.
        PopupConfirmation.newMessageInstance(
                requestCode = DIALOG_CANCEL_ADDING_CONFIRMATION_REQUEST_CODE,
                message = message).apply {
            // The positive button shows the undo text and the negative one the cancel-adding text.
            requestPositiveButton(this@AttachmentListViewerFragment.getString(RDesign.string.design_undo))
            requestNegativeButton(this@AttachmentListViewerFragment.getString(R.string.attachments_cancel_adding_confirmation_negative_btn_text))
            setEventProcessingRequired(true)

            // The dialog is added to the child fragment manager under its own tag.
            this@AttachmentListViewerFragment.childFragmentManager.addFragment(DIALOG_CANCEL_ADDING_CONFIRMATION_TAG, this)
        }
    }

    fun hideInformationView() {
        // Does nothing when no list view is bound.
        attachmentsListView
                ?.hideInformationView()
    }

    // endregion

    // region AttachmentAppliedActionClickEventProvider

    private val appliedActionClickEventSubject: AttachmentAppliedActionClickEventSubject = AttachmentsPlugin.appliedActionClickEventSubject

    /**
     * Click events come from the subject taken from AttachmentsPlugin when the fragment is
     * constructed.
     */
    override fun attachmentDetailsAppliedActionClickEvents(): Observable<AttachmentAppliedActionClickEvent> = appliedActionClickEventSubject.attachmentDetailsAppliedActionClickEvents()

    // endregion

    //region Presenter

    /**
     * Создать новый экземпляр [AttachmentListViewerPresenter].
     * @return новый экземпляр [AttachmentListViewerPresenter].
     */
    abstract fun createPresenter(): PRESENTER

    /**
     * Получить существующий [Presenter].
     * @return существующий [Presenter].
     */
    val presenter: PRESENTER
        get() = presenterLazy.value

    /**
     * Created once on first access and kept with the retained fragment across configuration
     * changes.
     */
    private val presenterLazy: Lazy<PRESENTER> = lazy {
        createPresenter()
    }

    fun attachViewToPresenter() {
        // The subclass supplies the view object the presenter talks to.
        presenter.attachView(getPresenterView())
    }

    /**
     * Получить View для Presenter.
     * @return View для Presenter.
     */
    abstract fun getPresenterView(): VIEW

    //endregion

    //region ListView listeners

    /**
     * Слушатель scroll событий для [attachmentsListView].
     */
    private val scrollListener:RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener(){
        // Forwards each scroll to the open onScrolled hook so subclasses can react without adding
        // their own listener.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            this@AttachmentListViewerFragment.onScrolled(recyclerView, dx, dy)
        }
    }

    //endregion

    companion object {
        /**
         * Tag used by showAttachmentDetails to find an open or pending details sheet.
         */
        private const val ATTACHMENTS_DETAILS_FRAGMENT_TAG = "attachment_details_fragment_tag"
        /**
         * Tag under which the cancel-adding confirmation dialog is added.
         */
        private const val DIALOG_CANCEL_ADDING_CONFIRMATION_TAG = "cancel_adding_confirmation_dialog_tag"
        /**
         * Must match the code checked in onYes for the confirmation to reach the presenter.
         */
        private const val DIALOG_CANCEL_ADDING_CONFIRMATION_REQUEST_CODE = 1
    }
}
