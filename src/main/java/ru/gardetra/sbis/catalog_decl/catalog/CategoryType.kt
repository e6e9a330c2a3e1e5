/*
 * Enumerates nomenclature categories; isGiftCertificate is true for GIFT_CERTIFICATE alone and
 * false for every other constant.
 */
package ru.gardetra.sbis.catalog_decl.catalog

/** Категория номенклатуры. */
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
    INVALID,
    MAX_ONLINE_VALUE;

    /** Подарочный сертификат. */
    fun isGiftCertificate(): Boolean = this == GIFT_CERTIFICATE
}
