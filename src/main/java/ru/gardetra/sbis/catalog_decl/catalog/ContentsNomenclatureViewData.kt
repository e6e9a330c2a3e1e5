package ru.gardetra.sbis.catalog_decl.catalog

/**
 * Строка состава номенклатуры (с вложенным составом).
 *
 * @property name название
 * @property qty количество
 * @property shortUnitsName единицы
 * @property childrenContentsNomenclature вложенный состав
 */
data class ContentsNomenclatureViewData(
    val name: String?,
    val qty: Double?,
    val shortUnitsName: String?,
    val childrenContentsNomenclature: List<ContentsNomenclatureViewData> = emptyList()
)
