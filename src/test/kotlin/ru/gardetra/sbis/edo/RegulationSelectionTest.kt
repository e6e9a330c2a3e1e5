package ru.gardetra.sbis.edo

import android.os.Looper
import java.util.UUID
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.edo.regulations.impl.DaggerRegulationSelectionDIComponent
import ru.gardetra.sbis.edo.regulations.impl.viewmodel.RegulationItemVM
import ru.gardetra.sbis.edo.regulations.impl.viewmodel.ScreenState
import ru.gardetra.sbis.regulation.generated.Regulation
import ru.gardetra.sbis.stubs.wrhdoc.RegulationStore

@RunWith(RobolectricTestRunner::class)
class RegulationSelectionTest {

    private fun regulation(title: String, docType: String) = Regulation().apply {
        uuid = UUID.randomUUID()
        this.title = title
        this.docType = docType
    }

    @Test
    fun `the selection screen lists the regulations of the requested document types`() {
        listOf(regulation("Служебная записка", "СлужЗап"), regulation("Приказ", "СлужЗап"), regulation("Счёт", "СчетИсх"))
            .forEach(RegulationStore::put)

        val viewModel = DaggerRegulationSelectionDIComponent.factory()
            .create(listOf("СлужЗап"), null, null, null, null, null)
            .viewModel
        @Suppress("UNCHECKED_CAST")
        val state = viewModel.screenState as StateFlow<ScreenState>
        repeat(100) {
            if (state.value !is ScreenState.Alive.Content) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }

        val items = (state.value as ScreenState.Alive.Content).items
        assertEquals(setOf("Служебная записка", "Приказ"), items.map { (it.data as RegulationItemVM).title }.toSet())
    }
}
