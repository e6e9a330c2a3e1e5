/*
 * Adds a reports panel to the default nomenclature router. showReports puts a fragment from the
 * embedding provider into the reports container of the child fragment manager, and hideReports
 * removes it. Both methods copy the result into the view model's reportsIsOpen flag. After each
 * such commit, and on every child back stack change, the scroll helper is either reset or sent a
 * fake scroll-down event. A back press goes first to the parent router, then to the open reports
 * fragment, and closes the panel if that fragment does not consume it.
 */
package ru.gardetra.sbis.catalog_card.nom.router

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.catalog_card.NomenclatureEmbeddingFragmentProvider
import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureCardDependentFragments
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureContract
import ru.gardetra.sbis.catalog_common.FragmentOnMovedSecondPlan
import ru.gardetra.sbis.common.util.scroll.ScrollEvent
import ru.gardetra.sbis.common.util.scroll.ScrollHelper

/**
 * Роутер "по-умолчанию" с поддержкой отчетов.
 */
class NomenclatureRouterDefaultWithReports(
    fragment: Fragment,
    nomenclatureCardDependentFragments: NomenclatureCardDependentFragments,
    private val fragmentEmbeddingProvider: NomenclatureEmbeddingFragmentProvider,
    private val viewModel: NomenclatureContract.ViewModel,
    private val scrollHelper: ScrollHelper,
    fragmentOnMovedSecondPlan: FragmentOnMovedSecondPlan
) : NomenclatureRouterDefault(fragment, nomenclatureCardDependentFragments, fragmentOnMovedSecondPlan) {

    private val reportsContainerId = R.id.catalog_card_reports_fragment_container

    init {
        // Fires on back stack changes of the child manager. showReports and hideReports add no
        // back stack entry, so they update the scroll state on commit themselves.
        childFragmentManager.addOnBackStackChangedListener { updateScrollOnBackStackChange() }
    }

    override fun hideReports() {
        // Does nothing when the container holds no fragment, so reportsIsOpen also stays unchanged
        // in that case.
        childFragmentManager.findFragmentById(reportsContainerId)?.let { fragment ->
            childFragmentManager
                .beginTransaction()
                .remove(fragment)
                .runOnCommit { updateScrollOnBackStackChange() }
                .commit()

            // The flag is set at once, while the removal and its scroll update run later, when the
            // transaction commits.
            viewModel.nomenclatureViewState.reportsIsOpen.set(false)
        }
    }

    override fun onBackPressed(): Boolean {
        // The parent router handles the press first; the reports panel is asked only if the parent
        // returns false.
        return if (super.onBackPressed()) {
            true
        } else if (viewModel.nomenclatureViewState.reportsIsOpen.get()) {
            // If the flag says the panel is open but the container is empty, this returns false so
            // the press propagates further.
            childFragmentManager.findFragmentById(reportsContainerId)?.run {
                // A fragment implementing FragmentBackPress may consume the press itself;
                // otherwise the panel is closed. In both cases the press counts as handled.
                if (this !is FragmentBackPress || !onBackPressed()) {
                    hideReports()
                }
                true
            } ?: false
        } else {
            false
        }
    }

    override fun showReports(nomenclatureId: Long) {
        // replace swaps out any fragment already in the container, so repeated calls keep a single
        // reports fragment there.
        childFragmentManager
            .beginTransaction()
            .replace(reportsContainerId, fragmentEmbeddingProvider.getFragmentForBottomPanel(nomenclatureId))
            .runOnCommit { updateScrollOnBackStackChange() }
            .commit()

        viewModel.nomenclatureViewState.reportsIsOpen.set(true)
    }

    // Панель отчетов открыта - сбрасываем состояние скролла, иначе эмулируем скролл вниз
    private fun updateScrollOnBackStackChange() {
        // The decision uses the actual container content, not the reportsIsOpen flag.
        if (childFragmentManager.findFragmentById(reportsContainerId) != null) {
            scrollHelper.resetState()
        } else {
            scrollHelper.sendFakeScrollEvent(ScrollEvent.SCROLL_DOWN_FAKE)
        }
    }
}
