/*
 * Drives SwipeableLayout rows inside a plain activity with synthetic touch sequences, then checks
 * each row's state and content offset. Each row gets a text child and is laid out in a vertical
 * list of fixed size. A swipe is a down, two moves and an up, followed by advancing the main
 * looper so any settle animation ends. The tests cover opening the menu and running an item, short
 * swipes snapping back and drag-locked rows. They also check the one-open-row rule, kept either by
 * SwipeableViewBinderHelper by id or by SwipeableVmHelper over view models.
 */
package ru.gardetra.sbis.swipeablelayout

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableLayoutBindingUtils
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVmHelper
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVmHolder

@RunWith(RobolectricTestRunner::class)
class SwipeableLayoutTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /**
     * JUnit creates a new instance for each test, so each test gets its own freshly set-up
     * activity.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun row(text: String): SwipeableLayout {
        val layout = SwipeableLayout(activity)
        layout.addView(TextView(activity).apply { this.text = text })
        return layout
    }

    private fun show(vararg rows: SwipeableLayout) {
        val list = android.widget.LinearLayout(activity).apply { orientation = android.widget.LinearLayout.VERTICAL }
        // Every row is full width and 120 px tall, and the swipe events use y = 60, the middle of
        // a row.
        rows.forEach { list.addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120)) }
        activity.setContentView(list, ViewGroup.LayoutParams(1080, 1920))
        // Measuring and laying out explicitly gives every row a width of 1080 before any touch
        // arrives, so swipe distances are taken against a known width.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }

    private fun SwipeableLayout.swipe(fromX: Float, toX: Float) {
        // All four events share one timestamp; only the action and x differ between them.
        val time = SystemClock.uptimeMillis()
        fun event(action: Int, x: Float) = MotionEvent.obtain(time, time, action, x, 60f, 0)
        dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, fromX))
        // The intermediate move splits the drag in two; for 1000 to 700 it goes 1000, 850, 700.
        dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, (fromX + toX) / 2))
        dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, toX))
        dispatchTouchEvent(event(MotionEvent.ACTION_UP, toX))
        // One second of looper time lets the open or close animation finish before state is
        // asserted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun `swipe left opens the menu and a menu item runs its action and closes the row`() {
        var removed = 0
        val row = row("Приходная накладная")
        row.menu = DefaultSwipeMenu(listOf(DefaultMenuItem.createRemoveOption("Удалить") { removed++ }))
        show(row)

        // A 300 px drag to the left opens the menu, and the content moves left, so its
        // translationX becomes negative.
        row.swipe(1000f, 700f)
        assertEquals(SwipeableLayout.MENU_OPEN, row.state)
        // The content is the last child, because the menu's views sit in front of it at index 0.
        val content = row.getChildAt(row.childCount - 1)
        assertTrue(content.translationX < 0)

        // Child 0 is the menu container, and its first child is the view of the single remove
        // item.
        val menuItem = ((row.getChildAt(0) as ViewGroup).getChildAt(0)) as TextView
        assertEquals("Удалить", menuItem.text)
        // The click runs the item's lambda once and also closes the row, returning the content to
        // offset 0 after the looper runs.
        menuItem.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(1, removed)
        assertEquals(SwipeableLayout.CLOSED, row.state)
        assertEquals(0f, content.translationX)
    }

    @Test
    fun `a short swipe falls back, a locked row does not move and only one row stays open`() {
        // The helper tracks rows by Long ids, so only rows bound to it take part in keeping one
        // row open.
        val helper = SwipeableViewBinderHelper<Long>()
        val first = row("1").apply { menu = DefaultSwipeMenu(listOf(DefaultMenuItem(label = "Ещё"))) }
        val second = row("2").apply { menu = DefaultSwipeMenu(listOf(DefaultMenuItem(label = "Ещё"))) }
        val locked = row("3").apply { menu = DefaultSwipeMenu(listOf(DefaultMenuItem(label = "Ещё"))); isDragLocked = true }
        show(first, second, locked)
        helper.bind(first, 1L)
        helper.bind(second, 2L)

        // A 30 px drag is too short to open the menu, so the row falls back to CLOSED.
        first.swipe(1000f, 970f)
        assertEquals(SwipeableLayout.CLOSED, first.state)

        first.swipe(1000f, 700f)
        // Opening the second row through the same helper closes the first one.
        second.swipe(1000f, 700f)
        assertEquals(SwipeableLayout.MENU_OPEN, second.state)
        assertEquals(SwipeableLayout.CLOSED, first.state)

        // With isDragLocked set, the same 300 px swipe leaves the row closed.
        locked.swipe(1000f, 700f)
        assertEquals(SwipeableLayout.CLOSED, locked.state)

        // Closing by id animates the row shut, hence the idle before the check.
        helper.close(2L)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(SwipeableLayout.CLOSED, second.state)
    }

    @Test
    fun `rows bound to view models keep a single open menu through the list helper`() {
        // A minimal holder whose only member is the view model the helper needs.
        class Row(override val swipeableVm: SwipeableVm) : SwipeableVmHolder
        val helper = SwipeableVmHelper()
        // The returned rows are read by index; "a" binds to the first layout and "b" to the
        // second.
        val rows = helper.setupSwipeableViewModels(listOf("a", "b").map { id ->
            Row(SwipeableVm(id, DefaultSwipeMenu(listOf(DefaultMenuItem.createRemoveOption("Удалить")))))
        })
        val first = row("1")
        val second = row("2")
        show(first, second)
        // Binding links each layout to its view model, so the layout's state is also visible as
        // stateValue.
        SwipeableLayoutBindingUtils.setSwipeableViewModel(first, rows[0].swipeableVm)
        SwipeableLayoutBindingUtils.setSwipeableViewModel(second, rows[1].swipeableVm)

        first.swipe(1000f, 700f)
        assertEquals(SwipeableLayout.MENU_OPEN, rows[0].swipeableVm.stateValue)
        second.swipe(1000f, 700f)
        assertEquals(SwipeableLayout.MENU_OPEN, second.state)
        assertEquals(SwipeableLayout.CLOSED, first.state)
        // The first row's view model follows its layout back to CLOSED, not only the view.
        assertEquals(SwipeableLayout.CLOSED, rows[0].swipeableVm.stateValue)
    }
}
