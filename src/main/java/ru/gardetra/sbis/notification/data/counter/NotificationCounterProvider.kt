/*
 * Turns the repository's counts into UnreadAndTotalCounterModel values: counter reads them on
 * demand, and counterEventObservable emits a fresh reading on subscription and whenever the
 * repository's refresh callback fires. The callback subscription is released when the observer is
 * disposed.
 */
package ru.gardetra.sbis.notification.data.counter

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.crud.generated.DataRefreshCallback
import ru.gardetra.sbis.toolbox_decl.counters.CounterProvider
import ru.gardetra.sbis.toolbox_decl.counters.UnreadAndTotalCounterModel

/**
 * Счётчик непрочитанных и всех уведомлений: текущее значение при подписке, затем значение после
 * каждого изменения счётчиков контроллера.
 */
class NotificationCounterProvider @JvmOverloads constructor(
    private val repository: NotificationCounterRepository,
    private val types: HashSet<Int> = HashSet()
) : CounterProvider<UnreadAndTotalCounterModel> {

    /**
     * An empty type set means no filter and reads the overall count; otherwise only the listed
     * types are counted. Both numbers are converted with toInt.
     */
    override val counter: UnreadAndTotalCounterModel
        get() = (if (types.isEmpty()) repository.getCount() else repository.getCountByTypes(types)).let { UnreadAndTotalCounterModel(it.unread.toInt(), it.total.toInt()) }

    override val counterEventObservable: Observable<UnreadAndTotalCounterModel> =
        Observable.create<UnreadAndTotalCounterModel> { emitter ->
            val subscription = repository.setDataRefreshCallback(object : DataRefreshCallback() {
                override fun execute(params: HashMap<String, String>) {
                    // Re-reads the count instead of using params, so each refresh emits current
                    // totals.
                    emitter.onNext(counter)
                }
            })
            // If the first read below throws, the emitter is disposed, and this cancellable still
            // releases the callback.
            emitter.setCancellable { subscription.dispose() }
            // Initial value; the callback is already registered, so a change during this read
            // still causes another emission.
            emitter.onNext(counter)
        }.subscribeOn(Schedulers.io())
}
