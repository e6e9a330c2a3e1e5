/*
 * Enumerates the nomenclature VAT rates, pairing each with a title string resource for display;
 * the enum itself can be placed in a Parcel.
 */
package ru.gardetra.sbis.catalog_common.data

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.catalog_common.R

/**
 * Ставки НДС номенклатуры.
 *
 * @property titleRes Ресурс строки заголовка.
 */
@Parcelize
enum class NomenclatureVatRate(
    @StringRes val titleRes: Int? = null
) : Parcelable {
    VT_0(R.string.catalog_common_vt_0_string),
    VT_10(R.string.catalog_common_vt_10_string),
    VT_20(R.string.catalog_common_vt_20_string),
    VT_10_110(R.string.catalog_common_vt_10_110_string),
    VT_18_118(R.string.catalog_common_vt_18_118_string),
    /**
     * The last constant with a title; entries above it each supply a resource.
     */
    VT_NONE(R.string.catalog_common_vt_none_string),
    /**
     * INVALID takes the default, so its titleRes is null and callers showing a title must handle
     * that case.
     */
    INVALID;
}
