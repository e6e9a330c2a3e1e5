package ru.gardetra.sbis.viewer.decl.slider.source.paginated

import io.reactivex.Observable
import java.util.EnumSet
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

/**
 * Загрузка страниц постраничного источника вьюеров.
 */
interface PaginatedSliderInteractor<FILTER, DATA : ViewerArgs> {

    /** Страница по фильтру. */
    fun list(filter: FILTER): Observable<PagedListResult<DATA>>

    /** Страница по фильтру с обновлением данных. */
    fun refresh(filter: FILTER): Observable<PagedListResult<DATA>>

    /** События обновления данных источника. */
    fun setDataRefreshCallback(): Observable<EnumSet<PaginationRefreshEvent>>
}
