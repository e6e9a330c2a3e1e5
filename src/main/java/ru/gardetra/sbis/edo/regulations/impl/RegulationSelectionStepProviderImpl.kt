/*
 * Builds a new selection step for each config, all sharing the one fragment factory given at
 * construction. Each returned step has its own result subject, so the results of separate calls
 * never mix.
 */
package ru.gardetra.sbis.edo.regulations.impl

import ru.gardetra.sbis.edo.regulations.decl.RegulationSelectionConfig
import ru.gardetra.sbis.edo.regulations.decl.RegulationSelectionFragmentFactory
import ru.gardetra.sbis.edo.regulations.decl.RegulationSelectionStepProvider
import ru.gardetra.sbis.wizard.decl.step.Step

internal class RegulationSelectionStepProviderImpl(
    fragmentFactory: RegulationSelectionFragmentFactory,
) : RegulationSelectionStepProvider {

    private val fragmentFactory = fragmentFactory

    override fun getRegulationSelectionStep(config: RegulationSelectionConfig): Step {
        return RegulationSelectionStep(fragmentFactory, config)
    }

}
