package ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventData
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber
import ru.gardetra.sbis.platform.generated.Subscription
import timber.log.Timber
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Управляет подписками на события контроллера: создаёт их пачками ([Batch]), передаёт события
 * потребителям ([addConsumer]), приостанавливает и возобновляет их вместе с экраном.
 *
 * Постоянные (permanent) подписки не приостанавливаются общим [pause].
 *
 * @param subscriber подписчик на события сервиса событий по имени
 */
class SubscriptionManager(private val subscriber: EventManagerServiceSubscriber) {

    private class Entry(val name: String?, val subscription: Subscription, val permanent: Boolean) {
        var paused = false
    }

    private val entries = CopyOnWriteArrayList<Entry>()
    private val consumers = CopyOnWriteArrayList<(EventData) -> Unit>()
    private val disposables = CompositeDisposable()

    @Volatile
    private var paused = false

    @Volatile
    private var disposed = false

    /** Добавить потребителя событий, на которые подписывает [Batch.subscribeOn]. */
    fun addConsumer(consumer: (EventData) -> Unit) {
        consumers.add(consumer)
    }

    /** Начать пачку подписок; они создаются при [Batch.subscribe]. */
    fun batch(): Batch = Batch()

    /**
     * Взять под управление подписку, которую создаст [observable].
     *
     * @param name имя для [pauseSubscription]/[resumeSubscription]
     * @param permanent не приостанавливать подписку общим [pause]
     */
    fun manage(name: String?, observable: Observable<out Subscription>, permanent: Boolean) {
        batch().manage(name, observable, permanent).subscribe()
    }

    /** Приостановить все подписки, кроме постоянных. */
    fun pause() {
        paused = true
        entries.filter { !it.permanent }.forEach { it.subscription.disable() }
    }

    /** Возобновить подписки, кроме приостановленных по имени. */
    fun resume() {
        paused = false
        entries.filter { !it.paused }.forEach { it.subscription.enable() }
    }

    /** Приостановить подписки с именем [name]. */
    fun pauseSubscription(name: String) {
        entries.filter { it.name == name }.forEach {
            it.paused = true
            it.subscription.disable()
        }
    }

    /** Возобновить подписки с именем [name], если менеджер не приостановлен. */
    fun resumeSubscription(name: String) {
        entries.filter { it.name == name }.forEach {
            it.paused = false
            if (!paused || it.permanent) it.subscription.enable()
        }
    }

    /** Отменить все подписки насовсем. */
    fun dispose() {
        disposed = true
        disposables.dispose()
        entries.forEach { it.subscription.dispose() }
        entries.clear()
        consumers.clear()
    }

    private fun add(entry: Entry) {
        if (disposed) {
            entry.subscription.dispose()
            return
        }
        entries.add(entry)
        if (paused && !entry.permanent) entry.subscription.disable()
    }

    private fun deliver(data: EventData) {
        if (!paused) consumers.forEach { it(data) }
    }

    /**
     * Пачка подписок: события по имени и подписки, создаваемые источниками. Все создаются при
     * [subscribe], после чего на главном потоке выполняется действие [doAfterSubscribing].
     */
    inner class Batch {

        private val sources = mutableListOf<Observable<Entry>>()
        private var afterSubscribing: (() -> Unit)? = null

        /**
         * Подписаться на событие [eventName]; события получают потребители [addConsumer].
         *
         * @param permanent не приостанавливать подписку общим [pause]
         */
        @JvmOverloads
        fun subscribeOn(eventName: String, permanent: Boolean = false): Batch = apply {
            sources.add(Observable.fromCallable {
                Entry(null, subscriber.subscribe(eventName) { data -> if (permanent) consumers.forEach { it(data) } else deliver(data) }, permanent)
            })
        }

        /** Взять под управление подписку, которую создаст [observable] (см. [SubscriptionManager.manage]). */
        fun manage(name: String? = null, observable: Observable<out Subscription>, permanent: Boolean = false): Batch = apply {
            sources.add(observable.map { Entry(name, it, permanent) })
        }

        /** Действие после того, как все подписки пачки созданы. */
        fun doAfterSubscribing(action: () -> Unit): Batch = apply {
            afterSubscribing = action
        }

        /** Создать подписки пачки. */
        fun subscribe(): Disposable {
            val disposable = Observable.concat(sources)
                .observeOn(AndroidSchedulers.mainThread(), true)
                .subscribe({ created ->
                    add(created)
                }, Timber::e, {
                    if (!disposed) afterSubscribing?.invoke()
                })
            disposables.add(disposable)
            return disposable
        }
    }
}
