/*
 * Holds the module navigator for the lifetime of a host fragment's view. onViewCreated builds a
 * new FragmentNavigatorImpl bound to that fragment, and onViewDestroyed detaches it and drops it.
 * Reading fragmentNavigator outside that window throws IllegalStateException, while onBackPressed
 * then just returns false.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.navigation

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.InOutDocumentDependency
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.InOutDocumentsPlugin
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.R

/**
 * Mutable-версия [DependenciesHolder].
 *
 */
internal class DependenciesHolderImpl : DependenciesHolder {

    /**
     * Non-null only between onViewCreated and onViewDestroyed.
     */
    private var navigatorImpl: FragmentNavigatorImpl? = null

    override val fragmentNavigator: FragmentNavigator
        get() = checkNotNull(navigatorImpl) { "FragmentNavigator не иниціалзирован".replace('і', 'и') }

    /**
     * @see FragmentNavigatorImpl.onBackPressed
     */
    internal fun onBackPressed(): Boolean = navigatorImpl?.onBackPressed() ?: false

    /**
     * Вызывать при [Fragment.onViewCreated].
     * @see [FragmentNavigatorImpl.onViewCreated]
     */
    internal fun onViewCreated(fragment: Fragment) {
        // The one dependency object is passed twice, as the DocOpener and as the
        // InoutCreateFeature, so it must implement both.
        val dependency: InOutDocumentDependency = InOutDocumentsPlugin.getDiComponent().dependency
        navigatorImpl = FragmentNavigatorImpl(
            containerId = R.id.in_out_document_navigation_host,
            docOpener = dependency,
            inoutCreateFeature = dependency
        ).apply { onViewCreated(fragment) }
    }

    /**
     * Вызывать при [Fragment.onDestroyView].
     * @see [FragmentNavigatorImpl.onViewDestroyed]
     */
    internal fun onViewDestroyed() {
        navigatorImpl?.onViewDestroyed()
        // Clearing the reference makes later reads of fragmentNavigator fail fast instead of using
        // a navigator whose manager and activity are already null.
        navigatorImpl = null
    }
}
