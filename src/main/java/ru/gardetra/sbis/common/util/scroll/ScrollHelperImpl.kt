package ru.gardetra.sbis.common.util.scroll

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * [ScrollHelper], который сообщает о прокрутке вниз, когда список сдвинулся на [threshold] пикселей,
 * и о прокрутке вверх, когда он сдвинулся обратно на столько же или вернулся к началу.
 */
class ScrollHelperImpl(private val threshold: Float) : ScrollHelper {

    private val subject = PublishSubject.create<ScrollEvent>()
    private var accumulated = 0f

    override val scrollEventObservable: Observable<ScrollEvent> = subject

    override var latestEvent: ScrollEvent? = null
        private set

    override fun onScroll(firstVisiblePosition: Int, scrollYDelta: Int) {
        // Смена направления начинает отсчёт заново.
        if (accumulated * scrollYDelta < 0) accumulated = 0f
        accumulated += scrollYDelta
        when {
            firstVisiblePosition == 0 && scrollYDelta <= 0 -> send(ScrollEvent.SCROLL_UP)
            accumulated >= threshold -> send(ScrollEvent.SCROLL_DOWN)
            accumulated <= -threshold -> send(ScrollEvent.SCROLL_UP)
        }
    }

    override fun sendFakeScrollEvent(event: ScrollEvent) {
        accumulated = 0f
        latestEvent = event
        subject.onNext(event)
    }

    override fun resetState() {
        accumulated = 0f
        latestEvent = null
    }

    private fun send(event: ScrollEvent) {
        accumulated = 0f
        if (latestEvent == event) return
        latestEvent = event
        subject.onNext(event)
    }
}
