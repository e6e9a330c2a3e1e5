/*
 * Robolectric tests check SbisMenu opened from an anchor button in a FragmentActivity. The menu is
 * shown inside an SbisContainerImpl fragment, and its RecyclerView lists items and dividers. The
 * helpers find the container among the fragment manager's fragments, force a layout of the list so
 * its rows exist, and click rows by their text. The tests show that hidden items are left out and
 * that a nested SbisMenu opens as a submenu. Choosing an item runs its onClick and closes the
 * container, a disabled item ignores clicks, and closing through the view model removes the
 * container.
 */
package ru.gardetra.sbis.design.context_menu

import android.os.Looper
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.context_menu.dividers.TextDivider
import ru.gardetra.sbis.storekeeper.AppStandIn

@RunWith(RobolectricTestRunner::class)
class SbisMenuTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    private val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Gives null when no container is open; singleOrNull also gives null if several are present.
     */
    private fun container() = screen.supportFragmentManager.fragments.filterIsInstance<SbisContainerImpl>().singleOrNull()

    /** Тексты пунктов и разделителей меню, открытого сейчас. */
    private fun shownTexts(): List<String> {
        val list = container()!!.requireView().findViewById<RecyclerView>(R.id.menu_recycler)
        // Zero specs mean UNSPECIFIED, and the manual layout at 1000x2000 makes the list create
        // and bind rows for a short menu; only bound children are read.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        // Rows with neither an item text nor a divider text are dropped by mapNotNull.
        return (0 until list.childCount).mapNotNull {
            val item = list.getChildAt(it)
            (item.findViewById<TextView>(R.id.menu_item_text) ?: item.findViewById(R.id.context_menu_divider_text))
                ?.text?.toString()
        }
    }

    private fun click(text: String) {
        val list = container()!!.requireView().findViewById<RecyclerView>(R.id.menu_recycler)
        (0 until list.childCount).map(list::getChildAt)
            .first { it.findViewById<TextView>(R.id.menu_item_text)?.text == text }
            .performClick()
        // Idling lets the submenu switch or the container closing finish before the next check.
        idle()
    }

    @Test
    fun `menu lists visible items, opens a submenu and calls back the chosen item`() {
        val anchor = Button(screen).apply { text = "Ещё" }
        screen.setContentView(FrameLayout(screen).apply { addView(anchor) })
        val chosen = mutableListOf<String>()
        val menu = SbisMenu(
            children = listOf(
                DefaultItem("Открыть", onClick = { chosen += "open" }),
                DefaultItem("Скрытый", hidden = true),
                TextDivider("Ещё"),
                SbisMenu("Отправить", listOf(DefaultItem("По почте", onClick = { chosen += "mail" })))
            )
        )
        menu.showMenu(screen.supportFragmentManager, anchor)
        idle()
        // The item with hidden = true is absent, and the divider's text "Ещё" appears between the
        // items.
        assertEquals(listOf("Открыть", "Ещё", "Отправить"), shownTexts())

        click("Отправить")
        // Opening the submenu replaces the list content with the submenu's items only.
        assertEquals(listOf("По почте"), shownTexts())
        click("По почте")
        assertEquals(listOf("mail"), chosen)
        // Choosing an item in the submenu closes the whole container.
        assertNull(container())
    }

    @Test
    fun `disabled item does nothing, and a closed menu does not call back`() {
        val chosen = mutableListOf<String>()
        val menu = SbisMenu(children = listOf(DefaultItem("Удалить", disabled = true, onClick = { chosen += "delete" })))
        val anchor = Button(screen)
        screen.setContentView(FrameLayout(screen).apply { addView(anchor) })
        menu.showMenu(screen.supportFragmentManager, anchor)
        idle()
        // A click on the disabled row must not run its onClick.
        click("Удалить")
        assertEquals(emptyList<String>(), chosen)

        // Closing through the view model removes the container without calling any item.
        container()!!.viewModel.closeContainer()
        idle()
        assertNull(container())
    }
}
