package ru.gardetra.sbis.base_components.adapter.selectable

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Выбор элемента списка: выбранный элемент получают подписчики [getItemSelectionObservable].
 *
 * @property highlightSelected подсвечивать ли выбранный элемент в списке
 */
class SelectionHelper<T : Any>(val highlightSelected: Boolean) {

    private val selections = PublishSubject.create<T>()

    /** Выбрать элемент [item]. */
    fun selectItem(item: T) = selections.onNext(item)

    /** Выбранные элементы по мере выбора. */
    fun getItemSelectionObservable(): Observable<T> = selections
}
