package ru.gardetra.sbis.fresco_view.shapeddrawer

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Shader
import android.widget.ImageView
import unnamed.CanvasShaderProvider

/**
 * Отрисовка картинки в фигуре с двумя буферами: картинка рисуется в задний буфер, а выводится
 * передний - последний полностью нарисованный; после отрисовки буферы меняются местами.
 */
class SwapBufferShapedImageDrawer(imageView: ImageView) : AbstractShapedImageDrawer(imageView) {

    private var front = CanvasShaderProvider()
    private var back = CanvasShaderProvider()

    override fun getImageCanvas(): Canvas? = back.canvas

    override fun getImageShader(): Shader? = front.shader

    override fun prepareImageCanvas(width: Int, height: Int, imageDrawMatrix: Matrix?) {
        back.prepare(width, height, imageDrawMatrix)
    }

    override fun onImageCanvasDrawn() {
        front = back.also { back = front }
    }
}
