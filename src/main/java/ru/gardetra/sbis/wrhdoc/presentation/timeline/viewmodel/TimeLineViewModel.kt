/*
 * Feeds timeline sections to observers of items. At construction it subscribes to the component's
 * simpleTimeline stream, pushing timelineConfig into the component at the moment of subscription,
 * and then asks for a refresh. Each emitted Timeline is wrapped in Sections and posted; errors are
 * only logged through Timber. The subscription is kept in disposables until onCleared disposes it.
 */
package ru.gardetra.sbis.wrhdoc.presentation.timeline.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.commonstorekeeper.add
import ru.gardetra.sbis.edo.timeline.decl.Timeline
import ru.gardetra.sbis.edo.timeline.decl.TimelineComponent
import ru.gardetra.sbis.edo.timeline.decl.TimelineConfig
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.list.view.utils.Sections
import timber.log.Timber

internal class TimeLineViewModel(
    private val timelineConfig: TimelineConfig,
    private val timelineComponent: TimelineComponent
) : ViewModel(),
    TimeLineVMContract {

    override val items = MutableLiveData<ListData>()

    private val disposables = CompositeDisposable()

    init {
        // The subscription is made before refresh() is called, so the config is already set on the
        // component when the refresh is requested.
        timelineComponent.simpleTimeline
            .doOnSubscribe(::applyConfig)
            .subscribe(::onTimelineLoaded, Timber::e)
            .add(disposables)

        refresh()
    }

    private fun applyConfig(disposable: Disposable) {
        // Конфиг применяется в момент подписки на таймлайн
        timelineComponent.setConfig(timelineConfig)
    }

    private fun onTimelineLoaded(timeline: Timeline) {
        // postValue lets emissions arrive from any thread; if several land before the main thread
        // runs, observers see only the latest.
        items.postValue(Sections(timeline.sections))
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    override fun refresh() {
        timelineComponent.refresh()
    }
}
