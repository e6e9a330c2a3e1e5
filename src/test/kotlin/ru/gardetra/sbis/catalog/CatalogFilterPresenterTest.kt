/*
 * Drives the catalog filter window's Presenter directly, without views. It starts from a model
 * with a warehouse and USER_DESC sort, taps the by-name sorting item twice, then calls reset. It
 * checks both presenter.filter and the observable isSelected/isAsc flags on the option items,
 * which the presenter keeps in step with the model.
 */
package ru.gardetra.sbis.catalog

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.gardetra.sbis.catalog.presentation.module.filter.CatalogFilterModel
import ru.gardetra.sbis.catalog.presentation.module.filter.CatalogFilterSelectionWindowFragment.Presenter
import ru.gardetra.sbis.catalog.presentation.module.filter.view.adapter.CatalogFilterItem
import ru.gardetra.sbis.catalog_decl.catalog.CatalogSortType

class CatalogFilterPresenterTest {

    @Test
    fun `the filter window sorts by the tapped item, a second tap reverses it, and reset brings back the default`() {
        val presenter = Presenter(
            CatalogFilterModel(warehouse = CatalogFilterModel.Warehouse(1, "Основной склад"), sort = CatalogSortType.USER_DESC)
        )
        val sections = presenter.options.filterIsInstance<CatalogFilterItem.Section>()
        // The destructuring takes the first two Sorting items as by-user and by-name in that
        // order; any further items are ignored.
        val (byUser, byName) = presenter.options.filterIsInstance<CatalogFilterItem.Sorting>()
        // Read before any click, because the same flags change later; true to false means selected
        // and descending.
        val shownAtStart = byUser.isSelected.get() to byUser.isAsc.get()

        // The first tap on an unselected item picks its ascending sort (ALPHABET). A second tap on
        // the same item flips it to ALPHABET_DESC.
        byName.onClick()
        val first = presenter.filter.sort
        byName.onClick()
        val second = presenter.filter.sort
        // reset restores the default model, whose sort shows as by-user ascending, and clears the
        // first section's value.
        presenter.reset()

        assertEquals("warehouse and organisation sections", 2, sections.size)
        assertEquals("the stored descending user sort is shown", true to false, shownAtStart)
        assertEquals(CatalogSortType.ALPHABET, first)
        assertEquals(CatalogSortType.ALPHABET_DESC, second)
        assertEquals(CatalogFilterModel(), presenter.filter)
        assertTrue(byUser.isSelected.get() && byUser.isAsc.get() && !byName.isSelected.get())
        assertEquals(null, sections.first().value.get())
    }
}
