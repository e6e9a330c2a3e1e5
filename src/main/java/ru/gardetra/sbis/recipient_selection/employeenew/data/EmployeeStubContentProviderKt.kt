/*
 * Builds the stub contents and error results used by the employee selector. Two factories produce
 * ResourceImageStubContent. Two helpers read a string map of event fields: one detects an error
 * event, and the other turns the error type into an EmployeeSearchResult carrying an error status.
 */
@file:JvmName("EmployeeStubContentProviderKt")

package ru.gardetra.sbis.recipient_selection.employeenew.data

import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.common.generated.ErrorCode
import ru.gardetra.sbis.design.selection.R
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.profile_service.models.employee.EmployeeSearchResult

internal fun createSbisErrorStubContent(): ResourceImageStubContent {
    val svc = StubViewCase.SBIS_ERROR
    return ResourceImageStubContent(
        svc.iconRes,
        svc.messageRes,
        0
    )
}

internal fun createAllItemsSelectedStubContent(): ResourceImageStubContent {
    return ResourceImageStubContent(
        StubViewCase.NO_FILTER_RESULTS.iconRes,
        R.string.selection_all_items_selected,
        0
    )
}

/**
 * Only the exact value "Network" under error_type yields NETWORK_ERROR; a null map or a missing
 * key gives OTHER_ERROR. The result has an empty list, so getStubContentForResult chooses the stub
 * from the code alone.
 */
internal fun createErrorResult(map: Map<String, String>?): EmployeeSearchResult {
    val status = CommandStatus(
        if (map?.get("error_type") == "Network") {
            ErrorCode.NETWORK_ERROR
        } else {
            ErrorCode.OTHER_ERROR
        },
        ""
    )
    return EmployeeSearchResult(ArrayList(), null, false, false, false, status)
}

/**
 * Returns false for a null map or for any event_type other than "error".
 */
internal fun getContainsError(map: Map<String, String>?): Boolean =
    map?.get("event_type") == "error"
