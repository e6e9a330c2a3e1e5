/*
 * Per-screen Dagger component in DocOpenerScreenDIScope that takes document-opening objects from
 * DocOpenerDIComponent and the MVI parts from DocOpenerScreenDIModule. Its MVI type arguments are
 * the same as DocOpenerBinder's, so the binder bound in the module satisfies MviDiComponent.
 */
package ru.gardetra.sbis.edo.doc.opener.impl.screen.di

import android.os.Bundle
import dagger.BindsInstance
import dagger.Component
import kotlin.Unit
import ru.gardetra.sbis.edo.common.mvi.base.MviDiComponent
import ru.gardetra.sbis.edo.doc.opener.decl.OpenDocRequest
import ru.gardetra.sbis.edo.doc.opener.impl.di.DocOpenerDIComponent
import ru.gardetra.sbis.edo.doc.opener.impl.screen.store.DocOpenerStoreAction
import ru.gardetra.sbis.edo.doc.opener.impl.screen.store.state.DocOpenerState
import ru.gardetra.sbis.edo.doc.opener.impl.screen.view.DocOpenerVS

/**
 * Компонент для DI экрана открытия документов.
 */
@DocOpenerScreenDIScope
@Component(
    dependencies = [DocOpenerDIComponent::class],
    modules = [DocOpenerScreenDIModule::class]
)
internal interface DocOpenerScreenDIComponent : MviDiComponent<DocOpenerState, DocOpenerStoreAction, Unit, DocOpenerVS, Unit, Unit> {

    @Component.Factory
    interface Factory {
        /**
         * The parent component must already exist. The request and the nullable bundle become
         * bindings, and the bundle reaches StateCapsule unchanged.
         */
        fun create(
            docOpenerDIComponent: DocOpenerDIComponent,
            @BindsInstance openDocRequest: OpenDocRequest,
            @BindsInstance bundle: Bundle?
        ): DocOpenerScreenDIComponent
    }
}
