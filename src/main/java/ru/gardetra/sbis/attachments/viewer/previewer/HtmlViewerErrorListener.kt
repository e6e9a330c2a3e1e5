package ru.gardetra.sbis.attachments.viewer.previewer

/**
 * Интерфейс слушателя ошибок отображения стандартного html
 */
interface HtmlViewerErrorListener {
    /**
     * Вызывается при возникновении ошибки отображения стандартного html
     *
     * @param error ошибка, которая возникла при отображении стандартного html
     */
    fun onHtmlViewerError(error: Throwable)
}
