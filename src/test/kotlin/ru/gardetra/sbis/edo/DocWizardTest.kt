/*
 * Registers wizard steps for one document type through DocWizardStepsFactoryRegistry and opens the
 * DocWizard for that type. A regulation is picked from the wizard's regulation list, and the test
 * checks that the wizard moves to the registered FillStep and reports COMPLETE once that step
 * succeeds. Regulations go into RegulationStore under a doc type made unique with a random UUID. A
 * key for a type with no registered factory must yield no transaction. FillSteps chooses the next
 * step from the last step result, and FillStep's result is a subject that the test completes
 * itself.
 */
package ru.gardetra.sbis.edo

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Single
import io.reactivex.subjects.SingleSubject
import java.util.UUID
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.edo.doc.wizard.decl.DocWizard
import ru.gardetra.sbis.edo.doc.wizard.decl.DocWizardKey
import ru.gardetra.sbis.edo.doc.wizard.decl.DocWizardStepsFactory
import ru.gardetra.sbis.edo.doc.wizard.decl.DocWizardStepsFactoryRegistry
import ru.gardetra.sbis.edo.regulations.decl.RegulationSelectionStepResult
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.regulation.generated.Regulation
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.stubs.wrhdoc.RegulationStore
import ru.gardetra.sbis.wizard.decl.WizardSteps
import ru.gardetra.sbis.wizard.decl.result.FinalStepResultData
import ru.gardetra.sbis.wizard.decl.result.StepResult
import ru.gardetra.sbis.wizard.decl.result.StepsResult
import ru.gardetra.sbis.wizard.decl.result.WizardResult
import ru.gardetra.sbis.wizard.decl.step.Step
import ru.gardetra.sbis.wizard.impl.WizardFragment

@RunWith(RobolectricTestRunner::class)
class DocWizardTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /** Модуль документов, который регистрирует свои шаги мастера и открывает мастер. */
    class CallerPlugin : BasePlugin<Unit>() {
        lateinit var registry: FeatureProvider<DocWizardStepsFactoryRegistry>
        lateinit var wizard: FeatureProvider<DocWizard>
        override val api: Set<FeatureWrapper<out Feature>> = emptySet()
        override val dependency: Dependency = Dependency.Builder()
            .require(DocWizardStepsFactoryRegistry::class.java) { registry = it }
            .require(DocWizard::class.java) { wizard = it }
            .build()
        override val customizationOptions = Unit
    }

    /**
     * Empty final result data; a step succeeding with it is what ends the wizard in this test.
     */
    @Parcelize
    class Done : FinalStepResultData

    /** Шаг заполнения документа по выбранному регламенту. */
    @Parcelize
    class FillStep(val regulationTitle: String) : Step {
        /**
         * The subject is not written to the Parcel; the result is emitted only when the test calls
         * onSuccess.
         */
        @IgnoredOnParcel
        val subject: SingleSubject<StepResult> = SingleSubject.create()
        override fun createFragment(): Fragment = Fragment()
        override fun getResult(): Single<StepResult> = subject
    }

    @Parcelize
    class FillSteps : WizardSteps {
        /**
         * After a regulation-selection result the next step is a FillStep for the selected
         * regulation; any other last result goes to the default step of WizardSteps.
         */
        override fun step(allStepsResults: StepsResult, context: Any?): Step? =
            when (val last = allStepsResults.stepResults.lastOrNull()) {
                is RegulationSelectionStepResult -> FillStep(last.selectedRegulation.title)
                else -> super.step(allStepsResults, context)
            }
    }

    /**
     * Builds a regulation with a random uuid and the given title and doc type.
     */
    private fun regulation(title: String, docType: String) = Regulation().apply {
        uuid = UUID.randomUUID()
        this.title = title
        this.docType = docType
    }

    /**
     * Idles the main looper, returns as soon as the condition holds, and otherwise sleeps 20 ms,
     * for at most 200 passes. It never fails on its own.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun `the wizard of a registered document type goes from the chosen regulation to the registered steps, an unregistered type has none`() {
        val caller = CallerPlugin()
        PluginSystem.initialize(RuntimeEnvironment.getApplication(), PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, caller) })
        AppStandIn.signIn()
        // A random suffix keeps this type and its regulations apart from data stored by other
        // tests.
        val docType = "СлужЗап-" + UUID.randomUUID()
        // Two regulations share the doc type, so the list shows both and the test must pick one.
        listOf(regulation("Служебная записка", docType), regulation("Приказ", docType)).forEach(RegulationStore::put)
        // The factory returns a new FillSteps every time the wizard asks for steps.
        caller.registry.get().registerStepsFactory(DocWizardKey(listOf(docType)), DocWizardStepsFactory { FillSteps() })

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(ru.gardetra.sbis.storekeeper.R.style.StorekeeperTheme)
        val fm = activity.supportFragmentManager
        // A key for an unknown type returns null and adds nothing to the fragment manager.
        assertNull(caller.wizard.get().createAddTransaction(DocWizardKey(listOf("Неизвестный-" + UUID.randomUUID())), null, null, fm, android.R.id.content, "none"))

        val results = mutableListOf<WizardResult>()
        caller.wizard.get().createAddTransaction(
            DocWizardKey(listOf(docType)), null, null, fm, android.R.id.content, "wizard", resultsListener = { results += it }
        )!!.commitNow()
        val wizard = fm.findFragmentByTag("wizard") as WizardFragment
        var list: RecyclerView? = null
        // Waits until the regulation list exists and its adapter holds both regulations.
        idleUntil {
            list = wizard.view?.findViewById(ru.gardetra.sbis.edo.regulations.R.id.edoregls_list)
            (list?.adapter?.itemCount ?: 0) == 2
        }
        // Manual measure and layout at 1000 by 2000 make the list create its row views.
        list!!.measure(0, 0)
        list!!.layout(0, 0, 1000, 2000)
        val rows = (0 until list!!.childCount).map { list!!.getChildAt(it) }
        // The title is the second child of each row; clicking the row titled Приказ selects that
        // regulation.
        rows.single { ((it as ViewGroup).getChildAt(1) as TextView).text.toString() == "Приказ" }.performClick()
        // getStep returns null until the wizard has reached a step of that class.
        idleUntil { wizard.getStep(FillStep::class) != null }

        val fill = wizard.getStep(FillStep::class)!!
        assertEquals("Приказ", fill.regulationTitle)
        // Completing the step's subject with Done lets the wizard finish.
        fill.subject.onSuccess(StepResult.Success(Done()))
        idleUntil { results.isNotEmpty() }
        // Exactly one result, COMPLETE, reaches the listener.
        assertEquals(listOf(WizardResult.COMPLETE), results)
    }
}
