/*
 * Renewal button that overrides the compound icon size with a pixel size read from a design
 * dimension resource.
 */
package ru.gardetra.sbis.e_signatures.base

import android.content.Context
import android.util.AttributeSet
import kotlin.jvm.JvmOverloads
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.view_ext.buttonwithstate.ButtonWithStateView

/**
 * Кнопка перевыпуска сертификата
 */
class RenewalBtnView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ButtonWithStateView(context, attrs, defStyleAttr) {

    /**
     * Resolved on first use and then reused for every later size query.
     */
    private val iconSize : Int by lazy {
        resources.getDimensionPixelSize(R.dimen.size_display1_scaleOff)
    }

    override fun getCompoundIconSize(): Int = iconSize

}
