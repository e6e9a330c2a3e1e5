/*
 * Holds the inputs that decide whether filter options exist at all and whether confirmation-based
 * options may be offered.
 */
package ru.gardetra.sbis.wrhdoc.presentation.serial_number_filter

import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType

data class SerialNumberFilterOptionsParams(
    val documentType: DocumentType,
    val isRecordBySerialNumbers: Boolean,
    val isCanOnlyConfirm: Boolean
)
