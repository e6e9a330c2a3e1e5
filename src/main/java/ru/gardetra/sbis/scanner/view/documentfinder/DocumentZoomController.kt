package ru.gardetra.sbis.scanner.view.documentfinder

import android.annotation.SuppressLint
import android.graphics.Matrix
import android.graphics.RectF
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import java.lang.ref.WeakReference

/**
 * Зум картинки вида [view]: щипок меняет масштаб от 1 до [MAX_SCALE], палец двигает увеличенную картинку так,
 * что она не отходит от краёв вида. Матрица отрисовки [drawMatrix] применяется поверх картинки, вписанной в вид.
 */
class DocumentZoomController(view: View) : View.OnTouchListener {

    private val viewReference = WeakReference(view)

    /** Вид с картинкой; null - вида уже нет. */
    val view: View?
        get() = viewReference.get()

    /** Текущее преобразование картинки. */
    val drawMatrix = Matrix()

    private var imageWidth = 0
    private var imageHeight = 0
    private var viewWidth = 0
    private var viewHeight = 0

    private val scaleDetector = ScaleGestureDetector(view.context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            setTransform(Matrix(drawMatrix).apply {
                postScale(detector.scaleFactor, detector.scaleFactor, detector.focusX, detector.focusY)
            }.also(::limit))
            return true
        }
    })

    private val panDetector = GestureDetector(view.context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            setTransform(Matrix(drawMatrix).apply { postTranslate(-distanceX, -distanceY) }.also(::limit))
            return true
        }
    })

    /** Преобразование: текущее в пределах вида при [keepZoom], иначе исходное (без зума). */
    fun buildTransform(keepZoom: Boolean): Matrix = Matrix().apply {
        if (keepZoom) set(drawMatrix)
        limit(this)
    }

    fun setTransform(transform: Matrix) {
        drawMatrix.set(transform)
        view?.invalidate()
    }

    /** Загружена картинка [width] x [height]: зум сбрасывается. */
    fun updateImageSize(width: Int, height: Int) {
        imageWidth = width
        imageHeight = height
        setTransform(buildTransform(false))
    }

    fun onAttached() {
        view?.setOnTouchListener(this)
    }

    fun onDetached() {
        view?.setOnTouchListener(null)
    }

    /** Вид отрисован: при смене его размера зум приводится к новым пределам. */
    fun onViewDrawn() {
        val view = view ?: return
        if (view.width != viewWidth || view.height != viewHeight) {
            viewWidth = view.width
            viewHeight = view.height
            setTransform(buildTransform(true))
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        if (!scaleDetector.isInProgress) panDetector.onTouchEvent(event)
        return true
    }

    /** Масштаб в [1, MAX_SCALE]; картинка, большая вида, закрывает его, меньшая - по центру. */
    private fun limit(matrix: Matrix) {
        val values = FloatArray(9).also(matrix::getValues)
        val scale = values[Matrix.MSCALE_X]
        if (scale < 1f || scale > MAX_SCALE) {
            val target = scale.coerceIn(1f, MAX_SCALE)
            matrix.postScale(target / scale, target / scale, viewWidth / 2f, viewHeight / 2f)
        }
        val image = fittedImage().also(matrix::mapRect)
        matrix.postTranslate(shift(image.left, image.right, viewWidth), shift(image.top, image.bottom, viewHeight))
    }

    private fun shift(start: Float, end: Float, size: Int): Float = when {
        end - start <= size -> (size - start - end) / 2f
        start > 0 -> -start
        end < size -> size - end
        else -> 0f
    }

    /** Картинка, вписанная в вид по центру (так её рисует вид без зума). */
    private fun fittedImage(): RectF {
        if (imageWidth == 0 || imageHeight == 0) return RectF(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat())
        val fit = minOf(viewWidth.toFloat() / imageWidth, viewHeight.toFloat() / imageHeight)
        val width = imageWidth * fit
        val height = imageHeight * fit
        return RectF((viewWidth - width) / 2, (viewHeight - height) / 2, (viewWidth + width) / 2, (viewHeight + height) / 2)
    }

    private companion object {
        const val MAX_SCALE = 4f
    }
}
