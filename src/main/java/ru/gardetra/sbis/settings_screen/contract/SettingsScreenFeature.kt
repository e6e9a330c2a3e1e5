package ru.gardetra.sbis.settings_screen.contract

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.settings_screen.content.CreateContent
import ru.gardetra.sbis.settings_screen.view.ProvideDelegate
import ru.gardetra.sbis.settings_screen.view.SettingsScreenFragment

/**
 * Публичный интерфейс feature.
 */
class SettingsScreenFeature {
    /**
     * Функция создания фрагмента.
     *
     * @param createContent провайдер, предоставляющий контент для экрана настроек.
     * Если null - то используется контент по умолчанию.
     */
    fun getFragment(
        createContent: CreateContent? = null,
        provideDelegate: ProvideDelegate
    ): Fragment {
        // A null createContent is passed on unchanged; the parameter doc says null means default
        // content.
        return SettingsScreenFragment.instance(createContent, provideDelegate)
    }
}
