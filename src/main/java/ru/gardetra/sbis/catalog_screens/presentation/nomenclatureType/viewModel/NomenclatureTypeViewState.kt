package ru.gardetra.sbis.catalog_screens.presentation.nomenclatureType.viewModel

import androidx.databinding.ObservableField
import ru.gardetra.sbis.catalog_common.data.NomenclatureTypeModel

/**
 * Состояние списка видов номенклатуры: последний отмеченный вид или папка.
 */
class NomenclatureTypeViewState {

    val selected = ObservableField<NomenclatureTypeModel>()
}
