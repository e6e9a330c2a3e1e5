/*
 * Builds a BarcodePopupTitle in a DSL block: value must be set before build, while the deep link
 * and maxLines are optional.
 */
package ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel

@BarcodePopupVmDSLMarker
class BarcodePopupVmTitleBuilder {
    var value: String? = null
    private var deepLink: BarcodePopupDeepLink? = null
    /**
     * Stays MAX_TITLE_LINES unless the block assigns another count.
     */
    var maxLines: Int = MAX_TITLE_LINES

    fun build() =
        BarcodePopupTitle(
            title = requireNotNull(value),
            deepLink = deepLink,
            maxLines = maxLines
        )

    fun deepLink(deepLink: BarcodePopupDeepLink) {
        this.deepLink = deepLink
    }
}
