package ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model

/**
 * Маркер для дсл билдера [SerialNumberCounterBuilder]
 */
@DslMarker
annotation class SerialNumberCounterDsl
