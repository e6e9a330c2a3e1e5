package ru.gardetra.sbis.design.profile.util.clippath

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.view.View
import androidx.annotation.Px

/**
 * Обрезка изображения по форме: всё, что вне формы [shapePath] (перенесённой в размер вью через
 * [getTransform]), стирается при [drawPath].
 */
internal abstract class ViewClipPath {

    /** Путь формы в собственных координатах. */
    abstract val shapePath: Path

    /** Преобразование [shapePath] в координаты вью размером [width] x [height]. */
    abstract fun getTransform(@Px width: Int, @Px height: Int): Matrix

    private val clearPath = Path()

    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    /** Построить область стирания - всё вне формы - для вью размером [width] x [height]. */
    fun setupClearPath(@Px width: Int, @Px height: Int) {
        clearPath.reset()
        shapePath.transform(getTransform(width, height), clearPath)
        clearPath.fillType = Path.FillType.INVERSE_EVEN_ODD
    }

    /** Подготовить [view] к обрезке: стирание затрагивает только её собственный слой, а не то, что под ней. */
    fun initClippingView(view: View) {
        view.setLayerType(View.LAYER_TYPE_HARDWARE, null)
    }

    /** Стереть на [canvas] всё вне формы. */
    fun drawPath(canvas: Canvas) {
        canvas.drawPath(clearPath, clearPaint)
    }
}
