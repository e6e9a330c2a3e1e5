package ru.gardetra.sbis.common.rx.livedata

import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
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

/** Подписать [consumer] на различающиеся значения в главном потоке. */
fun <T : Any> Observable<T>.bindWithDistinct(consumer: (T) -> Unit): Disposable =
    distinctUntilChanged().observeOn(AndroidSchedulers.mainThread()).subscribe(consumer)

/**
 * Связать текст поля [view] с [originalLiveData] в обе стороны: значения из данных попадают в поле,
 * ввод пользователя уходит в [onChange].
 */
fun twoWayObserver(
    originalLiveData: RxLiveData<String>,
    view: EditText,
    onChange: (String?) -> Unit
): Disposable {
    val watcher = view.doAfterTextChanged { text ->
        val value = text?.toString().orEmpty()
        if (value != originalLiveData.value.orEmpty()) onChange(value)
    }
    val updates = originalLiveData.observeOn(AndroidSchedulers.mainThread()).subscribe { container ->
        val value = container.value.orEmpty()
        if (view.text?.toString().orEmpty() != value) {
            view.setText(value)
            view.setSelection(value.length)
        }
    }
    return CompositeDisposable(updates, Disposables.fromAction { view.removeTextChangedListener(watcher) })
}
