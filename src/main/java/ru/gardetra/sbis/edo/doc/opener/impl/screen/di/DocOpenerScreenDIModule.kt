/*
 * Wires the screen's MVI pieces (binder, bootstrapper, store and reducer) to their generic
 * interfaces. One StateCapsule built from the screen Bundle serves as state provider registry,
 * restorer and saver, so saving and restoring work on the same object. Every binding is in
 * DocOpenerScreenDIScope, so each screen component holds one instance of each.
 */
package ru.gardetra.sbis.edo.doc.opener.impl.screen.di

import android.os.Bundle
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.Unit
import ru.gardetra.sbis.edo.common.mvi.MviBootstrapper
import ru.gardetra.sbis.edo.common.mvi.MviStateReducer
import ru.gardetra.sbis.edo.common.mvi.MviStore
import ru.gardetra.sbis.edo.common.mvi.StateCapsule
import ru.gardetra.sbis.edo.common.mvi.StateProviderRegistry
import ru.gardetra.sbis.edo.common.mvi.StateRestorer
import ru.gardetra.sbis.edo.common.mvi.StateSaver
import ru.gardetra.sbis.edo.common.mvi.base.MviBinder
import ru.gardetra.sbis.edo.doc.opener.impl.screen.binder.DocOpenerBinder
import ru.gardetra.sbis.edo.doc.opener.impl.screen.store.DocOpenerBootstrapper
import ru.gardetra.sbis.edo.doc.opener.impl.screen.store.DocOpenerStore
import ru.gardetra.sbis.edo.doc.opener.impl.screen.store.DocOpenerStoreAction
import ru.gardetra.sbis.edo.doc.opener.impl.screen.store.state.DocOpenerState
import ru.gardetra.sbis.edo.doc.opener.impl.screen.store.state.DocOpenerStateChange
import ru.gardetra.sbis.edo.doc.opener.impl.screen.store.state.DocOpenerStateReducer
import ru.gardetra.sbis.edo.doc.opener.impl.screen.view.DocOpenerVS

@Module(includes = [DocOpenerScreenDIModule.BindsDIModule::class])
internal class DocOpenerScreenDIModule {

    /**
     * The capsule key is the canonical class name, for example
     * "ru.gardetra.sbis.edo.doc.opener.impl.screen.store.state.DocOpenerState", with toString as
     * the fallback when canonicalName returns null.
     */
    @Provides
    @DocOpenerScreenDIScope
    fun stateCapsule(bundle: Bundle?) : StateCapsule<DocOpenerState> =
        StateCapsule(DocOpenerState::class.java.canonicalName ?: DocOpenerState::class.java.toString(), bundle)

    @Module
    interface BindsDIModule {

        // DocOpenerBinder is only @Reusable, but this scoped binding caches it for the life of the
        // screen component.
        @Binds @DocOpenerScreenDIScope
        fun asBinder(docOpenerBinder: DocOpenerBinder):
            MviBinder<DocOpenerState, DocOpenerStoreAction, Unit, DocOpenerVS, Unit, Unit>

        @Binds @DocOpenerScreenDIScope
        fun asBootstrapper(docOpenerBootstrapper: DocOpenerBootstrapper):
            MviBootstrapper<DocOpenerState, DocOpenerStoreAction>

        // This store instance is the MviStore that DocOpenerBinder receives and maps into view
        // states.
        @Binds @DocOpenerScreenDIScope
        fun asStore(docOpenerStore: DocOpenerStore):
            MviStore<DocOpenerState, DocOpenerStoreAction, Unit>

        @Binds @DocOpenerScreenDIScope
        fun asStateReducer(docOpenerStateReducer: DocOpenerStateReducer):
            MviStateReducer<DocOpenerState, DocOpenerStateChange>

        // This binding and the next two all resolve to the single scoped StateCapsule from
        // stateCapsule().
        @Binds @DocOpenerScreenDIScope
        fun asStateProviderRegistry(stateCapsule: StateCapsule<DocOpenerState>): StateProviderRegistry<DocOpenerState>

        @Binds @DocOpenerScreenDIScope
        fun asStateRestorer(stateCapsule: StateCapsule<DocOpenerState>): StateRestorer<DocOpenerState>

        @Binds @DocOpenerScreenDIScope
        fun asStateSaver(stateCapsule: StateCapsule<DocOpenerState>): StateSaver
    }
}
