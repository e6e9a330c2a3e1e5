package ru.gardetra.sbis.catalog

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Получатель события «в списке каталога принят штрихкод» (текст уже подставлен в поиск).
 */
interface BarcodeReceiveHandler : Feature {

    fun receiveBarcode()
}
