package ru.gardetra.sbis.login.di

import android.content.Context

import ru.gardetra.sbis.login.AuthPlugin
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponent

/**
 * Провайдер для получения аутентификационного синглтон компонента.
 */
object LoginSingletonComponentProvider {
    /**
     * Получить аутентификационный синглтон компонент.
     */
    @JvmStatic
    fun get(context: Context): BaseLoginSingletonComponent {
        // The context argument is ignored. The shared instance always comes from AuthPlugin.
        return AuthPlugin.singletonComponent
    }
}
