package ru.gardetra.sbis.catalog_common.data

/**
 * Позиция состава номенклатуры.
 *
 * @property id идентификатор позиции
 * @property folder позиция, в которую входит эта; null - верхний уровень
 * @property nomenclatureName название номенклатуры
 * @property qty количество
 * @property measurementUnitName единица измерения
 */
data class ContentsNomenclature(
    val id: Int,
    val folder: Int?,
    val nomenclatureName: String?,
    val qty: Double?,
    val measurementUnitName: String?
)
