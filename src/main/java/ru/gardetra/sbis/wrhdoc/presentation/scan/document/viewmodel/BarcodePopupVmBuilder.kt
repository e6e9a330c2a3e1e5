package ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel

@BarcodePopupVmDSLMarker
class BarcodePopupVmBuilder(
    val isError: Boolean,
    val processed: IntRange,
    var isBlocking: Boolean,
    private val canCloseCamera: Boolean,
    var changedConfirmationStatus: Boolean,
    private val documentCreated: Boolean,
    private val nextBarcodePopup: BarcodePopupVm?,
    private val temporary: Boolean,
    private val canCloseScreen: Boolean
) {
    private var subtitle: BarcodePopupSubtitle? = null
    private var subtitle2: BarcodePopupSubtitle? = null
    private var title: BarcodePopupTitle? = null
    private var actions: Map<ConflictActionType, BarcodePopupConflictAction>? = null
    private var editorInfo: BarcodePopupInventoryEditorInfo? = null
    var needCloseCameraAfterCancel = false

    /**
     * Throws IllegalArgumentException if title was never set, so call title before build.
     * processed is passed on only when isEmptyOrSingle is false for it; otherwise it becomes null.
     */
    fun build() = BarcodePopupVm(
        title = requireNotNull(title),
        subtitle = subtitle,
        subtitle2 = subtitle2,
        processed = processed.takeUnless(IntRange::isEmptyOrSingle),
        isError = isError,
        isBlocking = isBlocking,
        actions = actions,
        editorInfo = editorInfo,
        canCloseCamera = canCloseCamera,
        changedConfirmationStatus = changedConfirmationStatus,
        documentCreated = documentCreated,
        isTemporary = temporary,
        canCloseScreen = canCloseScreen,
        nextBarcodePopup = nextBarcodePopup,
        needCloseCameraAfterCancel = needCloseCameraAfterCancel
    )

    /**
     * Each call replaces the previously built title; subtitle, subtitle2 and editorInfo are
     * replaced the same way.
     */
    fun title(block: BarcodePopupVmTitleBuilder.() -> Unit) {
        title = BarcodePopupVmTitleBuilder().apply(block).build()
    }

    fun subtitle(block: BarcodePopupVmSubtitleBuilder.() -> Unit) {
        subtitle = BarcodePopupVmSubtitleBuilder().apply(block).build()
    }

    fun subtitle2(block: BarcodePopupVmSubtitleBuilder.() -> Unit) {
        subtitle2 = BarcodePopupVmSubtitleBuilder().apply(block).build()
    }

    /**
     * An empty button list is stored as null rather than an empty map. Buttons sharing a type
     * collapse into one entry, and the last one added wins.
     */
    fun actions(block: BarcodePopupVmButtonsBuilder.() -> Unit) {
        actions = BarcodePopupVmButtonsBuilder()
            .apply(block)
            .build()
            .takeIf { it.isNotEmpty() }
            ?.associateBy { it.type }
    }

    fun editorInfo(block: BarcodePopupVmEditorInfoBuilder.() -> Unit) {
        editorInfo = BarcodePopupVmEditorInfoBuilder().apply(block).build()
    }
}
