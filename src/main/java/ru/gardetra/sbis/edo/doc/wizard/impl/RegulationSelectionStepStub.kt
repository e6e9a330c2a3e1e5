package ru.gardetra.sbis.edo.doc.wizard.impl

import androidx.fragment.app.Fragment
import io.reactivex.Single
import io.reactivex.subjects.SingleSubject
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.wizard.decl.result.StepResult
import ru.gardetra.sbis.wizard.decl.step.Step

@Parcelize
internal class RegulationSelectionStepStub(
    val docTypes: List<String>
) : Step {

    /**
     * Only the first of onSuccess, onCancel or onBack settles the result; the subject ignores
     * later calls. Not parcelled, so a restored step gets a fresh, unsettled subject.
     */
    @IgnoredOnParcel
    private val subject = SingleSubject.create<StepResult>()

    override fun getResult(): Single<StepResult> = subject

    override fun createFragment(): Fragment = throw NotImplementedError()

    fun onSuccess(resultData: RegulationSelectionStepResultDataStub) = subject.onSuccess(StepResult.Success(resultData))

    fun onCancel() = subject.onSuccess(StepResult.Cancel())

    fun onBack() = subject.onSuccess(StepResult.Back())
}
