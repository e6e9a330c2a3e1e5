package ru.gardetra.sbis.fresco_view.shapeddrawer

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.ColorInt

/**
 * Рисует картинку [imageView] внутри фигуры: картинка рисуется на отдельной канве наследника
 * ([getImageCanvas]), затем через её шейдер ([getImageShader]) - только внутри маски [setShape],
 * поверх заливки цветом [setBackgroundColor].
 */
abstract class AbstractShapedImageDrawer(protected val imageView: ImageView) {

    private val imagePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val maskMode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    private var shape: Drawable? = null
    private var width = 0
    private var height = 0

    /** Канва, на которой рисуется картинка. */
    abstract fun getImageCanvas(): Canvas?

    /** Шейдер нарисованной картинки. */
    abstract fun getImageShader(): Shader?

    /** Готовит канву картинки размера [width] x [height] с матрицей [imageDrawMatrix]. */
    abstract fun prepareImageCanvas(width: Int, height: Int, imageDrawMatrix: Matrix?)

    /** Картинка нарисована на канве и готова к выводу. */
    protected open fun onImageCanvasDrawn() = Unit

    /** Маска-фигура; null - без маски. */
    fun setShape(shape: Drawable?) {
        this.shape = shape
        invalidate()
    }

    fun setBackgroundColor(@ColorInt color: Int) {
        backgroundPaint.color = color
        invalidate()
    }

    /** Картинка или фигура изменились. */
    open fun invalidate() {
        shape?.setBounds(0, 0, width, height)
    }

    fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        width = w
        height = h
        invalidate()
    }

    fun onDraw(canvas: Canvas) {
        if (width <= 0 || height <= 0) return
        prepareImageCanvas(width, height, imageView.imageMatrix)
        getImageCanvas()?.let { imageCanvas -> imageView.drawable?.draw(imageCanvas) }
        onImageCanvasDrawn()
        imagePaint.shader = getImageShader()
        val mask = shape
        if (mask == null) {
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), backgroundPaint)
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), imagePaint)
            return
        }
        val save = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        mask.setBounds(0, 0, width, height)
        mask.draw(canvas)
        backgroundPaint.xfermode = maskMode
        imagePaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), backgroundPaint)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), imagePaint)
        backgroundPaint.xfermode = null
        imagePaint.xfermode = null
        canvas.restoreToCount(save)
    }
}
