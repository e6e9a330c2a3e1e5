/*
 * Turns picker changes into throttled header refreshes on the main thread. Each
 * onTimeIntervalChanged pushes into a subject, and throttleLast emits at most one event per 200 ms
 * window; that event triggers view.updateHeader. Apply clicks pass straight through to the view.
 */
package ru.gardetra.sbis.notification_settings.ui.timetonotify

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowPresenter

/**
 * Презентер контента диалога для выбора диапазона времени.
 */
internal class TimeToNotifySelectionPresenter :
    SelectionWindowPresenter<TimeToNotifySelectionContract.View>(),
    TimeToNotifySelectionContract.Presenter {

    private val intervalChanges = PublishSubject.create<Unit>()

    /**
     * Subscribed at construction; the null-safe view call skips refreshes while no view is
     * attached.
     */
    private var disposable: Disposable? = intervalChanges
        .throttleLast(200L, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { view?.updateHeader() }

    override fun onApplyClick() {
        view?.onApplyClick()
    }

    override fun onDestroy() {
        // Clearing the reference after disposing makes a repeated onDestroy a no-op.
        disposable?.dispose()
        disposable = null
    }

    override fun onTimeIntervalChanged() {
        intervalChanges.onNext(Unit)
    }

}
