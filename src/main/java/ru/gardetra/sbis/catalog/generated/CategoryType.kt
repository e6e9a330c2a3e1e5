package ru.gardetra.sbis.catalog.generated

/**
 * Категория номенклатуры.
 */
enum class CategoryType {
    PRODUCTS,
    MATERIALS,
    FINISHED_GOODS,
    SERVICES,
    COMPLECTS,
    ALCOHOL,
    DRUGS,
    VETERINARY,
    GIFTS_SHOP,
    GIFT_CERTIFICATE,
    NON_EXCLUSIVE_RIGHTS,
    /** Граница значений, известных приложению */
    MAX_ONLINE_VALUE,
    /** Неизвестное значение */
    INVALID
}
