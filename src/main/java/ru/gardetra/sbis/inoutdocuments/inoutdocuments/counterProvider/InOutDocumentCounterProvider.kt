package ru.gardetra.sbis.inoutdocuments.inoutdocuments.counterProvider

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.inout.decl.RegistryType
import ru.gardetra.sbis.mobile.documents.generated.CounterType
import ru.gardetra.sbis.mobile.documents.generated.CountersChangedCallback
import ru.gardetra.sbis.mobile.documents.generated.DocumentListView
import ru.gardetra.sbis.mobile.documents.generated.ViewFactory
import ru.gardetra.sbis.toolbox_decl.counters.CounterProvider

/**
 * Счётчик непрочитанных документов реестра [registryType]: значение даёт представление списка
 * контроллера, новое значение приходит по его событию изменения счётчиков.
 */
class InOutDocumentCounterProvider(private val registryType: RegistryType) : CounterProvider<Int> {

    /** Последнее прочитанное значение счётчика. */
    @Volatile
    var lastValue: Int = 0
        private set

    private val listView: DocumentListView
        get() = when (registryType) {
            RegistryType.INCOMING -> ViewFactory.instance().incomingView()
            RegistryType.OUTGOING -> ViewFactory.instance().outgoingView()
        }

    override val counter: Int
        get() = (listView.getCounters(arrayListOf(CounterType.UNREAD))[CounterType.UNREAD]?.toInt() ?: 0)
            .also { lastValue = it }

    /**
     * Текущее значение при подписке, затем значение после каждого изменения счётчика непрочитанных;
     * значения приходят в главном потоке (их показывает тулбар реестра).
     */
    override val counterEventObservable: Observable<Int> = Observable.create<Int> { emitter ->
        val subscription = listView.countersChanged().subscribe(object : CountersChangedCallback() {
            override fun onEvent(counters: ArrayList<CounterType>) {
                if (CounterType.UNREAD in counters) emitter.onNext(counter)
            }
        })
        emitter.setCancellable { subscription.dispose() }
        emitter.onNext(counter)
        listView.pullCounters(arrayListOf(CounterType.UNREAD))
    }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
