/*
 * Adds the debug info fragment to a bare FragmentActivity and reads the rows of its list. It
 * checks the toolbar title taken from the argument, the four section titles in order, and the data
 * text of the screen, build and network rows.
 */
package ru.gardetra.sbis.application_tools

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.design.toolbar.Toolbar
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.start.Start

@RunWith(RobolectricTestRunner::class)
class DebugInfoSettingsFragmentTest {

    /**
     * Closes screens left open after each test so later tests start without them.
     */
    @After
    fun closeScreens() = AppStandIn.closeScreens()

    @Test
    fun `debug info screen lists device, screen, build and network`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Makes the network row report WIFI, which the last assertion expects.
        Start.useWifi(activity)
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, AppToolsSettingsFragmentProviderImpl().getDebugInfoSettingsFragment("Отладка", false))
            .commitNow()

        assertEquals("Отладка", activity.findViewById<Toolbar>(R.id.sbisToolbar).title.toString())
        val list = activity.findViewById<RecyclerView>(R.id.debug_info_list)
        // Measuring and laying out by hand at a height of 5000 px makes RecyclerView create a
        // child view for every row before they are read.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 5000)
        val texts = (0 until list.childCount).map {
            list.getChildAt(it).findViewById<TextView>(R.id.debug_info_title).text.toString() to
                list.getChildAt(it).findViewById<TextView>(R.id.debug_info_data).text.toString()
        }
        assertEquals(listOf("Устройство", "Экран", "Сборка", "Сеть"), texts.map { it.first })
        // Rows are checked by index, so this depends on the order asserted just above.
        assertTrue(texts[1].second.startsWith("DDpi: "))
        assertTrue(texts[2].second.contains("Version code: 5905"))
        assertEquals("Current network: WIFI", texts[3].second)
    }
}
