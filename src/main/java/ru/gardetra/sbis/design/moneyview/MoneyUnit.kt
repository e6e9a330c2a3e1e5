package ru.gardetra.sbis.design.moneyview

import androidx.annotation.StringRes

/**
 * Единица, до которой укорачивается сумма денег, с её названием.
 */
enum class MoneyUnit(@StringRes val humanName: Int) {
    NONE(R.string.design_moneyview_suffix_none),
    THOUSAND(R.string.design_moneyview_suffix_thousand),
    MILLION(R.string.design_moneyview_suffix_million),
    BILLION(R.string.design_moneyview_suffix_billion),
    TRILLION(R.string.design_moneyview_suffix_trillion),
    QUADRILLION(R.string.design_moneyview_suffix_quadrillion)
}

/**
 * Укоротить сумму: делить на тысячу, пока она не меньше тысячи.
 * @return укороченная сумма и её единица
 */
@JvmName("trimAmount")
fun Long.trim(): Pair<Int, MoneyUnit> {
    var value = this
    var unit = 0
    while (value >= 1000 && unit < MoneyUnit.values().lastIndex) {
        value /= 1000
        unit++
    }
    return Pair(value.toInt(), MoneyUnit.values()[unit])
}

/** @see Long.trim */
fun trim(value: Long): Pair<Int, MoneyUnit> = value.trim()
