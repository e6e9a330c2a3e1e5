package ru.gardetra.sbis.commonstorekeeper.presentation.helper.scrollhelper

/**
 * Экран со списком и панелью поиска: получает запросы поиска.
 */
interface SearchPanelOwner {

    /** Поиск по запросу [query] (не короче трёх символов или подтверждённый с клавиатуры). */
    fun onSearch(query: String)

    /** Запрос очищен. */
    fun onResetSearch()

    /** Нажата кнопка фильтра. */
    fun onClickFilterOption() = Unit

    /** Прятать ли панель при прокрутке списка вниз. */
    fun needHidePanel(): Boolean = true
}
