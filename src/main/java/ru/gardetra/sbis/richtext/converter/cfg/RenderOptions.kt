package ru.gardetra.sbis.richtext.converter.cfg

/**
 * Параметры отрисовки форматированного текста.
 */
class RenderOptions {

    /** Ссылки рисуются оформленными (с превью объекта ссылки). */
    var isDrawLinkAsDecorated: Boolean = false
        private set

    /** Картинки с обтеканием рисуются. */
    var isDrawWrappedImages: Boolean = false
        private set

    fun drawLinkAsDecorated(draw: Boolean): RenderOptions = apply { isDrawLinkAsDecorated = draw }

    fun drawWrappedImages(draw: Boolean): RenderOptions = apply { isDrawWrappedImages = draw }
}
