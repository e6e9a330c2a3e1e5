package ru.gardetra.sbis.catalog_decl.catalog

/**
 * Данные блока описания номенклатуры.
 */
data class NomenclatureBodyViewData(
    val description: CharSequence? = null,
    val prodInfoCookingTime: String? = null,
    val prodInfoDescription: CharSequence? = null,
    val customNomenclature: String? = null,
    val addProps: NomenclatureAddProps? = null,
    val capacity: Double? = null,
    val alcoholVolume: Double? = null,
    val retail: Double? = null,
    val attributes: List<NomenclatureAttributes>? = null,
    val shortUnitsName: String? = null,
    val contentsNomenclature: List<ContentsNomenclatureViewData> = emptyList()
)
