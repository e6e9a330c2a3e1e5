/*
 * Enumerates product groups of marked goods; the extensions in MarkedProductionGroupExt test it
 * for NICOTINE and MILK.
 */
package ru.gardetra.sbis.catalog_decl.catalog

/** Товарная группа маркированной продукции. */
enum class MarkedProductionGroup {
    BEER,
    NON_ALCO_BEER,
    BAA,
    TABACCO,
    TOBACCO_ALT,
    NICOTINE,
    TEXTILE,
    CAMERA,
    PERFUME,
    SHOES,
    FURS,
    TIRES,
    BICYCLE,
    MEDICAL_DEVICES,
    MILK,
    WATER,
    ANTISEPTIC,
    DRUG,
    INVALID,
    MAX_ONLINE_VALUE
}
