package ru.gardetra.sbis.catalog.generated

/**
 * Товарная группа маркированной продукции.
 */
enum class MarkedProductionGroup {
    TABACCO,
    SHOES,
    TEXTILE,
    TIRES,
    DRUG,
    PERFUME,
    CAMERA,
    BICYCLE,
    MEDICAL_DEVICES,
    MILK,
    WATER,
    TOBACCO_ALT,
    NICOTINE,
    BEER,
    BAA,
    ANTISEPTIC,
    NON_ALCO_BEER,
    FURS,
    /** Граница значений, известных приложению */
    MAX_ONLINE_VALUE,
    /** Неизвестное значение */
    INVALID
}
