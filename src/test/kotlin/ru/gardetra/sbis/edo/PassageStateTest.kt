/*
 * Tests the passage screen's state handling without any UI. PassageStateReducer turns loaded
 * passages into a process state, PassageUiStateMapper turns that state into the items the list
 * shows, and PassageBootstrapper restores a saved state. The first test checks the order and
 * content of the items after passages load. The second checks that a restored external filling is
 * reset and starts no actions.
 */
package ru.gardetra.sbis.edo

import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.edo.passage.decl.data.PassageDataProvider
import ru.gardetra.sbis.edo.passage.domain.PassageDataFillingAvailability
import ru.gardetra.sbis.edo.passage.domain.PassageInteractorAction
import ru.gardetra.sbis.edo.passage.mass_passage.domain.MassPassagesExecutorImpl
import ru.gardetra.sbis.edo.passage.presentation.PassageBootstrapper
import ru.gardetra.sbis.edo.passage.presentation.PassageConfigInternal
import ru.gardetra.sbis.edo.passage.presentation.state.PassageDataFilling
import ru.gardetra.sbis.edo.passage.presentation.state.PassageState
import ru.gardetra.sbis.edo.passage.presentation.state.PassageStateReducer
import ru.gardetra.sbis.edo.passage.presentation.state.PassageUiState
import ru.gardetra.sbis.edo.passage.presentation.state.PassageUiStateMapper
import ru.gardetra.sbis.edo.passage.presentation.vm.PassageDescriptionItemVm
import ru.gardetra.sbis.edo.passage.presentation.vm.PassageItemVm
import ru.gardetra.sbis.edo.passage.presentation.vm.PassageMessagePanelItem
import ru.gardetra.sbis.edo.passage.presentation.vm.mapper.PassageItemVmMapper
import ru.gardetra.sbis.edo.passage.presentation.vm.mapper.PhaseItemVmMapper
import ru.gardetra.sbis.regulation.generated.Passage
import ru.gardetra.sbis.regulation.generated.Phase

@RunWith(RobolectricTestRunner::class)
class PassageStateTest {

    /**
     * Builds a passage whose target phases are numbered from 0 in argument order, each with a
     * fresh uuid and no regulation id.
     */
    private fun passage(title: String, vararg phases: String) = Passage().apply {
        uuid = UUID.randomUUID()
        this.title = title
        toPhases = ArrayList(phases.mapIndexed { i, phase -> Phase(i, UUID.randomUUID(), phase, null) })
    }

    @Test
    fun `the passages of a document are offered with the comment panel and the description`() {
        val context = RuntimeEnvironment.getApplication()
        // A mass passages executor provider with a random id; the test examines only the reducer's
        // output.
        val config = PassageConfigInternal("СлужЗап", MassPassagesExecutorImpl.Provider(UUID.randomUUID()), PassageDataProvider.Default)
        val reducer = PassageStateReducer(context, config)

        // Reduces from the loading state with one ShowInformation action carrying two passages,
        // the description, the comment and available data filling.
        val state = reducer.reduce(
            PassageState.LoadingPassages(true),
            PassageInteractorAction.ShowInformation(
                listOf(passage("Согласовать", "Согласование"), passage("Отклонить", "Доработка")),
                "Проверьте сумму",
                "Согласую",
                PassageDataFillingAvailability.Available(true)
            )
        )
        // The mapped state must be a PassageProcess, otherwise the cast fails.
        val ui = PassageUiStateMapper(PassageItemVmMapper(context), PhaseItemVmMapper(context)).map(state) as PassageUiState.PassageProcess

        assertEquals("Согласую", ui.comment)
        // Item 0 is the description and item 1 the message panel; from index 2 the passages follow
        // in the order given.
        assertEquals("Проверьте сумму", (ui.passageItems[0] as PassageDescriptionItemVm).desc.toString())
        // Available(true) makes the attach button visible on the message panel.
        assertEquals(true, (ui.passageItems[1] as PassageMessagePanelItem).isAttachButtonVisible)
        assertEquals(listOf("Согласовать", "Отклонить"), ui.passageItems.drop(2).map { (it as PassageItemVm).title.toString() })
        // A passage with one target phase shows just that phase's name.
        assertEquals("Согласование", (ui.passageItems[2] as PassageItemVm).nextPhases.toString())
    }

    @Test
    fun `a restored filling from an external source with no selected passage is no longer in progress and starts nothing`() {
        // A state as saved while an external filling was in progress and no passage was selected.
        val restored = PassageState.PassageProcess(listOf(passage("Согласовать", "Согласование")), PassageDataFilling.ByExternalSource(isInProcess = true))

        val bootstrap = PassageBootstrapper(restored).bootstrap()

        // The restored state keeps its passages but marks the filling as no longer in process.
        assertEquals(PassageDataFilling.ByExternalSource(isInProcess = false), (bootstrap.state as PassageState.PassageProcess).dataFilling)
        // The action stream emits nothing and completes, so bootstrapping starts no work.
        bootstrap.actions.test().assertNoValues().assertComplete()
    }
}
