/*
 * Exposes a counter provider's event stream as the badge's new-items count; the total count stream
 * is empty.
 */
package ru.gardetra.sbis.storekeeper.presentation.modules.settings.screen.dependency

import io.reactivex.Observable
import ru.gardetra.sbis.design.navigation.view.model.NavigationCounter
import ru.gardetra.sbis.toolbox_decl.counters.CounterProvider

class NavNotificationCounter(
    provider: CounterProvider<Int>,
) : NavigationCounter {
    override val newCounter: Observable<Int> = provider.counterEventObservable
        .map { it }

    override val totalCounter: Observable<Int> = Observable.empty()
}
