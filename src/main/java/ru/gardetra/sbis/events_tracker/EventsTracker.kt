package ru.gardetra.sbis.events_tracker

import android.content.Context
import ru.gardetra.sbis.plugin_struct.feature.Feature
import timber.log.Timber

/**
 * Трекер событий приложения: помнит текущего пользователя и отмечает вход и выход.
 * События пишутся в журнал приложения.
 */
class EventsTracker(private val context: Context) : Feature {

    /** Сведения о текущем пользователе, null - пользователь не задан. */
    var user: Pair<String, String>? = null
        private set

    /** Задать текущего пользователя. */
    fun setUser(userInfo: String, userName: String) {
        user = userInfo to userName
        Timber.i("${context.packageName}: user $userInfo")
    }

    /** Пользователь вошёл. */
    fun onLogin() {
        Timber.i("${context.packageName}: login ${user?.first.orEmpty()}")
    }

    /** Пользователь вышел; текущий пользователь забыт. */
    fun onLogout() {
        Timber.i("${context.packageName}: logout ${user?.first.orEmpty()}")
        user = null
    }
}
