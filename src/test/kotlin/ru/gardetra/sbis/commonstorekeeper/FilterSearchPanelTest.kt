/*
 * Drives FilterSearchPanel inside a list fragment the way app screens use it.
 * SearchPanelWidgetImpl binds the panel, through CommonStorekeeperSearchPanelAdapter, to the
 * fragment's onSearch and onResetSearch. The fragment filters a fixed list of goods by a
 * case-insensitive substring and records every query, with an empty string for a reset. The test
 * types into the panel's EditText, submits with the search action and presses the clear button.
 * After each step it advances the main looper by one second, so delayed work in the panel has run
 * before the adapter is checked.
 */
package ru.gardetra.sbis.commonstorekeeper

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.AdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DelegationAdapter
import ru.gardetra.sbis.commonstorekeeper.presentation.helper.scrollhelper.CommonStorekeeperSearchPanelAdapter
import ru.gardetra.sbis.commonstorekeeper.presentation.helper.scrollhelper.SearchPanelOwner
import ru.gardetra.sbis.commonstorekeeper.presentation.helper.scrollhelper.SearchPanelWidgetImpl
import ru.gardetra.sbis.commonstorekeeper.presentation.widget.FilterSearchPanel
import ru.gardetra.sbis.commonstorekeeper.presentation.widget.init
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeepercommon.R
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FilterSearchPanelTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /** Строки списка: название товара. */
    class NameDelegate : AdapterDelegate<String>(null, { a, b -> a == b }, { a, b -> a == b }) {
        // Each row is a bare TextView, and both comparison lambdas passed to the base compare with
        // ==, which for strings compares the text.
        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
            (holder.itemView as TextView).text = items[position] as String
        }
    }

    /** Экран-список, который ищет по названию, как экраны приложения: панель подключается в onViewCreated. */
    class GoodsListFragment : Fragment(), SearchPanelOwner {
        val goods = listOf("Гвозди 100 мм", "Гвоздодёр", "Шурупы", "Саморезы по дереву")
        val queries = mutableListOf<String>()
        val adapter = DelegationAdapter().apply { delegatesManager.addDelegate(NameDelegate()) }
        /**
         * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
         */
        lateinit var panel: FilterSearchPanel

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            // The panel's style is applied to the context theme before the panel is built, so the
            // panel resolves its attributes from it. force = true lets the style override values
            // the theme already has.
            requireContext().theme.applyStyle(R.style.StrCommonFilterSearchPanelThemeDefault, true)
            panel = FilterSearchPanel(requireContext(), null)
            val list = RecyclerView(requireContext()).apply { init(this@GoodsListFragment.adapter) }
            return LinearLayout(requireContext()).apply {
                orientation = LinearLayout.VERTICAL
                addView(panel)
                addView(list, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1500))
            }
        }

        /**
         * The full list is shown first. The panel is bound here with viewLifecycleOwner, which
         * exists only once the view has been created.
         */
        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            show(goods)
            SearchPanelWidgetImpl(viewLifecycleOwner, CommonStorekeeperSearchPanelAdapter(panel), ::onSearch, ::onResetSearch)
        }

        /**
         * The query is trimmed and matched case-insensitively anywhere in a name: "гвозд" keeps
         * "Гвозди 100 мм" and "Гвоздодёр".
         */
        override fun onSearch(query: String) {
            queries += query
            show(goods.filter { it.contains(query.trim(), ignoreCase = true) })
        }

        /**
         * An empty string is recorded for a reset, so the test can see the reset in the queries
         * list.
         */
        override fun onResetSearch() {
            queries += ""
            show(goods)
        }

        private fun show(items: List<String>) {
            adapter.items = items.toMutableList<Any>()
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Advancing the main looper by one second runs every posted or delayed task that falls due
     * within that span.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun `typing a query filters the list, a blank query or cancel brings it all back`() {
        // Как на устройстве: окно в режиме касаний.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = GoodsListFragment()
        // commitNow runs onCreateView and onViewCreated before returning, so screen.panel is set
        // when read next.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val panel = screen.panel
        val adapter = screen.adapter
        val goods = screen.goods
        val field = panel.findViewById<EditText>(R.id.input_view_search_panel)

        // Two names contain "гв", yet all four rows are expected afterwards, so a two-letter entry
        // must leave the list unfiltered.
        field.setText("гв")
        idle()
        assertEquals(4, adapter.itemCount)

        // A longer typed text filters the list without any submit.
        field.setText("гвозд")
        idle()
        assertEquals(listOf("Гвозди 100 мм", "Гвоздодёр"), adapter.items)

        // The search action submits the text, and the clear button must then be visible because
        // the field holds text.
        field.setText("саморезы")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle()
        assertEquals(listOf("Саморезы по дереву"), adapter.items)
        assertEquals(View.VISIBLE, panel.findViewById<View>(R.id.input_view_button_clear).visibility)

        // Clearing must empty the panel and bring back the whole list. Whether that goes through
        // onResetSearch or through an empty search, the last recorded query is an empty string.
        panel.findViewById<View>(R.id.input_view_button_clear).performClick()
        idle()
        assertEquals("", panel.searchText)
        assertEquals(goods, adapter.items)
        assertEquals("", screen.queries.last())
    }
}
