/*
 * Exercises ListComponentView against GoodsCollection, an in-memory windowed collection that
 * reports changes through the ObserverCallback the component installs via GoodsWrapper. The
 * component asks the wrapper to create the collection, which calls start, then sets the observer,
 * calls refresh for the first page, and calls next or prev as the list scrolls. The collection
 * answers with onReset, onAdd, onRemove and onAddStub, and the view renders the records through
 * GoodsMapper and GoodsRow. Collection calls arrive from a background thread, so the tests poll
 * with waitFor, idling the main looper between sleeps, and requests records every paging call for
 * assertions.
 */
package ru.gardetra.sbis.crud3

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.crud3.view.viewmodel.ListComponentViewViewModelImpl
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition
import java.time.Duration
import ru.gardetra.sbis.storekeeper.AppStandIn

@RunWith(RobolectricTestRunner::class)
class ListComponentViewTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /**
     * Коллекция товаров склада, как её ведёт контроллер: окно из не более [capacity] записей, которое
     * листается в обе стороны; выходящие за окно записи с противоположного края отбрасываются.
     */
    class GoodsCollection(private val goods: List<String>, private val capacity: Int, private val failure: StubType?) {
        // Set by setObserver and cleared by dispose. While it is null, refresh, next and prev
        // change nothing, although next and prev still record their request.
        var observer: ObserverCallback<Pair<Long, String>, String>? = null
        // Index in visible of the first record in the window, while to is one past the last.
        // Positions sent in onAdd and onRemove are relative to the window, not to visible.
        var from = 0
            private set
        private var to = 0
        // Size of the first page, taken from the anchor passed to createCollection.
        private var firstPage = 0
        val requests = mutableListOf<String>()

        /** Запрос следующей страницы записывается, но коллекция на него не отвечает. */
        var holdNext = false

        /** Записи по фильтру: название содержит [filter]. */
        private var visible = goods

        // Only stores the page size and the filter; no callback is sent until refresh.
        fun start(count: Int, filter: String) {
            firstPage = count
            visible = goods.filter { it.contains(filter, ignoreCase = true) }
        }

        fun refresh() {
            val callback = observer ?: return
            from = 0
            // For example, firstPage 10 with 40 visible goods gives the window 0..10, and with 3
            // goods it gives 0..3.
            to = minOf(firstPage, visible.size)
            callback.onReset(visible.subList(from, to))
            // A failure stub takes priority over the empty stub. With data and no failure, no stub
            // is added.
            when {
                failure != null -> callback.onAddStub(failure, ViewPosition.IN_PLACE)
                visible.isEmpty() -> callback.onAddStub(StubType.NO_DATA_STUB, ViewPosition.IN_PLACE)
            }
        }

        fun next(limit: Int) {
            requests += "next"
            val callback = observer ?: return
            // The request is recorded but the window stays put, so the component is left waiting
            // for an answer.
            if (holdNext) return
            val end = minOf(to + limit, visible.size)
            // Positions are relative to the window: with from 0, to 10 and limit 5, goods 11..15
            // are added at positions 10..14.
            val added = (to until end).map { (it - from).toLong() to visible[it] }
            to = end
            callback.onAdd(added)
            // For example, capacity 20 and a window of 0..25 give an excess of 5, so positions
            // 0..4 are removed and from becomes 5.
            val excess = to - from - capacity
            if (excess > 0) {
                // Removal from the head is reported as positions 0 until excess, before from
                // moves.
                callback.onRemove((0L until excess.toLong()).toList())
                from += excess
            }
        }

        fun prev(limit: Int) {
            requests += "prev"
            val callback = observer ?: return
            val start = maxOf(from - limit, 0)
            // New records go in at positions 0 until the number added, that is, at the head of the
            // window.
            val added = (start until from).map { (it - start).toLong() to visible[it] }
            from = start
            callback.onAdd(added)
            val excess = to - from - capacity
            if (excess > 0) {
                val size = (to - from).toLong()
                // Trims the tail. For example, with from moved from 5 to 0, to 25 and capacity 20,
                // size is 25 and excess is 5, so positions 20..24 are removed and to becomes 20.
                callback.onRemove((size - excess until size).toList())
                to -= excess
            }
        }
    }

    /** Адаптер коллекции для компонента. */
    class GoodsWrapper(private val collection: GoodsCollection) :
        Wrapper<GoodsCollection, ObserverCallback<Pair<Long, String>, String>, String, Long, Pair<Long, String>, String> {
        /**
         * The anchor is used as the first-page size. The same collection object is returned each
         * time, so a new filter restarts it instead of replacing it.
         */
        override fun createCollection(filter: String, anchor: Long) = collection.also { it.start(anchor.toInt(), filter) }
        override fun createCollectionObserver(observer: ObserverCallback<Pair<Long, String>, String>) = observer
        override fun setObserver(observer: ObserverCallback<Pair<Long, String>, String>, toCollection: GoodsCollection) {
            toCollection.observer = observer
        }
        override fun goNext(collection: GoodsCollection, limit: Long) = collection.next(limit.toInt())
        override fun goPrev(collection: GoodsCollection, limit: Long) = collection.prev(limit.toInt())
        override fun refresh(collection: GoodsCollection) = collection.refresh()
        override fun dispose(collection: GoodsCollection) {
            collection.observer = null
        }
        override fun getIndex(itemWithIndex: Pair<Long, String>) = itemWithIndex.first
        override fun getItem(itemWithIndex: Pair<Long, String>) = itemWithIndex.second
        override fun createEmptyFilter() = ""
        /**
         * The anchor is the count as passed, whichever the direction.
         */
        override fun createPaginationAnchor(count: Long, directionType: DirectionType) = count
    }

    /** Строка товара высотой в пятую часть экрана. */
    object GoodsRow : ViewHolderHelper<String, RecyclerView.ViewHolder> {
        /**
         * Rows 100 px high in the 500 px view give five rows per screen.
         */
        override fun createViewHolder(parentView: ViewGroup) = object : RecyclerView.ViewHolder(
            TextView(parentView.context).apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100) }
        ) {}

        override fun bindToViewHolder(data: String, viewHolder: RecyclerView.ViewHolder) {
            (viewHolder.itemView as TextView).text = data
        }
    }

    class GoodsMapper : ItemInSectionMapper<String, Item<*, *>> {
        /**
         * The default click action is ignored, so rows do nothing on click.
         */
        override fun map(item: String, defaultClickAction: (String) -> Unit): Item<*, *> = Item(item, GoodsRow)
    }

    /**
     * Kept so tests can call reset and refresh on the component created by the latest show.
     */
    private lateinit var component: ListComponent<String, String, Item<*, *>>

    private fun show(collection: GoodsCollection, pageSize: Int, bufferSize: Int): ListComponentView {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The theme is set before the view is created, so the view's styled attributes resolve.
        activity.setTheme(ru.gardetra.sbis.storekeeper.R.style.StorekeeperTheme)
        val view = ListComponentView(activity)
        // The fixed 480x500 size gives the list a real height to lay rows out in.
        activity.setContentView(FrameLayout(activity).apply { addView(view, ViewGroup.LayoutParams(480, 500)) })
        component = view.inject(activity, lazy { GoodsWrapper(collection) }, lazy { GoodsMapper() }, pageSize = pageSize, bufferSize = bufferSize)
        return view
    }

    /** Ждать, пока данные дойдут из фонового потока до списка. */
    private fun waitFor(condition: () -> Boolean) {
        // Up to 200 rounds, each of 50 ms looper time plus 25 ms real sleep, so both the
        // background thread and posted main-thread work can progress; after that the wait fails.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("не дождались")
    }

    /**
     * Reads only the attached child rows, which is what is on screen, not the adapter's full
     * count.
     */
    private fun ListComponentView.shown(): List<String> =
        (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }

    private fun ListComponentView.stub() = findViewById<StubView>(R.id.crud3_stub_id)

    /**
     * Children that are not TextViews are skipped.
     */
    private fun StubView.texts(): List<String> = (0 until childCount).mapNotNull { (getChildAt(it) as? TextView)?.text?.toString() }

    @Test
    fun `shows the collection and hides the stub`() {
        val view = show(GoodsCollection(listOf("Гвозди", "Шурупы", "Саморезы"), 100, null), 90, 30)
        waitFor { view.shown().size == 3 }

        assertEquals(listOf("Гвозди", "Шурупы", "Саморезы"), view.shown())
        assertEquals(View.GONE, view.stub().visibility)
    }

    @Test
    fun `a view placed off its parent's corner lays the list out in its own bounds`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(ru.gardetra.sbis.storekeeper.R.style.StorekeeperTheme)
        val view = ListComponentView(activity)
        activity.setContentView(FrameLayout(activity).apply {
            addView(view, FrameLayout.LayoutParams(200, 300).apply { setMargins(60, 40, 0, 0) })
        })
        shadowOf(Looper.getMainLooper()).idle()

        val refresh = view.getChildAt(0)
        // The first child fills the component at 0,0 with its full 200x300 size and is not shifted
        // by the 60,40 margins.
        assertEquals(listOf(0, 0, 200, 300), listOf(refresh.left, refresh.top, refresh.right, refresh.bottom))
    }

    @Test
    fun `a new filter replaces the collection with the matching goods`() {
        val view = show(GoodsCollection(listOf("Гвозди 100 мм", "Шурупы", "Гвоздодёр", "Саморезы"), 100, null), 90, 30)
        waitFor { view.shown().size == 4 }

        // start matches the filter ignoring case, so "гвозд" matches two of the four goods.
        component.reset("гвозд")
        waitFor { view.shown().size == 2 }
        assertEquals(listOf("Гвозди 100 мм", "Гвоздодёр"), view.shown())
    }

    @Test
    fun `an empty collection and a server failure show their stubs`() {
        val empty = show(GoodsCollection(emptyList(), 100, null), 90, 30)
        waitFor { empty.stub().visibility == View.VISIBLE }
        assertTrue(empty.stub().texts().contains("Список пуст"))

        val failed = show(GoodsCollection(listOf("Гвозди"), 100, StubType.SERVER_TROUBLE), 90, 30)
        waitFor { failed.stub().visibility == View.VISIBLE }
        assertTrue(failed.stub().texts().contains("Сервис недоступен"))
    }

    /** Прокручивать список к позиции [position], пока не покажется [text]. */
    private fun scrollUntilShown(view: ListComponentView, text: String, position: () -> Int) {
        // Up to 50 rounds of scrolling. Each round waits for the scroll to settle and the layout
        // to finish, then sleeps so that a page requested by the scroll can arrive.
        repeat(50) {
            if (view.shown().contains(text)) return
            view.list.scrollToPosition(position())
            waitFor { view.list.scrollState == RecyclerView.SCROLL_STATE_IDLE && !view.list.isLayoutRequested }
            // следующая страница приходит из фонового потока
            Thread.sleep(20)
        }
        assertTrue(view.shown().contains(text))
    }

    @Test
    fun `scrolling pages the collection forward and back`() {
        val goods = (1..40).map { "Товар $it" }
        val collection = GoodsCollection(goods, 20, null)
        // Page size 10, buffer 5 and window capacity 20 mean the first page holds 10 goods and 5
        // more load near its end.
        val view = show(collection, 10, 5)
        waitFor { view.shown().firstOrNull() == "Товар 1" }
        // The first page comes from refresh, not from a next request.
        assertEquals(listOf<String>(), collection.requests)

        // У конца списка подгружаются следующие страницы; окно коллекции отбрасывает начало
        view.list.scrollToPosition(9)
        // The 10 goods of the first page plus one next page of 5 give 15.
        waitFor { view.list.adapter!!.itemCount == 15 }
        assertEquals(listOf("next"), collection.requests)
        scrollUntilShown(view, "Товар 25") { view.list.adapter!!.itemCount - 1 }
        val start = collection.from
        // Once more than 20 goods were loaded, the window dropped its head, so from moved past 0.
        assertTrue(start > 0)
        assertTrue(collection.requests.all { it == "next" })

        // У начала списка возвращаются отброшенные записи: предыдущие страницы
        scrollUntilShown(view, "Товар 1") { 0 }
        assertEquals(0, collection.from)
        // Getting back to the head takes prev requests until from returns to 0.
        assertEquals("prev", collection.requests.last())
    }

    @Test
    fun `after a rotation the kept view model no longer holds the list scrolled before it`() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        activity.setTheme(ru.gardetra.sbis.storekeeper.R.style.StorekeeperTheme)
        val view = ListComponentView(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(view, ViewGroup.LayoutParams(480, 500)) })
        // pageSize 40 equals the capacity, so all 40 goods arrive on the first page; the cast
        // exposes onScrollEvent.
        val model = view.inject(activity, lazy { GoodsWrapper(GoodsCollection((1..40).map { "Товар $it" }, 40, null)) }, lazy { GoodsMapper() }, pageSize = 40, bufferSize = 10)
            as ListComponentViewViewModel<*, *, *>
        waitFor { view.shown().firstOrNull() == "Товар 1" }
        view.list.scrollBy(0, 300)
        // Waits until the view model has recorded the scroll.
        waitFor { model.onScrollEvent.value != null }

        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // The recreated activity's ViewModelProvider must return the same instance, which shows
        // the view model was kept.
        assertTrue(ViewModelProvider(controller.get()).get(ListComponentViewViewModelImpl::class.java) === model)
        // After recreation the kept scroll event must not point to the RecyclerView of the
        // destroyed activity.
        assertTrue("the kept view model still holds the destroyed list", model.onScrollEvent.value?.recyclerView !== view.list)
    }

    @Test
    fun `a refresh while the next page is awaited lets paging go on`() {
        // holdNext makes the first next request go unanswered.
        val collection = GoodsCollection((1..40).map { "Товар $it" }, 20, null).apply { holdNext = true }
        val view = show(collection, 10, 5)
        waitFor { view.shown().firstOrNull() == "Товар 1" }
        view.list.scrollToPosition(9)
        waitFor { collection.requests == listOf("next") }

        // Обновление отвечает первой страницей заново, ответа на прежний запрос не будет
        collection.holdNext = false
        // Refresh resets the list to the first 10 goods. "Товар 15" can appear only if paging
        // sends next again rather than still waiting on the unanswered request.
        component.refresh()
        scrollUntilShown(view, "Товар 15") { view.list.adapter!!.itemCount - 1 }
    }
}
