/*
 * Checks the regulation picker's view model on regulations put into RegulationStore. Only
 * regulations whose document type is registered in TaskRegulationsStore.docTypes count as task
 * regulations. Each test builds a folder with two children plus entries at the root, opens the
 * folder by tapping it, then sets a search and polls for the exact list of titles it expects.
 */
package ru.gardetra.sbis.tasks.create.regulations

import android.os.Looper
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.regulation.generated.Regulation
import ru.gardetra.sbis.stubs.tasks.TaskRegulationsStore
import ru.gardetra.sbis.stubs.wrhdoc.RegulationStore
import ru.gardetra.sbis.tasks.repository.impl.RegulationsRepositoryImpl

@RunWith(RobolectricTestRunner::class)
class RegulationsViewModelTest {

    /**
     * Removes only the registered types; the regulations put by the regulation helper stay in
     * RegulationStore.
     */
    @After
    fun clear() = TaskRegulationsStore.docTypes.clear()

    /**
     * Returns the fresh uuid so it can serve as the branch of later entries; title, docType,
     * branch and isBranch are the only fields these tests vary.
     */
    private fun regulation(title: String, docType: String, isBranch: Boolean = false, branch: UUID? = null) = UUID.randomUUID().also {
        RegulationStore.put(Regulation(0, 0, it, title, docType, branch, isBranch, false, null, false))
    }

    /**
     * Polls the same way as the milestone helper: 300 rounds of draining the main looper with 10
     * ms sleeps, returning only on an exact, ordered title match.
     */
    private fun RegulationsViewModel.itemsTitled(vararg titles: String): List<RegulationViewModel> {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            (result.value as? NonEmptyRegulationsUpdate)?.items?.takeIf { items -> items.map { it.title.get() } == titles.toList() }
                ?.let { return it }
            Thread.sleep(10)
        }
        fail("no regulations ${titles.toList()}: ${result.value}")
        throw AssertionError()
    }

    @Test
    fun `the wizard lists the task regulations only, opens a folder of them and searches all of them`() {
        // A task type of its own: other tests leave their task regulations in the regulations stand-in.
        val task = "СлужЗадача ${UUID.randomUUID()}"
        TaskRegulationsStore.docTypes += task
        val folder = regulation("Склад", task, isBranch = true)
        regulation("Пересчёт остатков", task, branch = folder)
        regulation("Приёмка товара", task, branch = folder)
        regulation("Согласование", task)
        // Its type is never registered, and every exact list expected below leaves it out,
        // including the list after the search.
        regulation("Приходная накладная", "ПрихНакл")
        val viewModel = RegulationsViewModelFactory(RegulationsRepositoryImpl()).create(RegulationsViewModel::class.java)

        viewModel.itemsTitled("Склад", "Согласование")[0].onClick()
        viewModel.itemsTitled("Пересчёт остатков", "Приёмка товара")
        viewModel.search = "при"
        // "Приёмка товара" matches the query "при" only if letter case is ignored, and "Пересчёт
        // остатков" does not contain it, so exactly one title remains.
        viewModel.itemsTitled("Приёмка товара")
    }

    @Test
    fun `a search after a regulation is picked in a folder still looks in that folder`() {
        val task = "СлужЗадача ${UUID.randomUUID()}"
        TaskRegulationsStore.docTypes += task
        val folder = regulation("Склад", task, isBranch = true)
        regulation("Пересчёт остатков", task, branch = folder)
        regulation("Приёмка товара", task, branch = folder)
        regulation("Приказ по складу", task)
        val viewModel = RegulationsViewModelFactory(RegulationsRepositoryImpl()).create(RegulationsViewModel::class.java)
        viewModel.itemsTitled("Склад", "Приказ по складу")[0].onClick()

        // Index 1 is "Приёмка товара", a plain entry, so this tap picks it instead of opening
        // anything.
        viewModel.itemsTitled("Пересчёт остатков", "Приёмка товара")[1].onClick()
        // Keeps draining the looper until the pick reaches the selection; once it does, the
        // remaining rounds do nothing.
        repeat(300) { if (viewModel.selection.value !is RegulationSelected) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        assertTrue(viewModel.selection.value is RegulationSelected)
        viewModel.search = "при"
        // "Приказ по складу" at the root also contains the query when case is ignored. Its absence
        // here shows the search stayed inside the folder.
        viewModel.itemsTitled("Приёмка товара")
    }
}
