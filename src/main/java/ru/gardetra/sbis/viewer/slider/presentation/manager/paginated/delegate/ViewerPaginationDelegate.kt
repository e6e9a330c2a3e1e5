package ru.gardetra.sbis.viewer.slider.presentation.manager.paginated.delegate

import io.reactivex.Observable
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

/**
 * Постраничная загрузка вьюеров слайдера.
 */
internal interface ViewerPaginationDelegate<DATA : ViewerArgs> : ViewerPaginationState {

    /** Текущий список вьюеров после каждой загрузки. */
    val dataSubject: Observable<List<DATA>>

    fun loadFirstPage()

    fun loadNextPage()

    fun loadPreviousPage()

    /** Отписаться от событий обновления источника. */
    fun disposeCallbackSubscription()
}
