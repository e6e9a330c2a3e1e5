package ru.gardetra.sbis.design.list_utils.decoration.drawer

import android.graphics.Paint
import android.view.View

/**
 * База отрисовщиков, которые могут следовать прозрачности декорируемой вью.
 *
 * @property adjustAlpha умножать ли прозрачность декорации на alpha вью
 */
abstract class AlphaDecorationDrawer(val adjustAlpha: Boolean = true) {

    /** Прозрачность [paint] (0..255), умноженная на alpha вью [view]. */
    fun intAlpha(view: View, paint: Paint): Int = (paint.alpha * view.alpha.coerceIn(0f, 1f)).toInt()

    /** Alpha вью в виде 0..255. */
    protected fun View.intAlpha(): Int = (alpha.coerceIn(0f, 1f) * 255).toInt()
}
