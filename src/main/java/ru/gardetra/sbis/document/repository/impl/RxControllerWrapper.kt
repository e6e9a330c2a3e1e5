package ru.gardetra.sbis.document.repository.impl

import androidx.annotation.WorkerThread

import io.reactivex.Emitter
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.disposables.Disposable

import ru.gardetra.sbis.document.repository.impl.mapper.ExceptionsMapper

/**
 * Класс-обертка, добавлющая поддержку технологии RxJava контроллерам Platform, которые в штатном режиме работают с
 * колбэками, для вызова которых можно добавить реализации обертки этого класса.
 *
 * @param P тип параметра
 * @param R тип результата
 */
internal abstract class RxControllerWrapper<P, R> : ObservableOnSubscribe<Result<R>>, Disposable {

    private var emitter: Emitter<Result<R>>? = null
    protected val exceptionsMapper = ExceptionsMapper()

    /**
     * Disposed means no emitter is held. This is also true before subscribe has been called.
     */
    override fun isDisposed(): Boolean = emitter == null

    override fun dispose() {
        emitter = null
    }

    override fun subscribe(e: ObservableEmitter<Result<R>>) {
        this.emitter = e
    }

    /**
     * проверить, требуется ли эмиссия результатов с учетом переданного параметра.
     * */
    abstract fun shouldEmit(params: P): Boolean

    /**
     * произвести эмиссию результатов вызова контроллера.
     * @param isList флаг, требуется ли получать из списочного метода, или произвести обновление данных
     * */
    @WorkerThread
    abstract fun emit(isList: Boolean)

    /**
     * Добавление обложения исключений маппером
     */
    @WorkerThread
    fun emit(getResult: () -> R?) {
        emitter?.run {
            val result = try {
                // A null result emits nothing. The return leaves the whole emit call, not just the
                // try block.
                val loadResult = getResult() ?: return
                Result.success(loadResult)
            } catch (logicError: Throwable) {
                // Any Throwable is mapped, logged and sent as a failed Result. The stream itself
                // never gets onError from here.
                Result.failure(exceptionsMapper(logicError).log())
            }
            onNext(result)
        }
    }
}
