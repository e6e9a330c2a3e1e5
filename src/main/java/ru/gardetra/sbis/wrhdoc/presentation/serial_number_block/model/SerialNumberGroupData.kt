package ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model

import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.SerialNumber

/**
 * Модель данных, описывающих список серийных номеров для отображения грида.
 *
 * @property serialNumberList список серийных номеров.
 * @property groupingIndices индексы начала каждой новой группы/упаковки.
 * @property havePackages присутствуют ли в списке серийных номеров хотя бы одна упаковка.
 * @property countOfLastPackage минимальное количество элементов, указываемое в заголовке последней упаковки.
 * @property topOffset начальное значение для нумерации упаковок.
 */
data class SerialNumberGroupData(
    val serialNumberList: List<SerialNumber>,
    val groupingIndices: List<Int>,
    val havePackages: Boolean,
    val countOfLastPackage: Int,
    val topOffset: Int
) {
    /**
     * With no groups and an empty list, the mapper returns an empty list. Package numbering starts
     * from zero, so the first package item gets index 1.
     */
    companion object {
        val EMPTY = SerialNumberGroupData(emptyList(), emptyList(), false, 0, 0)
    }
}
