package ru.gardetra.sbis.design.buttons.base.utils.drawers

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize

/**
 * Класс для работы с отображением анимации загрузки в кнопке.
 *
 * @property button контейнер drawable, а так же его размеров.
 * @property buttonSize размер контейнера.
 *
 */
internal class ProgressDrawer(
    val button: View
) : ButtonComponentDrawer {

    /** Drawable индикатора загрузки. Цвет стоит менять через [setTint]. */
    private val progressDrawable = CircularProgressDrawable(button.context).also {
        // The button is the callback, so each animation frame invalidates the button.
        it.callback = button
    }

    /** Текущий отображаемый размер. */
    var buttonSize: SbisRoundButtonSize = SbisRoundButtonSize.M
        private set

    /** Признак применения размера к drawable. */
    private var sizeApplied: Boolean = false

    /** Текущий цвет прогресса (первый цвет colorSchemeColors у [progressDrawable]). */
    var progressColor: Int = progressDrawable.colorSchemeColors.first()
        /**
         * The initial color is taken from the drawable's default scheme, so the first setTint with
         * a different color returns true.
         */
        private set

    /** @SelfDocumented */
    override var isVisible: Boolean = false
        set(value) {
            // The guard keeps a repeated assignment of the same value from restarting or stopping
            // the animation.
            if (field == value) return
            field = value
            if (value) progressDrawable.start() else progressDrawable.stop()
        }

    /** @SelfDocumented */
    override val height: Float
        get() = progressDrawable.bounds.height().toFloat()

    /** @SelfDocumented */
    override val width: Float
        get() = progressDrawable.bounds.width().toFloat()

    /** @SelfDocumented */
    override fun draw(canvas: Canvas) {
        if (isVisible) {
            progressDrawable.draw(canvas)
        }
    }

    /**
     * @SelfDocumented
     *
     * @return true - если цвет изменен, для дальнейшего принятия решения о перерисовки.
     */
    override fun setTint(color: Int): Boolean {
        // Only the first scheme color is compared; setting replaces the whole scheme with this one
        // color.
        if (color != progressColor) {
            progressColor = color
            progressDrawable.setColorSchemeColors(progressColor)
            return true
        }
        return false
    }

    /**
     * @SelfDocumented
     *
     * @param size определяет размер [progressDrawable].
     *
     * @return true - если размер progressDrawable был изменен, false - если размер не требуется обновлять.
     */
    fun setSize(size: SbisRoundButtonSize): Boolean {
        // Размер уже применен к drawable
        if (size == this.buttonSize && sizeApplied) return false
        // sizeApplied forces the first call to apply even when the size equals the default M;
        // until then bounds are empty, so width and height are 0.
        applySize(size)
        sizeApplied = true
        return true
    }

    /** @SelfDocumented */
    private fun applySize(size: SbisRoundButtonSize) {
        this.buttonSize = size
        val resources = button.context.resources
        progressDrawable.strokeWidth = resources.getDimension(size.progressWidth)

        // The radius is half the progress size minus the stroke. For example, a 24px size and a
        // 2px stroke give 12 - 2 = 10px.
        progressDrawable.centerRadius =
            resources.getDimension(size.progressSize) / 2 - progressDrawable.strokeWidth

        with(size.iconSize.iconSize) {
            // Bounds are a square of the icon size, not the progress size; width and height report
            // these bounds.
            progressDrawable.bounds = Rect(
                0,
                0,
                getDimenPx(button.context),
                getDimenPx(button.context)
            )
        }
    }

    /** @SelfDocumented */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ProgressDrawer

        // Equality compares only buttonSize.
        if (buttonSize != other.buttonSize) return false

        return true
    }

    /** @SelfDocumented */
    override fun hashCode(): Int {
        var result = 31 + buttonSize.hashCode()
        result = 31 * result + buttonSize.progressSize
        result = 31 * result + buttonSize.progressWidth
        return result
    }

    /** @SelfDocumented */
    fun verify(drawable: Drawable): Boolean {
        // This lets the owner check whether a given drawable is this drawer's progress drawable.
        return progressDrawable == drawable
    }
}
