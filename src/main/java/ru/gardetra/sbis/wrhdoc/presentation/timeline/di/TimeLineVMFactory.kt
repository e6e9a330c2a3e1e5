/*
 * Builds TimeLineViewModel from the timeline config and component that are injected into this
 * factory. The module passes this factory to a ViewModelProvider, so create runs only when the
 * fragment's store has no instance yet.
 */
package ru.gardetra.sbis.wrhdoc.presentation.timeline.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.edo.timeline.decl.TimelineComponent
import ru.gardetra.sbis.edo.timeline.decl.TimelineConfig
import ru.gardetra.sbis.wrhdoc.presentation.timeline.viewmodel.TimeLineViewModel
import javax.inject.Inject

/**
 * Фабрика для создания [TimeLineViewModel].
 */
@PerFeaturLayerScope
class TimeLineVMFactory @Inject constructor(
    private val timelineConfig: TimelineConfig,
    private val timelineComponent: TimelineComponent,
) : ViewModelProvider.Factory {

    /**
     * create always returns a TimeLineViewModel, whatever modelClass is. The cast therefore holds
     * only for requests of that class or one of its supertypes, as in the module's call.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        TimeLineViewModel(timelineConfig, timelineComponent) as T
}
