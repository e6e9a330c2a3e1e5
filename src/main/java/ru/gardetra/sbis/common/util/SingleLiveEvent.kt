package ru.gardetra.sbis.common.util

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * [MutableLiveData] для разовых событий: каждое значение доставляется один раз, после перезапуска
 * экрана (новой подписки) старое событие не повторяется.
 */
open class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) observer.onChanged(value)
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    /** Событие без значения. */
    @MainThread
    fun call() {
        value = null
    }

    /** Отпустить хранимое значение, не доставляя его подписчикам. */
    @MainThread
    fun clear() {
        pending.set(false)
        super.setValue(null)
    }
}
