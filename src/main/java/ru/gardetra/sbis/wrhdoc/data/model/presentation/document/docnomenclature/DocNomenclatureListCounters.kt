package ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature

/**
 * Модель счетчиков для списка номенклатур документа
 *
 * @param total величина, показывающая общее количество записей в документе
 * @param confirmed количество подтвержденных записей
 * @param notConfirmed количество неподтвержденных записей
 * @param balance количество записей с отличным от нуля остатком
 * @param balanceZero количество записей с нулевым остатком
 * @param balanceNegative количество записей с отрицательным остатком
 * @param deviation количество записей с расхождением остатков и документа
 * @param deviationNegative количество записей с отрицательным расхождением остатков и документа
 * @param deviationPositive количество записей с положительным расхождением остатков и документа
 */
data class DocNomenclatureListCounters(
    val total: Int,
    val confirmed: Int?,
    val notConfirmed: Int?,
    val balance: Int?,
    val balanceZero: Int?,
    val balanceNegative: Int?,
    val deviation: Int?,
    val deviationNegative: Int?,
    val deviationPositive: Int?
)
