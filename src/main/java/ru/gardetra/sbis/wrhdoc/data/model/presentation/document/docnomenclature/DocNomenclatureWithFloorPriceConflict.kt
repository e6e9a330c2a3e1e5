package ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature

/**
 * Номенклатура с конфликтом цены, который возникает, когда цена ниже, чем
 * минимально параметризованная, для отгрузки и СПИ, для ВПИ минимальная
 * цена равна цене учета.
 *
 * @param originalId идентификатор оригинала записи
 * @param nomenclatureName наименование номенклатуры
 * @param currentPrice текущая цена
 * @param floorPrice минимальная цена
 * @param nomenclatureId идентификатор номенклатуры
 * @param count количество
 */
data class DocNomenclatureWithFloorPriceConflict(
    val originalId: Long,
    val nomenclatureName: String,
    val currentPrice: Double,
    val floorPrice: Double,
    val nomenclatureId: Long,
    val count: Double
)
