package ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.contract

import ru.gardetra.sbis.catalog_screens.presentation.units.list.contract.UnitsNomenclatureStore

/**
 * Экран, который открывает изменение упаковки: даёт хранилище набора единиц.
 */
interface EditPackNomenclatureHostContract {

    /** Хранилище набора единиц, в которое сохраняется упаковка. */
    val store: UnitsNomenclatureStore
}
