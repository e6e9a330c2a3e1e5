/*
 * Implements BarCodesController by wrapping each call to the generated catalog barcode controller
 * in Single.fromCallable. The work therefore runs only on subscription, on the caller's scheduler,
 * and exceptions arrive as onError. Generated results become BarcodeModel through CatalogMapper's
 * barcode type mapping.
 */
package ru.gardetra.sbis.catalog_screens.domain

import io.reactivex.Single

import ru.gardetra.sbis.catalog.generated.BarCodeModel
import ru.gardetra.sbis.catalog.generated.BarCodesController as CatalogBarCodesController
import ru.gardetra.sbis.catalog_common.data.items.CatalogMapper

class BarCodesControllerImpl : BarCodesController {

    /**
     * Created lazily on first use inside a callable, so instance() is not invoked until some
     * Single is subscribed.
     */
    private val controller by lazy { CatalogBarCodesController.instance() }

    companion object {

        /**
         * Shared by getType and parseBarcodeType to map the generated type and code into the
         * domain model.
         */
        fun convert(model: BarCodeModel) = BarCodesController.BarcodeModel(
            type = CatalogMapper.convertBarcodeType(model.type),
            barcode = model.code
        )
    }

    override fun getType(code: String): Single<BarCodesController.BarcodeModel> = Single.fromCallable {
        convert(controller.getBarCodeType(code))
    }

    override fun isEan8Valid(code: String): Single<Boolean> = Single.fromCallable {
        controller.isEan8Valid(code)
    }

    override fun isUpcValid(code: String): Single<Boolean> = Single.fromCallable {
        controller.isUpcValid(code)
    }

    override fun isEan13Valid(code: String): Single<Boolean> = Single.fromCallable {
        controller.isEan13Valid(code)
    }

    override fun isEan14Valid(code: String): Single<Boolean> = Single.fromCallable {
        controller.isEan14Valid(code)
    }

    override fun isEan135Valid(code: String): Single<Boolean> = Single.fromCallable {
        controller.isEan135Valid(code)
    }

    override fun isEan132Valid(code: String): Single<Boolean> = Single.fromCallable {
        controller.isEan132Valid(code)
    }

    /**
     * Delegates to isShortValid, whose name differs from the interface method.
     */
    override fun isShortCode(code: String): Single<Boolean> = Single.fromCallable {
        controller.isShortValid(code)
    }

    /**
     * Parsing runs in the callable and each element is converted in map, so an empty parse result
     * yields an empty list.
     */
    override fun parseBarcodeType(code: String): Single<List<BarCodesController.BarcodeModel>> = Single.fromCallable {
        controller.parceCodesList(code)
    }.map { models -> models.map { convert(it) } }
}
