/*
 * Dagger singleton component for document opening that builds DocOpener, the opener registry and
 * the card factory provider from DocOpenerDIModule and exposes them with the attachments loading
 * manager. Its Factory takes two runtime instances, and DocOpenerScreenDIComponent declares this
 * component as a dependency.
 */
package ru.gardetra.sbis.edo.doc.opener.impl.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager
import ru.gardetra.sbis.edo.doc.opener.decl.DocOpener
import ru.gardetra.sbis.edo.doc.opener.decl.DocOpenerRegistry
import ru.gardetra.sbis.edo.doc.opener.decl.card.factory.PrintFormDocCardFactory
import ru.gardetra.sbis.edo.doc.opener.impl.DocCardFactoryProvider
import javax.inject.Singleton

/**
 * Компонент для DI открытия документов.
 */
@Component(
    modules = [DocOpenerDIModule::class]
)
@Singleton
internal interface DocOpenerDIComponent {

    val docOpener: DocOpener
    val docOpenerRegistry: DocOpenerRegistry
    /**
     * Backed by DocOpenerRegistryImpl, the same implementation class that DocOpenerDIModule binds
     * behind docOpenerRegistry.
     */
    val docCardFactoryProvider: DocCardFactoryProvider
    /**
     * Returns the instance passed to Factory.create, not one built by the module.
     */
    val attachmentsLoadingManager: AttachmentsLoadingManager

    /**
     * Both arguments become bindings, and a null printFormDocCardFactory is bound as the value
     * itself, so it must be injected as a nullable type.
     */
    @Component.Factory
    interface Factory {

        /**
         * @param printFormDocCardFactory фабрика карточки "Print form", может быть null.
         */
        fun create(
            @BindsInstance attachmentsLoadingManager: AttachmentsLoadingManager,
            @BindsInstance printFormDocCardFactory: PrintFormDocCardFactory?,
        ): DocOpenerDIComponent
    }
}
