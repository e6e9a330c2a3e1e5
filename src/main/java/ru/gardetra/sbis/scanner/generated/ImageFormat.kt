package ru.gardetra.sbis.scanner.generated

/**
 * Формат байтов изображения, переданного сканеру.
 */
enum class ImageFormat {
    /** Кадр камеры (YUV NV21) */
    NV21,
    /** Сжатое изображение JPEG */
    JPEG
}
