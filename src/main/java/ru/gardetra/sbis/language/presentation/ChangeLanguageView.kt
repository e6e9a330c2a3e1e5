package ru.gardetra.sbis.language.presentation

/**
 * Вид экрана смены языка.
 */
internal interface ChangeLanguageView {

    /** Показать доступные языки [languages]. */
    fun showLanguagesList(languages: List<LanguageItemVM>)

    /** Сообщить, что перевод на выбранный язык ещё не готов. */
    fun showLocalizationInProgressDialog()
}
