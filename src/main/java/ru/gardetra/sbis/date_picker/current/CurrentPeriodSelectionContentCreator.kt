/*
 * Builds the dialog content for picking a current period from the selected period and the list of
 * periods to show. The container asks the content for its fragment, header view and theme. The
 * inner content class calls the outer creator's createFragment, so every fragment it hands out is
 * built from the same two stored values.
 */
package ru.gardetra.sbis.date_picker.current

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.date_picker.Period
import ru.gardetra.sbis.date_picker.R
import ru.gardetra.sbis.design.container.ContentCreator
import ru.gardetra.sbis.design.container.FragmentContent
import ru.gardetra.sbis.design.container.SbisContainer
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.container.view.createContainerHeaderTitled
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

/**
 * Parcelize writes both constructor properties into the parcel, so the creator can be rebuilt with
 * the same arguments.
 */
@Parcelize
internal class CurrentPeriodSelectionContentCreator(
    val selectedPeriod: Period,
    val visibleCurrentPeriods: List<CurrentPeriod>,
) : ContentCreatorParcelable,
    ContentCreator<CurrentPeriodSelectionContentCreator.CurrentPeriodSelectionContent> {

    override fun createFragment(): Fragment {
        return CurrentPeriodSelectionFragment.newInstance(selectedPeriod, visibleCurrentPeriods)
    }

    override fun createContent(): CurrentPeriodSelectionContent = CurrentPeriodSelectionContent()

    /**
     * Declared inner so it can reach the outer creator's selectedPeriod and visibleCurrentPeriods
     * through createFragment.
     */
    inner class CurrentPeriodSelectionContent : FragmentContent {

        override fun getFragment(containerFragment: SbisContainerImpl): Fragment {
            // Each call builds a new fragment instance rather than returning a cached one.
            return createFragment()
        }

        override fun getHeaderView(
            context: Context,
            container: SbisContainer,
        ): View {
            return context.createContainerHeaderTitled(R.string.date_picker_select_current_period_title)
        }

        override fun theme(): Int = R.style.SbisContainer_PeriodPicker

        override fun onRestoreFragment(
            containerFragment: SbisContainerImpl,
            fragment: Fragment,
        ) {

            // Ничего делать не нужно в этом методе
        }
    }
}
