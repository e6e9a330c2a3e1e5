/*
 * Mutable flags and the set of missed refresh events that a pagination delegate keeps between page
 * loads. The two read-only properties report whether the next or previous page may be requested.
 */
package ru.gardetra.sbis.viewer.slider.presentation.manager.paginated.delegate

import java.util.EnumSet
import ru.gardetra.sbis.viewer.decl.slider.source.paginated.PaginationRefreshEvent

/**
 * Состояние постраничной загрузки вьюеров.
 */
internal interface ViewerPaginationState {
    var hasNewer: Boolean
    var hasOlder: Boolean
    var isWaitingFirst: Boolean
    var isWaitingNewer: Boolean
    var isWaitingOlder: Boolean
    var isLoading: Boolean
    var missedEvents: EnumSet<PaginationRefreshEvent>

    /** Можно загрузить следующую страницу. */
    val canLoadNextPage: Boolean

    /** Можно загрузить предыдущую страницу. */
    val canLoadPreviousPage: Boolean
}
