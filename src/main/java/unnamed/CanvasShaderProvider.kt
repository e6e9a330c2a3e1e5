package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Shader

/**
 * Канва для отрисовки изображения и шейдер, который рисует её содержимое внутри фигуры.
 * Канва и шейдер общие: [prepare] готовит их под размер и очищает.
 */
class CanvasShaderProvider {

    private var bitmap: Bitmap? = null

    var canvas: Canvas? = null
        private set

    var shader: Shader? = null
        private set

    /**
     * Подготовить канву размером [width] x [height] (пустую), с матрицей отрисовки изображения [imageDrawMatrix].
     */
    fun prepare(width: Int, height: Int, imageDrawMatrix: Matrix?) {
        if (width <= 0 || height <= 0) return
        val current = bitmap
        if (current == null || current.width != width || current.height != height) {
            val created = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            bitmap = created
            canvas = Canvas(created)
            shader = BitmapShader(created, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        } else {
            current.eraseColor(Color.TRANSPARENT)
        }
        canvas?.setMatrix(imageDrawMatrix)
    }
}
