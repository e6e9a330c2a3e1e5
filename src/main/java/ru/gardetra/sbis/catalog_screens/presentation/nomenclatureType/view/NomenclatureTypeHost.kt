/*
 * Lists the callbacks that a catalogue level sends to its host: close, open a folder, or pick a
 * type.
 */
package ru.gardetra.sbis.catalog_screens.presentation.nomenclatureType.view

import ru.gardetra.sbis.catalog_common.data.NomenclatureTypeModel

/**
 * Хост уровней справочника видов номенклатуры.
 */
internal interface NomenclatureTypeHost {

    fun clickClose()

    fun clickFolder(model: NomenclatureTypeModel)

    fun clickNomenclature(model: NomenclatureTypeModel)
}
