/*
 * Picks the empty-state stub for the employee selector. The returned factory checks connectivity
 * first, then branches on the kind of selector info, using the stub builders from the same
 * package.
 */
package ru.gardetra.sbis.recipient_selection.employeenew.data

import android.content.Context

import ru.gardetra.sbis.common.generated.ErrorCode
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.design.selection.ui.contract.AllItemsSelected
import ru.gardetra.sbis.design.selection.ui.contract.Data
import ru.gardetra.sbis.design.selection.ui.contract.NoData
import ru.gardetra.sbis.design.selection.ui.contract.SelectorStubContentProvider
import ru.gardetra.sbis.design.selection.ui.contract.SelectorStubInfo
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.profile_service.models.employee.EmployeeSearchResult

internal class EmployeeStubContentProvider : SelectorStubContentProvider<EmployeeSearchResult> {

    /**
     * The null check on info runs only when the returned lambda is invoked with a Context, so a
     * null info passes here and throws IllegalArgumentException later. Connectivity is likewise
     * read at that call, not when the factory is created.
     */
    override fun provideStubViewContentFactory(
        info: SelectorStubInfo<EmployeeSearchResult>?
    ): (Context) -> StubViewContent = { context ->
        val data = requireNotNull(info)
        if (!NetworkUtils.isConnected(context)) {
            StubViewCase.NO_CONNECTION.content
        } else {
            when (data) {
                is Data -> {
                    getStubContentForResult(data.data)
                }
                AllItemsSelected -> {
                    createAllItemsSelectedStubContent()
                }
                NoData -> {
                    createSbisErrorStubContent()
                }
            }
        }
    }

    /**
     * Only a NETWORK_ERROR status maps to the no-connection stub; every other error code falls to
     * the no-filter-results stub.
     */
    private fun getStubContentForResult(result: EmployeeSearchResult): StubViewContent {
        return when (result.status.errorCode) {
            ErrorCode.NETWORK_ERROR -> StubViewCase.NO_CONNECTION.content
            else -> StubViewCase.NO_FILTER_RESULTS.content
        }
    }
}
