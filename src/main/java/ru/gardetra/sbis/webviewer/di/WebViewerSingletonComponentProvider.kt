package ru.gardetra.sbis.webviewer.di

import android.content.Context
import ru.gardetra.sbis.webviewer.WebViewerPlugin
import ru.gardetra.sbis.webviewer.contract.WebViewerFeature

/**
 * Поставщик [WebViewerSingletonComponent].
 */
object WebViewerSingletonComponentProvider {

    /**
     * Фича контракт под капотом
     */
    @JvmStatic
    fun getWebViewerFeature(context: Context): WebViewerFeature {
        // This delegates to getComponent, so the context is ignored here too.
        return getComponent(context).webViewerFeature
    }

    /**
     * Возвращает компонент DI.
     *
     * @param context Контекст приложения.
     * @return Компонент DI.
     */
    @JvmStatic
    @JvmName("getComponent")
    fun getComponent(context: Context): WebViewerSingletonComponent {
        // The context is not used. The component always comes from WebViewerPlugin, whatever
        // context is passed.
        return WebViewerPlugin.getWebViewerComponent()
    }
}
