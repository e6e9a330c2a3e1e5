/*
 * Maps a task error to stub content. No-internet and no-permissions errors use preset cases. A
 * not-found error shows its own message as the main text, and any other error shows the generic
 * error text with its own message as detail.
 */
package ru.gardetra.sbis.document.impl.utils

import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.tasks.exception.TaskError

internal fun TaskError.toStubViewCase(): StubViewContent {
    return when(this) {
        is TaskError.NoInternet -> StubViewCase.NO_CONNECTION.getContent()
        is TaskError.NoPermissions -> StubViewCase.NO_PERMISSIONS.getContent()
        is TaskError.NotFound -> ResourceImageStubContent(StubViewCase.SBIS_ERROR.iconRes, this.message, null)
        else -> ResourceImageStubContent(StubViewCase.SBIS_ERROR.iconRes, StubViewCase.SBIS_ERROR.messageRes, this.message)
    }
}
