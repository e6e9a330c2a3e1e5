package ru.gardetra.sbis.design.selection.ui.utils.vm

import io.reactivex.Observable

import kotlin.Unit

/**
 * ViewModel для поиска.
 */
internal interface SearchViewModel {

    val searchText: Observable<String>

    /**
     * Emits Unit as a bare signal with no payload.
     */
    val hideKeyboardEvent: Observable<Unit>

    val searchQuery: Observable<String>

    var isEnabled: Boolean

    var isFocused: Boolean

    /**
     * Закончить ввод поискового запроса
     */
    fun finishEditingSearchQuery()

    /**
     * Очистить строку поиска.
     */
    fun clearSearch()

    /**
     * Отменить поиск.
     */
    fun cancelSearch()

    /**
     * Установить текст в поисковое поле.
     */
    fun setSearchText(text: String)
}
