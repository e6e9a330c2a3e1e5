package ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel

import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclature

/**
 * Создает [BarcodePopupVmBuilder], не вызывая у него построение [BarcodePopupVm].
 *
 * @param isError - флаг, указывающий, является ли сообщение ошибкой.
 * @param processed        - обработанный срез сканируемых ШК.
 * @param vm       - текущее состояние [BarcodePopupVm].
 * @param needCloseCamera   - флаг, требуется ли закрывать камеру.
 * @param block - реализация DSL билдера.
 */
fun barcodePopupBuilderOf(
    isError: Boolean,
    isBlocking: Boolean,
    processed: IntRange,
    canCloseCamera: Boolean,
    needCloseCameraAfterCancel: Boolean,
    changedConfirmationStatus: Boolean,
    canCloseScreen: Boolean,
    needCloseCamera: Boolean,
    vm: BarcodePopupVm?,
    block: BarcodePopupVmBuilder.() -> Unit
): BarcodePopupVmBuilder =
    BarcodePopupVmBuilder(
        isError = isError,
        processed = processed,
        isBlocking = isBlocking,
        canCloseCamera = canCloseCamera,
        changedConfirmationStatus = changedConfirmationStatus,
        canCloseScreen = canCloseScreen,
        current = vm,
        needCloseCamera = needCloseCamera,
        needCloseCameraAfterCancel = needCloseCameraAfterCancel
    ).apply(block)

/**
 * Ошибка сканирования, созданная через [BarcodePopupVmBuilder].
 *
 * @param processed      - обработанный срез сканируемых ШК.
 * @param isBlocking     - флаг, указывающий заблокировано ли сканирование.
 * @param needCloseCamera - флаг, требуется ли закрывать камеру.
 * @param block - реализация DSL билдера.
 */
fun barcodePopupErrorOf(
    processed: IntRange,
    isBlocking: Boolean,
    needCloseCamera: Boolean,
    vm: BarcodePopupVm?,
    block: BarcodePopupVmBuilder.() -> Unit
): BarcodePopupVm =
    barcodePopupOf(
        isError = true,
        isBlocking = isBlocking,
        processed = processed,
        canCloseCamera = false,
        needCloseCameraAfterCancel = false,
        changedConfirmationStatus = false,
        canCloseScreen = false,
        vm = vm,
        needCloseCamera = needCloseCamera,
        block = block
    )

/**
 * Нормальное уведомление, созданная через [BarcodePopupVmBuilder].
 *
 * @param processed      - обработанный срез сканируемых ШК.
 * @param vm     - текущее состояние [BarcodePopupVm].
 * @param needCloseCamera - флаг, требуется ли закрывать камеру.
 * @param block - реализация DSL билдера.
 */
fun barcodePopupSuccessOf(
    processed: IntRange,
    canCloseCamera: Boolean,
    needCloseCameraAfterCancel: Boolean,
    changedConfirmationStatus: Boolean,
    canCloseScreen: Boolean,
    needCloseCamera: Boolean,
    vm: BarcodePopupVm?,
    block: BarcodePopupVmBuilder.() -> Unit
) = barcodePopupOf(
    isError = false,
    isBlocking = false,
    processed = processed,
    needCloseCameraAfterCancel = needCloseCameraAfterCancel,
    changedConfirmationStatus = changedConfirmationStatus,
    canCloseCamera = canCloseCamera,
    canCloseScreen = canCloseScreen,
    vm = vm,
    needCloseCamera = needCloseCamera,
    block = block
)

/**
 * DSL билдер для [BarcodePopupVmBuilder].
 *
 * @param isError - флаг, указывающий, является ли сообщение ошибкой.
 * @param processed        - обработанный срез сканируемых ШК.
 * @param vm       - текущее состояние [BarcodePopupVm].
 * @param needCloseCamera   - флаг, требуется ли закрывать камеру.
 * @param block - реализация DSL билдера.
 */
fun barcodePopupOf(
    isError: Boolean,
    isBlocking: Boolean,
    processed: IntRange,
    canCloseCamera: Boolean,
    needCloseCameraAfterCancel: Boolean,
    changedConfirmationStatus: Boolean,
    canCloseScreen: Boolean,
    needCloseCamera: Boolean,
    vm: BarcodePopupVm?,
    block: BarcodePopupVmBuilder.() -> Unit
): BarcodePopupVm =
    BarcodePopupVmBuilder(
        isError = isError,
        processed = processed,
        isBlocking = isBlocking,
        canCloseCamera = canCloseCamera,
        changedConfirmationStatus = changedConfirmationStatus,
        canCloseScreen = canCloseScreen,
        current = vm,
        needCloseCamera = needCloseCamera,
        needCloseCameraAfterCancel = needCloseCameraAfterCancel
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
