/*
 * Keeps one TimelineComponentImpl per ViewModelStoreOwner: ViewModelProvider returns the stored
 * instance and calls the inline factory only when none exists yet. Both methods return that same
 * instance.
 */
package ru.gardetra.sbis.edo.timeline.component

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.get
import ru.gardetra.sbis.edo.timeline.decl.TimelineComponentFactory
import ru.gardetra.sbis.edo.timeline.decl.TimelineDI

/**
 * Имплементация интерфейса [TimelineComponentFactory]
 *
 */
internal class TimelineComponentFactoryImpl : TimelineComponentFactory {
    /**
     * A di passed after the first call is ignored, because the stored component keeps the one it
     * was built with.
     */
    override fun getOrCreateComponent(storeOwner: ViewModelStoreOwner, di: TimelineDI): TimelineComponentImpl =
        ViewModelProvider(storeOwner, factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // T is TimelineComponentImpl here, because get() takes its class from the declared
                // return type.
                @Suppress("UNCHECKED_CAST")
                return TimelineComponentImpl(storeOwner, di) as T
            }
        }).get()

    override fun getOrCreateComponentForVMAdapter(
        storeOwner: ViewModelStoreOwner,
        di: TimelineDI
    ) = getOrCreateComponent(storeOwner, di)
}
