package ru.gardetra.sbis.viewer.slider.presentation.manager.paginated.delegate

import java.util.EnumSet

import ru.gardetra.sbis.viewer.decl.slider.source.paginated.PaginationRefreshEvent

/**
 * Default implementation of [ViewerPaginationState].
 *
 * @param hasNewer Parameter describes presence of remaining newer elements.
 * @param hasOlder Parameter describes presence of remaining older elements.
 * @param isWaitingFirst If set, there was a request to load the first paginated list's page.
 * @param isWaitingNewer If set, there was a request to load the slider's newer page.
 * @param isWaitingOlder If set, there was a request to load the slider's older page.
 * @param isLoading If set, a loading is in progress.
 * @param missedEvents A set of missed refresh events.
 *
 * @see ViewerPaginationState
 */
internal data class ViewerPaginationStateImpl(
    @Volatile override var hasNewer: Boolean = true,
    @Volatile override var hasOlder: Boolean = true,
    @Volatile override var isWaitingFirst: Boolean = false,
    @Volatile override var isWaitingNewer: Boolean = false,
    @Volatile override var isWaitingOlder: Boolean = false,
    @Volatile override var isLoading: Boolean = false,
    @Volatile override var missedEvents: EnumSet<PaginationRefreshEvent> = EnumSet.noneOf(PaginationRefreshEvent::class.java)
) : ViewerPaginationState {

    /**
     * Any load in progress or a pending first-page request blocks paging in both directions.
     */
    private val isIdle: Boolean get() = !isLoading && !isWaitingFirst

    /**
     * A newer page may be requested only when idle, newer elements remain and no newer request is
     * pending. The defaults allow it.
     */
    override val canLoadNextPage: Boolean get() = isIdle && hasNewer && !isWaitingNewer

    /**
     * This mirrors canLoadNextPage for the older direction, so both can be true at once.
     */
    override val canLoadPreviousPage: Boolean get() = isIdle && hasOlder && !isWaitingOlder
}
