/*
 * Wizard step that shows the regulation selection fragment and reports the chosen regulation as
 * its result. The step passes itself to the fragment factory as the handler. When
 * onRegulationSelected is called, the subject emits a Success that wraps the regulation.
 */
package ru.gardetra.sbis.edo.regulations.impl

import androidx.fragment.app.Fragment
import io.reactivex.Single
import io.reactivex.subjects.SingleSubject
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.edo.regulations.decl.RegulationSelectionConfig
import ru.gardetra.sbis.edo.regulations.decl.RegulationSelectionFragmentFactory
import ru.gardetra.sbis.edo.regulations.decl.RegulationSelectionHandler
import ru.gardetra.sbis.edo.regulations.decl.RegulationSelectionStepResult
import ru.gardetra.sbis.regulation.generated.Regulation
import ru.gardetra.sbis.wizard.decl.result.StepResult
import ru.gardetra.sbis.wizard.decl.step.Step

@Parcelize
internal class RegulationSelectionStep(
    private val fragmentFactory: RegulationSelectionFragmentFactory,
    private val config: RegulationSelectionConfig,
) : Step, RegulationSelectionHandler {

    /**
     * Not parcelled: a restored step gets a fresh subject, so a result emitted before parcelling
     * is not carried over.
     */
    @IgnoredOnParcel
    private val subject = SingleSubject.create<StepResult>()

    override fun getResult(): Single<StepResult> = subject

    override fun createFragment(): Fragment {
        return fragmentFactory.createFragment(config, this)
    }

    override fun onRegulationSelected(regulationSelectionFragment: Fragment, selectedRegulation: Regulation) {
        // Later selections are ignored, since a SingleSubject accepts only its first value.
        subject.onSuccess(StepResult.Success(RegulationSelectionStepResult(selectedRegulation)))
    }

}
