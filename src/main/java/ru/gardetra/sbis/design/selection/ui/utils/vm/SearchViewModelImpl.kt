package ru.gardetra.sbis.design.selection.ui.utils.vm

import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * Реализация [SearchViewModel]: текст поля поиска и запрос, по которому фильтруется список.
 *
 * @property selectorKey идентификатор окружения селектора
 */
internal class SearchViewModelImpl(
    val selectorKey: Int
) : ViewModel(), SearchViewModel {

    private val text = BehaviorSubject.createDefault("")
    private val hideKeyboard = PublishSubject.create<Unit>()

    override val searchText: Observable<String> = text

    override val hideKeyboardEvent: Observable<Unit> = hideKeyboard

    /** Запрос меняется вместе с текстом поля, повтор того же текста запрос не посылает. */
    override val searchQuery: Observable<String> = text.map { it.trim() }.distinctUntilChanged()

    override var isEnabled: Boolean = true

    override var isFocused: Boolean = false

    override fun finishEditingSearchQuery() {
        hideKeyboard.onNext(Unit)
    }

    override fun clearSearch() {
        text.onNext("")
    }

    override fun cancelSearch() {
        clearSearch()
        isFocused = false
        finishEditingSearchQuery()
    }

    override fun setSearchText(text: String) {
        this.text.onNext(text)
    }
}
