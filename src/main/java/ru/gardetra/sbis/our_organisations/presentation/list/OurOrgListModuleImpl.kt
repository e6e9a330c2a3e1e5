/*
 * Builds the organisation list entry points. One method puts a necessary-choice selection window,
 * built with the COMPLEX item type, inside a dialog container chosen by the tablet flag of the
 * params. The other two return bare fragments built with the SIMPLE item type. No state is kept
 * between calls, so each call builds new instances.
 */
package ru.gardetra.sbis.our_organisations.presentation.list

import android.view.Gravity

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.TabletContainerDialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.VisualParamsBuilder
import ru.gardetra.sbis.our_organisations.data.OurOrgItemType
import ru.gardetra.sbis.our_organisations.feature.data.OurOrgParams
import ru.gardetra.sbis.our_organisations.presentation.list.view.OurOrgNecessaryChoiceFragment
import ru.gardetra.sbis.our_organisations.presentation.list.view.OurOrgNecessaryChoiceSelectionWindow
import ru.gardetra.sbis.our_organisations.presentation.list.view.OurOrgUnnecessaryChoiceFragment

/**
 * Module implementation.
 */
class OurOrgListModuleImpl : OurOrgListModule {
    override fun ourOrgListFragmentWithNecessaryChoice(ourOrgParams: OurOrgParams): DialogFragment {
        // The same creator goes to whichever container is chosen below, so only the container
        // differs between tablet and phone.
        val windowCreator = OurOrgNecessaryChoiceSelectionWindow.Creator(
            ourOrgParams,
            OurOrgItemType.COMPLEX
        )
        // Tablets get a centred, non-cancelable dialog. Other devices get a non-cancelable bottom
        // sheet. Both are set with instant false.
        return if (ourOrgParams.isTablet()) {
            TabletContainerDialogFragment().setInstant(false)
                .setCancelableContainer(false)
                .setVisualParams(
                    VisualParamsBuilder()
                        .gravity(Gravity.CENTER)
                        .setBoundingRectFromTargetFragment()
                        .build()
                )
                .setContentCreator(windowCreator)
        } else {
            ContainerBottomSheet()
                .instant(false)
                .cancelable(false)
                .setContentCreator(windowCreator)
        }
    }

    /**
     * Returns the necessary-choice screen as a plain fragment, not wrapped in a dialog container
     * as in the method above. It uses SIMPLE instead of COMPLEX.
     */
    override fun ourOrgListFragmentWithNecessaryChoiceFragment(ourOrgParams: OurOrgParams): Fragment {
        return OurOrgNecessaryChoiceFragment.createInstance(ourOrgParams, OurOrgItemType.SIMPLE)
    }

    /**
     * Builds the optional-choice screen as a plain fragment. The result-returning dialog form of
     * this screen is built by OurOrgUnnecessaryChoiceResultContract.
     */
    override fun ourOrgListFragmentWithUnnecessaryChoice(ourOrgParams: OurOrgParams): Fragment {
        return OurOrgUnnecessaryChoiceFragment.createInstance(ourOrgParams, OurOrgItemType.SIMPLE)
    }
}
