package ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model

/**
 * Kind of code: plain serial number, excise stamp or marking code.
 */
enum class SerialNumberType {
    /**
     * Серийный номер
     */
    SERIAL_NUMBER,

    /**
     * Акцизная марка
     */
    EXCISE_STAMP,

    /**
     * Маркировка
     */
    MARKING_CODE
}
