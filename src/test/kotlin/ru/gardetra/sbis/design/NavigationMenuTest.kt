/*
 * Exercises the navigation menu under Robolectric: side menu item views made by
 * NavMenuItemViewHelper, the bottom TabNavView with a FloatingButtonsBar in the same
 * CoordinatorLayout, the calendar and scanner widgets, and the scroll-to-top event holder. Items
 * and counters are small local classes backed by Rx observables and BehaviorSubjects. Within a
 * test, the view models share one NavigationSelection, which is how clicking one item deselects
 * another and how selection events are collected. Each change is followed by idle(), which runs
 * the work queued on the main looper, before anything is read. Views are read through their
 * accessibility text and, in two tests with native graphics, through drawn pixels.
 */
package ru.gardetra.sbis.design

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import kotlinx.coroutines.runBlocking
import ru.gardetra.sbis.design.navigation.util.ScrollToTopSubscriptionHolder
import io.reactivex.Observable
import io.reactivex.internal.disposables.ListCompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ru.gardetra.sbis.design.navigation.R
import ru.gardetra.sbis.design.navigation.view.adapter.NavMenuItemViewHelper
import ru.gardetra.sbis.design.navigation.view.model.ItemSelected
import ru.gardetra.sbis.design.navigation.view.model.ItemSelectedByUser
import ru.gardetra.sbis.design.navigation.view.model.NavigationCounter
import ru.gardetra.sbis.design.navigation.view.model.NavigationEvent
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemIcon
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemLabel
import ru.gardetra.sbis.design.navigation.view.model.NavigationSelection
import ru.gardetra.sbis.design.navigation.view.model.NavigationViewModel
import ru.gardetra.sbis.design.navigation.view.model.SelectedSameItem
import ru.gardetra.sbis.design.navigation.view.view.navmenu.NavMenuItemView
import ru.gardetra.sbis.design.navigation.view.view.navmenu.NavViewSharedStyle
import ru.gardetra.sbis.design.navigation.view.view.navmenu.icon_button.NavIconButton
import ru.gardetra.sbis.design.navigation.view.view.tabmenu.TabNavView
import ru.gardetra.sbis.design.navigation.view.widget.CalendarWidget
import ru.gardetra.sbis.design.navigation.view.widget.ScannerWidget
import ru.gardetra.sbis.design.navigation.view.widget.calendar.CalendarWidgetClickListener
import ru.gardetra.sbis.design.view_ext.FloatingButtonsBar

@RunWith(RobolectricTestRunner::class)
class NavigationMenuTest {

    /**
     * A NavigationItem whose label and icon are single-value observables; the identifier is built
     * from the ordinal, so Item(1, ...) has "item1".
     */
    private class Item(override val ordinal: Int, label: Int) : NavigationItem {
        override val persistentUniqueIdentifier = "item$ordinal"
        override val labelObservable: Observable<NavigationItemLabel> = Observable.just(NavigationItemLabel(label))
        override val iconObservable: Observable<NavigationItemIcon> = Observable.just(NavigationItemIcon(R.string.option_scan_icon))
    }

    /**
     * The counters are BehaviorSubjects, so a test can push a new count with onNext and a
     * subscriber always receives the latest value first.
     */
    private class Counter(new: Int, total: Int) : NavigationCounter {
        override val newCounter = BehaviorSubject.createDefault(new)
        override val totalCounter = BehaviorSubject.createDefault(total)
    }

    /**
     * Reads what the view reports to accessibility services; the label and counters come out there
     * as one space-separated string, for example "OK 3 10".
     */
    private fun View.text(): String =
        AccessibilityNodeInfo.obtain().also { onInitializeAccessibilityNodeInfo(it) }.text.toString()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `side menu items show label and counters, and one item at a time is selected`() {
        val selection = NavigationSelection()
        val events = mutableListOf<NavigationEvent<NavigationItem>>()
        selection.events.subscribe { events += it }
        val counter = Counter(3, 10)
        val docs = NavigationViewModel(Item(1, android.R.string.ok), selection, counter)
        val tasks = NavigationViewModel(Item(2, android.R.string.cancel), selection)
        val helper = NavMenuItemViewHelper(themedContext(), 0, 0, NavViewSharedStyle(themedContext(), 600))
        helper.sourceName = "side"
        val (docsView, _) = helper.createView(docs)
        val (tasksView, _) = helper.createView(tasks)
        idle()
        // android.R.string.ok gives the label OK, followed by the new count 3 and the total 10.
        assertEquals("OK 3 10", docsView.text())
        counter.newCounter.onNext(0)
        idle()
        // A new count of 0 is left out of the text, so only the total 10 remains.
        assertEquals("OK 10", docsView.text())

        // layoutAndDraw returns a bitmap; this unselected drawing is kept to compare against the
        // selected one.
        val plain = docsView.layoutAndDraw(600, 400)
        docsView.performClick()
        assertTrue(docsView.isSelected && !tasksView.isSelected)
        val selected = docsView.layoutAndDraw(600, 400)
        // The pixel one column in from the left edge, at mid-height, must change with selection,
        // so selection is drawn at that edge.
        assertTrue(plain.getPixel(1, plain.height / 2) != selected.getPixel(1, selected.height / 2))
        tasksView.performClick()
        // This second click lands on the item that is already selected, which must send
        // SelectedSameItem instead of another ItemSelectedByUser.
        tasksView.performClick()
        // Selecting from code moves the selection back to docs and is reported as ItemSelected,
        // not as a user selection.
        selection.select(docs.item)
        assertTrue(docsView.isSelected && !tasksView.isSelected)
        // Events arrive in call order: two user selections, the repeat on tasks, then the
        // selection made from code.
        assertEquals(
            listOf(ItemSelectedByUser(docs.item), ItemSelectedByUser(tasks.item), SelectedSameItem(tasks.item), ItemSelected(docs.item)),
            events
        )
    }

    @Test
    fun `a side menu item placed away from the left edge keeps its icon button inside the item`() {
        val button = NavIconButton(Observable.just(R.string.option_scan_icon)) { }
        val docs = NavigationViewModel(Item(1, android.R.string.ok), NavigationSelection(), Counter(3, 10), navIconButton = button)
        val helper = NavMenuItemViewHelper(themedContext(), 0, 0, NavViewSharedStyle(themedContext(), 600))
        helper.sourceName = "side"
        val view = helper.createView(docs).first as NavMenuItemView
        idle()
        view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST))
        // The item is laid out 40 pixels from the left; child bounds are relative to the item, so
        // the icon must have a positive width and must end at or before view.width.
        view.layout(40, 0, 40 + view.measuredWidth, view.measuredHeight)

        val icon = view.iconButtonLayout.iconView
        assertTrue("icon ${icon.left}..${icon.right} in width ${view.width}", icon.width > 0 && icon.right <= view.width)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `bottom tab menu selects tabs, hides unless pinned, and keeps the floating buttons above it`() {
        val selection = NavigationSelection()
        val models = listOf(
            NavigationViewModel(Item(1, android.R.string.ok), selection, Counter(5, 5)),
            NavigationViewModel(Item(2, android.R.string.cancel), selection)
        )
        val root = CoordinatorLayout(themedContext())
        // The tab view gets a generated id so that the bar's anchorId can later be compared with
        // it.
        val tabs = TabNavView(themedContext()).apply { id = View.generateViewId() }
        root.addView(tabs, CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        var opened = 0
        val bar = FloatingButtonsBar(themedContext())
        val open = FloatingButtonsBar.FloatingTextButton(7, "Открыть", true) { opened++ }
        bar.addButton(open)
        root.addView(bar, CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        tabs.setItems(models)
        root.layoutAndDraw(720, 1200)
        idle()
        // After layout, the bar's CoordinatorLayout params must be anchored to the tab view's id,
        // which keeps the floating buttons above the tabs.
        assertEquals(tabs.id, (bar.layoutParams as CoordinatorLayout.LayoutParams).anchorId)
        assertEquals(2, tabs.childCount)
        // When the new count and the total are both 5, the number appears only once: "OK 5".
        assertEquals("OK 5", tabs.getChildAt(0).text())

        tabs.getChildAt(1).performClick()
        assertTrue(tabs.getChildAt(1).isSelected && !tabs.getChildAt(0).isSelected)
        // The click goes through the shared NavigationSelection, whose selected value becomes the
        // second model.
        assertEquals(models[1], selection.selected)

        tabs.hide(false)
        // Hiding without animation moves the view down by its full height.
        assertEquals(tabs.height.toFloat(), tabs.translationY)
        tabs.pinned = true
        tabs.show(false)
        // While pinned, show(false) leaves the view at its hidden offset.
        assertEquals(tabs.height.toFloat(), tabs.translationY)
        tabs.showAndUnlock()
        tabs.hide(false)
        tabs.show(false)
        // showAndUnlock releases the pin, so a later hide followed by show brings the offset back
        // to 0.
        assertEquals(0f, tabs.translationY)

        open.text = "Закрыть"
        bar.getButton(7)!!.performClick()
        assertEquals(1, opened)
        // After its text changes from Открыть to Закрыть, the button with id 7 still runs its
        // action once and keeps a positive width.
        assertTrue(bar.getButton(7)!!.width > 0)
    }

    @Test
    fun `menu widgets are shown only with something to show, and pass clicks on`() {
        var clicks = 0
        val listener = object : CalendarWidgetClickListener {
            override fun onIconClicked() { clicks++ }
            override fun onTitleClicked() { clicks += 10 }
        }
        val title = BehaviorSubject.createDefault<String?>("")
        val icon = BehaviorSubject.createDefault<Int?>(0)
        val calendar = CalendarWidget(title, icon, listener).createWidgetViewModelDelegate(ListCompositeDisposable())
        // The empty observer keeps the live data active, so its value is filled in before it is
        // read.
        calendar.widgetIsVisible.observeForever { }
        idle()
        // With an empty title and icon 0 the calendar widget is hidden; once the title becomes
        // non-empty it is visible.
        assertEquals(false, calendar.widgetIsVisible.value)
        title.onNext("Декабрь")
        idle()
        assertEquals(true, calendar.widgetIsVisible.value)
        calendar.onWidgetIconClicked(View(themedContext()))
        calendar.onWidgetTitleClicked(View(themedContext()))
        // The icon handler adds 1 and the title handler adds 10, so 11 shows that each ran exactly
        // once and that neither was swapped for the other.
        assertEquals(11, clicks)

        val scans = ListCompositeDisposable()
        val scannerListener = object : ScannerWidget.ScannerWidgetClickListener {
            var disposed = false
            override fun onIconClicked() { clicks++ }
            override fun dispose() { disposed = true }
            override fun isDisposed() = disposed
        }
        val scanner = ScannerWidget(scannerListener).createWidgetViewModelDelegate(scans)
        scanner.widgetIsVisible.observeForever { }
        idle()
        // A scanner widget built with only its listener is visible.
        assertEquals(true, scanner.widgetIsVisible.value)
        scans.dispose()
        // Disposing the composite the delegate was built with must also dispose the listener.
        assertTrue(scannerListener.disposed)
        // A scanner widget made with the extra argument 0 must stay hidden; the block observes it,
        // idles the looper, and then tests for true.
        assertFalse(ScannerWidget(scannerListener, 0).createWidgetViewModelDelegate(scans).widgetIsVisible.let {
            it.observeForever { }
            idle()
            it.value == true
        })
    }

    @Test
    fun `a scroll to top request reaches the screens listening while they listen`() {
        val events = ScrollToTopSubscriptionHolder.getEventLiveData()
        val seen = mutableListOf<String>()
        val observer = Observer<String> { seen += it }
        events.observeForever(observer)
        idle()
        // emitEvent is a suspend function, so runBlocking waits for it before the looper is idled.
        runBlocking { ScrollToTopSubscriptionHolder.emitEvent("catalog") }
        idle()
        events.removeObserver(observer)
        runBlocking { ScrollToTopSubscriptionHolder.emitEvent("tasks") }
        idle()
        // Only the event sent while the observer was attached is seen; "tasks", sent after
        // removeObserver, is not.
        assertEquals(listOf("catalog"), seen)
    }
}
