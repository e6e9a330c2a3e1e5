package ru.gardetra.sbis.catalog_decl.catalog

/**
 * Типы штрихкодов
 */
enum class BarcodeType {
    /**
     * Declaration order defines ordinal and compareTo. Reordering changes both.
     */
    EAN8,
    EAN13,

    /**
     * EAN13 c 2-х значными добавками
     */
    EAN13_2,

    /**
     * EAN13 c 5-и значными добавками
     */
    EAN13_5,
    UPS,

    /**
     *  Произвольная форма
     */
    USER,

    /**
     * Егаис, следующая за 2- или 5-тизначной добавкой
     */
    EGAIS,

    /**
     * 2-х значный код
     */
    SHORT,

    /**
     * Штрихкод типа GTIN / UPC-E
     */
    GTIN,

    /**
     * Тип не определен
     */
    INVALID,

    MAX_ONLINE_VALUE
}
