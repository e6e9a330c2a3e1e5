/*
 * Shows the add-option sheet as a dialog from a host fragment's child fragment manager, taps the
 * second of two options and checks the host got its value and the sheet is no longer added. The
 * list sits in a nested SelectionOptionCatalogFragment inside the sheet and is measured and laid
 * out by hand so its rows exist.
 */
package ru.gardetra.sbis.catalog

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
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
import ru.gardetra.sbis.catalog.presentation.module.list.view.SelectionOptionCatalogFragment
import ru.gardetra.sbis.catalog.presentation.module.list.view.SelectionOptionCatalogHostContract
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOption
import ru.gardetra.sbis.storekeeper.AppStandIn

@RunWith(RobolectricTestRunner::class)
class SelectionOptionCatalogFragmentTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /**
     * Records each option value passed to it, in call order, so the test can check that exactly
     * one choice arrived.
     */
    class Host : Fragment(), SelectionOptionCatalogHostContract {
        val chosen = mutableListOf<Int>()
        override fun onClickOptionMenu(option: BottomSheetOption) { chosen += option.optionValue }
    }

    @Test
    fun `the add sheet lists folder and product, hands the chosen one to the catalog and closes`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = Host()
        // Added by tag only, with no container; it serves as the parent the sheet is shown from.
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        val sheet = SelectionOptionCatalogFragment.newInstance(
            arrayListOf(BottomSheetOption.createSimpleOption("Папка", 1), BottomSheetOption.createSimpleOption("Товар", 2))
        )
        sheet.show(host.childFragmentManager, "add")
        shadowOf(Looper.getMainLooper()).idle()

        // single fails if the sheet holds no such child fragment or more than one.
        val list = sheet.childFragmentManager.fragments.filterIsInstance<SelectionOptionCatalogFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.catalog_recycler_view)
        // Exactly 500 wide; a height spec of 0 is UNSPECIFIED, so the list may take the height its
        // rows need.
        list.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 500, 500)
        val rows = (0 until list.childCount).map(list::getChildAt)
        val titles = rows.map { it.findViewById<TextView>(R.id.catalog_item_text).text.toString() }
        // The second row is Товар, whose value 2 the host must receive.
        rows[1].performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("Папка", "Товар"), titles)
        assertEquals(listOf(2), host.chosen)
        // Not added any more means the sheet closed itself after the choice.
        assertFalse((sheet as DialogFragment).isAdded)
    }
}
