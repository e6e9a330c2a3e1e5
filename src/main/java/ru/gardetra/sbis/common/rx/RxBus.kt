package ru.gardetra.sbis.common.rx

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Шина событий приложения: [post] отправляет событие, [subscribe] отдаёт события нужного типа.
 */
class RxBus {

    private val bus = PublishSubject.create<Any>().toSerialized()

    /** Отправить событие подписчикам. */
    fun post(event: Any) = bus.onNext(event)

    /** События любого из типов [eventTypes], отправленные после подписки. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> subscribe(vararg eventTypes: Class<out T>): Observable<T> =
        bus.filter { event -> eventTypes.any { it.isInstance(event) } }.map { it as T }
}
