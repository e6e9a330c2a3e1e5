/*
 * Maps a document's product type (ALCO, DRUGS, MARKED, INVALID) between the generated and
 * presentation ProductType enums, one to one in both directions. convertDoc uses the
 * generated-to-presentation overload.
 */
package ru.gardetra.sbis.wrhdoc.data.mapper

import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.ProductType

/**
 * Маперы методы для преобразования [ProductType]
 */
internal object ProductTypeMapper {

    /**
     * INVALID is passed through as a value and is not turned into null or an error.
     */
    fun convert(productType: ru.gardetra.sbis.warehouse.docs.generated.ProductType): ProductType =
        when (productType) {
            ru.gardetra.sbis.warehouse.docs.generated.ProductType.ALCO -> ProductType.ALCO
            ru.gardetra.sbis.warehouse.docs.generated.ProductType.DRUGS -> ProductType.DRUGS
            ru.gardetra.sbis.warehouse.docs.generated.ProductType.MARKED -> ProductType.MARKED
            ru.gardetra.sbis.warehouse.docs.generated.ProductType.INVALID -> ProductType.INVALID
        }

    /**
     * The when is exhaustive, so a new member on either enum must be mapped here before the code
     * compiles.
     */
    fun convert(productType: ProductType): ru.gardetra.sbis.warehouse.docs.generated.ProductType =
        when (productType) {
            ProductType.ALCO -> ru.gardetra.sbis.warehouse.docs.generated.ProductType.ALCO
            ProductType.DRUGS -> ru.gardetra.sbis.warehouse.docs.generated.ProductType.DRUGS
            ProductType.MARKED -> ru.gardetra.sbis.warehouse.docs.generated.ProductType.MARKED
            ProductType.INVALID -> ru.gardetra.sbis.warehouse.docs.generated.ProductType.INVALID
        }
}
