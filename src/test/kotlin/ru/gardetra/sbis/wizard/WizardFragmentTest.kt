/*
 * Tests WizardFragment's movement between steps and its final result. TwoSteps picks the next step
 * from the last result: "name" first, and "confirm" after an Answer. Each NameStep reports through
 * its own SingleSubject, so the test moves the wizard by completing the current step's subject.
 * Every WizardResult reaching the listener is appended to `results`, in order, for the final
 * checks.
 */
package ru.gardetra.sbis.wizard

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.Single
import io.reactivex.subjects.SingleSubject
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.wizard.decl.WizardSteps
import ru.gardetra.sbis.wizard.decl.result.FinalStepResultData
import ru.gardetra.sbis.wizard.decl.result.StepResult
import ru.gardetra.sbis.wizard.decl.result.StepsResult
import ru.gardetra.sbis.wizard.decl.result.WizardResult
import ru.gardetra.sbis.wizard.decl.step.Step
import ru.gardetra.sbis.wizard.impl.WizardFragment

@RunWith(RobolectricTestRunner::class)
class WizardFragmentTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    @Parcelize
    class Answer(val text: String) : Parcelable

    @Parcelize
    class Done : FinalStepResultData

    class NameFragment : Fragment()

    @Parcelize
    class NameStep(val title: String) : Step {
        /**
         * Not written to the parcel, so a step recreated from a parcel starts with a fresh
         * subject.
         */
        @IgnoredOnParcel
        val subject: SingleSubject<StepResult> = SingleSubject.create()
        override fun createFragment(): Fragment = NameFragment()
        override fun getResult(): Single<StepResult> = subject
    }

    /** Первый шаг спрашивает имя, второй подтверждает его. */
    @Parcelize
    class TwoSteps : WizardSteps {
        /**
         * Example: after Success(Answer("Иван")) the last result is an Answer, so the next step is
         * "confirm". With no results yet it is "name", and any other last result, such as Done,
         * goes to the interface's default step().
         */
        override fun step(allStepsResults: StepsResult, context: Any?): Step? =
            when (allStepsResults.stepResults.lastOrNull()) {
                null -> NameStep("name")
                is Answer -> NameStep("confirm")
                else -> super.step(allStepsResults, context)
            }
    }

    private val results = mutableListOf<WizardResult>()
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun start(): WizardFragment {
        // Adds the wizard under the "wizard" tag and commits synchronously, so the lookup right
        // after finds it.
        WizardFragment.createAddTransaction(TwoSteps(), activity.supportFragmentManager, android.R.id.content, "wizard",
            resultListener = { results += it }).commitNow()
        return activity.supportFragmentManager.findFragmentByTag("wizard") as WizardFragment
    }

    /**
     * Throws if the wizard has no current NameStep.
     */
    private fun WizardFragment.current(): NameStep = getStep(NameStep::class)!!

    @Test
    fun `steps go forward, back and complete`() {
        val wizard = start()
        assertEquals("name", wizard.current().title)
        assertTrue(wizard.childFragmentManager.findFragmentById(R.id.wizardFragmentContainerView) is NameFragment)

        wizard.current().subject.onSuccess(StepResult.Success(Answer("Иван")))
        assertEquals("confirm", wizard.current().title)

        // The assertion after it shows that Back returns to the "name" step.
        wizard.current().subject.onSuccess(StepResult.Back())
        assertEquals("name", wizard.current().title)

        wizard.current().subject.onSuccess(StepResult.Success(Answer("Пётр")))
        wizard.current().subject.onSuccess(StepResult.Success(Done()))
        // Applies any pending transaction, so a removal not committed synchronously has taken
        // effect before the null check by tag.
        activity.supportFragmentManager.executePendingTransactions()
        assertEquals(listOf(WizardResult.COMPLETE), results)
        assertNull(activity.supportFragmentManager.findFragmentByTag("wizard"))
    }

    @Test
    fun `back on the first step leaves and cancel ends the wizard`() {
        // On the first step back is handled (true) and reports BACK. A second wizard is then
        // started and cancelled, so the results are BACK followed by CANCEL.
        assertTrue(start().onBackPressed())
        start().current().subject.onSuccess(StepResult.Cancel())
        assertEquals(listOf(WizardResult.BACK, WizardResult.CANCEL), results)
    }
}
