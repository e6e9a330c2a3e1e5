package ru.gardetra.sbis.common.navigation

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import ru.gardetra.sbis.common.rx.consumer.FallbackErrorConsumer
import ru.gardetra.sbis.common.util.scroll.ScrollEvent
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.design.navigation.view.view.HideableNavigationView

/**
 * Класс, сообщающий [HideableNavigationView] о действиях с прокруткой списка через [ScrollHelper].
 */
internal class TabNavScrollHelper(private val disposable: Disposable) : Disposable by disposable {

    /**
     * The subscription is made in the delegated constructor call, before the body below runs, and
     * is owned by this object: disposing it stops all further updates to the view.
     */
    @JvmOverloads
    constructor(scrollHelper: ScrollHelper,
                view: HideableNavigationView,
                onError: Consumer<in Throwable> = FallbackErrorConsumer.DEFAULT
    ) : this (
        scrollHelper
            .scrollEventObservable
            .subscribe(
                { applyScrollEvent(view, it) },
                onError)
    ) {
        // Only the locking FAKE states are applied from latestEvent, so a view attached late
        // starts in the locked state. Other last events are ignored until the next emission.
        when (scrollHelper.latestEvent) {
            ScrollEvent.SCROLL_UP_FAKE -> view.showAndUnlock()
            ScrollEvent.SCROLL_DOWN_FAKE -> view.hideAndLock()
            else -> Unit
        }
    }

    companion object {

        private fun applyScrollEvent(view: HideableNavigationView, event: ScrollEvent?) {
            // A null event throws inside the subscriber, so RxJava disposes the subscription and
            // passes the exception to onError.
            when (event) {
                // Если null то значит нотификация не пришла
                null -> throw NullPointerException("Nullable scroll event is not supported")

                // Показываем навигацию
                ScrollEvent.SCROLL_UP -> view.show()

                // Показываем навигацию и одновременно гарантируем, что никто не скроет нас в ближайшее время
                ScrollEvent.SCROLL_UP_FAKE -> view.showAndUnlock()

                // Скрываем навигацию
                ScrollEvent.SCROLL_DOWN -> view.hide()

                // Скрываем навигацию и одновременно гарантируем, что никто не покажет нас в ближайшее время
                ScrollEvent.SCROLL_DOWN_FAKE -> view.hideAndLock()

                // Гарантируем отображении навигации
                ScrollEvent.SCROLL_UP_FAKE_SOFT -> view.show(false)

                else -> Unit
            }
        }
    }
}
