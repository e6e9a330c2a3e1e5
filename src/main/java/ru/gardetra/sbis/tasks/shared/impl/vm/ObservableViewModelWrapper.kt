package ru.gardetra.sbis.tasks.shared.impl.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.internal.schedulers.SingleScheduler
import ru.gardetra.sbis.tasks.exception.TaskError
import timber.log.Timber

/**
 * Полезная обёртка для [Observable] c результатом типа [Result], упрощающая регистрацию
 * подписки и обработку данных из [Observable].
 *
 * @param observable источник данных, получаемых по аргументам [P].
 * @param handleResult преобразователь успешно полученных из [observable] данных в [Success].
 * @param handleError опциональный преобразователь ошибки, полученной из [observable], в [Fail].
 *
 * @param P тип аргументов, передаваемых в [observable].
 * @param R тип данных, получаемых из [observable].
 *
 * @see Success
 * @see Fail
 */
class ObservableViewModelWrapper<P, R>(
    private val observable: (P) -> Observable<Result<R>>,
    private val handleResult: (data: P, response: R) -> Success,
    private val handleError: (data: P, error: Throwable) -> Fail? = { _, _ -> null },
) {

    // A single-thread scheduler runs the source subscription and handleResult in order, off the
    // main thread. After dispose(true) shuts it down, resubscribe can no longer run its work.
    private val scheduler = SingleScheduler()

    // Starts disposed, so the first resubscribe or dispose can call dispose() without a null
    // check.
    private var subscription: Disposable = Disposables.disposed()

    private val mutableResult = MutableLiveData<ResultOfViewModel>()

    /**
     * Результат выполнения [observable]: [Success] при успехе или [Fail] при ошибке.
     */
    val result: LiveData<ResultOfViewModel> = mutableResult

    /**
     * Отписка от источника входных данных.
     * @param shutdownScheduler указывает на необходимость завершения [scheduler].
     * По умолчанию завершает [scheduler], что приведёт к невозможности повторной переподписки
     * через [resubscribe].
     */
    fun dispose(shutdownScheduler: Boolean = true) {
        subscription.dispose()
        if (shutdownScheduler) scheduler.shutdown()
    }

    /**
     * Получение нового результата длительной операции.
     */
    fun newEvent(result: ResultOfViewModel) {
        // LiveData.setValue requires the main thread; resubscribe reaches this only after
        // observeOn(mainThread).
        mutableResult.value = result
    }

    /**
     * Переподписка на [observable] с аргументами [data]. Вызов данного метода возможен до вызова
     * [dispose] с завершением [scheduler].
     */
    fun resubscribe(data: P) {
        // Drops the previous subscription, so only results for the latest data reach result.
        subscription.dispose()

        subscription = observable.invoke(data)
            .subscribeOn(scheduler)
            .observeOn(scheduler)
            .map { result ->
                if (result.isFailure) {
                    // The failure is rewrapped to change the value type to Success. The exception
                    // is non-null because isFailure is true.
                    Result.failure(result.exceptionOrNull()!!)
                } else {
                    // An exception from handleResult becomes a failure here and goes through
                    // handleError, not the subscribe error callback.
                    runCatching {
                        handleResult.invoke(data, result.getOrThrow())
                    }
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result: Result<Success> ->
                val success: Success? = result.getOrNull()
                val error: Throwable? = result.exceptionOrNull()
                when {
                    error == null && success != null -> {
                        newEvent(success)
                    }
                    error != null && success == null -> {
                        // If handleError returns null and the error is TaskError.Mapper.Fatal,
                        // this call throws inside the success callback.
                        newEvent(Companion.handleError(data, error, handleError))
                    }
                }
            }) { error ->
                handleErrorOrCrash(error)
            }
    }

    companion object {

        /**
         * Возвращает типизированный результат ошибки полученных данных.
         * Если [customErrorHandler] не вернул результат, фатальная ошибка пробрасывается дальше.
         *
         * @param data Полученные данные.
         * @param error Ошибка, возникающая при загрузке данных.
         * @param customErrorHandler Дополнительный обработчик ошибки для возврата типизированного
         * результата.
         *
         * @return Типизированный результат ошибки.
         * @see Fail
         * @see handleErrorOrCrash
         */
        fun <P> handleError(
            data: P,
            error: Throwable,
            customErrorHandler: (data: P, error: Throwable) -> Fail? = { _, _ -> null },
        ): Fail {
            // The custom handler's result wins. The fatal error is thrown only when the handler
            // returns null; any other error then yields a plain Fail.
            return customErrorHandler.invoke(data, error)
                ?: if (error is TaskError.Mapper.Fatal) throw error else Fail()
        }

        /**
         * Поведение при получении ошибки. Фатальная ошибка пробрасывается дальше,
         * иначе ошибка логируется.
         *
         * @param error Ошибка, которую нужно обработать.
         *
         * @see TaskError.Mapper.Fatal
         */
        fun handleErrorOrCrash(error: Throwable) {
            // Fatal errors are rethrown instead of logged, so they crash the calling thread.
            if (error is TaskError.Mapper.Fatal) throw error
            Timber.e(error)
        }
    }
}
