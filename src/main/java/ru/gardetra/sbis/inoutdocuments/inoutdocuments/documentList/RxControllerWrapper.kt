package ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList

import androidx.annotation.WorkerThread
import io.reactivex.Emitter
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.disposables.Disposable

/**
 * Обертка, публикующая данные через подписанный эмиттер.
 * @param <P> параметр, по которому определяется необходимость публикации.
 * @param <R> тип публикуемых данных.
 */
internal abstract class RxControllerWrapper<P : Any, R : Any> : ObservableOnSubscribe<R>, Disposable {

    /**
     * A null emitter means the wrapper is disposed, and emit then drops values silently.
     */
    var emitter: Emitter<R>? = null

    /**
     * Проверить, нужно ли публиковать данные для переданного параметра.
     */
    abstract fun shouldEmit(value: P): Boolean

    /**
     * Запустить события обертки.
     */
    @WorkerThread
    fun emit(t: R) {
        emitter?.onNext(t)
    }

    @WorkerThread
    abstract fun emit(value: Boolean)

    override fun isDisposed(): Boolean = emitter == null

    override fun dispose() {
        emitter = null
    }

    /**
     * Stores the latest emitter and replaces any earlier one, which also makes isDisposed false
     * again.
     */
    override fun subscribe(e: ObservableEmitter<R>) {
        this.emitter = e
    }
}
