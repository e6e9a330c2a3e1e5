/*
 * Shows SettingsFontCheckFragment in a bare activity and checks that its list holds eight sample
 * rows. The first row uses the display0 text size and the last uses the caption1 size, both with
 * scaling on.
 */
package ru.gardetra.sbis.application_tools

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.application_tools.fontcheck.SettingsFontCheckFragment
import ru.gardetra.sbis.storekeeper.AppStandIn

@RunWith(RobolectricTestRunner::class)
class SettingsFontCheckFragmentTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    @Test
    fun `font check screen shows a sample text for each font size, the largest first`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, SettingsFontCheckFragment.newInstance())
            .commitNow()

        val list = activity.findViewById<RecyclerView>(R.id.list)
        // Laying out by hand at 5000 px makes RecyclerView create a view for each of the eight
        // rows.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 5000)
        val rows = (0 until list.childCount).map { list.getChildAt(it) as TextView }
        // Eight rows are expected, one per font size.
        assertEquals(8, rows.size)
        // Compared with the dimension resources, so the check follows whatever sizes those
        // resources define.
        assertEquals(activity.resources.getDimension(ru.gardetra.sbis.design.R.dimen.size_display0_scaleOn), rows[0].textSize)
        assertEquals(activity.resources.getDimension(ru.gardetra.sbis.design.R.dimen.size_caption1_scaleOn), rows[7].textSize)
    }
}
