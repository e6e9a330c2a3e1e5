/*
 * Collects up to four conflict buttons for the barcode popup inside a DSL block and returns them
 * as a list. Each btn call builds its action through createAction and stores it in a slot of its
 * own type, so calling the same kind again replaces the earlier button.
 */
package ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel

/**
 * DSL билдер для списка [BarcodePopupConflictAction].
 */
@BarcodePopupVmDSLMarker
class BarcodePopupVmButtonsBuilder {
    private var okAction: BarcodePopupConflictAction? = null
    private var cancelAction: BarcodePopupConflictAction? = null
    private var continueAction: BarcodePopupConflictAction? = null
    private var stopAction: BarcodePopupConflictAction? = null

    private fun createAction(
        type: ConflictActionType,
        title: String,
        @ActionCodeDef actionCode: Int
    ) = BarcodePopupConflictAction(type, title, actionCode)

    fun btnCancel(title: String, @ActionCodeDef actionCode: Int = 0) {
        cancelAction =
            createAction(ConflictActionType.BTN_CANCEL, title, actionCode)
    }

    fun btnContinue(title: String, @ActionCodeDef actionCode: Int = 0) {
        continueAction =
            createAction(ConflictActionType.BTN_CONTINUE, title, actionCode)
    }

    fun btnOk(title: String, @ActionCodeDef actionCode: Int = 0) {
        okAction =
            createAction(ConflictActionType.BTN_OK, title, actionCode)
    }

    fun btnStop(title: String, @ActionCodeDef actionCode: Int = 0) {
        stopAction =
            createAction(ConflictActionType.BTN_STOP, title, actionCode)
    }

    /**
     * The list order is always OK, cancel, continue, stop, whatever order the calls came in; unset
     * slots are dropped, so a block with no calls gives an empty list.
     */
    fun build() =
        listOfNotNull(okAction, cancelAction, continueAction, stopAction)
}
