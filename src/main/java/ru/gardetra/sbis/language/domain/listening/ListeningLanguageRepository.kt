package ru.gardetra.sbis.language.domain.listening

import io.reactivex.Observable

/**
 * Репозиторий прослушивания смены языка текущего профиля.
 */
interface ListeningLanguageRepository {

    /** Последняя известная локаль. */
    fun getLastLocale(): String

    /** Новые локали профиля. */
    fun languageSubscription(): Observable<String>

    /** Сохранить новую локаль [locale]. */
    fun updateLastLocale(locale: String)
}
