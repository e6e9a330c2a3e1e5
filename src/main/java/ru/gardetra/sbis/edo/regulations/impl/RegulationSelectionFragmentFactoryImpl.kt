/*
 * Parcelable factory that passes the selection config and handler straight to the fragment's
 * newInstance. It holds no state, so it can be parcelled inside a step and still recreate the
 * fragment after restoration.
 */
package ru.gardetra.sbis.edo.regulations.impl

import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.edo.regulations.decl.RegulationSelectionConfig
import ru.gardetra.sbis.edo.regulations.decl.RegulationSelectionFragmentFactory
import ru.gardetra.sbis.edo.regulations.decl.RegulationSelectionHandler
import ru.gardetra.sbis.edo.regulations.impl.view.RegulationSelectionFragment

@Parcelize
internal class RegulationSelectionFragmentFactoryImpl : RegulationSelectionFragmentFactory {

    override fun createFragment(
        config: RegulationSelectionConfig,
        regulationSelectionHandler: RegulationSelectionHandler,
    ): Fragment {
        return RegulationSelectionFragment.newInstance(config, regulationSelectionHandler)
    }

}
