/*
 * Backs language selection with the stored preferences and the platform language, profile and user
 * services. getLocales builds the language list from the provider, marks the entry that matches
 * the stored code and saves that entry's name, with enabled languages placed first. setNewLocale
 * stores a chosen locale, passes it to the profile controller and restarts the app. syncLocale
 * resolves the locale from a user's profile, stores it, then reruns getLocales so the stored name
 * follows the stored code.
 */
package ru.gardetra.sbis.language.data.change

import io.reactivex.Observable
import java.util.UUID
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.lang.generated.LanguageProvider
import ru.gardetra.sbis.language.data.Prefs
import ru.gardetra.sbis.language.domain.change.ChangeLanguageRepository
import ru.gardetra.sbis.platform.generated.RestartCallbackManager
import ru.gardetra.sbis.profiles.generated.ProfileLocaleController
import ru.gardetra.sbis.toolbox_decl.language.Language
import ru.gardetra.sbis.user_service.generated.IUserService
import timber.log.Timber

/**
 * Реализация репозитория для установки языка
 *
 * @param prefs доступ к св-вам
 */
internal class ChangeLanguageRepositoryImpl(private val prefs: Prefs) : ChangeLanguageRepository {

    /**
     * Uses the given UUID, or the last authenticated user when it is null. It falls back to the
     * provider's current ISO code when there is no user, when the user's personId is blank, or
     * when the profile controller returns null.
     */
    private fun resolveLocale(personUuid: UUID?): String {
        val language: String?
        val personId = personUuid ?: AuthService.instance().lastAuthUser
        if (personId != null) {
            val user = IUserService.instance().read(personId)
            when {
                user == null -> {
                    language = LanguageProvider.instance().currentLanguageIsoCode()
                    Timber.e("No user in IUserService")
                }
                // UUID.fromString throws on a blank string, so this branch keeps the parse below
                // from being reached with one.
                user.personId.isNullOrBlank() -> {
                    language = LanguageProvider.instance().currentLanguageIsoCode()
                    Timber.e("No personId detected")
                }
                else -> {
                    language = ProfileLocaleController.instance().getProfilePreferredLocale(UUID.fromString(user.personId!!), true)
                }
            }
            if (language != null) {
                return language
            }
        }

        return LanguageProvider.instance().currentLanguageIsoCode()
    }

    /** @SelfDocumented */
    override fun getCurrentLanguage(): String = prefs.currentLangName

    /** @SelfDocumented */
    override fun getCurrentLocale(): String = prefs.currentLang

    /** @SelfDocumented */
    override fun getCurrentRepositoryLanguage(): Language {
        val descr = LanguageProvider.instance().currentLanguageDescription()
        return Language(descr.name, descr.isoCode, descr.flag, true, descr.enabled)
    }

    /** @SelfDocumented */
    override fun getLocales(): Observable<List<Language>> {
        // This is the stored code. When it is empty, no entry matches, so nothing is marked
        // selected and the stored name is left unchanged.
        val curLocale: String = currentLocale
        val languages: List<Language> = LanguageProvider.instance()
                .languageList()
                .toList()
                .map {
                    val isSelected = it.isoCode == curLocale
                    if (isSelected) {
                        // Saving the name inside the mapping keeps currentLangName in step with
                        // currentLang each time the list is built.
                        prefs.currentLangName = it.name
                    }

                    Language(it.name, it.isoCode, it.flag, isSelected, it.enabled)
                }.sortedWith(EnabledFirstComparator())
        return Observable.just(languages)
    }

    /** @SelfDocumented */
    override fun setNewLocale(locale: String) {
        prefs.currentLang = locale
        ProfileLocaleController.instance().setCurrentLocale(locale, null)
        RestartCallbackManager.instance().restartApp("NEW_LOCALE")
    }

    /** @SelfDocumented */
    override fun syncLocale(personUuid: UUID?) {
        val newLocale = resolveLocale(personUuid)
        prefs.currentLang = newLocale
        // The list and the name update are built eagerly, before Observable.just is called.
        // Subscribing only consumes that one ready value.
        getLocales().subscribe()
    }
}
