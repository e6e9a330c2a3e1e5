package ru.gardetra.sbis.toolbox_decl.language

import android.content.Context
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Язык интерфейса приложения.
 */
interface LanguageFeature : Feature {

    /** Текущий язык. */
    fun currentLanguage(): Language

    /** Контекст с локалью текущего языка. */
    fun updateContext(context: Context): Context

    /** Привести локаль к языку пользователя; true, если она изменилась. */
    fun actualizeLocale(): Boolean

    /** Экран выбора языка. */
    fun createChangeLanguageFragment(addBackButton: Boolean, extraFlag: Boolean = false): Fragment
}
