/*
 * Drives the redaction list on top of the base two-way pagination presenter, loading through the
 * injected list command. The page size is Int.MAX_VALUE, and both newer-page pagination and
 * auto-loading of the next page are off, so the whole list is requested at once. Empty results and
 * refresh errors both go to showRefreshErrorStub. That method puts a stub on the view only when
 * nothing is loading and the list is empty, or when the stub overlaps content.
 */
package ru.gardetra.sbis.attachments.redactions_list.presentation

import javax.inject.Inject

import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.base.presentation.error.RefreshErrorHandler
import ru.gardetra.sbis.attachments.base.presentation.error.RefreshErrorStub
import ru.gardetra.sbis.attachments.generated.DataRefreshedRedactionCallback
import ru.gardetra.sbis.attachments.generated.RedactionFilter
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListAbstractTwoWayPaginationPresenter
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager

internal class RedactionListPresenterImpl @Inject constructor(
    subscriptionManager: SubscriptionManager,
    networkUtils: NetworkUtils,
    uiFilter: RedactionListUiFilter,
    private val listCommand: BaseListObservableCommand<
            PagedListResult<RedactionVM>,
            RedactionFilter,
            DataRefreshedRedactionCallback
            >,
    private val refreshErrorHandler: RefreshErrorHandler
) : BaseListAbstractTwoWayPaginationPresenter<
        RedactionListView,
        RedactionVM,
        RedactionListUiFilter,
        RedactionFilter,
        DataRefreshedRedactionCallback
        >(uiFilter, subscriptionManager, networkUtils),
    RedactionListPresenter {

    override fun getPageSize(): Int = Int.MAX_VALUE

    override fun getListObservableCommand(): BaseListObservableCommand<
            PagedListResult<RedactionVM>,
            RedactionFilter,
            DataRefreshedRedactionCallback
            > {
        return listCommand
    }

    override fun getEmptyViewErrorId(): Int = R.string.attachments_redaction_list_is_empty

    // This ignores the list and details arguments and always builds a no-data image stub with
    // messageId. The false flag marks the stub as non-overlapping, so it appears only for a null
    // or empty list.
    override fun showEmptyViewIfNeeded(
        view: RedactionListView,
        list: List<RedactionVM>?,
        messageId: Int,
        detailsId: Int
    ) {
        showRefreshErrorStub(
            RefreshErrorStub(
                ResourceImageStubContent(
                    ru.gardetra.sbis.design.stubview.R.drawable.stub_view_no_data,
                    messageId,
                    null
                ),
                false
            )
        )
    }

    override fun isNeedToDisplayViewState(): Boolean = true

    // After the base state is shown, this pushes the held dataList and mDataListOffset to the view
    // again.
    override fun displayViewState(view: RedactionListView) {
        super.displayViewState(view)
        view.updateDataList(dataList, mDataListOffset)
    }

    override fun isNewerPaginationSupported(): Boolean = false

    override fun isNeedAutoLoadingNextPage(): Boolean = false

    override fun getDataRefreshCallback(): DataRefreshedRedactionCallback {
        return object : DataRefreshedRedactionCallback() {
            override fun onEvent(params: HashMap<String, String>) {
                // A non-null stub means the refresh event reported an error under the ErrorCode
                // key. The newer-page and older-progress flags are cleared first so they cannot
                // block showRefreshErrorStub.
                val refreshErrorStub = refreshErrorHandler.handleAsStub(params, "ErrorCode")
                if (refreshErrorStub != null) {
                    mHasNewerPage = false
                    mShowOlderProgress = false
                    showRefreshErrorStub(refreshErrorStub)
                } else {
                    // Without an error, the event goes to the base refresh handling.
                    onRefreshCallback(params)
                }
            }
        }
    }

    private fun showRefreshErrorStub(errorStub: RefreshErrorStub) {
        if (mView != null && mPrepared) {
            // Any running sync, older-page progress or pending newer page suppresses the stub. For
            // example, with mShowSyncProcess true nothing is shown, even for an empty list.
            if (!mShowSyncProcess && !mShowOlderProgress && !mHasNewerPage) {
                val dataList: List<RedactionVM>? = dataList
                if (dataList == null || dataList.isEmpty() || errorStub.isOverlappingContent) {
                    mView!!.showStub(errorStub.stubContent)
                }
            }
        }
    }

}
