package ru.gardetra.sbis.retail_decl.cashboxes

/** Результат проверки кода маркировки: параметры товара из кода и упаковка, которую код указывает. */
data class MarkingCodeValidationInfo(val markedGoodsParams: MarkedGoodsParams?, val pack: PacksWithPrice?)
