/*
 * Checks the marked goods group choice view model on its own. It is built with the beer feature
 * enabled and shoes as the current group, refreshed, and then given two choices. The computation
 * scheduler runs in place, and the main looper is idled after each step so that the items LiveData
 * holds the result. Each choice is recorded as a ChoiceGroup navigation event and also moves the
 * selection in the list.
 */
package ru.gardetra.sbis.catalog_screens

import android.os.Looper
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.catalog_common.domain.CatalogScopeCheckerImpl
import ru.gardetra.sbis.catalog_common.domain.MarkedProductionGroupDataSourceImpl
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.contract.MarkedProductionGroupChoiceContract.ModuleNavigationEvent
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.viewModel.MarkedProductionGroupChoiceViewModel
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.viewModel.MarkedProductionGroupItem
import ru.gardetra.sbis.stubs.catalog.CatalogPermissionsStore

@RunWith(RobolectricTestRunner::class)
class MarkedProductionGroupChoiceViewModelTest {

    @Before
    fun runInPlace() = RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }

    @After
    fun reset() {
        RxJavaPlugins.reset()
        // The feature set is shared between tests, so beer is removed to leave later tests without
        // it.
        CatalogPermissionsStore.features.remove(BEER_FEATURE)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Пиво маркируется: возможность включена на сервере. */
    private val BEER_FEATURE = "product_group_beer"

    @Test
    fun `the marked goods groups offer the enabled ones after the no-group entry, a choice is handed back and unset again`() {
        CatalogPermissionsStore.features.add(BEER_FEATURE)
        val viewModel = MarkedProductionGroupChoiceViewModel(
            MarkedProductionGroupDataSourceImpl(CatalogScopeCheckerImpl()), MarkedProductionGroup.SHOES, RuntimeEnvironment.getApplication()
        )
        val chosen = mutableListOf<ModuleNavigationEvent>()
        viewModel.navigation.observeForever { chosen += it }
        // Every item is cast to Group, so any other item type in the list fails the test with a
        // cast error.
        fun groups() = viewModel.items.value!!.map { it as MarkedProductionGroupItem.Group }

        viewModel.refresh()
        idle()
        val first = groups()
        // Choosing milk must emit ChoiceGroup(MILK) and move the selection from shoes to milk.
        viewModel.onChoiceItem(first.single { it.name == "Молочная продукция" })
        idle()
        val selectedAfterChoice = groups().single { it.isSelected }.name
        // The first entry is the no-group one, so choosing it emits ChoiceGroup(null) and leaves
        // that entry selected.
        viewModel.onChoiceItem(groups().first())
        idle()

        assertEquals("Не выбрана", first.first().name)
        assertEquals("Обувь", first.single { it.isSelected }.name)
        assertTrue("Пиво" in first.map { it.name })
        // Items carry the group's ordinal as their id, so these two groups are checked absent by
        // their ordinals.
        assertTrue(first.none { it.id == MarkedProductionGroup.BAA.ordinal || it.id == MarkedProductionGroup.NON_ALCO_BEER.ordinal })
        assertEquals("Молочная продукция", selectedAfterChoice)
        assertEquals(
            listOf(ModuleNavigationEvent.ChoiceGroup(MarkedProductionGroup.MILK), ModuleNavigationEvent.ChoiceGroup(null)),
            chosen
        )
        assertTrue(groups().first().isSelected)
    }
}
