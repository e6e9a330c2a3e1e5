/*
 * Drives the signature list through the shared two-way pagination base presenter and supplies the
 * injected list command as its data source. Paging is effectively off: one page of Int.MAX_VALUE
 * items, no automatic next page and no newer-page loading. Refresh events are checked by
 * RefreshErrorHandler, and a resulting stub is shown through showErrorStub. An empty result is
 * also turned into a no-data stub.
 */
package ru.gardetra.sbis.attachments.signature_list.presentaton

import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.base.presentation.error.RefreshErrorHandler
import ru.gardetra.sbis.attachments.base.presentation.error.RefreshErrorStub
import ru.gardetra.sbis.attachments.generated.DataRefreshedSignInfoCallback
import ru.gardetra.sbis.attachments.generated.SignFilter
import ru.gardetra.sbis.attachments.signature_list.presentaton.viewmodel.SignatureVM
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListAbstractTwoWayPaginationPresenter
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import java.util.HashMap
import javax.inject.Inject

/**
 * The implementation of the list presenter for signatures.
 */
class SignatureListPresenterImpl @Inject constructor(
    subscriptionManager: SubscriptionManager,
    networkUtils: NetworkUtils,
    uiFilter: SignatureListUiFilter,
    private val listCommand: BaseListObservableCommand<PagedListResult<SignatureVM>, SignFilter, DataRefreshedSignInfoCallback>,
    private val refreshErrorHandler: RefreshErrorHandler
) : BaseListAbstractTwoWayPaginationPresenter<SignatureListView, SignatureVM, SignatureListUiFilter, SignFilter, DataRefreshedSignInfoCallback>(uiFilter, subscriptionManager, networkUtils),
    SignatureListPresenter {

    override fun displayViewState(view: SignatureListView) {
        super.displayViewState(view)
        // Pushes the cached list and offset again after the base state, so a view that attaches
        // again receives the data already loaded.
        view.updateDataList(dataList, mDataListOffset)
    }

    override fun getListObservableCommand(): BaseListObservableCommand<PagedListResult<SignatureVM>, SignFilter, DataRefreshedSignInfoCallback> {
        return listCommand
    }

    override fun getDataRefreshCallback(): DataRefreshedSignInfoCallback {
        return object : DataRefreshedSignInfoCallback() {
            override fun onEvent(params: HashMap<String, String>)  {
                // let returns Unit when a stub exists, so the stub is shown and onRefreshCallback
                // is skipped; only a null from handleAsStub reaches the elvis branch.
                refreshErrorHandler.handleAsStub(params)?.let {
                    showErrorStub(it)
                } ?: onRefreshCallback(params)
            }
        }
    }

    override fun showEmptyViewIfNeeded(
        view: SignatureListView,
        data: List<SignatureVM>?,
        param: Int,
        offset: Int
    ) {
        // data and offset are unused; param goes into the stub content, and false marks the stub
        // as not overlapping content.
        showErrorStub(
            RefreshErrorStub(
                ResourceImageStubContent(
                    ru.gardetra.sbis.design.stubview.R.drawable.stub_view_no_data,
                    param,
                    null
                ),
                false
            )
        )
    }

    private fun showErrorStub(stub: RefreshErrorStub) {
        // Nothing is shown without an attached view, before preparation, or while sync, older-page
        // progress or a newer page is pending.
        if (mView != null && mPrepared && !mShowSyncProcess && !mShowOlderProgress && !mHasNewerPage
        ) {
            val dataList = dataList
            // Over existing items only an overlapping stub is shown; the no-data stub, built with
            // false, appears only when the list is null or empty.
            if (dataList == null || dataList.isEmpty() || stub.isOverlappingContent) {
                mView!!.showStub(stub.stubContent)
            }
        }
    }

    override fun getPageSize(): Int {
        return Int.MAX_VALUE
    }

    override fun isNeedAutoLoadingNextPage(): Boolean = false

    override fun getEmptyViewErrorId(): Int {
        return R.string.attachments_signature_list_is_empty
    }

    override fun isNeedToDisplayViewState(): Boolean = true

    override fun isNewerPaginationSupported(): Boolean = false

}
