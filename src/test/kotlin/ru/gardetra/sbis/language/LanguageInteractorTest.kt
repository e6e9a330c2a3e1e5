package ru.gardetra.sbis.language

import io.reactivex.Observable
import java.util.Locale
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.language.data.change.EnabledFirstComparator
import ru.gardetra.sbis.language.domain.change.ChangeLanguageRepository
import ru.gardetra.sbis.language.domain.change.LanguageInteractor
import ru.gardetra.sbis.toolbox_decl.language.Language

@RunWith(RobolectricTestRunner::class)
class LanguageInteractorTest {

    /** Сохранённая локаль и локаль профиля, с которой её синхронизируют. */
    private class Repository(var stored: String, var profile: String) : ChangeLanguageRepository {
        override fun getCurrentLanguage() = stored
        override fun getCurrentLocale() = stored
        override fun getCurrentRepositoryLanguage() = Language(stored, stored, "", true, true)
        override fun getLocales(): Observable<List<Language>> = Observable.just(emptyList())
        override fun setNewLocale(locale: String) { stored = locale }
        override fun syncLocale(personUuid: UUID?) { stored = profile }
    }

    @Test
    fun `switching the language gives a context in the new locale, sync reports only a real change`() {
        val default = Locale.getDefault()
        try {
            val repository = Repository(stored = "ru-RU", profile = "ru-RU")
            val interactor = LanguageInteractor(repository)
            assertFalse(interactor.actualizeLocale())

            interactor.locale = "en-US"
            val context = interactor.updateResources(RuntimeEnvironment.getApplication())
            assertEquals(Locale("en", "US"), context.resources.configuration.locales[0])
            assertEquals(Locale("en", "US"), Locale.getDefault())

            repository.profile = "uk-UA"
            assertTrue(interactor.actualizeLocale())
            assertEquals("uk-UA", interactor.locale)
        } finally {
            Locale.setDefault(default)
        }
    }

    @Test
    fun `enabled languages are listed before those still being localised`() {
        val languages = listOf(
            Language("Қазақ", "kk-KZ", "", false, false),
            Language("Русский", "ru-RU", "", true, true),
            Language("Татар", "tt-RU", "", false, false),
            Language("English", "en-US", "", false, true)
        )
        assertEquals(
            listOf("ru-RU", "en-US", "kk-KZ", "tt-RU"),
            languages.sortedWith(EnabledFirstComparator()).map { it.code }
        )
    }
}
