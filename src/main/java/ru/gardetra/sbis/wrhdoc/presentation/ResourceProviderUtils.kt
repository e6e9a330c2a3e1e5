/*
 * Helpers on ResourceProvider for network-failure messages. One builds the error popup shown when
 * opening fails without a network connection. The other picks the text to show for a throwable,
 * using a no-connection message for controller network-loss errors and the exception's own message
 * otherwise.
 */
package ru.gardetra.sbis.wrhdoc.presentation

import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.domain.document.isControllerErrorNetworkLoss
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.BarcodePopupVm
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.barcodePopupErrorOf
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.pureSubtitle
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.pureTitle

/**
 * Создать попап ошибки открытия при отсутствии сети.
 */
fun ResourceProvider.createOpeningNetworkPopup(): BarcodePopupVm =
    barcodePopupErrorOf(IntRange.EMPTY, true, false, null) {
        // The title is a fixed string resource.
        pureTitle(getString(R.string.wrhdoc_opening_write_off_error_title))
        // The subtitle joins two string resources with the platform line separator, so they appear
        // on separate lines.
        pureSubtitle(
            getString(R.string.wrhdoc_opening_network_error_subtitle_1) +
                    System.lineSeparator() +
                    getString(R.string.wrhdoc_opening_network_error_subtitle_2)
        )
    }

/**
 * Получить текст ошибки: при потере сети - текст об отсутствии соединения, иначе сообщение исключения.
 */
fun ResourceProvider.getErrorMessage(
    throwable: Throwable
) = if (throwable.isControllerErrorNetworkLoss()) {
    // Network loss always maps to the shared stub view's no-connection title, whatever the
    // exception says.
    getString(ru.gardetra.sbis.design.stubview.R.string.stub_view_no_connection_title)
} else {
    // Every other error falls back to the exception's localized message.
    throwable.localizedMessage
}
