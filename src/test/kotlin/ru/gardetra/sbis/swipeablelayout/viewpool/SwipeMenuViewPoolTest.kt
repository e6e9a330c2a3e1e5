/*
 * Checks the pool that inflates item and divider views ahead of use for swipe menus. Once the
 * screen is created, the lifecycle observer starts the fill, and the test polls until views
 * appear. It then drains the pool and checks the capacity of 3, the view type and that every view
 * is distinct. It also checks that a returned view is handed out again only once, and that nothing
 * is handed out after the screen is destroyed.
 */
package ru.gardetra.sbis.swipeablelayout.viewpool

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SwipeMenuViewPoolTest {

    /**
     * Takes views until the pool returns null, so the list holds everything the pool had.
     */
    private fun SwipeMenuViewPool.takeAll(take: SwipeMenuViewPool.() -> View?): List<View> =
        generateSequence { take() }.toList()

    /**
     * Polls up to 500 times with 10 ms sleeps, about five seconds in all, and fails if no view
     * ever appears.
     */
    private fun awaitFilled(pool: SwipeMenuViewPool, peek: SwipeMenuViewPool.() -> View?) {
        repeat(500) {
            if (pool.peek() != null) return
            Thread.sleep(10)
        }
        throw AssertionError("пул не заполнен")
    }

    @Test
    fun `the pool inflates menu views while the screen lives and lets them go when it is destroyed`() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val pool = ItemViewPoolWithSwipeableLayout(android.R.layout.simple_list_item_1, android.R.color.darker_gray, controller.get(), 3)
        controller.get().lifecycle.addObserver(ItemViewPoolWithSwipeableLayoutLifecycleManager(pool))

        // Вью создаются в фоне, когда экран создан (пул заполняется целиком под своей блокировкой)
        awaitFilled(pool) { takeItemView()?.also(::releaseItemView) }
        // The probe takes one view and releases it at once, so the check leaves the pool's
        // contents unchanged.
        awaitFilled(pool) { takeDividerView()?.also(::releaseDividerView) }
        val items = pool.takeAll { takeItemView() }
        val dividers = pool.takeAll { takeDividerView() }
        assertEquals(3, items.size)
        assertEquals(3, dividers.size)
        assertTrue(items.all { it is TextView })
        assertEquals(3, items.toSet().size)

        // Возвращённые вью выдаются снова, сверх ёмкости пул их не держит
        pool.releaseItemView(items[0])
        // Releasing the same view twice does not store it twice: draining afterwards yields it
        // exactly once.
        pool.releaseItemView(items[0])
        assertEquals(listOf(items[0]), pool.takeAll { takeItemView() })

        items.forEach(pool::releaseItemView)
        // Even with all three views returned, destroying the activity leaves the pool giving out
        // null.
        controller.pause().stop().destroy()
        assertNull(pool.takeItemView())
    }
}
