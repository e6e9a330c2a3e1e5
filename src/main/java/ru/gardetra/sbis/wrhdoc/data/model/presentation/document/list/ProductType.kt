package ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list

/** Тип продуктов в документе. */
enum class ProductType {
    ALCO,
    DRUGS,
    MARKED,
    INVALID
}
