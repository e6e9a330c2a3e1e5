/*
 * Заглушка: стоит вместо информера синхронизации (platform.sync.generated.AreaSyncInformer)
 * нативной библиотеки libsbis-app-controller: подписки на статусы синхронизации областей в памяти.
 * Синхронизации с сервером на хосте нет, поэтому статусы областей не меняются.
 */
package ru.gardetra.sbis.stubs.platform

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.platform.sync.generated.AreaSyncInformer
import ru.gardetra.sbis.platform.sync.generated.AreaSyncStatusChangedCallback
import ru.gardetra.sbis.platform.sync.generated.AreaSyncStatusChangedEvent
import ru.gardetra.sbis.platform.sync.generated.SyncType
import ru.gardetra.sbis.stubs.NativeEvent

/** События статуса синхронизации по области и виду синхронизации. */
object AreaSyncInformerStore : AreaSyncInformer() {

    private val events = mutableMapOf<Pair<String, SyncType>, NativeEvent<AreaSyncStatusChangedCallback>>()

    @Synchronized
    private fun event(area: String, type: SyncType) = events.getOrPut(area to type) { NativeEvent() }

    override fun areaSyncStatusChanged(area: String, type: SyncType): AreaSyncStatusChangedEvent {
        val event = event(area, type)
        return object : AreaSyncStatusChangedEvent() {
            override fun hasSubscriptions() = event.hasSubscriptions()
            override fun subscribe(callback: AreaSyncStatusChangedCallback?): Subscription = event.subscribe(callback)
            override fun subscribeUnmanaged(callback: AreaSyncStatusChangedCallback?) = event.subscribeUnmanaged(callback)
        }
    }
}

@Implements(AreaSyncInformer::class)
class ShadowAreaSyncInformer {

    companion object {
        @JvmStatic
        @Implementation
        fun instance(): AreaSyncInformer = AreaSyncInformerStore
    }
}
