package ru.gardetra.sbis.design.moneyview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Сумма с валютой одной строкой: сумма [setCost], за ней код валюты [setCurrency]
 * или название виртуальной валюты [setVirtualCurrency].
 */
class MoneyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private var cost: CharSequence? = null
    private var currency: String? = null

    init {
        maxLines = 1
    }

    /** Сумма. */
    fun setCost(cost: CharSequence?) {
        this.cost = cost
        updateText()
    }

    /** Код валюты. */
    fun setCurrency(currency: String?) {
        this.currency = currency
        updateText()
    }

    /** Виртуальная валюта: показывается вместо кода валюты. */
    fun setVirtualCurrency(virtualCurrency: String?) = setCurrency(virtualCurrency)

    private fun updateText() {
        text = listOfNotNull(cost?.takeIf { it.isNotEmpty() }, currency?.takeIf { it.isNotEmpty() }).joinToString(" ")
    }
}
