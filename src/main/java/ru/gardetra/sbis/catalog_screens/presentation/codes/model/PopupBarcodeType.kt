package ru.gardetra.sbis.catalog_screens.presentation.codes.model

import androidx.annotation.StringRes

/**
 * Пункт меню выбора вида штрихкода: заголовок ([isTitle]) или вид с номером [ordinal] в [BarCodeTypeVm].
 */
data class PopupBarcodeType(
    val isTitle: Boolean,
    @StringRes val stringResId: Int,
    val ordinal: Int
)

