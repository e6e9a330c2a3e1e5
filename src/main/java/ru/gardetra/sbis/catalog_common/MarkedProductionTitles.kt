/*
 * Maps marked production groups and types to string resource ids for display. The INVALID and
 * MAX_ONLINE_VALUE entries return null. Both when expressions list every entry and have no else
 * branch, so adding an enum entry stops compilation until it is mapped here.
 */
package ru.gardetra.sbis.catalog_common

import androidx.annotation.StringRes
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionType

/** Название товарной группы маркировки; null - у значения нет названия. */
@get:StringRes
val MarkedProductionGroup.title: Int?
    get() = when (this) {
        // Each group maps to its own string from this module's R.string; no two groups share a
        // title.
        MarkedProductionGroup.BEER -> R.string.catalog_common_mp_group_beer
        MarkedProductionGroup.NON_ALCO_BEER -> R.string.catalog_common_mp_group_non_alco_beer
        MarkedProductionGroup.BAA -> R.string.catalog_common_mp_group_baa
        MarkedProductionGroup.TABACCO -> R.string.catalog_common_mp_group_tabacco
        MarkedProductionGroup.TOBACCO_ALT -> R.string.catalog_common_mp_group_tobacco_alt
        MarkedProductionGroup.NICOTINE -> R.string.catalog_common_mp_group_nicotine
        MarkedProductionGroup.TEXTILE -> R.string.catalog_common_mp_group_textile
        MarkedProductionGroup.CAMERA -> R.string.catalog_common_mp_group_camera
        MarkedProductionGroup.PERFUME -> R.string.catalog_common_mp_group_perfume
        MarkedProductionGroup.SHOES -> R.string.catalog_common_mp_group_shoes
        MarkedProductionGroup.FURS -> R.string.catalog_common_mp_group_furs
        MarkedProductionGroup.TIRES -> R.string.catalog_common_mp_group_tires
        MarkedProductionGroup.BICYCLE -> R.string.catalog_common_mp_group_bicycle
        MarkedProductionGroup.MEDICAL_DEVICES -> R.string.catalog_common_mp_group_medical_devices
        MarkedProductionGroup.MILK -> R.string.catalog_common_mp_group_milk
        MarkedProductionGroup.WATER -> R.string.catalog_common_mp_group_water
        MarkedProductionGroup.ANTISEPTIC -> R.string.catalog_common_mp_group_antiseptic
        MarkedProductionGroup.DRUG -> R.string.catalog_common_mp_group_drug
        // Marker entries with no display name; callers get null and must handle the missing title.
        MarkedProductionGroup.INVALID, MarkedProductionGroup.MAX_ONLINE_VALUE -> null
    }

/** Название типа маркированной продукции; null - у значения нет названия. */
@StringRes
fun getTitle(type: MarkedProductionType): Int? = when (type) {
    // PRODUCT is the only type with a title.
    MarkedProductionType.PRODUCT -> R.string.catalog_common_mp_product_name
    // Marker entries, handled the same way as for groups: no title, so the result is null.
    MarkedProductionType.INVALID, MarkedProductionType.MAX_ONLINE_VALUE -> null
}
