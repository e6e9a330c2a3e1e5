/*
 * Lets code push navigation events into a stream that the catalog reads through observable.
 */
package ru.gardetra.sbis.wrhdoc.presentation.host

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.catalog_decl.catalog.CatalogExternalNavigationEventsProvider
import ru.gardetra.sbis.catalog_decl.catalog.NavigationEvent

class ExternalNavigationEvents : CatalogExternalNavigationEventsProvider {

    /**
     * A PublishSubject replays nothing, so events sent before anyone subscribes are lost.
     */
    private val eventSubject = PublishSubject.create<NavigationEvent>()
    override val observable: Observable<NavigationEvent> get() =
        eventSubject

    fun sendNavigationEvent(event: NavigationEvent) {
        eventSubject.onNext(event)
    }
}
