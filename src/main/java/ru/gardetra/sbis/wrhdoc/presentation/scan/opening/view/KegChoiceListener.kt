package ru.gardetra.sbis.wrhdoc.presentation.scan.opening.view

import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemData

/**
 * Протокол реакции на выбор кега в каталоге
 */
interface KegChoiceListener {

    /**
     * Вызывается в ответ на событие выбора кега [data] в каталоге
     */
    fun onChoiceKeg(data: CatalogItemData)
}
