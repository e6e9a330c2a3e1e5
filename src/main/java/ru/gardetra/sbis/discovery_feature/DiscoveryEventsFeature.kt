/*
 * Feature contract that exposes local server discovery events as one RxJava stream.
 */
package ru.gardetra.sbis.discovery_feature

import io.reactivex.Observable
import ru.gardetra.sbis.discovery_feature.entities.DiscoveryEvent
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * События поиска и подключения локальных серверов.
 */
interface DiscoveryEventsFeature : Feature {

    /**
     * The implementation decides when events are emitted and whether the stream completes.
     */
    fun events(): Observable<DiscoveryEvent>
}
