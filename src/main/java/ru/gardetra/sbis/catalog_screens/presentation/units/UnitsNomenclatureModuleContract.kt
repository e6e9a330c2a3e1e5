package ru.gardetra.sbis.catalog_screens.presentation.units

import ru.gardetra.sbis.catalog_decl.catalog.NavigationEvent
import ru.gardetra.sbis.catalog_decl.catalog.Packs

/**
 * События модуля единиц номенклатуры для других его экранов.
 */
interface UnitsNomenclatureModuleContract {

    /**
     * Изменена базовая единица: [baseUnits] с количеством [qty]; [editableUnits] - изменяемый набор единиц,
     * null - добавляется новый.
     */
    class OnChangedUnits(
        val baseUnits: Packs.Pack,
        val qty: Double?,
        val editableUnits: Packs?
    ) : NavigationEvent
}
