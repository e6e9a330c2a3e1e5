/*
 * Hosts the classifier picker, with one child fragment per folder level in classifiers_container.
 * The root level opens on first creation, and each opened folder is pushed onto the child back
 * stack. Picking a unit or closing sends an external navigation event. Back presses pop levels
 * until only the root remains, then fall through to the caller. The breadcrumbs flag given to
 * newInstance reaches every level through level().
 */
package ru.gardetra.sbis.catalog_screens.presentation.classifiers.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.catalog_common.isThemeRetail
import ru.gardetra.sbis.catalog_screens.CatalogScreenSingletonComponent
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.contract.feature.CatalogScreensFeature
import ru.gardetra.sbis.catalog_screens.data.Classifier
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensFragmentClassifiersHostBinding

/**
 * Выбор единицы измерения из классификатора: уровни папок друг за другом, выбор и отмена уходят
 * событиями [CatalogScreensFeature.ChangeClassifier] и [CatalogScreensFeature.CancelSelectClassifier].
 */
internal class ClassifiersHostFragment : Fragment(), ClassifiersFragmentDefault.Host, FragmentBackPress {

    /**
     * Looked up through the singleton component on every access, so it needs the fragment to be
     * attached to a context.
     */
    private val externalNavigationEvents
        get() = CatalogScreenSingletonComponent.get(requireContext()).externalNavigationEvents()

    /**
     * Inflated with attachToRoot false because the fragment manager adds the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        CatalogScreensFragmentClassifiersHostBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only on first creation: after recreation the child fragment manager restores the
        // levels and their back stack, and replacing again would drop them.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().replace(R.id.classifiers_container, level(null)).commit()
        }
    }

    override fun clickClassifier(classifier: Classifier) {
        externalNavigationEvents.sendNavigationEvent(CatalogScreensFeature.ChangeClassifier(classifier))
    }

    /**
     * The unnamed back stack entry lets back return to the previous level; the replaced level is
     * restored from it.
     */
    override fun clickFolder(classifier: Classifier) {
        childFragmentManager.beginTransaction()
            .replace(R.id.classifiers_container, level(classifier))
            .addToBackStack(null)
            .commit()
    }

    override fun clickClose() {
        externalNavigationEvents.sendNavigationEvent(CatalogScreensFeature.CancelSelectClassifier)
    }

    /**
     * Returns true when a folder level was popped. Example: root → A → B gives a count of 2, so
     * two back presses return to the root. The third press finds a count of 0 and returns false,
     * so the caller handles it.
     */
    override fun onBackPressed(): Boolean {
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
            return true
        }
        return false
    }

    /**
     * Chooses the retail or default level by theme and passes the host's breadcrumbs flag.
     * requireArguments throws if the host was not created through newInstance.
     */
    private fun level(parent: Classifier?): Fragment {
        val showBreadcrumbs = requireArguments().getBoolean(SHOW_BREADCRUMBS_KEY)
        return if (requireContext().isThemeRetail()) ClassifiersFragmentRetail.createInstance(parent, showBreadcrumbs)
        else ClassifiersFragmentDefault.createInstance(parent, showBreadcrumbs)
    }

    companion object {
        /**
         * Argument key written by newInstance and read by level() for every level.
         */
        private const val SHOW_BREADCRUMBS_KEY = "SHOW_BREADCRUMBS_KEY"

        /** [showBreadcrumbs] - показывать путь папок (на планшете выбор открыт рядом с карточкой). */
        fun newInstance(showBreadcrumbs: Boolean) = ClassifiersHostFragment().apply {
            arguments = Bundle().apply { putBoolean(SHOW_BREADCRUMBS_KEY, showBreadcrumbs) }
        }
    }
}
