/*
 * Drives `ListScreenVMImpl` through the CRUD3 path: `ListCrud3InteractorImpl` uses
 * `Crud3Repository`, which reaches `GoodsCollection` through `Wrapper`. The collection pushes its
 * callbacks synchronously as soon as an observer is set. The repository passes each result through
 * the factory into a `GoodsEntity`, where the mapper flattens the stored results into `Names`, and
 * the view model publishes that as `listData`. The io scheduler is swapped for trampoline and the
 * main looper is idled, so every step completes before the assertions run. `PAGE` is shared by the
 * collection's window size and the expected values.
 */
package ru.gardetra.sbis.list

import android.os.Looper
import android.view.View
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.list.base.crud3.data.Crud3ObserverCallback
import ru.gardetra.sbis.list.base.crud3.data.Crud3Repository
import ru.gardetra.sbis.list.base.crud3.data.Crud3ServiceWrapper
import ru.gardetra.sbis.list.base.crud3.data.ProgressPosition
import ru.gardetra.sbis.list.base.crud3.data.StubType
import ru.gardetra.sbis.list.base.crud3.domain.ListCrud3InteractorImpl
import ru.gardetra.sbis.list.base.data.ResultHelper
import ru.gardetra.sbis.list.base.data.filter.FilterProvider
import ru.gardetra.sbis.list.base.domain.entity.EntityFactory
import ru.gardetra.sbis.list.base.domain.entity.Mapper
import ru.gardetra.sbis.list.base.domain.entity.PagingListScreenEntity
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity
import ru.gardetra.sbis.list.base.presentation.ListScreenVMImpl
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.utils.ListData

@RunWith(RobolectricTestRunner::class)
class ListCrud3InteractorTest {

    /** Коллекция товаров контроллера: окно растёт страницами по [PAGE]; [offline] - нет сети. */
    class GoodsCollection(private val goods: List<String>, private val offline: Boolean) {
        /**
         * Null until `Wrapper.setObserver`, and null again after `removeObserver`; while it is
         * null, `open` returns early and `next` reports nothing.
         */
        var observer: Crud3ObserverCallback<String>? = null
        /**
         * Count of goods already delivered, which is the end of the current window.
         */
        private var shown = 0

        fun open() {
            val callback = observer ?: return
            // Offline reports only the no-network stub, with no throbber and no reset.
            if (offline) return callback.onAddStub(StubType.NO_NETWORK_STUB, ProgressPosition.IN_PLACE)
            callback.onAddThrobber(ProgressPosition.IN_PLACE)
            // With five goods and PAGE 3 this is 3, so the reset carries "Товар 1".."Товар 3".
            shown = minOf(PAGE, goods.size)
            callback.onReset(goods.take(shown))
            callback.onRemoveThrobber()
            // An empty collection still sends an empty reset first and then adds the no-data stub.
            if (goods.isEmpty()) callback.onAddStub(StubType.NO_DATA_STUB, ProgressPosition.IN_PLACE)
        }

        fun next() {
            // From shown 3 with five goods, `to` is 5, so the add carries positions 3 and 4 as
            // Long keys; once the window has reached the end, `to` equals `shown` and the add is
            // empty.
            val to = minOf(shown + PAGE, goods.size)
            observer?.onAdd((shown until to).map { it.toLong() to goods[it] })
            shown = to
        }
    }

    /**
     * Every filter gets the same prepared collection, and only `goNext` moves the window; `goPrev`
     * and `dispose` do nothing.
     */
    class Wrapper(private val collection: GoodsCollection) : Crud3ServiceWrapper<GoodsCollection, String, String> {
        override fun createCollection(filter: String) = collection
        override fun setObserver(collection: GoodsCollection, observer: Crud3ObserverCallback<String>) {
            collection.observer = observer
            // Opening inside `setObserver` makes the first page arrive while the repository is
            // still subscribing.
            collection.open()
        }
        override fun removeObserver(collection: GoodsCollection) { collection.observer = null }
        override fun goNext(collection: GoodsCollection) = collection.next()
        override fun goPrev(collection: GoodsCollection) = Unit
        override fun dispose(collection: GoodsCollection) = Unit
    }

    /**
     * Carries only the names for the assertions; `items` is empty, so no rows are built.
     */
    class Names(val names: List<String>) : ListData {
        override val items: List<Item<*, *>> = emptyList()
    }

    /**
     * Treats the collection's output as one result with no anchors and no further pages, leaving
     * paging to the collection's own window.
     */
    object Whole : ResultHelper<Unit, List<String>> {
        override fun getAnchorForNextPage(result: List<String>) = null
        override fun getAnchorForPreviousPage(result: List<String>) = null
        override fun hasNext(result: List<String>) = false
        override fun hasPrevious(result: List<String>) = false
        override fun isEmpty(result: List<String>) = result.isEmpty()
    }

    class GoodsEntity(private val paging: PagingEntity<Unit, List<String>, String>) :
        PagingListScreenEntity<String> by paging, FilterProvider<String> {
        /**
         * Both directions produce the same filter "все" and ignore the four arguments, since
         * `createCollection` ignores the filter anyway.
         */
        override fun provideFilterForNextPage() = paging.filterForNext { _, _, _, _ -> "все" }
        override fun provideFilterForPreviousPage() = paging.filterForPrevious { _, _, _, _ -> "все" }
        /**
         * Always writes to position 0, ignoring the position the factory receives.
         */
        fun update(result: List<String>) = paging.update(0, result)
    }

    private val factory = object : EntityFactory<GoodsEntity, List<String>> {
        // Each call builds a new entity with its own `PagingEntity`; the mapper joins all stored
        // results into one `Names`.
        override fun createEntity() = GoodsEntity(PagingEntity(object : Mapper<List<String>> {
            override fun map(from: List<List<String>>) = Names(from.flatten())
        }, Whole))
        override fun updateEntityWithData(position: Int, entity: GoodsEntity, serviceResult: List<String>) =
            entity.update(serviceResult)
    }

    /**
     * Trampoline runs repository work on the calling thread, so loading finishes inside the call;
     * `tearDown` removes the handler again.
     */
    @Before
    fun setUp() = RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    /**
     * Idling the main looper delivers the LiveData updates posted during construction before the
     * test reads them.
     */
    private fun screen(collection: GoodsCollection) =
        ListScreenVMImpl(ListCrud3InteractorImpl(Crud3Repository(factory, Wrapper(collection))), factory.createEntity())
            .also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun `screen shows the collection and its next page`() {
        val vm = screen(GoodsCollection((1..5).map { "Товар $it" }, offline = false))
        // Five goods and PAGE 3 give the first three names.
        assertEquals(listOf("Товар 1", "Товар 2", "Товар 3"), (vm.listData.value as Names).names)

        // `loadNext` reaches `goNext`, which adds positions 3 and 4, and the screen then expects
        // all five names.
        vm.loadNext()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals((1..5).map { "Товар $it" }, (vm.listData.value as Names).names)
    }

    @Test
    fun `collection stubs show the no network and the empty list stubs`() {
        val context = RuntimeEnvironment.getApplication()
        // NO_NETWORK_STUB must appear as the NO_CONNECTION stub; `stubContent` holds a function of
        // context, so it is called with the application.
        val offline = screen(GoodsCollection(listOf("Товар 1"), offline = true))
        assertEquals(View.VISIBLE, offline.stubViewVisibility.value)
        assertEquals(StubViewCase.NO_CONNECTION.content, offline.stubContent.value!!(context))

        // An empty collection raises NO_DATA_STUB, which must appear as the EMPTY_LIST stub.
        val empty = screen(GoodsCollection(emptyList(), offline = false))
        assertEquals(View.VISIBLE, empty.stubViewVisibility.value)
        assertEquals(StubViewCase.EMPTY_LIST.content, empty.stubContent.value!!(context))
    }

    private companion object {
        /**
         * Private to the test, yet readable from the nested `GoodsCollection`, which uses it for
         * its window.
         */
        const val PAGE = 3
    }
}
