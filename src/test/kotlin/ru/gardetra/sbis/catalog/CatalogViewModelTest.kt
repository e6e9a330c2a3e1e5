/*
 * Checks the catalog list view model against the catalog store: the data service writes folders
 * and goods, view models made by the factory for the root and for a folder load them back, and a
 * router listener records navigation. Before each test the IO scheduler is swapped for a
 * trampoline. The main looper is drained after each load or search, so results are in the live
 * data when read. After each test the catalog store is cleared and Rx hooks are reset, so nothing
 * reaches other tests.
 */
package ru.gardetra.sbis.catalog

import android.os.Looper
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.catalog.domain.CatalogErrorMessageProviderImpl
import ru.gardetra.sbis.catalog.domain.CatalogListDataSourceImpl
import ru.gardetra.sbis.catalog.presentation.module.filter.CatalogUserSettingsDataServiceImpl
import ru.gardetra.sbis.catalog.presentation.module.list.contract.CatalogContract
import ru.gardetra.sbis.catalog.presentation.module.list.di.CatalogVMFactory
import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents
import ru.gardetra.sbis.catalog_common.domain.CatalogScopeCheckerImpl
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemData
import ru.gardetra.sbis.catalog_decl.catalog.RouterNavigationEvent
import ru.gardetra.sbis.catalog_decl.catalog.NavigationEvent
import ru.gardetra.sbis.catalog_decl.warehouse.CurrentWarehouseProvider
import ru.gardetra.sbis.catalog_screens.domain.CatalogDataServiceImpl
import ru.gardetra.sbis.catalog_screens.domain.RouterNavigationEventImpl
import ru.gardetra.sbis.common.util.AlternativeNetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.commonstorekeeper.domain.PermissionCheckerImpl
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch
import ru.gardetra.sbis.permission.generated.AccessMode
import ru.gardetra.sbis.stubs.catalog.CatalogControllerStore
import ru.gardetra.sbis.stubs.login.PermissionServiceStore
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent

@RunWith(RobolectricTestRunner::class)
class CatalogViewModelTest {

    @After
    fun clearCatalog() = CatalogControllerStore.clear()

    /**
     * Every request for the IO scheduler now gets the trampoline, so work subscribed on IO runs at
     * once on the test thread.
     */
    @Before
    fun runIoInPlace() = RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }

    @After
    fun resetSchedulers() = RxJavaPlugins.reset()

    /** Вход не выполнялся: аккаунта нет, событий входа нет. */
    private val loginInterface = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LoginInterface::class.java)) { _, method, _ ->
        if (method.name == "getEventsObservable") Observable.never<AuthEvent>() else null
    } as LoginInterface

    /**
     * The auth subject is never fed, so no sign-in event reaches the permission checker; access
     * comes from the grant inside the test.
     */
    private val dataService = CatalogDataServiceImpl(PermissionCheckerImpl(PublishSubject.create<AuthEvent>()), CatalogScopeCheckerImpl())
    /**
     * One router is shared by every view model built here, so the listener set in the test sees
     * events from any of them.
     */
    private val router: RouterNavigationEvent = RouterNavigationEventImpl()

    /**
     * Runs the tasks queued on the paused main looper; the test calls it after each load or search
     * so posted results are applied before items or emptyData are read.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Shadows Kotlin's listOf inside this class, which is why list literals here are written as
     * kotlin.collections.listOf. A null folder gives the root list, and the warehouse provider
     * completes empty, so no current warehouse is set.
     */
    private fun listOf(folder: CatalogItemData?): CatalogContract.ViewModel {
        val context = RuntimeEnvironment.getApplication()
        val resources = ResourceProvider(context)
        return CatalogVMFactory(
            router, resources, AlternativeNetworkUtils(context),
            CatalogListDataSourceImpl(dataService, null, object : CurrentWarehouseProvider {
                override fun getCurrentWarehouseIdRx(): Maybe<Long> = Maybe.empty()
            }, null),
            CatalogFeature.CatalogListDataParams(parentFolder = folder), null, CatalogErrorMessageProviderImpl(resources),
            loginInterface, ExternalNavigationEvents(), CatalogUserSettingsDataServiceImpl(context), CatalogFeature.CatalogListViewConfig()
        ).create(CatalogContract.ViewModel::class.java as Class<androidx.lifecycle.ViewModel>) as CatalogContract.ViewModel
    }

    /**
     * Throws if items was never filled or if an item is not a CatalogSearchResult with item data.
     */
    private fun CatalogContract.ViewModel.names() = items.value!!.data.map {
        (it as ru.gardetra.sbis.catalog.domain.CatalogSearchResult).catalogItemData!!.name
    }

    @Test
    fun `the catalog tab shows folders, opens a folder with its goods, finds goods by text and shows the search stub for unknown text`() {
        PermissionServiceStore.grant("Catalog", AccessMode.WRITE)
        // Only the first folder is kept: the goods go into it, and the root list must show both
        // folders but none of the goods.
        val tools = dataService.createFolder(null, "Инструмент", null, null).blockingGet()
        dataService.createFolder(null, "Краски", null, null).blockingGet()
        for (name in kotlin.collections.listOf("Молоток", "Стамеска")) {
            val draft = dataService.createNomenclature(tools.uuid).blockingGet()
            dataService.updateNomenclatureRx(draft.uuid, tools.uuid, name, null, null, null, null, null, null, true,
                null, null, null, null, null).blockingGet()
        }
        // Collects every event the router hands over; the test expects exactly one, the folder
        // click.
        val opened = mutableListOf<Any>()
        router.setListener(object : RouterNavigationEvent.Listener {
            override fun onNavigationEvent(event: NavigationEvent) {
                opened += event
            }
        })

        val root = listOf(null).apply { loadFirstPage() }
        idle()
        val rootNames = root.names()
        // The click is only expected to send a ClickFolder event through the router, so the
        // folder's own list is built separately below.
        root.clickFolder(tools)
        val inTools = listOf(tools).apply { loadFirstPage() }
        idle()
        // This fragment sits inside Стамеска rather than at its start, so the test expects a match
        // there and none for Молоток.
        inTools.onSearch("тамес")
        idle()
        val found = inTools.names()
        inTools.onSearch("Перфоратор")
        idle()

        // The list itself is the failure message, so a failed check shows what the root held.
        assertTrue(rootNames.toString(), rootNames.containsAll(kotlin.collections.listOf("Инструмент", "Краски")) && "Молоток" !in rootNames)
        assertEquals(tools, (opened.single() as CatalogFeature.ClickFolder).catalogFolder)
        assertEquals(kotlin.collections.listOf("Стамеска"), found)
        assertEquals(ViewModelArch.EmptyData.Search, inTools.emptyData.value)
    }
}
