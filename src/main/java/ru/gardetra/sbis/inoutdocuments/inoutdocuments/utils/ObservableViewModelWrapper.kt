package ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.internal.schedulers.SingleScheduler
import timber.log.Timber

/**
 * Обертка для [io.reactivex.Observable], которая используется в ViewModel для управления подпиской на соответствующие
 * события. Обертка производит обработку события и маппинг их результатов на результаты, обрабатываемые соответствующим
 * [androidx.lifecycle.Observer] во View.
 *
 * @param P параметр запроса/подписки
 * @param R модель результатов запроса/элемента подписки
 *
 * @property observable метод запроса события.
 * @property handleResult обработчик успешного результата. Возвращает объект [Success],
 * который будет опубликован в [result].
 * Можно вернуть любой класс наследник [Success], в том числе сам [Success], если маппинг не требуется.
 * @property handleError обработчик ошибки. Возвращает объект [Fail],
 * который будет опубликован в [result].
 * Можно вернуть null, что приведет к вызову [Companion.handleError] - фатальная ошибка [InOutError.Mapper.Fatal]
 * будет выброшена и крашнет приложение, а остальные ошибки будут обернуты в [Fail].
 * Если обработчик выкидывает ошибку, то [Companion.handleErrorOrCrash] крашнет приложение для фатальной ошибки,
 * а остальные ошибки залогирует.
 */
class ObservableViewModelWrapper<P, R>(
    private val observable: (P) -> Observable<Result<R>>,
    private val handleResult: (P, R) -> Success,
    private val handleError: (P, Throwable) -> Fail? = {_,_->null}
) {
    /** Планировщик событий. */
    private val scheduler = SingleScheduler()

    /** Подписка. */
    private var subscription: Disposable = Disposables.disposed()

    /** Результаты. Подписка на изменения. */
    private val mutableResult = MutableLiveData<ResultOfViewModel>()
    // Read-only view of mutableResult; only this wrapper posts values into it.
    val result : LiveData<ResultOfViewModel> = mutableResult


    /**
     * Преобразование результата подписки [Result<R>] в [Result<Success>].
     */
    private fun mapResult(p: P, result: Result<R>): Result<Success> {
        // An upstream failure skips handleResult and goes straight to the error path.
        val error = result.exceptionOrNull()
        return if (error != null) {
            Result.failure(error)
        } else {
            // An exception from handleResult becomes a failure too, so it reaches handleError
            // instead of ending the stream.
            try {
                Result.success(handleResult(p, result.getOrThrow()))
            } catch (error: Throwable) {
                Result.failure(error)
            }
        }
    }

    /**
     * Доставка результата [Result<Success>] с предыдущей стадии во View.
     */
    private fun deliverResult(p: P, result: Result<Success>) {
        val status = result.getOrNull()
        val error = result.exceptionOrNull()
        // A Result holds exactly one of value and exception, and handleResult never returns null,
        // so one branch always runs.
        when {
            error == null && status != null -> postResult(status)
            // A fatal error thrown here leaves onNext and ends up in handleErrorOrCrash.
            error != null && status == null -> postResult(Companion.handleError(p, error, handleError))
        }
    }


    /**
     * Публикация результата события во View, публикация доступна на главном потоке UI.
     */
    private fun postResult(model: ResultOfViewModel) {
        // Setting value directly is allowed only on the main thread; resubscribe switches to it
        // before delivering.
        mutableResult.value = model
    }


    //region Жизненный цикл обертки


    /**
     * Завершение работы по обработке события.
     */
    fun dispose() {
        // The wrapper stays usable: a later resubscribe creates a new subscription.
        subscription.dispose()
        scheduler.shutdown()
    }

    /**
     * Переподписка: отменяет текущую подписку и подписывается на события для параметра [p].
     */
    fun resubscribe(p: P) {
        // Stops results for the previous parameter; the initial disposed placeholder makes the
        // first call harmless.
        subscription.dispose()
        scheduler.start()
        // Subscription and mapping share one single-thread scheduler, so handleResult runs off the
        // main thread, one item at a time.
        subscription = observable(p)
            .subscribeOn(scheduler)
            .observeOn(scheduler)
            .map { result -> mapResult(p, result) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result -> deliverResult(p, result) },
                  {error-> handleErrorOrCrash(error)}
            )
    }

    //endregion Жизненный цикл обертки


    companion object {

        /**
         * Обработчик ошибки: сначала вызывает [customErrorHandler], а если он вернул null, то выбрасывает фатальную
         * ошибку [InOutError.Mapper.Fatal] или оборачивает остальные ошибки в [Fail].
         */
        fun <P> handleError(p: P, error: Throwable, customErrorHandler: (P, Throwable) -> Fail? = {_,_->null}): Fail {
            // The custom handler is asked first, even for a fatal error, and can replace the crash
            // with its own Fail.
            val status = customErrorHandler(p, error)
            return when {
                status != null -> status
                else -> {
                    if (error is InOutError.Mapper.Fatal) throw error
                    Fail()
                }
            }
        }

        /**
         * Метод выбрасывает фатальную ошибку [InOutError.Mapper.Fatal], крашит приложение, а остальные ошибки логирует.
         */
        fun handleErrorOrCrash(error: Throwable) {
            if (error is InOutError.Mapper.Fatal) throw error
            else Timber.e(error)
        }
    }
}
