package ru.gardetra.sbis.warehouse.docs.generated

/** Продукция */
enum class ProductType {

    /** Алкогольная продукция */
    ALCO,

    /** Лекарственные препараты */
    DRUGS,

    /** Маркированная продукция */
    MARKED,

    /**
     * INVALID sits last, at ordinal 3, after the three product kinds.
     */
    INVALID
}
