package ru.gardetra.sbis.catalog_decl.catalog

/** Тип маркированной продукции. */
enum class MarkedProductionType {
    PRODUCT,
    INVALID,
    MAX_ONLINE_VALUE
}
