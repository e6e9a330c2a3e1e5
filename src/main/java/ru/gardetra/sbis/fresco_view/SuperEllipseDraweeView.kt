package ru.gardetra.sbis.fresco_view

import android.content.Context
import android.util.AttributeSet

/**
 * Картинка Fresco в форме суперэллипса: форму и фон задают атрибуты [ShapedDraweeView].
 */
open class SuperEllipseDraweeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShapedDraweeView(context, attrs, defStyleAttr)
