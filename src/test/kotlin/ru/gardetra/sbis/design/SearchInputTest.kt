/*
 * Builds SearchInput with a hint and a filter, listens to its query and cancel observables, and
 * checks how typing, the clear button and the chosen filters change its child views.
 */
package ru.gardetra.sbis.design

import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.design.view.input.searchinput.filter.SbisFilterView

@RunWith(RobolectricTestRunner::class)
class SearchInputTest {

    @Test
    fun `search input reports queries, clears on cancel and shows chosen filters`() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.searchHint, "Поиск")
            .addAttribute(R.attr.hasFilter, "true")
            .build()
        val search = SearchInput(themedContext(), attrs)
        val queries = mutableListOf<String>()
        search.searchQueryChangedObservable().subscribe { queries += it }
        var cancels = 0
        search.cancelSearchObservable().subscribe { cancels++ }

        search.findViewById<EditText>(R.id.search_input_input_field)!!.setText("болт")
        // Setting the text of the inner field emits exactly one query, with that text.
        assertEquals(listOf("болт"), queries)
        val clear = search.findViewById<TextView>(R.id.search_input_clear_btn)!!
        assertEquals(View.VISIBLE, clear.visibility)
        clear.performClick()
        // One click on clear counts as exactly one cancel, empties searchText and hides the button
        // again.
        assertTrue(cancels == 1 && search.searchText == "" && clear.visibility == View.GONE)

        val filter = search.findViewById<SbisFilterView>(R.id.search_input_filter)!!
        search.setSelectedFilters(listOf("Склад 1", "Сегодня"))
        assertTrue(filter.hasFilters() && !filter.isFilterDefault())
        // The chosen filters are joined with a comma and a space, in the order given, and make the
        // filter view non-default.
        assertEquals("Склад 1, Сегодня", filter.filterString())
        search.layoutAndDraw(720, 120)
    }
}
