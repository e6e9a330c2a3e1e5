package ru.gardetra.sbis.webviewer

/**
 * Слушатель гибели процесса отрисовки WebView, убитого системой.
 */
interface WebViewRendererDeathListener {

    /** Процесс отрисовки убит; WebView нужно пересоздать. */
    fun onWebViewRendererKilled()
}
