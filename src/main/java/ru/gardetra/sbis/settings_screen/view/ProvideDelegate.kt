package ru.gardetra.sbis.settings_screen.view

import androidx.fragment.app.Fragment
import java.io.Serializable
import ru.gardetra.sbis.settings_screen_decl.SettingsScreenDelegate

/**
 * Даёт экрану настроек делегат верхнего уровня; хранится в аргументах фрагмента.
 */
fun interface ProvideDelegate : Serializable {
    operator fun invoke(fragment: Fragment): SettingsScreenDelegate
}

/**
 * Делегат - родительский фрагмент экрана настроек (хост).
 */
class ProvideSettingsScreenDelegate : ProvideDelegate {
    override fun invoke(fragment: Fragment): SettingsScreenDelegate = fragment.parentFragment as SettingsScreenDelegate
}
