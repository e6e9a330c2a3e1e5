package ru.gardetra.sbis.catalog_common.events

import ru.gardetra.sbis.catalog_common.data.NomenclatureTypeModel
import ru.gardetra.sbis.catalog_decl.catalog.NavigationEvent

/**
 * Выбрали тип номенклатуры
 * nomenclatureTypeModel - данные о типе
 */
class ChangeTypeNomenclature(val nomenclatureTypeModel: NomenclatureTypeModel) : NavigationEvent
