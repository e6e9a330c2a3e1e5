package ru.gardetra.sbis.design.view_ext

import android.content.Context
import android.util.AttributeSet

/**
 * Индикатор загрузки: круговой индикатор без известного прогресса.
 */
class LoadingIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyle
) : SbisProgressBar(context, attrs, defStyleAttr)
