package ru.gardetra.sbis.catalog_card.nom.contract

/**
 * Карточка, которая принимает штрихкод, отсканированный камерой по запросу роутера.
 */
interface NomenclatureBarcodeConsumer {

    /** Принять штрихкод; null - сканирование отменено. */
    fun consumeBarcode(barcode: String?)
}
