package ru.gardetra.sbis.wrhdoc.presentation.min_retai_price.view_model

/**
 * Элемент для страницы с таблицей
 */
sealed class DocNomMinRetailPriceItem {

    /**
     * Заголовок
     */
    object Header : DocNomMinRetailPriceItem()

    /**
     * Пересечение цен
     */
    data class Item(
        val originalId: Long,
        val name: String,
        val currentPrice: Double,
        val minRetailPrice: Double
    ) : DocNomMinRetailPriceItem()
}
