/*
 * Checks SubscriptionManager against a fake event source. It covers batches that subscribe to
 * event names and manage subscription observables, pause and resume (where permanent subscriptions
 * keep working), pausing and resuming a named subscription, and dispose. It also checks that
 * BaseReadCommand maps a found record and reports a missing one. Events keeps every subscription
 * with its consumer and delivers fire() only to enabled ones, so a subscription disabled by pause
 * shows up as an event that does not arrive. Command results come back on the main thread, and
 * awaitOnMain polls the looper until they arrive.
 */
package ru.gardetra.sbis.mvp

import android.os.Looper
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.observers.TestObserver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.common.exceptions.LoadDataException
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseCRUDRepository
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseReadCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventData
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.platform.generated.Subscription

@RunWith(RobolectricTestRunner::class)
class SubscriptionManagerTest {

    /**
     * Records enable, disable and dispose calls; it starts enabled, as if already active.
     */
    private class FakeSubscription : Subscription() {
        var enabled = true
        var disposed = false
        override fun enable() { enabled = true }
        override fun disable() { enabled = false }
        override fun dispose() { disposed = true }
    }

    /** Источник событий по имени: событие доходит до включённых подписок. */
    private class Events : EventManagerServiceSubscriber {
        /**
         * Each entry is the event name, the subscription returned for it, and the consumer to
         * call.
         */
        val subscribed = mutableListOf<Pair<String, Pair<FakeSubscription, (EventData) -> Unit>>>()
        override fun subscribe(eventName: String, consumer: (EventData) -> Unit): Subscription =
            FakeSubscription().also { subscribed.add(eventName to (it to consumer)) }

        /**
         * Only subscriptions with this name that are still enabled get the event, built with a
         * fixed "GUID" map.
         */
        fun fire(name: String) = subscribed.filter { it.first == name && it.second.first.enabled }
            .forEach { it.second.second(EventData(name, hashMapOf("GUID" to "1"))) }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Результат приходит на главный поток: крутим его, пока наблюдатель не завершится. */
    private fun awaitOnMain(observer: TestObserver<*>) {
        // Up to 200 rounds of idling with a 10 ms sleep, about 2 seconds in all; it returns early
        // once the observer terminates, and otherwise falls through so the later assertion fails.
        repeat(200) {
            idle()
            if (observer.isTerminated) return
            Thread.sleep(10)
        }
    }

    @Test
    fun batchDeliversEventsAndPauseKeepsOnlyPermanentOnes() {
        val events = Events()
        val manager = SubscriptionManager(events)
        val received = mutableListOf<String>()
        manager.addConsumer { received.add(it.name) }
        val permanent = FakeSubscription()
        val named = FakeSubscription()
        var subscribed = false

        // One batch subscribes to "NotificationUpdate" and manages a permanent subscription and a
        // non-permanent one named "signs".
        manager.batch()
            .subscribeOn("NotificationUpdate")
            .manage(observable = Observable.just(permanent), permanent = true)
            .manage("signs", Observable.just(named), false)
            .doAfterSubscribing { subscribed = true }
            .subscribe()
        // The test expects doAfterSubscribing to have run only after the main looper is idled.
        idle()
        assertTrue(subscribed)
        events.fire("NotificationUpdate")
        assertEquals(listOf("NotificationUpdate"), received)

        // Pause disables the event subscription and "signs" but leaves the permanent subscription
        // enabled, so the second fire does not arrive.
        manager.pause()
        events.fire("NotificationUpdate")
        assertEquals(1, received.size)
        assertTrue(permanent.enabled)
        assertFalse(named.enabled)

        // Pausing "signs" by name before resume keeps it disabled when resume re-enables the rest,
        // so received grows to 2 while named stays off until resumeSubscription.
        manager.pauseSubscription("signs")
        manager.resume()
        events.fire("NotificationUpdate")
        assertEquals(2, received.size)
        assertFalse(named.enabled)
        manager.resumeSubscription("signs")
        assertTrue(named.enabled)

        manager.dispose()
        // Dispose reaches all three: the two managed subscriptions and the one subscribeOn made
        // through Events.
        assertTrue(permanent.disposed && named.disposed && events.subscribed.single().second.first.disposed)
    }

    /** Ошибку списка уведомлений (постоянная подписка) экран получает и приостановленным. */
    @Test
    fun permanentEventReachesConsumersWhilePaused() {
        val events = Events()
        val manager = SubscriptionManager(events)
        val received = mutableListOf<String>()
        manager.addConsumer { received.add(it.name) }
        // The second argument true marks this event as permanent, so it still arrives after pause.
        manager.batch().subscribeOn("NotificationError", true).subscribe()
        idle()

        manager.pause()
        events.fire("NotificationError")
        assertEquals(listOf("NotificationError"), received)
        manager.dispose()
    }

    @Test
    fun readCommandProcessesFoundRecordAndReportsMissingOne() {
        val records = mutableMapOf("a" to "запись")
        val fetchFlags = mutableListOf<Boolean>()
        // The repository is backed by records, so read and readFromCache return null for any uuid
        // other than "a".
        val repository = object : BaseCRUDRepository<String, String> {
            override fun read(uuid: String) = records[uuid]
            override fun readFromCache(uuid: String) = records[uuid]
            override fun create() = ""
            override fun update(entity: String) = entity
            override fun delete(uuid: String) = records.remove(uuid) != null
        }
        // The mapper returns the string length; the after-fetch processor appends "!" and records
        // the fetchFull flag it got.
        val command = object : BaseReadCommand<Int, String, String>(repository, Function { it.length }) {
            override fun getAfterFetchProcessor(fetchFull: Boolean): Function<String, String> =
                Function { fetchFlags.add(fetchFull); "$it!" }
        }

        val read = command.read("a").test()
        awaitOnMain(read)
        // "запись" has 6 characters, and with the processor's "!" it has 7.
        read.assertValue(7)
        val missing = command.refresh("b").test()
        awaitOnMain(missing)
        // Refreshing "b", which is not in records, must fail with LoadDataException of type
        // NOT_FOUND.
        missing.assertError { it is LoadDataException && it.type == LoadDataException.Type.NOT_FOUND }
        // Only the successful read reached the processor, and it passed fetchFull = true; the
        // failed refresh added nothing.
        assertEquals(listOf(true), fetchFlags)
    }
}
