package ru.gardetra.sbis.catalog_screens.presentation.codes.model

import android.content.res.Resources
import androidx.annotation.StringRes
import ru.gardetra.sbis.catalog_screens.R

/**
 * Вид кода номенклатуры в списке кодов: штрихкоды по стандарту, свой код пользователя, артикул и код
 * частной номенклатуры.
 */
enum class BarCodeTypeVm(@StringRes val description: Int) {
    SHORT(R.string.catalog_screens_code_type_short),
    EAN8(R.string.catalog_screens_code_type_ean8),
    EAN13(R.string.catalog_screens_code_type_ean13),
    EAN13_2(R.string.catalog_screens_code_type_ean13_2),
    EAN13_5(R.string.catalog_screens_code_type_ean13_5),
    GTIN(R.string.catalog_screens_code_type_gtin),
    UPS(R.string.catalog_screens_code_type_ups),
    USER(R.string.catalog_screens_code_type_user),
    VENDOR_CODE(R.string.catalog_screens_code_type_vendor_code),
    CUSTOM_NOMENCLATURE(R.string.catalog_screens_code_type_custom_nomenclature);

    /** Код с выбираемым видом штрихкода (не артикул и не код частной номенклатуры). */
    val isBarcode: Boolean get() = this != VENDOR_CODE && this != CUSTOM_NOMENCLATURE

    fun getDescription(resources: Resources): String? = resources.getString(description)

    companion object {
        /** Виды для выбора: штрихкоды по стандарту ([withBarcodes]) и свой код ([withUser]). */
        fun values(withBarcodes: Boolean, withUser: Boolean): List<BarCodeTypeVm> =
            entries.filter { it.isBarcode && if (it == USER) withUser else withBarcodes }
    }
}
