/*
 * Exposes the user's chosen language to other modules by forwarding LanguageFeature calls to a
 * LanguageInteractor and by building the language selection fragment. The interactor is fetched
 * from LanguageComponent on every access rather than stored. The companion builds its own
 * repository and interactor over Prefs, for callers that must not go through the DI component.
 */
package ru.gardetra.sbis.language

import android.app.Application
import android.content.Context
import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.language.data.Prefs
import ru.gardetra.sbis.language.data.change.ChangeLanguageRepositoryImpl
import ru.gardetra.sbis.language.di.LanguageComponent
import ru.gardetra.sbis.language.domain.change.LanguageInteractor
import ru.gardetra.sbis.language.presentation.view.LanguagesFragment
import ru.gardetra.sbis.toolbox_decl.language.Language
import ru.gardetra.sbis.toolbox_decl.language.LanguageFeature

/**
 * Реализация сервиса работы с выбранным пользователем языком.
 *
 * @property application Application.
 * @property interactor  бизнес-логика работы с выбранным пользователем языком.
 */
class LanguageFeatureImpl(
    private val application: Application
) : LanguageFeature {

    /**
     * This is a getter, not a cached field, so each call asks LanguageComponent.getInstance for
     * the interactor bound to the application.
     */
    private val interactor: LanguageInteractor
        get() = LanguageComponent.getInstance(application).getInteractor()

    override fun currentLanguage(): Language {
        // Returns the repository's stored language, not the interactor's currentLanguage property
        // that the settings button displays.
        return interactor.currentRepositoryLanguage
    }

    override fun updateContext(context: Context): Context {
        // Callers should keep the Context returned by the interactor, since the passed-in context
        // is not changed in place by this method.
        return interactor.updateResources(context)
    }

    override fun actualizeLocale(): Boolean {
        return interactor.actualizeLocale()
    }

    override fun createChangeLanguageFragment(addBackButton: Boolean, extraFlag: Boolean): Fragment {
        return LanguagesFragment.newInstance(addBackButton, extraFlag)
    }

    companion object {

        /**
         * Актуализирует локаль и обновляет ресурсы контекста без обращения к DI-компоненту.
         */
        fun actualizeLocaleAndUpdateResources(context: Context, uuid: UUID? = null): Context {
            // A new repository over Prefs and a new interactor are built on each call. The uuid,
            // null by default, is passed through unchanged.
            val repository = ChangeLanguageRepositoryImpl(Prefs(context))
            return LanguageInteractor(repository).actualizeLocaleAndUpdateResources(context, uuid)
        }
    }
}
