package ru.gardetra.sbis.design.profile.util.clippath

import android.graphics.Matrix
import android.graphics.Path
import android.graphics.RectF

import androidx.annotation.Px

import kotlin.math.min

/**
 * Внутренний класс для построения пути обрезки изображения по заданному пути.
 *
 * @constructor Создает экземпляр [DynamicClipPath].
 */
internal class DynamicClipPath : ViewClipPath() {

    /** Ограничивающий прямоугольник. */
    val bounds = RectF()

    override var shapePath: Path = Path()

    override fun getTransform(
        @Px width: Int,
        @Px height: Int
    ): Matrix {
        val transform = Matrix()
        val maskWidth = bounds.width()
        val maskHeight = bounds.height()
        // The mask's bounds are centred in the view first, then scaled uniformly about the view
        // centre by the smaller ratio so the whole mask fits. Example: view 200x100, mask 50x50
        // gives translate (75, 25) and scale min(4, 2) = 2.
        transform.postTranslate((width - maskWidth) / 2 - bounds.left, (height - maskHeight) / 2 - bounds.top)

        val scale = min(width / maskWidth, height / maskHeight)
        transform.postScale(scale, scale, width / 2f, height / 2f)
        return transform
    }

    /**
     * Задает пути для обрезки изображения.
     */
    fun setPath(path: Path) {
        shapePath = path
        // Bounds are recomputed on every call so getTransform always sizes the mask from the
        // current path.
        path.computeBounds(bounds, true)
    }
}
