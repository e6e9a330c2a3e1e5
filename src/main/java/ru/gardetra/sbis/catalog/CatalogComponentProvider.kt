package ru.gardetra.sbis.catalog

import android.content.Context

/**
 * Предоставляет доступ к компоненту [CatalogSingletonComponent]
 */
internal object CatalogComponentProvider {

    /**
     * Возвращает компонент каталога из [CatalogPlugin].
     */
    fun get(context: Context): CatalogSingletonComponent {
        // The component is read from CatalogPlugin on every call.
        return CatalogPlugin.getCatalogSingletonComponent()
    }
}
