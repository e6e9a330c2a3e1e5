package ru.gardetra.sbis.catalog_screens.contract.dependency

import io.reactivex.Maybe
import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature
import ru.gardetra.sbis.catalog_common.AlertDialogInterfaceDefault
import ru.gardetra.sbis.catalog_common.TooltipInterfaceDefault
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService
import ru.gardetra.sbis.catalog_common.view.AlertDialogInterface
import ru.gardetra.sbis.catalog_common.view.TooltipInterface
import ru.gardetra.sbis.catalog_decl.warehouse.CurrentWarehouseProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Зависимости модуля экранов каталога; необязательные имеют значения по умолчанию.
 */
interface CatalogScreenModuleDependencies {

    val loginInterface: LoginInterface

    fun alertDialogInterface(): AlertDialogInterface = AlertDialogInterfaceDefault()

    fun tooltipInterface(): TooltipInterface = TooltipInterfaceDefault()

    /** Сканер штрихкодов; null - сканера нет. */
    fun getBarcodeFeature(): BarcodeFeature? = null

    /** Текущий склад пользователя; по умолчанию склада нет. */
    fun getCurrentWarehouseProvider(): CurrentWarehouseProvider = object : CurrentWarehouseProvider {
        override fun getCurrentWarehouseIdRx(): Maybe<Long> = Maybe.empty()
    }

    /** Сервис данных каталога приложения; null - сервис модуля. */
    fun catalogDataService(): CatalogDataService? = null
}
