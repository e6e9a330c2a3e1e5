/*
 * Maps the document-opening interfaces to their implementation classes through @Binds declarations
 * in the nested interface, and the outer class adds no providers of its own. Every binding is
 * @Singleton, so each bound key is resolved once per DocOpenerDIComponent.
 */
package ru.gardetra.sbis.edo.doc.opener.impl.di

import dagger.Binds
import dagger.Module
import ru.gardetra.sbis.edo.doc.opener.decl.DocOpener
import ru.gardetra.sbis.edo.doc.opener.decl.DocOpenerRegistry
import ru.gardetra.sbis.edo.doc.opener.impl.DocCardFactoryProvider
import ru.gardetra.sbis.edo.doc.opener.impl.DocOpenerImpl
import ru.gardetra.sbis.edo.doc.opener.impl.DocOpenerRegistryImpl
import ru.gardetra.sbis.edo.doc.opener.impl.webview.WebviewDocCardFactory
import ru.gardetra.sbis.edo.doc.opener.impl.webview.WebviewDocCardFactoryImpl
import javax.inject.Singleton

/**
 * Модуль для DI открытия документов.
 */
@Module(includes = [DocOpenerDIModule.BindsDIModule::class])
internal class DocOpenerDIModule {

    @Module
    interface BindsDIModule {

        @Binds @Singleton
        fun asDocOpener(docOpenerImpl: DocOpenerImpl): DocOpener

        @Binds @Singleton
        fun asDocOpenerRegistry(docOpenerRegistryImpl: DocOpenerRegistryImpl): DocOpenerRegistry

        @Binds @Singleton
        fun asDocCardFactoryProvider(docOpenerRegistryImpl: DocOpenerRegistryImpl): DocCardFactoryProvider

        /**
         * Lets consumers depend on the WebviewDocCardFactory interface while this module binds
         * WebviewDocCardFactoryImpl behind it.
         */
        @Binds @Singleton
        fun asWebviewDocCardFactory(webviewDocCardFactoryImpl: WebviewDocCardFactoryImpl): WebviewDocCardFactory
    }
}
