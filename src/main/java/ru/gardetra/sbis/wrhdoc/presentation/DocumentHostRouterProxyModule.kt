/*
 * Dagger module that finds a DocumentHostRouter for a fragment and wraps it in a
 * DocumentHostRouterProxy. The router lookup walks up the fragment's parent chain, and the proxy
 * is built around whichever router is found.
 */
package ru.gardetra.sbis.wrhdoc.presentation

import androidx.fragment.app.Fragment

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentHostRouter
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentHostRouterProxy

/**
 * Di модуль, предоставляющий роутер типа [DocumentHostRouterProxy].
 */
@Module
class DocumentHostRouterProxyModule {

    /**
     * Предоставить [DocumentHostRouterProxy].
     */
    @Provides
    fun provideDocumentHostRouterProxy(owner: DocumentHostRouter): DocumentHostRouterProxy {
        return DocumentHostRouterProxy(owner)
    }

    /**
     * Предоставить [DocumentHostRouter].
     */
    @Provides
    fun provideRootHostRouterModule(fragment: Fragment): DocumentHostRouter {
        // Recursively returns the nearest ancestor fragment that implements DocumentHostRouter, or
        // null when the chain ends without one.
        fun Fragment.getRootHostRouterModule(): DocumentHostRouter? {
            return this.parentFragment?.let {
                if (it is DocumentHostRouter) {
                    return@let it
                } else {
                    return@let it.getRootHostRouterModule()
                }
            }
        }
        var rootHostRouterModule = fragment.getRootHostRouterModule()
        // A fragment that is itself a router takes precedence over any router found among its
        // ancestors.
        if (fragment is DocumentHostRouter) {
            rootHostRouterModule = fragment
        }
        // When neither the fragment nor any ancestor is a router, the final cast of the direct
        // parent throws.
        return rootHostRouterModule ?: fragment.parentFragment as DocumentHostRouter
    }
}
