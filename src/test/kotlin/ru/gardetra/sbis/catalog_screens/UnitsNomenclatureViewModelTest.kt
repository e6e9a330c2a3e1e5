/*
 * Covers the units and packs list view model together with the pack and unit edit windows that
 * report back to it. The first test validates a new pack, refuses a duplicate size, and removes
 * the pack through a confirmation step. It then checks what a back press does with and without
 * base units. The second test removes a unit's row while that unit's edit window is still open and
 * saves the window afterwards. Results reach the caller as an OnChangedPacksList event on the
 * shared event bus.
 */
package ru.gardetra.sbis.catalog_screens

import android.os.Looper
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents
import ru.gardetra.sbis.catalog_common.contract.UnitsNomenclatureInitParams
import ru.gardetra.sbis.catalog_common.events.OnChangedPacksList
import ru.gardetra.sbis.catalog_decl.catalog.Packs
import ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.contract.EditPackNomenclatureContract.ModuleNavigationEvent
import ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.viewmodel.EditPackNomenclatureViewModel
import ru.gardetra.sbis.catalog_screens.presentation.units.editunits.viewModel.EditUnitsNomenclatureViewModel
import ru.gardetra.sbis.catalog_screens.presentation.units.list.contract.UnitsNomenclatureContract.NavigationEvents
import ru.gardetra.sbis.catalog_screens.presentation.units.list.viewmodel.UnitsNomenclatureViewModel

@RunWith(RobolectricTestRunner::class)
class UnitsNomenclatureViewModelTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The base unit, with a size of 1.0, is used as the single base pack in both tests.
     */
    private val kilogram = Packs.Pack("Килограмм", "кг", 1.0, "166", UUID.randomUUID(), 166L)

    @Test
    fun `the pack window refuses an empty name and a zero size, adds a pack once and refuses a second of the same size, removing needs confirmation and the base units stay required`() {
        val events = ExternalNavigationEvents()
        val handedBack = events.observable.ofType(OnChangedPacksList::class.java).test()
        val viewModel = UnitsNomenclatureViewModel(
            UnitsNomenclatureInitParams(listOf(Packs(kilogram, null)), 120.0, changeMode = true, nomIsAccounting = true), events
        )
        val listEvents = mutableListOf<NavigationEvents>()
        viewModel.navigationEvents.observeForever { listEvents += it }
        // Empty observers keep these LiveData active, so values derived from other sources stay
        // computed while the test reads them.
        viewModel.basePacks.observeForever { }
        viewModel.additionalPacks.observeForever { }
        // Each call opens a new window on the same list view model, so a second window sees the
        // pack saved by the first.
        fun packWindow() = EditPackNomenclatureViewModel(viewModel, listOf(Packs(kilogram, null)), null).apply {
            navigation.observeForever { }
        }

        val saved = packWindow().run {
            // A name made only of spaces counts as not entered.
            name.value = "   "
            onClickSave()
            val noName = navigation.value
            name.value = "Мешок"
            // A size of zero is refused with the BalanceLessThanZero event, so zero is treated as
            // invalid along with negatives.
            balance.value = "0"
            onClickSave()
            val zero = navigation.value
            balance.value = "25"
            onClickSave()
            listOf(noName, zero, navigation.value)
        }
        // A second pack with the same size of 25 is refused as not unique, even though it comes
        // from a new window.
        val again = packWindow().run {
            name.value = "Мешок"
            balance.value = "25"
            onClickSave()
            navigation.value
        }
        // The list rows are read only after the looper is idled, so the save has reached
        // additionalPacks.
        idle()
        val sack = viewModel.additionalPacks.value!!.single()
        viewModel.onClickRemoveItem(sack)
        val asked = listEvents.last()
        // Declining clears the pending removal, so the confirm that follows finds nothing to
        // remove and the pack stays.
        viewModel.onClickDeclineRemoveItem()
        viewModel.onClickConfirmRemoveItem()
        idle()
        val keptAfterDecline = viewModel.additionalPacks.value!!.size
        viewModel.onClickRemoveItem(sack)
        viewModel.onClickConfirmRemoveItem()
        idle()
        val afterRemove = viewModel.additionalPacks.value!!
        // With the base unit still present, the back press returns false and hands the list back
        // once, holding only the base pack.
        val leftWithBase = viewModel.onBackPress()

        // Removing the base units empties basePacks to null.
        viewModel.onClickRemoveBaseUnits()
        idle()
        // Without base units, the back press returns true and shows ShowFailureSaveDialog. It
        // hands nothing back, because only one OnChangedPacksList event is seen over the whole
        // test.
        val leftWithoutBase = viewModel.onBackPress()

        assertEquals(
            listOf(ModuleNavigationEvent.PackNameNotEntered, ModuleNavigationEvent.BalanceLessThanZero, ModuleNavigationEvent.SuccessSave),
            saved
        )
        assertEquals(ModuleNavigationEvent.NotUniquePack, again)
        assertEquals("Мешок (25)", sack.title)
        // Balance in pack units is 120 / 25 = 4.8. The comma is swapped for a dot because the
        // value is formatted by locale.
        assertEquals("4.8", sack.balanceInBase?.replace(',', '.'))
        assertEquals(NavigationEvents.ShowConfirmRemoveDialog, asked)
        assertEquals(1, keptAfterDecline)
        assertTrue(afterRemove.isEmpty())
        assertFalse(leftWithBase)
        assertEquals(listOf(Packs(kilogram, null)), handedBack.values().single().packsList)
        assertNull(viewModel.basePacks.value)
        assertTrue(leftWithoutBase)
        assertEquals(NavigationEvents.ShowFailureSaveDialog, listEvents.last())
    }

    @Test
    fun `a unit saved in its window after its row was removed from the list adds no row`() {
        val events = ExternalNavigationEvents()
        val litre = Packs.Pack("Литр", "л", 1.0, "112", UUID.randomUUID(), 112L)
        // The litre is the base unit, and the kilogram, copied with a size of 2.0, becomes the
        // only additional row.
        val viewModel = UnitsNomenclatureViewModel(
            UnitsNomenclatureInitParams(listOf(Packs(litre, null), Packs(kilogram.copy(qty = 2.0), null)), 0.0, changeMode = true, nomIsAccounting = true),
            events
        )
        val listEvents = mutableListOf<NavigationEvents>()
        viewModel.navigationEvents.observeForever { listEvents += it }
        viewModel.additionalPacks.observeForever { }
        idle()
        val kilo = viewModel.additionalPacks.value!!.single()

        // Clicking a row asks to open the unit window through ShowAddUnits, which carries the unit
        // to edit and the existing packs.
        viewModel.onClickItem(kilo)
        val opened = listEvents.last() as NavigationEvents.ShowAddUnits
        // The window is built from the event's own data, as a screen would build it, and it
        // reports on the same event bus.
        val unitWindow = EditUnitsNomenclatureViewModel(opened.editableUnits, opened.existsPacks, events).apply {
            navigationEvent.observeForever { }
        }
        // The row is removed and confirmed while the window stays open, so the later save must not
        // bring it back.
        viewModel.onClickRemoveItem(kilo)
        viewModel.onClickConfirmRemoveItem()
        unitWindow.balance.value = "3"
        unitWindow.onClickSave()
        idle()

        assertEquals(emptyList<String>(), viewModel.additionalPacks.value!!.map { it.title })
    }
}
