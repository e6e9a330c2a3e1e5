package ru.gardetra.sbis.common.rx.livedata

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import ru.gardetra.sbis.common.rx.RxContainer

/**
 * Наблюдаемое значение: хранит последнее значение и отдаёт его каждому новому подписчику в [RxContainer].
 *
 * @param initial начальное значение
 */
class RxLiveData<T>(initial: T? = null) : Observable<RxContainer<T>>() {

    private val subject = BehaviorSubject.createDefault(RxContainer(initial))

    /** Текущее значение. */
    val value: T?
        get() = subject.value?.value

    /**
     * Установить значение.
     *
     * @param fromView значение пришло из вью (ввод пользователя)
     */
    fun setValue(value: T?, fromView: Boolean = false) = subject.onNext(RxContainer(value, fromView))

    override fun subscribeActual(observer: Observer<in RxContainer<T>>) = subject.subscribe(observer)
}

/** Текущее значение [RxLiveData]. */
fun <T> RxLiveData<T>.getValue(): T? = value

/** Передать значение [value] подписчикам потока [RxContainer]. */
fun <T> Subject<RxContainer<T>>.setDataValue(value: T?) = onNext(RxContainer(value))
