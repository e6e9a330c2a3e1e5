/*
 * Unit tests of the language interactor, comparator and presenter without any UI. Repository keeps
 * one stored locale string and reports it as current. It marks that locale in a fixed
 * three-language list and copies the profile locale into it on sync. The tests run
 * LanguageInteractor and ChangeLanguagePresenterImpl over this repository and check the stored
 * value and the view callbacks.
 */
package ru.gardetra.sbis.language

import io.reactivex.Observable
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.language.data.change.EnabledFirstComparator
import ru.gardetra.sbis.language.domain.change.ChangeLanguageRepository
import ru.gardetra.sbis.language.domain.change.LanguageInteractor
import ru.gardetra.sbis.language.presentation.ChangeLanguagePresenterImpl
import ru.gardetra.sbis.language.presentation.ChangeLanguageView
import ru.gardetra.sbis.language.presentation.LanguageItemVM
import ru.gardetra.sbis.toolbox_decl.language.Language

@RunWith(RobolectricTestRunner::class)
class LanguageTest {

    /** Сохранённая локаль и локаль профиля, с которой её синхронизируют. */
    private class Repository(var stored: String, var profile: String) : ChangeLanguageRepository {
        override fun getCurrentLanguage() = stored
        override fun getCurrentLocale() = stored
        override fun getCurrentRepositoryLanguage() = Language(stored, stored, "", true, true)
        /**
         * The order is Русский, English, Қазақ. The fourth argument is true only for the stored
         * code. Қазақ alone has false as its last argument; it is the language that the presenter
         * test expects to open the in-progress dialog.
         */
        override fun getLocales(): Observable<List<Language>> = Observable.just(listOf(
            Language("Русский", "ru-RU", "", stored == "ru-RU", true),
            Language("English", "en-US", "", stored == "en-US", true),
            Language("Қазақ", "kk-KZ", "", stored == "kk-KZ", false)
        ))
        override fun setNewLocale(locale: String) { stored = locale }
        /**
         * The person UUID is ignored; sync just copies profile into stored.
         */
        override fun syncLocale(personUuid: UUID?) { stored = profile }
    }

    @Test
    fun `sync with the profile locale reports only a real change`() {
        val repository = Repository(stored = "ru-RU", profile = "ru-RU")
        val interactor = LanguageInteractor(repository)
        // The stored and profile locales are both ru-RU, so nothing changes and the call returns
        // false.
        assertFalse(interactor.actualizeLocale())

        repository.profile = "uk-UA"
        // Sync copies uk-UA over ru-RU, which counts as a change.
        assertTrue(interactor.actualizeLocale())
        assertEquals("uk-UA", interactor.locale)
    }

    @Test
    fun `enabled languages are listed before those still being localised`() {
        val languages = listOf(
            Language("Қазақ", "kk-KZ", "", false, false),
            Language("Русский", "ru-RU", "", true, true),
            Language("Татар", "tt-RU", "", false, false),
            Language("English", "en-US", "", false, true)
        )
        // ru-RU and en-US come before kk-KZ and tt-RU, and each pair keeps its input order.
        assertEquals(
            listOf("ru-RU", "en-US", "kk-KZ", "tt-RU"),
            languages.sortedWith(EnabledFirstComparator()).map { it.code }
        )
    }

    @Test
    fun `language screen lists languages, a tap on another switches it, a language in progress only tells so`() {
        val repository = Repository(stored = "ru-RU", profile = "ru-RU")
        var shown = emptyList<LanguageItemVM>()
        var inProgressShown = 0
        val presenter = ChangeLanguagePresenterImpl(LanguageInteractor(repository))
        presenter.attachView(object : ChangeLanguageView {
            override fun showLanguagesList(languages: List<LanguageItemVM>) { shown = languages }
            override fun showLocalizationInProgressDialog() { inProgressShown++ }
        })
        // The list must already be shown right after attachView, with all three languages in
        // repository order and Русский marked current.
        assertEquals(listOf("Русский", "English", "Қазақ"), shown.map { it.language })
        assertTrue(shown[0].isCurrent)

        // clickAction receives the item itself. Қазақ only opens the in-progress dialog and does
        // not change stored.
        shown[2].clickAction(shown[2])
        assertEquals(1, inProgressShown)
        assertEquals("ru-RU", repository.stored)

        shown[1].clickAction(shown[1])
        assertEquals("en-US", repository.stored)
        // Switching to English does not open the dialog again.
        assertEquals(1, inProgressShown)
        presenter.onDestroy()
    }
}
