package ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel

import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclature

@BarcodePopupVmDSLMarker
class BarcodePopupVmBuilder(
    val isError: Boolean,
    val processed: IntRange,
    var blocking: Boolean,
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
        isBlocking = blocking,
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

/**
 * Создает [BarcodePopupVmBuilder], не вызывая у него построение [BarcodePopupVm].
 *
 * @param isError - флаг, указывающий, является ли сообщение ошибкой.
 * @param processed        - обработанный срез сканируемых ШК.
 * @param nextBarcodePopup - следующий попап, показываемый после текущего.
 * @param temporary - если true, то попап временный.
 * @param block - реализация DSL билдера.
 */
fun barcodePopupBuilderOf(
    isError: Boolean,
    isBlocking: Boolean,
    processed: IntRange,
    canCloseCamera: Boolean,
    canCloseScreen: Boolean,
    changedConfirmationStatus: Boolean,
    documentCreated: Boolean,
    temporary: Boolean,
    nextBarcodePopup: BarcodePopupVm?,
    block: BarcodePopupVmBuilder.() -> Unit
): BarcodePopupVmBuilder =
    BarcodePopupVmBuilder(
        isError = isError,
        processed = processed,
        blocking = isBlocking,
        canCloseCamera = canCloseCamera,
        changedConfirmationStatus = changedConfirmationStatus,
        canCloseScreen = canCloseScreen,
        documentCreated = documentCreated,
        temporary = temporary,
        nextBarcodePopup = nextBarcodePopup
    ).apply(block)

/**
 * Ошибка сканирования, созданная через [BarcodePopupVmBuilder].
 *
 * @param processed      - обработанный срез сканируемых ШК.
 * @param isBlocking     - флаг, указывающий заблокировано ли сканирование.
 * @param temporary - если true, то попап временный.
 * @param block - реализация DSL билдера.
 */
fun barcodePopupErrorOf(
    processed: IntRange,
    isBlocking: Boolean,
    temporary: Boolean,
    nextBarcodePopup: BarcodePopupVm?,
    block: BarcodePopupVmBuilder.() -> Unit
): BarcodePopupVm =
    barcodePopupOf(
        isError = true,
        isBlocking = isBlocking,
        processed = processed,
        canCloseCamera = false,
        canCloseScreen = false,
        changedConfirmationStatus = false,
        documentCreated = false,
        temporary = temporary,
        nextBarcodePopup = nextBarcodePopup,
        block = block
    )

/**
 * Нормальное уведомление, созданная через [BarcodePopupVmBuilder].
 *
 * @param processed      - обработанный срез сканируемых ШК.
 * @param nextBarcodePopup - следующий попап, показываемый после текущего.
 * @param temporary - если true, то попап временный.
 * @param block - реализация DSL билдера.
 */
fun barcodePopupSuccessOf(
    processed: IntRange,
    canCloseCamera: Boolean,
    canCloseScreen: Boolean,
    changedConfirmationStatus: Boolean,
    documentCreated: Boolean,
    temporary: Boolean,
    nextBarcodePopup: BarcodePopupVm?,
    block: BarcodePopupVmBuilder.() -> Unit
) = barcodePopupOf(
    isError = false,
    isBlocking = false,
    processed = processed,
    canCloseCamera = canCloseCamera,
    canCloseScreen = canCloseScreen,
    changedConfirmationStatus = changedConfirmationStatus,
    documentCreated = documentCreated,
    temporary = temporary,
    nextBarcodePopup = nextBarcodePopup,
    block = block
)

/**
 * DSL билдер для [BarcodePopupVmBuilder].
 *
 * @param isError - флаг, указывающий, является ли сообщение ошибкой.
 * @param processed        - обработанный срез сканируемых ШК.
 * @param nextBarcodePopup - следующий попап, показываемый после текущего.
 * @param temporary - если true, то попап временный.
 * @param block - реализация DSL билдера.
 */
fun barcodePopupOf(
    isError: Boolean,
    isBlocking: Boolean,
    processed: IntRange,
    canCloseCamera: Boolean,
    canCloseScreen: Boolean,
    changedConfirmationStatus: Boolean,
    documentCreated: Boolean,
    temporary: Boolean,
    nextBarcodePopup: BarcodePopupVm?,
    block: BarcodePopupVmBuilder.() -> Unit
): BarcodePopupVm =
    BarcodePopupVmBuilder(
        isError = isError,
        processed = processed,
        blocking = isBlocking,
        canCloseCamera = canCloseCamera,
        changedConfirmationStatus = changedConfirmationStatus,
        canCloseScreen = canCloseScreen,
        documentCreated = documentCreated,
        temporary = temporary,
        nextBarcodePopup = nextBarcodePopup
    ).apply(block).build()

/**
 * Добавляет пакетные кнопки в [BarcodePopupVmBuilder] для ошибки,
 * если обработано больше одного ШК.
 *
 * @param continueTitle - заголовок кнопки [BarcodePopupVmButtonsBuilder.btnContinue].
 * @param stopTitle - заголовок кнопки [BarcodePopupVmButtonsBuilder.btnStop].
 */
fun BarcodePopupVmBuilder.batchActionsIfNeed(
    continueTitle: String,
    stopTitle: String,
    @ActionCodeDef continueActionCode: Int = 0,
    @ActionCodeDef stopActionCode: Int = 0
) {
    // Batch buttons appear only for an error that covers more than one barcode. An empty range
    // such as 5..4, or a single one such as 3..3, returns without adding any actions.
    if (!isError || processed.isEmptyOrSingle()) return
    // The order of these calls does not set the button order. BarcodePopupVmButtonsBuilder.build
    // always lists continue before stop.
    actions {
        btnContinue(continueTitle, continueActionCode)
        btnStop(stopTitle, stopActionCode)
    }
}

/**
 * Добавляет deepLink на конкретный товар.
 *
 * @param [docNomenclature] - конкретный товар для него установится deeplink.
 */
fun BarcodePopupVmTitleBuilder.deepLinkOf(docNomenclature: DocNomenclature) {
    deepLink(BarcodePopupDeepLink.ToDocNomenclature(docNomenclature))
}

/**
 * Добавляет обычный subtitle.
 *
 * @param [value] - конкретный текст подзаголовка.
 */
fun BarcodePopupVmBuilder.pureSubtitle(value: String) {
    // Only the main text is set, so the subtitle's secondary text stays null.
    subtitle {
        // `this.` is required because the parameter `value` shadows the builder property. Without
        // it, the line would try to assign to the read-only parameter.
        this.value = value
    }
}

/**
 * Добавляет обычный subtitle2.
 *
 * @param [value] - конкретный текст подзаголовка2.
 */
fun BarcodePopupVmBuilder.pureSubtitle2(value: String) {
    subtitle2 {
        this.value = value
    }
}

/**
 * Добавляет простое значение для заголовка.
 *
 * @param [value] - конкретное значение для заголовка.
 * @param [maxLines] - максимальное количество строк.
 */
fun BarcodePopupVmBuilder.pureTitle(value: String, maxLines: Int = MAX_TITLE_LINES) {
    // If the caller gives no limit, maxLines falls back to MAX_TITLE_LINES, which is 5 lines.
    title {
        this.value = value
        this.maxLines = maxLines
    }
}
