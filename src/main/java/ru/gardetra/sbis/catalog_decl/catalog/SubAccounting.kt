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

/** Подучёт, в котором каждая единица товара несёт серийный номер (ювелирные изделия - УИН). */
fun SubAccounting?.isSubAccountingWithSn(): Boolean = this == SubAccounting.JEWELLERY
