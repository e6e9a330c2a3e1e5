/*
 * Hosts the scan search results window, showing SearchResultWindowContentFragment as a child once
 * its view exists and telling it whether the device is a tablet. Navigation events go up to the
 * parent fragment or activity acting as DocumentHostRouter. Closing removes this fragment from its
 * parent's manager.
 */
package ru.gardetra.sbis.wrhdoc.presentation.scan_search.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.catalog_decl.catalog.NavigationEvent
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentHostRouter

/**
 * Фрагмент для отображения результатов поиска по скану (документов, товаров)
 */
internal class SearchResultFragment : Fragment(), Container.Closeable, DocumentHostRouter {

    /**
     * Закрыть окно с результатами
     */
    override fun closeContainer() {
        // commitAllowingStateLoss lets the removal run even after the state was saved, at the cost
        // that the removal may be lost if the host is restored.
        parentFragmentManager
            .beginTransaction()
            .remove(this)
            .commitAllowingStateLoss()
    }

    /**
     * Обработать навигацию
     */
    override fun handleNavigationEvent(navigationEvent: NavigationEvent) {
        // The parent fragment takes precedence over the activity. If neither implements the
        // router, error throws IllegalStateException.
        val router = parentFragment as? DocumentHostRouter
            ?: activity as? DocumentHostRouter
            ?: error(
                "Parent fragment or activity should implement ${DocumentHostRouter::class.java.canonicalName}."
            )
        router.handleNavigationEvent(navigationEvent)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.wrhdoc_fragment_host, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Checking the tag keeps a second content window from being shown when the child manager
        // has already restored one, for example after recreation.
        if (childFragmentManager.findFragmentByTag(WINDOWS_CONTENT_FRAGMENT_TAG) == null) {
            SearchResultWindowContentFragment
                .newInstance(DeviceConfigurationUtils.isTablet(requireContext()))
                .show(childFragmentManager, WINDOWS_CONTENT_FRAGMENT_TAG)
        }
    }

    companion object {

        fun newInstance(): SearchResultFragment = SearchResultFragment()

        const val WINDOWS_CONTENT_FRAGMENT_TAG = "WINDOWS_CONTENT_FRAGMENT_TAG"
    }
}
