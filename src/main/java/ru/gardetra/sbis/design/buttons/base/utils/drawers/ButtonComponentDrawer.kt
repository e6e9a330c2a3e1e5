package ru.gardetra.sbis.design.buttons.base.utils.drawers

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState

/**
 * Часть кнопки, которая рисуется отдельно (фон, иконка, заголовок, счётчик, прогресс).
 */
interface ButtonComponentDrawer {

    val width: Float

    val height: Float

    var isVisible: Boolean

    fun draw(canvas: Canvas)

    /**
     * Меняет цвет.
     *
     * @return true, если цвет изменился и нужна перерисовка
     */
    fun setTint(@ColorInt color: Int): Boolean

    /** Реакция на смену состояния кнопки. */
    fun changeState(state: SbisButtonState) = Unit
}

/** Текст кнопки, который сокращается до [maxWidth]. */
interface ButtonTextComponentDrawer : ButtonComponentDrawer {
    var maxWidth: Float
}

/** Пустая часть: ничего не рисует и не занимает места. */
internal object NoComponentDrawer : ButtonComponentDrawer {
    override val width: Float = 0f
    override val height: Float = 0f
    override var isVisible: Boolean = false
    override fun draw(canvas: Canvas) = Unit
    override fun setTint(color: Int) = false
}

/** Фон кнопки: скруглённый прямоугольник размера [width] x [height] с радиусом [radius]. */
internal class BackgroundDrawer(
    override val width: Float,
    override val height: Float,
    private val radius: Float
) : ButtonComponentDrawer {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF(0f, 0f, width, height)
    override var isVisible: Boolean = true

    override fun draw(canvas: Canvas) {
        if (isVisible) canvas.drawRoundRect(rect, radius, radius, paint)
    }

    override fun setTint(color: Int): Boolean {
        if (paint.color == color) return false
        paint.color = color
        return true
    }
}
