/*
 * Helpers that build stub content and pass it to showStub: an error stub, a no-connection stub,
 * and two no-data stubs, one taking strings and one taking string resources.
 */
package ru.gardetra.sbis.attachments.base.presentation

import androidx.annotation.StringRes
import ru.gardetra.sbis.design.stubview.R
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase

internal fun ViewShowingStubContent.showErrorStub(
    @StringRes messageRes: Int = StubViewCase.SBIS_ERROR.messageRes,
    message: String? = null
) {
    // Without a message, the predefined SBIS_ERROR content is shown and messageRes is ignored.
    // With a message, the SBIS_ERROR icon is combined with messageRes and that message.
    showStub(
        content = if (message != null) {
            ResourceImageStubContent(
                StubViewCase.SBIS_ERROR.iconRes,
                messageRes,
                message
            )
        } else {
            StubViewCase.SBIS_ERROR.content
        }
    )
}

internal fun ViewShowingStubContent.showNoDataStub(
    message: String,
    description: String? = null
) {
    showStub(
        content = ResourceImageStubContent(
            R.drawable.stub_view_no_data,
            message,
            description
        )
    )
}

internal fun ViewShowingStubContent.showNoInternetStub() {
    showStub(StubViewCase.NO_CONNECTION.content)
}

internal fun ViewShowingStubContent.showNoDataStub(
    @StringRes messageRes: Int,
    @StringRes descriptionRes: Int? = null
) {
    // A missing descriptionRes is passed on as 0.
    showStub(
        content = ResourceImageStubContent(
            R.drawable.stub_view_no_data,
            messageRes,
            descriptionRes ?: 0
        )
    )
}
