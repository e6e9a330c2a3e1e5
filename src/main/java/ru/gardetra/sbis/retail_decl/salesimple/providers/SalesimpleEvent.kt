package ru.gardetra.sbis.retail_decl.salesimple.providers

import ru.gardetra.sbis.retail_decl.salesimple.model.SalesimpleNomenclature

/**
 * Класс для событий быстрой продажи
 */
sealed class SalesimpleEvent {
    /** Нажатие на конкретную позицию в прайс-листе */
    data class ClickPriceItem(val nomenclature: SalesimpleNomenclature) : SalesimpleEvent()
}
