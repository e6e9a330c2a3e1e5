package ru.gardetra.sbis.common.util.scroll

import io.reactivex.Observable

/**
 * Превращает прокрутку списков в события [ScrollEvent] для скрытия и показа панели навигации.
 */
interface ScrollHelper {

    /** События прокрутки. */
    val scrollEventObservable: Observable<ScrollEvent>

    /** Последнее отправленное событие. */
    val latestEvent: ScrollEvent?

    /**
     * Учесть прокрутку списка.
     *
     * @param firstVisiblePosition позиция первого видимого элемента
     * @param scrollYDelta смещение по вертикали (положительное - вниз)
     */
    fun onScroll(firstVisiblePosition: Int, scrollYDelta: Int)

    /** Отправить событие, не связанное с прокруткой. */
    fun sendFakeScrollEvent(event: ScrollEvent)

    /** Забыть накопленную прокрутку и последнее событие. */
    fun resetState()
}
