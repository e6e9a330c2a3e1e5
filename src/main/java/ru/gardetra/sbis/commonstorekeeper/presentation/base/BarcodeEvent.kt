package ru.gardetra.sbis.commonstorekeeper.presentation.base

/**
 * Экран, который принимает отсканированный штрихкод.
 */
interface BarcodeEvent {

    /** Передать экрану отсканированный штрихкод. */
    fun setBarcode(barcode: String)
}
