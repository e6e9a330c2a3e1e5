package ru.gardetra.sbis.clients_impl

import android.content.Context
import kotlin.jvm.JvmStatic

/**
 * Поставщик DI синглтон-компонентов для работы с клиентами.
 */
object ClientsComponentProvider {

    /**
     * Получить DI синглтон-компонент для работы с клиентами.
     *
     * @param context контекст приложения.
     */
    @JvmStatic
    fun get(context: Context): ClientsSingletonComponent {
        // Returns the plugin's lazily built component, creating it on first call.
        return ClientsPlugin.clientsComponent
    }
}
