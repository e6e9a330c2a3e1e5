package ru.gardetra.sbis.whreport.data

import java.util.Date
import java.util.UUID

/**
 * Класс представляет собой одну строку в списке документов, содержащих движения по товару со склада.
 *
 * @param dateTime        дата и время документа
 * @param docType         тип документа(строковое представление)
 * @param docUUID         UUID документа
 * @param docId           ID документа
 * @param docTypeId       тип документа(численное представление)
 * @param whName          название склада
 * @param wh2Name         название второго склада (например, при перемещении документ может списываться с одного склада и зачисляться на другой)
 * @param showWh          флаг, показывающий необходимость показа информации о складе
 * @param face1           отвественный
 * @param incomeVol       приход товара
 * @param outcomeVol      расход товара
 * @param remains         остаток после документа
 */
data class WhReport(
    val dateTime: Date,
    val docType: String,
    val docUUID: UUID,
    val docId: Long,
    val docTypeId: String,
    val whName: String?,
    val wh2Name: String?,
    val showWh: Boolean,
    val face1: String?,
    val incomeVol: Float?,
    val outcomeVol: Float?,
    val remains: Float?
)
