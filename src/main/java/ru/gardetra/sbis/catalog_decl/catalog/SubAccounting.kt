package ru.gardetra.sbis.catalog_decl.catalog

/** Подвид учёта номенклатуры. */
enum class SubAccounting {
    MARKED,
    ALCOHOLIC,
    DRUG,
    TOBACCO,
    EXCISE,
    VETERINARY,
    MARKED_VETERINARY,
    TRACEABLE_PRODUCTS,
    JEWELLERY,
    INVALID,
    MAX_ONLINE_VALUE
}
