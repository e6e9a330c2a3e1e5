/*
 * Circular progress indicator that starts in indeterminate mode; setIndeterminateColor tints its
 * spinning drawable with a single color.
 */
package ru.gardetra.sbis.design.view_ext

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.annotation.ColorInt

/**
 * Круговой индикатор загрузки без известного прогресса.
 */
open class SbisProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyle
) : ProgressBar(context, attrs, defStyleAttr) {

    init {
        isIndeterminate = true
    }

    /** Цвет индикатора. */
    fun setIndeterminateColor(@ColorInt color: Int) {
        // ColorStateList.valueOf gives one color for every state, so pressed or disabled states
        // keep the same tint.
        indeterminateTintList = ColorStateList.valueOf(color)
    }
}
