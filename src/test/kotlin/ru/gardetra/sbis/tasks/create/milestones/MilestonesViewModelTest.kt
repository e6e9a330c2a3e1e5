/*
 * Checks the milestone picker's view model against milestones put straight into
 * TaskMilestonesStore and read back through MilestonesRepositoryImpl. The itemsTitled helper polls
 * the view model's result until a list with the expected titles appears. The test taps a folder
 * row, then taps a row inside that folder, and checks both the collected selection and the emitted
 * actions.
 */
package ru.gardetra.sbis.tasks.create.milestones

import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.stubs.tasks.TaskMilestonesStore
import ru.gardetra.sbis.tasks.generated.MilestoneState
import ru.gardetra.sbis.tasks.repository.impl.MilestonesRepositoryImpl

@RunWith(RobolectricTestRunner::class)
class MilestonesViewModelTest {

    /**
     * The store is reached without an instance, so its milestones would outlive this test unless
     * cleared here.
     */
    @After
    fun clear() = TaskMilestonesStore.clear()

    /**
     * Runs up to 300 rounds, and each round drains the main looper and then sleeps 10 ms, so a
     * wait gives up after roughly 3 s. It returns only when the item titles equal the expected
     * ones in the same order.
     */
    private fun MilestonesViewModel.itemsTitled(vararg titles: String): List<MilestoneViewModel> {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            (result.value as? NonEmptyMilestonesUpdate)?.items?.takeIf { items -> items.map { it.title.get() } == titles.toList() }
                ?.let { return it }
            Thread.sleep(10)
        }
        fail("no milestones ${titles.toList()}: ${result.value}")
        // JUnit's fail is typed as returning Unit, so this throw gives the function the ending its
        // List return type needs.
        throw AssertionError()
    }

    @Test
    fun `the wizard shows the active milestones, opens a folder of them and a tap on one applies it`() {
        val storeFolder = TaskMilestonesStore.put("Склад 2026", MilestoneState.IN_PROGRESS, isBranch = true)
        val acceptance = TaskMilestonesStore.put("Приёмка", MilestoneState.IN_PROGRESS, branchUuid = storeFolder)
        TaskMilestonesStore.put("Инвентаризация", MilestoneState.PLANNING)
        TaskMilestonesStore.put("Старый этап", MilestoneState.CLOSED)
        val viewModel = MilestonesViewModelFactory(emptyList(), MilestonesRepositoryImpl(), 48).create(MilestonesViewModel::class.java)
        val applied = mutableListOf<MilestonesViewModelAction>()
        viewModel.action.subscribe({ applied += it }, { throw it })

        // The top level shows only the folder and the planning milestone: the closed one is left
        // out and the child sits inside the folder. Index 0 is therefore the folder, and tapping
        // it opens the folder.
        viewModel.itemsTitled("Склад 2026", "Инвентаризация")[0].onClick()
        viewModel.itemsTitled("Приёмка")[0].onClick()

        // After the leaf tap, the accumulation holds exactly the child's uuid, and exactly one
        // ApplyClicked was emitted, so the folder tap emitted no action.
        assertEquals(listOf(acceptance), viewModel.milestonesSelectionAccumulation.map { it.uuid })
        assertEquals(listOf(MilestonesViewModelAction.ApplyClicked), applied)
    }
}
