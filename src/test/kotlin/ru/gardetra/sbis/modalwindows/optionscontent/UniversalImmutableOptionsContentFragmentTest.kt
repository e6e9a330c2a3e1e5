/*
 * Checks that UniversalImmutableOptionsContentFragment, placed in a ContainerBottomSheet through
 * its Creator, lists the option names and reports the chosen option's optionValue to a parent
 * fragment that implements OptionListener, and that the sheet then closes. The sheet is shown in
 * the host fragment's childFragmentManager, so Host is the parent that receives the code and
 * stores it in codes.
 */
package ru.gardetra.sbis.modalwindows.optionscontent

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.modalwindows.R
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOption
import ru.gardetra.sbis.modalwindows.optionscontent.universal.immutable.UniversalImmutableOptionsContentFragment
import ru.gardetra.sbis.storekeeper.AppStandIn

@RunWith(RobolectricTestRunner::class)
class UniversalImmutableOptionsContentFragmentTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    class Host : Fragment(), UniversalImmutableOptionsContentFragment.OptionListener {
        val codes = mutableListOf<Int>()
        override fun onOptionClick(optionCode: Int) { codes += optionCode }
    }

    @Test
    fun `option sheet in a bottom sheet returns the chosen option code to its host and closes`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = Host()
        // commitNow attaches the host at once, so its childFragmentManager can show the sheet on
        // the next line.
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        val options = arrayListOf(
            BottomSheetOption(name = "За месяц", optionValue = 30),
            BottomSheetOption(name = "За год", optionValue = 365)
        )
        val sheet = ContainerBottomSheet().setContentCreator(UniversalImmutableOptionsContentFragment.Creator(options))
        sheet.show(host.childFragmentManager, "periods")
        shadowOf(Looper.getMainLooper()).idle()

        // The content fragment's root view is the RecyclerView of options.
        val list = sheet.content!!.requireView() as RecyclerView
        // Width is exact at 500 and height is unspecified; laying out at 500×500 then creates a
        // row for each option.
        list.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 500, 500)
        val rows = (0 until list.childCount).map(list::getChildAt)
        assertEquals(listOf("За месяц", "За год"), rows.map { it.findViewById<TextView>(R.id.modalwindows_menu_item_text).text.toString() })

        rows[1].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The second row carries optionValue 365, so the host gets exactly [365].
        assertEquals(listOf(365), host.codes)
        assertFalse(sheet.isAdded)
    }
}
