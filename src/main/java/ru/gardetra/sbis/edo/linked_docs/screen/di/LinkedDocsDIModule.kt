/*
 * Supplies the graph for the linked-docs screen. The opener and the link controller come from the
 * plugin's static holders. The mobile document API comes from the caller's dependencies. The
 * repository interface is bound to its implementation.
 */
package ru.gardetra.sbis.edo.linked_docs.screen.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.edo.linked_docs.EdoLinkedDocsPlugin
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsDI
import ru.gardetra.sbis.edo.linked_docs.decl.opener.LinkedDocsOpener
import ru.gardetra.sbis.edo.linked_docs.screen.domain.LinkedDocsRepository
import ru.gardetra.sbis.edo.linked_docs.screen.domain.LinkedDocsRepositoryImpl

/**
 * Модуль для [LinkedDocsDIComponent].
 *
 */
@Module(includes = [LinkedDocsDIModule.BindsDIModule::class])
internal class LinkedDocsDIModule {

    /**
     * Because of the scope, the plugin's opener is read on first request and then reused for the
     * component's lifetime.
     */
    @LinkedDocsDIScope
    @Provides
    fun linkedDocsOpener(): LinkedDocsOpener = EdoLinkedDocsPlugin.linkedDocsOpener

    /**
     * Provides the Lazy wrapper, not its nullable value, so consumers must unwrap it themselves
     * and handle null.
     */
    @LinkedDocsDIScope
    @Provides
    fun mobileLinkedDocument(di: LinkedDocsDI) = di.mobileLinkedDocument()

    /**
     * Scoped, so this runs once per component.
     */
    @LinkedDocsDIScope
    @Provides
    fun openLinkController() = EdoLinkedDocsPlugin.openLinkControllerProvider.get().openLinkController

    @Module
    internal interface BindsDIModule {

        @LinkedDocsDIScope
        @Binds
        fun asRepository(repository: LinkedDocsRepositoryImpl): LinkedDocsRepository
    }
}
