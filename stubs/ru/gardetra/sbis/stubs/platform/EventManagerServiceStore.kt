/*
 * Заглушка: стоит вместо сервиса событий ядра (platform.generated.EventManagerService) нативной
 * библиотеки libsbis-app-controller: подписки на события по имени в памяти.
 */
package ru.gardetra.sbis.stubs.platform

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.platform.generated.EventManagerService
import ru.gardetra.sbis.platform.generated.EventManagerServiceCallback
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.stubs.NativeEvent

/** События ядра по имени. */
object EventManagerServiceStore : EventManagerService() {

    private val events = mutableMapOf<String, NativeEvent<EventManagerServiceCallback>>()

    @Synchronized
    private fun event(name: String) = events.getOrPut(name) { NativeEvent() }

    override fun subscribe(eventName: String, callback: EventManagerServiceCallback?): Subscription =
        event(eventName).subscribe(callback)

    /** Событие ядра: на хосте его посылает тот, кто стоит за ядро и сервер (тест). */
    fun fire(name: String, params: HashMap<String, String>) = event(name).emit { it.onEvent(name, params) }
}

@Implements(EventManagerService::class)
class ShadowEventManagerService {

    companion object {
        @JvmStatic
        @Implementation
        fun instance(): EventManagerService = EventManagerServiceStore
    }
}
