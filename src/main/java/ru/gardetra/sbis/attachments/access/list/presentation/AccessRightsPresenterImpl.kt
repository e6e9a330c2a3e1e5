/*
 * Presents the access rights of one attachment and lets the user edit a right or grant access to
 * newly chosen people and subdivisions. The list loads through the base two-way pagination
 * presenter with the injected command and filter. processUpdatingDataListResult also decides
 * whether the provide button shows. Granting runs in order: the provide click opens the selection
 * screen when online, the manager's selection-done stream calls onSelectionResult, the use case
 * runs with a progress dialog, and then the list reloads. progressVisible and provideButtonVisible
 * persist while no view is attached, and attachView reapplies them.
 */
package ru.gardetra.sbis.attachments.access.list.presentation

import android.os.Bundle
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable
import javax.inject.Inject
import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.access.control.data.provide.ProvideAccessRightsUseCase
import ru.gardetra.sbis.attachments.base.presentation.showErrorStub
import ru.gardetra.sbis.attachments.base.presentation.showNoDataStub
import ru.gardetra.sbis.attachments.base.presentation.showNoInternetStub
import ru.gardetra.sbis.attachments.generated.AccessRightsFilter
import ru.gardetra.sbis.attachments.generated.AccessSubject
import ru.gardetra.sbis.attachments.generated.AccessSubjectType
import ru.gardetra.sbis.attachments.generated.AttachmentException
import ru.gardetra.sbis.attachments.ui.utils.safeThrow
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.communication_decl.recipient_selection.RecipientSelectionFilter
import ru.gardetra.sbis.communication_decl.recipient_selection.RecipientSelectionFilterKeys
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.ListAbstractTwoWayPaginationPresenter
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ListObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.recipient_selection.profile.ui.resultmanager.RecipientSelectionResultData
import ru.gardetra.sbis.recipient_selection.profile.ui.resultmanager.RecipientSelectionResultManager
import timber.log.Timber

/** Presenter implementation for access right list. */
internal class AccessRightsPresenterImpl @Inject constructor(
    subscriptionManager: SubscriptionManager,
    networkUtils: NetworkUtils,
    uiFilter: AccessRightsUIFilter,
    private val resourceProvider: ResourceProvider,
    private val listObservableCommand: ListObservableCommand<AccessRightsUiResult, AccessRightsFilter>,
    private val selectionResultManager: RecipientSelectionResultManager?,
    private val provideAccessRightsUseCase: ProvideAccessRightsUseCase
) : ListAbstractTwoWayPaginationPresenter<AccessRightsView, AccessRightVM, AccessRightsUIFilter, AccessRightsFilter>(
    uiFilter, subscriptionManager, networkUtils
), AccessRightsPresenter {

    /**
     * Holds the selection-done subscription made in init; it is released in onDestroy.
     */
    private val disposables = CompositeDisposable()
    /**
     * Setting a new grant request disposes the previous one, so at most one grant request is
     * subscribed at a time.
     */
    private val provideDisposable = SerialDisposable()

    init {
        // Subscribes for the presenter's whole life, view or not; with a null manager no selection
        // results arrive and the provide button stays hidden.
        selectionResultManager?.let { manager ->
            disposables.add(manager.getSelectionDoneObservable().subscribe(this::onSelectionResult))
        }
    }

    override fun onAccessRightClick(accessRightVM: AccessRightVM) {
        // Clicks while no view is attached are ignored.
        val view = mView ?: return
        // Editing needs a connection; offline, only a toast is shown.
        if (mNetworkUtils.isConnected) {
            view.showChangeAccessRightContent(accessRightVM.rawModel)
        } else {
            view.showToast(resourceProvider.getString(R.string.attachments_access_right_changing_network_error))
        }
    }

    override fun onChangeAccessRightContentClosed() {
        // Reset reload so changes made in the edit screen appear in the list.
        updateDataList(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
        // Cancels any grant still running so its callbacks no longer drive the view after
        // destruction.
        provideDisposable.dispose()
    }

    override fun onExpireDateTimeIconClick(accessRightVM: AccessRightVM) {
        // Rights without an expiry date produce no toast.
        val expireDateTime = accessRightVM.expireDateTime ?: return
        val view = mView ?: return
        view.showToast(
            resourceProvider.getString(
                R.string.attachments_access_right_expire_datetime_desc,
                DateFormatUtils.formatDateOrTimeWithTodayOnlyTime(
                    expireDateTime,
                    DateFormatTemplate.WITHOUT_YEAR_SPLIT_BY_COMMA, DateFormatTemplate.WITH_YEAR_SPLIT_BY_COMMA
                )
            )
        )
    }

    override fun onProvideBtnClick() {
        val view = mView ?: return
        if (mNetworkUtils.isConnected) {
            view.showSelectionSubjectsScreen(createSelectionFilter())
        } else {
            view.showToast(resourceProvider.getString(R.string.attachments_access_right_provide_network_error))
        }
    }

    override fun getEmptyViewErrorId(): Int = R.string.attachments_access_right_list_is_empty

    override fun displayViewState(view: AccessRightsView) {
        super.displayViewState(view)
        // Redisplaying view state also pushes the current list and offset to the view.
        view.updateDataList(dataList, mDataListOffset)
    }

    override fun getListObservableCommand(): ListObservableCommand<AccessRightsUiResult, AccessRightsFilter> =
        listObservableCommand

    /**
     * With the maximum page size the whole list comes as one page; auto-loading and newer
     * pagination are off below, so no further pages are requested.
     */
    override fun getPageSize(): Int = Int.MAX_VALUE

    override fun processUpdatingDataListError(error: Throwable) {
        val view = mView ?: return
        // Errors become stubs only when the list would be empty; with items on screen the error is
        // dropped.
        if (isEmptyStubNeeded()) {
            when (error) {
                is NetworkException -> view.showNoInternetStub()
                is AttachmentException -> view.showErrorStub(
                    R.string.attachments_access_right_list_error,
                    error.errorUserMessage
                )
                else -> {
                    // Only unexpected error types are logged before the generic stub.
                    Timber.e(error)
                    view.showErrorStub()
                }
            }
        }
    }

    override fun processUpdatingDataListResult(pagedListResult: PagedListResult<AccessRightVM>, reset: Boolean) {
        super.processUpdatingDataListResult(pagedListResult, reset)
        if (pagedListResult is AccessRightsUiResult) {
            // Both conditions are needed: canProvide true with a null manager still hides the
            // button, since no selection result could ever arrive.
            provideButtonVisible = pagedListResult.canProvide && selectionResultManager != null
            updateProvideButton()
        } else {
            // Not our PagedListResult!
            safeThrow(IllegalStateException("PagedListResult is not AccessRightsUiResult"))
        }
    }

    /**
     * The list, offset and total arguments are not used; emptiness is judged by isEmptyStubNeeded
     * alone.
     */
    override fun showEmptyViewIfNeeded(view: AccessRightsView, list: List<AccessRightVM>?, offset: Int, totalCount: Int) {
        if (isEmptyStubNeeded()) {
            view.showNoDataStub(offset)
        }
    }

    override fun attachView(view: AccessRightsView) {
        super.attachView(view)
        // Reapplies stored progress and button state to a newly attached view.
        updateProgressDialog()
        updateProvideButton()
    }

    override fun isNeedAutoLoadingNextPage(): Boolean = false

    override fun isNeedToDisplayViewState(): Boolean = true

    override fun isNewerPaginationSupported(): Boolean = false

    private fun isEmptyStubNeeded(): Boolean {
        // A stub is needed only once prepared, with no sync or older-page loading under way, no
        // newer page pending and a null or empty list.
        return mPrepared && !mShowSyncProcess && !mShowOlderProgress && !mHasNewerPage && dataList.isNullOrEmpty()
    }

    /**
     * The selection screen excludes working groups and sets no practical limit on how many
     * subjects can be picked.
     */
    private fun createSelectionFilter() = RecipientSelectionFilter(Bundle().apply {
        putBoolean(RecipientSelectionFilterKeys.CONTAINS_WORKING_GROUPS.key(), false)
        putInt(RecipientSelectionFilterKeys.RESULT_MAX_COUNT.key(), Integer.MAX_VALUE)
    })

    private fun onProvideFinished() {
        // Runs from doFinally, so the dialog hides after success, error or disposal.
        progressVisible = false
        updateProgressDialog()
    }

    private fun onProvideStarted(disposable: Disposable) {
        // Runs on subscription, before the request starts, so the dialog shows for the whole
        // request.
        progressVisible = true
        updateProgressDialog()
    }

    private fun onProvideSucceeded() {
        mView?.showToast(resourceProvider.getString(R.string.attachments_access_right_provide_completed))
        // Reloads with reset so the granted rights appear.
        updateDataList(true)
    }

    /**
     * Network errors reuse the offline provide message; AttachmentException shows its own user
     * message.
     */
    private fun showProvideError(e: Throwable) {
        mView?.showToast(
            when (e) {
                is NetworkException -> resourceProvider.getString(R.string.attachments_access_right_provide_network_error)
                is AttachmentException -> e.errorUserMessage
                else -> resourceProvider.getString(R.string.attachments_access_right_provide_unknown_error)
            }
        )
    }

    private fun onSelectionResult(selectionResultData: RecipientSelectionResultData) {
        // Only result code 1 is processed; any other result is ignored and left in the manager.
        if (selectionResultData.getResultCode() != 1) return
        selectionResultManager?.clearSelectionResult()
        val accessSubjects = mutableListOf<AccessSubject>()
        // Contacts become PERSON subjects and groups SUBDIVISION subjects; two contacts and one
        // group give three subjects in that order.
        accessSubjects.addAll(selectionResultData.getContactUuids().map {AccessSubject(it).apply { type = AccessSubjectType.PERSON } })
        accessSubjects.addAll(selectionResultData.getGroupUuids().map {AccessSubject(it).apply { type = AccessSubjectType.SUBDIVISION } })
        // An empty selection sends no request.
        if (accessSubjects.isNotEmpty()) {
            // Uses the attachment id from the current filter.
            provideDisposable.set(provideAccessRightsUseCase
                .provideAccessRights(mFilter.attachmentId.localId, accessSubjects)
                .doOnSubscribe(::onProvideStarted)
                .doFinally(::onProvideFinished)
                .subscribe(::onProvideSucceeded, ::showProvideError)
            )
        }
    }

    /**
     * Kept so attachView can restore the dialog after the view is recreated.
     */
    private var progressVisible = false

    private fun updateProgressDialog() {
        val view = mView ?: return
        if (progressVisible) {
            view.showProgressDialog()
        } else {
            view.hideProgressDialog()
        }
    }

    /**
     * Set from each load result and reapplied on every attach.
     */
    private var provideButtonVisible = false

    private fun updateProvideButton() {
        val view = mView ?: return
        if (provideButtonVisible) {
            view.showProvideBtn()
        } else {
            view.hideProvideBtn()
        }
    }
}
