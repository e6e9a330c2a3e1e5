/*
 * Drives `ListScreenVMImpl` through the plain CRUD path: `ListInteractorImpl` uses
 * `CrudRepository`, which calls `GoodsService.list` with an Int filter. That filter is the offset
 * of a page's first record. `GoodsEntity` wraps a `PagingEntity` that keeps one `Page` per
 * position. The `Pages` helper derives the next and previous anchors and whether more pages exist,
 * and the mapper flattens all stored pages into `Names`. The service records every requested
 * offset and can be switched to fail between calls. This lets the tests check which pages were
 * actually asked for and how errors, empty results and refresh show on screen.
 */
package ru.gardetra.sbis.list

import android.os.Looper
import android.view.View
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.list.base.data.CrudRepository
import ru.gardetra.sbis.list.base.data.ResultHelper
import ru.gardetra.sbis.list.base.data.ServiceWrapper
import ru.gardetra.sbis.list.base.data.filter.FilterProvider
import ru.gardetra.sbis.list.base.domain.ListInteractorImpl
import ru.gardetra.sbis.list.base.domain.entity.EntityFactory
import ru.gardetra.sbis.list.base.domain.entity.Mapper
import ru.gardetra.sbis.list.base.domain.entity.PagingListScreenEntity
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity
import ru.gardetra.sbis.list.base.presentation.ListScreenVMImpl
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.utils.ListData

@RunWith(RobolectricTestRunner::class)
class ListScreenVMTest {

    /** Страница складского списка: записи с позиции [from]. */
    class Page(val from: Int, val names: List<String>, val total: Int)

    /** Сервис списка товаров: страница по [PAGE] записей с позиции-фильтра; [failing] - сервис недоступен. */
    class GoodsService(private val goods: List<String>) : ServiceWrapper<Page, Int> {
        /**
         * Read on every call, so a test can turn failures on or off between loads.
         */
        var failing = false
        /**
         * Offsets in call order, recorded before the failure check, so failed requests are listed
         * too.
         */
        val requested = mutableListOf<Int>()

        override fun list(filter: Int): Page {
            requested += filter
            if (failing) error("service unavailable")
            // With seven goods, filter 6 gives `Page(6, ["Товар 7"], 7)`; `goods` is read on each
            // call, so changes to the list passed in show on the next request.
            return Page(filter, goods.drop(filter).take(PAGE), goods.size)
        }

        /**
         * Refresh ignores its params and reloads the same offset.
         */
        override fun refresh(filter: Int, params: Map<String, String>) = list(filter)

        /**
         * Returns no subscription, so the service never pushes updates on its own.
         */
        override fun setCallbackAndReturnSubscription(callback: (Map<String, String>) -> Unit): Any? = null
    }

    object Pages : ResultHelper<Int, Page> {
        /**
         * The next page starts right after this one: `Page(0, 3 names)` gives 3.
         */
        override fun getAnchorForNextPage(result: Page) = result.from + result.names.size
        /**
         * Clamped at 0, so from offset 2 the previous anchor is `max(0, -1) = 0`.
         */
        override fun getAnchorForPreviousPage(result: Page) = maxOf(0, result.from - PAGE)
        /**
         * More remains while the end of this page is before the total: 6 + 1 < 7 is false, so the
         * list ends.
         */
        override fun hasNext(result: Page) = result.from + result.names.size < result.total
        override fun hasPrevious(result: Page) = result.from > 0
        override fun isEmpty(result: Page) = result.names.isEmpty()
    }

    /** Названия загруженных страниц подряд. */
    class Names(val names: List<String>) : ListData {
        override val items: List<Item<*, *>> = emptyList()
    }

    /** Модель экрана: страницы - [PagingEntity], фильтр - позиция первой записи страницы. */
    class GoodsEntity(private val paging: PagingEntity<Int, Page, Int>) :
        PagingListScreenEntity<Int> by paging, FilterProvider<Int> {
        /**
         * With no anchor yet, the filter is 0, so the first load asks for offset 0.
         */
        override fun provideFilterForNextPage() = paging.filterForNext { anchor, _, _, _ -> anchor ?: 0 }
        override fun provideFilterForPreviousPage() = paging.filterForPrevious { anchor, _, _, _ -> anchor ?: 0 }
        fun update(page: Int, result: Page) = paging.update(page, result)
    }

    private val factory = object : EntityFactory<GoodsEntity, Page> {
        override fun createEntity() = GoodsEntity(PagingEntity(object : Mapper<Page> {
            override fun map(from: List<Page>) = Names(from.flatMap { it.names })
        }, Pages))

        // Passes the position through, so each page lands in its own slot.
        override fun updateEntityWithData(position: Int, entity: GoodsEntity, serviceResult: Page) =
            entity.update(position, serviceResult)
    }

    @Before
    fun setUp() = RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    private fun screen(service: GoodsService) =
        ListScreenVMImpl(ListInteractorImpl(CrudRepository(factory, service)), factory.createEntity())
            .also { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * Throws if `listData` holds anything other than `Names`, including no value.
     */
    private fun ListScreenVMImpl<*>.names() = (listData.value as Names).names

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun `screen loads the first page, then the next one, until the list ends`() {
        val service = GoodsService((1..7).map { "Товар $it" })
        val vm = screen(service)

        // The first load asked for offset 0 and got three of the seven goods.
        assertEquals(listOf("Товар 1", "Товар 2", "Товар 3"), vm.names())
        assertEquals(View.VISIBLE, vm.listVisibility.value)
        assertEquals(View.GONE, vm.progressVisibility.value)
        // 0 + 3 < 7, so a next page is available; at offset 0 no previous page exists.
        assertTrue(vm.loadNextAvailability.value!!)
        assertFalse(vm.loadPreviousAvailability.value!!)

        // These two loads ask for offsets 3 and 6; the second returns one name, and 6 + 1 = 7 ends
        // the list.
        vm.loadNext(); idle()
        vm.loadNext(); idle()
        assertEquals((1..7).map { "Товар $it" }, vm.names())
        assertFalse(vm.loadNextAvailability.value!!)

        // A load after the end must not reach the service, so `requested` stays at three offsets.
        vm.loadNext(); idle()
        assertEquals(listOf(0, 3, 6), service.requested)
    }

    @Test
    fun `failed first page shows the error stub, empty list shows the empty stub`() {
        // Fails from the start, so the very first page request errors.
        val failing = GoodsService(listOf("Товар 1")).apply { failing = true }
        val vm = screen(failing)
        assertEquals(View.VISIBLE, vm.stubViewVisibility.value)
        assertEquals(View.GONE, vm.listVisibility.value)
        val context = RuntimeEnvironment.getApplication()
        // A failed first page must show the SBIS_ERROR stub and hide the list.
        assertEquals(StubViewCase.SBIS_ERROR.content, vm.stubContent.value!!(context))

        // No goods give `Page(0, [], 0)`, which `isEmpty` treats as empty, so the EMPTY_LIST stub
        // shows.
        val empty = screen(GoodsService(emptyList()))
        assertEquals(View.VISIBLE, empty.stubViewVisibility.value)
        assertEquals(StubViewCase.EMPTY_LIST.content, empty.stubContent.value!!(context))
    }

    @Test
    fun `failed next page keeps the loaded list on screen`() {
        val service = GoodsService((1..5).map { "Товар $it" })
        val vm = screen(service)
        // The first page has loaded; only the request for offset 3 fails.
        service.failing = true
        vm.loadNext(); idle()

        assertEquals(View.VISIBLE, vm.listVisibility.value)
        assertEquals(View.GONE, vm.stubViewVisibility.value)
        // After the failure the next-page control is hidden, while the three loaded names stay on
        // screen.
        assertFalse(vm.loadNextVisibility.value!!)
        assertEquals(listOf("Товар 1", "Товар 2", "Товар 3"), vm.names())
    }

    @Test
    fun `failed next page is not asked for again until the list is refreshed`() {
        val service = GoodsService((1..5).map { "Товар $it" })
        val vm = screen(service)
        service.failing = true
        vm.loadNext(); idle()
        // The failed next page also turns availability off, so further `loadNext` calls do not
        // retry.
        assertFalse(vm.loadNextAvailability.value!!)

        service.failing = false
        // Refresh after the service recovers must make the next page available again.
        vm.showRefresh(); idle()
        assertTrue(vm.loadNextAvailability.value!!)
    }

    @Test
    fun `refresh reloads the list from the first page`() {
        val goods = mutableListOf("Товар 1", "Товар 2", "Товар 3", "Товар 4")
        val service = GoodsService(goods)
        val vm = screen(service)
        vm.loadNext(); idle()
        // Inserting at the front after two pages have loaded shifts every offset by one.
        goods.add(0, "Товар 0")

        // Refresh asks for offset 0 again and replaces both loaded pages with the new first page,
        // "Товар 0".."Товар 2".
        vm.showRefresh(); idle()
        assertEquals(listOf("Товар 0", "Товар 1", "Товар 2"), vm.names())
        // The pull-to-refresh indicator must be hidden once the reload completes.
        assertFalse(vm.swipeRefreshIsVisible.value!!)
        // Five goods and a page ending at 3 leave a next page available.
        assertTrue(vm.loadNextAvailability.value!!)
    }

    private companion object {
        const val PAGE = 3
    }
}
