/*
 * Paged list result that also carries a ParentFolderData value next to the page data.
 */
package ru.gardetra.sbis.recipient_selection.employee.data

import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.mvp.data.model.PagedListResult

/**
 * The first four arguments go unchanged to PagedListResult; parentFolder is the only addition.
 */
class EmployeeSelectionPagedListResult<DATA>(
    data: List<DATA>,
    status: CommandStatus,
    isFirstPage: Boolean,
    isLastPage: Boolean,
    val parentFolder: ParentFolderData
) : PagedListResult<DATA>(data, status, isFirstPage, isLastPage)
