/*
 * Checks that PaginationLayoutManager turns the scroll-to-top helper on while the items are taller
 * than the 500-pixel list and off once they fit. Each Items row is 100 px high, so 3 rows (300 px)
 * fit, 20 rows (2000 px) overflow and 2 rows fit. settle() lays the list out, moves the test
 * scheduler past the manager's check interval, and drains the main looper so the result reaches
 * the helper.
 */
package ru.gardetra.sbis.mvp

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.design.scroll_to_top.AbstractScrollToTopHelper
import ru.gardetra.sbis.mvp.layoutmanager.PaginationLayoutManager
import java.util.concurrent.TimeUnit
import ru.gardetra.sbis.storekeeper.AppStandIn

@RunWith(RobolectricTestRunner::class)
class PaginationLayoutManagerTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /**
     * count is mutable so a test can change the number of items and then notify the adapter.
     */
    private class Items(var count: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = count
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(View(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100)
            }) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
    }

    // Время троттлинга идёт по тестовому планировщику, а не по часам.
    private val time = TestScheduler().also { scheduler -> RxJavaPlugins.setComputationSchedulerHandler { scheduler } }

    @After
    fun resetSchedulers() = RxJavaPlugins.reset()

    private fun settle(list: RecyclerView) {
        // The manager checks the list at most every 500 ms, then on the main thread.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 400, 500)
        // Advancing by INTERVAL_DURATION plus 200 ms moves time past at least one full interval,
        // so a pending check runs.
        time.advanceTimeBy(PaginationLayoutManager.INTERVAL_DURATION + 200, TimeUnit.MILLISECONDS)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `scroll to top turns on while items overflow the list and off when all fit`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // An empty anonymous subclass, because only the abstract helper's own enabled state is
        // read.
        val helper = object : AbstractScrollToTopHelper() {}
        val items = Items(3)
        val list = RecyclerView(activity).apply {
            layoutManager = PaginationLayoutManager(activity, null, helper)
            adapter = items
        }
        activity.setContentView(list, ViewGroup.LayoutParams(400, 500))
        settle(list)
        assertFalse(helper.isScrollToTopEnabled())

        items.count = 20
        // The insert notice makes the RecyclerView lay out again with 20 rows on the next layout
        // pass.
        items.notifyItemRangeInserted(3, 17)
        settle(list)
        assertTrue(helper.isScrollToTopEnabled())

        items.count = 2
        // Removing 18 of the 20 rows leaves 2, which fit again.
        items.notifyItemRangeRemoved(2, 18)
        settle(list)
        assertFalse(helper.isScrollToTopEnabled())
    }
}
