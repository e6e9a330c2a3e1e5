/*
 * Заглушка Firebase ML Vision (нет в Maven Central): описание кадра камеры в байтах.
 */
package com.google.firebase.ml.vision.common

/** Кадр [width] x [height] формата [format] (android.graphics.ImageFormat), повёрнутый на [rotation]. */
class FirebaseVisionImageMetadata private constructor(
    val format: Int,
    val rotation: Int,
    val width: Int,
    val height: Int
) {

    class Builder {
        private var format = 0
        private var rotation = 0
        private var width = 0
        private var height = 0

        fun setFormat(format: Int): Builder = apply { this.format = format }
        fun setRotation(rotation: Int): Builder = apply { this.rotation = rotation }
        fun setWidth(width: Int): Builder = apply { this.width = width }
        fun setHeight(height: Int): Builder = apply { this.height = height }
        fun build(): FirebaseVisionImageMetadata = FirebaseVisionImageMetadata(format, rotation, width, height)
    }
}
