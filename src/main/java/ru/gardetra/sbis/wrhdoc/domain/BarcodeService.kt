/*
 * Declares suspending decoding of a barcode string into a nullable EanWeight.
 */
package ru.gardetra.sbis.wrhdoc.domain

import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.EanWeight

interface BarcodeService {
    suspend fun decodeEanWithWeight(barcode: String): EanWeight?
}
