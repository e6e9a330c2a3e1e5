package ru.gardetra.sbis.common.util.theme

import androidx.annotation.StyleRes

/**
 * Приложение, которое задаёт тему экранов авторизации.
 */
interface ApplicationThemeHelper {

    /** Тема экранов авторизации. */
    @StyleRes
    fun getCurrentAuthTheme(): Int
}
