/*
 * Passes navigation events from senders to subscribers through one PublishSubject.
 * sendNavigationEvent emits into it, and observable returns that same subject.
 */
package ru.gardetra.sbis.catalog_common

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.catalog_decl.catalog.CatalogExternalNavigationEventsProvider
import ru.gardetra.sbis.catalog_decl.catalog.NavigationEvent
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Источник событий внешней навигации.
 * */
class ExternalNavigationEvents : CatalogExternalNavigationEventsProvider, Feature {

    /**
     * A PublishSubject keeps no past events, so only observers subscribed at send time receive an
     * event.
     */
    private val subject = PublishSubject.create<NavigationEvent>()

    override val observable: Observable<NavigationEvent>
        get() = subject

    fun sendNavigationEvent(event: NavigationEvent) {
        subject.onNext(event)
    }
}
