/*
 * Opens the retail VAT rate dialog from the card's dependent fragments in a themed activity, taps
 * the row titled with the 10% rate and checks the callback got that rate and false. Rows exist
 * only after the RecyclerView is laid out, so the test drains the main looper and lays the list
 * out in rounds before reading them.
 */
package ru.gardetra.sbis.catalog

import android.os.Looper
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
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.catalog_common.data.NomenclatureVatRate
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.contract.feature.CatalogScreensFeatureImpl
import ru.gardetra.sbis.storekeeper.AppStandIn

@RunWith(RobolectricTestRunner::class)
class NomenclatureCardVatRateChoiceTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    @Test
    fun `the card's VAT rate choice hands the tapped rate back, without ENVD when none was set`() {
        // The theme is set before setup, so the views inflated during setup use it.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java)
            .also { it.get().setTheme(ru.gardetra.sbis.storekeeper.R.style.StorekeeperTheme) }.setup().get()
        val cardFragments = NomenclatureCardDependentFragmentsImpl(activity.applicationContext, CatalogScreensFeatureImpl(), null)
        // Stays null unless the callback runs, so the final check also fails when no choice comes
        // back.
        var chosen: Pair<NomenclatureVatRate?, Boolean>? = null
        val screen = cardFragments.getVatRateDialogRetailFragment(
            activity.supportFragmentManager, activity, NomenclatureVatRate.VT_20, null
        ) { rate, envd -> chosen = rate to envd }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()

        val list = activity.findViewById<RecyclerView>(R.id.catalog_screens_recycler_view)
        // Each round runs queued main-thread work, then measures and lays out the list so the
        // adapter's rows become child views.
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            list.measure(1080, 1920)
            list.layout(0, 0, 1080, 1920)
            if (list.childCount > 0) return@repeat
        }
        val tenPercent = activity.getString(NomenclatureVatRate.VT_10.titleRes!!)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        val titles = rows.map { it.findViewById<TextView>(R.id.catalog_screens_vat_rate_title)?.text?.toString() }
        // indexOf gives -1 when no row has the title; the assertion then fails, listing the titles
        // found, before the list is indexed.
        rows[titles.indexOf(tenPercent).also { assertTrue("$tenPercent in $titles", it >= 0) }].performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(NomenclatureVatRate.VT_10 to false, chosen)
    }
}
