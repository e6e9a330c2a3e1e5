/*
 * Turns scanner outcomes into BarcodePopupVm instances for the scan popup: a serial-number add
 * result paired with its UiMessage, an exception, or a changed nomenclature counter. Each public
 * method opens one of the builder helpers, fills title, subtitles and buttons, and returns the
 * built model. fromAddSerialOptions then adjusts the builder per AddSerialTestCase before calling
 * build(), and stamps the test case on the result. All captions come from resourceProvider. The
 * processedCount range decides, via isEmptyOrSingle, whether batch-related buttons or the quantity
 * editor appear.
 */
package ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel

import androidx.annotation.MainThread
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.warehouse.docs.generated.UiMessage
import ru.gardetra.sbis.warehouse.sn.generated.AddSerialTestCase
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclature
import ru.gardetra.sbis.wrhdoc.presentation.host.isInventory

/**
 * Конвертер модели представления popup сканера
 *
 * Создает модель для работы с представлением popup сканера
 * @property resourceProvider ResourceProvider
 */
class BarcodePopupVmConverter(private val resourceProvider: ResourceProvider) {
    /**
     * Получить модель представления по результату взаимодействия с ТСД
     *
     * @param serialNumberActionInfo SerialNumberActionInfo
     * @param scannerMessage UiMessage
     * @param vm BarcodePopupVm?
     * @param processedCount IntRange
     * @return BarcodePopupVm
     */
    fun fromAddSerialOptions(
        serialNumberActionInfo: SerialNumberActionInfo,
        scannerMessage: UiMessage,
        vm: BarcodePopupVm?,
        processedCount: IntRange
    ): BarcodePopupVm =
        barcodePopupBuilderOf(
            isError = scannerMessage.isError,
            isBlocking = false,
            processed = processedCount,
            canCloseCamera = serialNumberActionInfo.canCloseCamera, //Небходимость закрыть камеру
            canCloseScreen = serialNumberActionInfo.canCloseScreen, //Необходимотсь закрыть экран
            changedConfirmationStatus = false,
            documentCreated = serialNumberActionInfo.documentCreated, //Создался архивный документ
            temporary = scannerMessage.isTemporary,
            nextBarcodePopup = vm,
        ) {
            // The title is always taken from the scanner message, while each subtitle line is
            // added only when the message carries a non-null string for it.
            pureTitle(scannerMessage.title)

            if (scannerMessage.subtitle is String) {
                pureSubtitle(scannerMessage.subtitle.orEmpty())
            }

            if (scannerMessage.subtitle2 is String) {
                pureSubtitle2(scannerMessage.subtitle2.orEmpty())
            }

            // Default OK and cancel captions for batch processing; branches below that open
            // actions { } set their own case-specific captions after this call.
            batchActionsIfNeed(
                resourceProvider.getString(R.string.wrhdoc_popup_btn_ok),
                resourceProvider.getString(R.string.wrhdoc_popup_btn_cancel),
            )
        }.run {
            // run gives access to the builder, so each branch can change flags such as blocking
            // before it calls build(), which produces the returned BarcodePopupVm; the null branch
            // covers a missing test case.
            when (serialNumberActionInfo.testCase) {
                // These results only make the popup blocking and keep the captions set above.
                AddSerialTestCase.WRONG_EGAIS,
                AddSerialTestCase.NOT_RETAIL_WRITE_OFF_NEW_MARK,
                AddSerialTestCase.HAS_WRITEOFF_FOR_INCOME_PACK,
                AddSerialTestCase.HAS_NEW_ALCO_MARKS_FOR_INCOME_PACK -> {
                    blocking = true
                    build()
                }

                // These results use the builder exactly as configured above, with blocking left
                // false.
                AddSerialTestCase.ADDED,
                AddSerialTestCase.ADDED_WITH_DN,
                AddSerialTestCase.NOT_VALID_ALKO_MARK,
                AddSerialTestCase.BAD_CHARS,
                AddSerialTestCase.NOM_NOT_FOUND,
                AddSerialTestCase.ADDED_WITH_DOC,
                AddSerialTestCase.VALIDATION_ERROR,
                AddSerialTestCase.PACK_IN_OPENING -> build()

                // Only these two results raise changedConfirmationStatus, which was passed as
                // false when the builder was opened.
                AddSerialTestCase.ALREADY_CONFIRMED_OK,
                AddSerialTestCase.CONFIRMED -> {
                    changedConfirmationStatus = true
                    build()
                }

                // An already added mark offers delete or an explicit cancel; the continue and stop
                // buttons are added only when isEmptyOrSingle reports false for processedCount.
                AddSerialTestCase.ALREADY_ADDED -> {
                    actions {
                        btnOk(resourceProvider.getString(R.string.wrhdoc_nom_sn_popup_btn_delete))
                        btnCancel(resourceProvider.getString(R.string.wrhdoc_popup_btn_cancel_explicit))

                        if (!processedCount.isEmptyOrSingle()) {
                            btnContinue(resourceProvider.getString(R.string.wrhdoc_popup_btn_ok))
                        }
                        if (!processedCount.isEmptyOrSingle()) {
                            btnStop(resourceProvider.getString(R.string.wrhdoc_popup_btn_cancel))
                        }
                    }

                    build()
                }

                // Same buttons as ALREADY_ADDED except for the cancel caption, and this case also
                // makes the popup blocking.
                AddSerialTestCase.ALREADY_CONFIRMED -> {
                    actions {
                        btnOk(resourceProvider.getString(R.string.wrhdoc_nom_sn_popup_btn_delete))
                        btnCancel(resourceProvider.getString(R.string.wrhdoc_nom_sn_popup_btn_cancel))

                        if (!processedCount.isEmptyOrSingle()) {
                            btnContinue(resourceProvider.getString(R.string.wrhdoc_popup_btn_ok))
                        }

                        if (!processedCount.isEmptyOrSingle()) {
                            btnStop(resourceProvider.getString(R.string.wrhdoc_popup_btn_cancel))
                        }
                    }

                    blocking = true

                    build()
                }

                // A mark bound to another nomenclature offers add or cancel, and for a batch only
                // a stop button, with no continue.
                AddSerialTestCase.HAS_OTHER_NOM -> {
                    actions {
                        btnOk(resourceProvider.getString(R.string.wrhdoc_nom_sn_popup_btn_add))
                        btnCancel(resourceProvider.getString(R.string.wrhdoc_popup_btn_cancel_explicit))

                        if (!processedCount.isEmptyOrSingle()) {
                            btnStop(resourceProvider.getString(R.string.wrhdoc_popup_btn_cancel))
                        }
                    }
                    blocking = true

                    build()
                }

                // Continue and stop are added together under one batch check; the popup is
                // blocking.
                AddSerialTestCase.OLD_AND_NEW_ALCO_MARKS -> {
                    actions {
                        btnOk(resourceProvider.getString(R.string.wrhdoc_popup_btn_ok))
                        btnCancel(resourceProvider.getString(R.string.wrhdoc_popup_btn_cancel_explicit))

                        if (!processedCount.isEmptyOrSingle()) {
                            btnContinue(resourceProvider.getString(R.string.wrhdoc_popup_btn_ok))
                            btnStop(resourceProvider.getString(R.string.wrhdoc_popup_btn_cancel))
                        }

                    }

                    blocking = true

                    build()
                }

                // These results let the user add the mark anyway or decline, with only stop
                // offered for a batch, and all of them block.
                AddSerialTestCase.CONTAIN_IN_OTHER_DN,
                AddSerialTestCase.HAS_WRITEOFF,
                AddSerialTestCase.NOT_VALID_MARK,
                AddSerialTestCase.SN_LIMIT,
                AddSerialTestCase.HAS_NOT_INCOME -> {
                    actions {
                        btnOk(resourceProvider.getString(R.string.wrhdoc_nom_sn_popup_btn_add))
                        btnCancel(resourceProvider.getString(R.string.wrhdoc_nom_sn_popup_btn_add_cancel))

                        if (!processedCount.isEmptyOrSingle()) {
                            btnStop(resourceProvider.getString(R.string.wrhdoc_popup_btn_cancel))
                        }
                    }

                    blocking = true

                    build()
                }

                // Same captions as the group above, but a batch also gets a continue button.
                AddSerialTestCase.HAS_REMAINS -> {
                    actions {
                        btnOk(resourceProvider.getString(R.string.wrhdoc_nom_sn_popup_btn_add))
                        btnCancel(resourceProvider.getString(R.string.wrhdoc_nom_sn_popup_btn_add_cancel))

                        if (!processedCount.isEmptyOrSingle()) {
                            btnContinue(resourceProvider.getString(R.string.wrhdoc_popup_btn_ok))
                            btnStop(resourceProvider.getString(R.string.wrhdoc_popup_btn_cancel))
                        }
                    }
                    blocking = true

                    build()
                }

                // Capacity-limit results do not block; instead they set needCloseCameraAfterCancel
                // so that a cancel also closes the camera.
                AddSerialTestCase.PACKING_CAPACITY_LIMIT_ADD,
                AddSerialTestCase.PACKING_CAPACITY_LIMIT_MOVE -> {
                    actions {
                        btnOk(resourceProvider.getString(R.string.wrhdoc_popup_btn_ok))
                        btnCancel(resourceProvider.getString(R.string.wrhdoc_popup_btn_cancel_explicit))

                        if (!processedCount.isEmptyOrSingle()) {
                            btnContinue(resourceProvider.getString(R.string.wrhdoc_popup_btn_ok))
                        }
                        if (!processedCount.isEmptyOrSingle()) {
                            btnStop(resourceProvider.getString(R.string.wrhdoc_popup_btn_cancel))
                        }
                    }

                    needCloseCameraAfterCancel = true

                    build()
                }
                // With no test case the builder is built as configured above, without
                // case-specific changes.
                null -> build()
            }
        }.also { popupVm ->
            popupVm.addSerialTestCase = serialNumberActionInfo.testCase
        }

    /**
     * Получить модель представления для ошибки
     *
     * @param throwable Throwable
     * @param processedCount IntRange
     * @return BarcodePopupVm
     */
    @MainThread
    fun fromThrowable(throwable: Throwable, processedCount: IntRange): BarcodePopupVm =
        barcodePopupErrorOf(processedCount, false, false, null) {
            // Title fallback order: localizedMessage, then message, then a generic unknown-error
            // string, so the popup never gets a null title.
            pureTitle(
                throwable.localizedMessage ?: throwable.message
                ?: resourceProvider.getString(R.string.wrhdoc_scan_unknown_error)
            )
            // The same batch captions as in fromAddSerialOptions, so an error inside a batch
            // offers the same choices.
            batchActionsIfNeed(
                resourceProvider.getString(R.string.wrhdoc_popup_btn_ok),
                resourceProvider.getString(R.string.wrhdoc_popup_btn_cancel)
            )
        }

    /**
     * Получить модель представления при изменении счетчика номенклатур или серийных номеров
     *
     * @param docNomenclature DocNomenclature
     * @param scannerMessage UiMessage
     * @param processedCount IntRange
     * @param enteredQuantity Double?
     * @return BarcodePopupVm
     */
    @MainThread
    fun updateDocNomenclatureCount(
        docNomenclature: DocNomenclature,
        scannerMessage: UiMessage = UiMessage().apply {
            // When no message is passed, the popup title defaults to the nomenclature name, or
            // empty text if the name is null.
            title = docNomenclature.name.orEmpty()
            // The default message is marked as not being an error.
            isError = false
        },
        processedCount: IntRange = IntRange.EMPTY,
        enteredQuantity: Double? = null
    ): BarcodePopupVm =
        barcodePopupSuccessOf(processedCount, false, false, false, false, false, null) {
            // The title carries a deep link built from docNomenclature, unlike the plain pureTitle
            // used by the other methods.
            title {
                value = scannerMessage.title

                deepLinkOf(docNomenclature)
            }

            // When the nomenclature has an osu object, the counter line is formatted from its
            // count, with 0 if the count is null; otherwise the message's second subtitle is used
            // as is.
            val counterSn = if (docNomenclature.osu != null) {
                resourceProvider.getString(
                    R.string.wrhdoc_barcode_popup_sn_counter,
                    docNomenclature.osu?.count ?: 0L
                )
            } else {
                // This branch may yield null, which then reaches snCounter unchanged.
                scannerMessage.subtitle2
            }

            // An empty or single range, which includes the default IntRange.EMPTY, gets the
            // quantity editor; a batch gets only a text subtitle.
            val emptyOrSingle = processedCount.isEmptyOrSingle()
            if (emptyOrSingle) {
                editorInfo {
                    // The editor is tied to this nomenclature's uuid.
                    docNomUUID = docNomenclature.uuid
                    // Quantity precedence: enteredQuantity, then the subtitle parsed as a number,
                    // then 0.0; for example, null with subtitle "2.5" gives 2.5, and subtitle
                    // "abc" gives 0.0.
                    quantity = enteredQuantity ?: scannerMessage.subtitle?.toDoubleOrNull() ?: 0.0
                    unitName = scannerMessage.mU
                    snCounter = counterSn
                    // Summing in the editor is offered only for inventory document types.
                    supportedSummarize = docNomenclature.documentType.isInventory
                }
            } else if (!emptyOrSingle) {
                // In batch mode the subtitle is shown as plain text, with a null subtitle turned
                // into empty text.
                pureSubtitle(scannerMessage.subtitle.orEmpty())
            }
        }
}
