package ru.gardetra.sbis.wrhdoc

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Посредник для передачи данных из точки появления в бд
 */
interface WrhBarcodeReceiveHandler : Feature {
    /**
     * После обработки введенных данных - сообщит об их приеме в базу
     */
    fun receiveBarcode(wasSuccess: Boolean)
}
