package ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model

/**
 * Легенда блока серийных номеров
 */
data class SerialNumberBlockLegend(
    val packCounter: SerialNumberCounter?,
    val serialNumberCounter: SerialNumberCounter?
) {

    /**
     * Признак отсутствия счетчиков упаковок и серийных номеров
     */
    fun isEmpty(): Boolean = packCounter == null && serialNumberCounter == null
}
