/*
 * Decodes a barcode string into an EanWeight via a lazily obtained BarCodesController on the IO
 * dispatcher, converting non-null results with BarCodesMapper.
 */
package ru.gardetra.sbis.wrhdoc.domain

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.catalog.generated.BarCodesController
import ru.gardetra.sbis.wrhdoc.data.mapper.BarCodesMapper
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.EanWeight

internal class BarcodeServiceImpl : BarcodeService {

    /**
     * Obtained on first use rather than when the service is constructed.
     */
    private val barCodesController: Lazy<BarCodesController> = lazy {
        BarCodesController.instance()
    }

    fun getBarCodesController(): BarCodesController = barCodesController.value

    override suspend fun decodeEanWithWeight(barcode: String): EanWeight? = withContext(Dispatchers.IO) {
        // A null from the controller returns null and skips the mapper.
        getBarCodesController().decodeEanWithWeight(barcode)?.let {
            BarCodesMapper.convert(it)
        }
    }
}
