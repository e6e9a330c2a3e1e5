/*
 * Declares the contract of a paged serial-number block. Callers read a state snapshot or subscribe
 * to its stream, trigger page loads, refreshes and display-mode changes, and call onCleared when
 * done.
 */
package ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.feature

import io.reactivex.Observable

import ru.gardetra.sbis.wrhdoc.domain.serial_number.SerialNumberFilter
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model.DisplayMode
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model.SerialNumberGroupData

interface SerialNumberBlockFeature {

    val state: SerialNumberBlockState

    val stateObservable: Observable<SerialNumberBlockState>

    fun onCleared()

    fun refreshAllPage(includeRefresh: Boolean = false)

    fun requestPage(next: Boolean)

    fun changeDisplayMode()

    fun setDisplayMode(displayMode: DisplayMode, canBeChanged: Boolean)

    fun trackEvents(isReportEvent: Boolean)

    var serialNumberFilter: SerialNumberFilter

    /**
     * An immutable snapshot that is replaced by a copy on each change, so the progress flags,
     * data, display mode and both error slots are published together.
     */
    data class SerialNumberBlockState(
        val isEmptyProgress: Boolean,
        val isEmpty: Boolean,
        val isNextPageProgress: Boolean,
        val isPreviousPageProgress: Boolean,
        val isRefreshProgress: Boolean,
        val isFromBeginning: Boolean,
        val isLoading: Boolean,
        val data: SerialNumberGroupData,
        val hasAbilityChangeDisplayMode: Boolean,
        val displayMode: DisplayMode,
        val emptyError: Throwable?,
        val loadPageError: Throwable?
    )
}
