/*
 * Maps an attachment error status to stub content and wraps it in a RefreshErrorStub, whose
 * overlapping flag is set only for NOT_FOUND and IS_SIGNED_BY_USER. The same factory also builds
 * the access-denied and malware stubs directly. The top-level functions return stock stub cases
 * that the mapping reuses.
 */
package ru.gardetra.sbis.attachments.viewer.presentation

import dagger.Reusable
import javax.inject.Inject
import ru.gardetra.sbis.attachments.base.presentation.error.RefreshErrorStub
import ru.gardetra.sbis.attachments.generated.AttachmentExceptionStatus
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.stubview.IconStubContent
import ru.gardetra.sbis.design.stubview.R
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Фабрика заглушек вьювера вложений.
 */
@Reusable
internal class AttachmentViewerStubContentFactory @Inject constructor() {

    /**
     * Создаёт заглушку по статусу ошибки вложения [exceptionStatus].
     */
    fun createStub(
        exceptionStatus: AttachmentExceptionStatus,
        onIsSignedByUserErrorContinue: (() -> Unit)? = null,
    ): RefreshErrorStub {
        // Any status besides these four falls back to the generic SBIS_ERROR content.
        val content = when (exceptionStatus) {
            // The continue callback is passed through; when it is null, the stub has no action.
            AttachmentExceptionStatus.IS_SIGNED_BY_USER -> accessDeniedStub(onIsSignedByUserErrorContinue)
            AttachmentExceptionStatus.SERVICE_UNAVAILABLE -> serviceUnavailableStub()
            AttachmentExceptionStatus.NOT_FOUND -> StubViewCase.PAGE_NOT_FOUND.content
            AttachmentExceptionStatus.NO_INTERNET -> noInternetViewerStub()
            else -> StubViewCase.SBIS_ERROR.content
        }
        // Example: NO_INTERNET gives false and NOT_FOUND gives true.
        val shouldRefreshOnError = exceptionStatus in listOf(
            AttachmentExceptionStatus.NOT_FOUND,
            AttachmentExceptionStatus.IS_SIGNED_BY_USER
        )
        return RefreshErrorStub(
            stubContent = content,
            isOverlappingContent = shouldRefreshOnError
        )
    }

    /**
     * Заглушка отсутствия доступа к вложению.
     */
    fun accessDeniedStub(onContinue: (() -> Unit)? = null): StubViewContent = onContinue?.let {
        // With a callback, the stub shows the combined details text and one action mapping the
        // option string to the callback. Without one, it shows the plain description and no
        // actions.
        ResourceImageStubContent(
            icon = R.drawable.stub_view_etc,
            messageRes = ru.gardetra.sbis.attachments.R.string.attachments_viewer_access_denied_error_title,
            detailsRes = ru.gardetra.sbis.attachments.R.string.attachments_viewer_access_denied_error_combined,
            actions = mapOf(
                ru.gardetra.sbis.attachments.R.string.attachments_viewer_access_denied_error_option to it
            )
        )
    } ?: ResourceImageStubContent(
        icon = R.drawable.stub_view_etc,
        messageRes = ru.gardetra.sbis.attachments.R.string.attachments_viewer_access_denied_error_title,
        detailsRes = ru.gardetra.sbis.attachments.R.string.attachments_viewer_access_denied_error_desc,
    )

    /**
     * Заглушка вредоносного файла.
     */
    fun malwareStub(): StubViewContent = IconStubContent(
        stubIcon = SbisMobileIcon.Icon.smi_bug,
        iconColorRes = ru.gardetra.sbis.design.R.color.palette_color_red1,
        iconSizeRes = R.dimen.stub_view_icon_default_size,
        titleRes = ru.gardetra.sbis.attachments.R.string.attachments_viewer_malware_error_title,
    )
}

/**
 * Заглушка недоступного сервиса.
 */
internal fun serviceUnavailableStub(): StubViewContent = StubViewCase.SERVICE_UNAVAILABLE.content

/**
 * Заглушка отсутствия интернета во вьювере.
 */
internal fun noInternetViewerStub(): StubViewContent = StubViewCase.NO_CONNECTION.content
