/*
 * Opens the mass-passage screen from a host FragmentManager, building the fragment from the given
 * config.
 */
package ru.gardetra.sbis.edo.passage.mass_passage

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.edo.passage.base.showPassageFragment
import ru.gardetra.sbis.edo.passage.decl.mass_passage.MassPassagesComponent
import ru.gardetra.sbis.edo.passage.decl.mass_passage.MassPassagesConfig

internal class MassPassagesComponentImpl : ViewModel(), MassPassagesComponent {

    override fun start(fragmentManager: FragmentManager, config: MassPassagesConfig) {
        // The fragment comes from a creator lambda that captures config, is registered under a
        // fixed tag, and is placed using the config's popoverAnchor.
        fragmentManager.showPassageFragment(
            createFragmentCreator = { MassPassagesFragment.Creator(config) },
            tag = "mass_passage_fragment_tag",
            anchorId = config.popoverAnchor
        )
    }
}
