/*
 * Picks the kind of code that a document line item's serial-number block accepts, based on the
 * document type and the item's product flags. Every type except opening uses one rule. Opening
 * ignores the medicinal flag and gives excise stamps only to strong alcohol.
 */
package ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model

import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclature
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType

fun DocNomenclature.getSupportedSerialNumberType(): SerialNumberType {
    return when (documentType) {
        DocumentType.SHIPPING_INC,
        DocumentType.SHIPPING_OUT,
        DocumentType.INVENTORY,
        DocumentType.WRITE_OFF,
        DocumentType.INSIDE_MOVE,
        DocumentType.IN_ORDER,
        DocumentType.OUT_ORDER,
        DocumentType.IN_WH_BILL,
        DocumentType.OUT_WH_BILL,
        DocumentType.RETURN_OUT,
        DocumentType.RELEASE_ACT -> when {
            // The order of the branches matters: alcoholic beer, marked items and medicinal items
            // get a marking code before the alcohol check runs, so alcoholic beer never gets an
            // excise stamp.
            isAlcoholic && isBeer ||
                isMarkingOrMarkingVeterinary ||
                isMedicinal -> SerialNumberType.MARKING_CODE
            isAlcoholic -> SerialNumberType.EXCISE_STAMP
            else -> SerialNumberType.SERIAL_NUMBER
        }
        // In an opening document, an unmarked medicinal item falls through to a serial number, and
        // alcohol that is not strong also gets a serial number.
        DocumentType.OPENING -> when {
            isAlcoholic && isBeer ||
                isMarkingOrMarkingVeterinary -> SerialNumberType.MARKING_CODE
            isStrongAlcohol -> SerialNumberType.EXCISE_STAMP
            else -> SerialNumberType.SERIAL_NUMBER
        }
    }
}
