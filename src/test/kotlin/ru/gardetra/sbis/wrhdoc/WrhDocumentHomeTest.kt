/*
 * Tests of the documents home's logic without any screen. The first test builds
 * NavigationViewModel by hand from the permission, order, history, counters and device parts over
 * the stub stores, calls onStartView and reads its items LiveData. The second test drives
 * RegistryTypeCountersFeatureImpl alone, with a counter source that fails until it is switched
 * online. Grants and type order come from PermissionServiceStore and WarehouseSettingsStore, and
 * each asynchronous result is awaited with waitUntil before asserting.
 */
package ru.gardetra.sbis.wrhdoc

import androidx.lifecycle.SavedStateHandle
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.barcodereader.BarcodeReaderFeatureImpl
import ru.gardetra.sbis.catalog_common.domain.CatalogScopeCheckerImpl
import ru.gardetra.sbis.catalog_decl.catalog.NavigationEvent
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.commonstorekeeper.domain.PermissionCheckerImpl
import ru.gardetra.sbis.edo_decl.scanner.ScannerEventProvider
import ru.gardetra.sbis.permission.generated.AccessMode
import ru.gardetra.sbis.stubs.login.PermissionServiceStore
import ru.gardetra.sbis.toolbox_decl.counters.CounterProvider
import ru.gardetra.sbis.stubs.wrhdoc.WarehouseSettingsStore
import ru.gardetra.sbis.warehouse.settings.generated.DocRegistryType
import ru.gardetra.sbis.warehouse.settings.generated.DocRegistryTypeInfo
import ru.gardetra.sbis.warehouse.settings.generated.DocRegistryTypeOrder
import ru.gardetra.sbis.edo_decl.scanner.ScannerResult
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.RegistryType
import ru.gardetra.sbis.wrhdoc.domain.DeviceFeatureSource
import ru.gardetra.sbis.wrhdoc.domain.DocumentPermissionServiceImpl
import ru.gardetra.sbis.wrhdoc.domain.HistoryDataServiceImpl
import ru.gardetra.sbis.wrhdoc.domain.RegistryTypeOrderServiceImpl
import ru.gardetra.sbis.wrhdoc.domain.RegistryTypePermissionServiceImpl
import ru.gardetra.sbis.wrhdoc.domain.SchedulersProviderImpl
import ru.gardetra.sbis.wrhdoc.domain.UserSettingsDataServiceImpl
import ru.gardetra.sbis.wrhdoc.domain.document.AllDocumentsDataService
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentHostRouter
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentHostRouterProxy
import ru.gardetra.sbis.wrhdoc.presentation.navigation.features.counters.RegistryTypeCountersFeature
import ru.gardetra.sbis.wrhdoc.presentation.navigation.features.counters.RegistryTypeCountersFeatureImpl
import ru.gardetra.sbis.wrhdoc.presentation.navigation.features.history.DocumentHistoryFeatureImpl
import ru.gardetra.sbis.wrhdoc.presentation.navigation.features.list.RegistryTypeListFeatureImpl
import ru.gardetra.sbis.wrhdoc.presentation.navigation.features.permission.RegistryTypePermissionFeatureImpl
import ru.gardetra.sbis.wrhdoc.presentation.navigation.viewModel.NavigationItem
import ru.gardetra.sbis.wrhdoc.presentation.navigation.viewModel.NavigationViewModel

@RunWith(RobolectricTestRunner::class)
class WrhDocumentHomeTest {

    /**
     * Inside moves come first in the server order but are granted NONE. The tiles must include
     * write-offs and inventories, exclude inside moves, contain no duplicate, and mark only the
     * first tile as leading.
     */
    @Test
    fun `documents home - shows a tile for each permitted document type only, the first one leading`() {
        val app = RuntimeEnvironment.getApplication()
        // The server's order of types and its grants: write-offs and inventories may be read, inside moves may not.
        fun info(type: DocRegistryType, order: Int) = DocRegistryTypeInfo(type, true, order, type.name, type.name.take(3))
        WarehouseSettingsStore.put(DocRegistryTypeOrder(arrayListOf(
            info(DocRegistryType.INSIDE_MOVE, 0), info(DocRegistryType.WRITE_OFF, 1), info(DocRegistryType.INVENTORY, 2)
        )))
        PermissionServiceStore.grant(DocumentType.WRITE_OFF.permissionString, AccessMode.READ)
        PermissionServiceStore.grant(DocumentType.INVENTORY.permissionString, AccessMode.WRITE)
        PermissionServiceStore.grant(DocumentType.INSIDE_MOVE.permissionString, AccessMode.NONE)
        val resources = ResourceProvider(app)
        val schedulers = SchedulersProviderImpl()
        // The auth event subject never emits in this test.
        val permissionChecker = PermissionCheckerImpl(PublishSubject.create<AuthEvent>())
        // The registry permission service and the history feature below share one permission
        // checker.
        val registryPermissions = RegistryTypePermissionServiceImpl(permissionChecker, CatalogScopeCheckerImpl(), false)
        val order = RegistryTypeOrderServiceImpl()
        val documents = AllDocumentsDataService(app)
        val history = DocumentHistoryFeatureImpl(
            userSettingsDataService = UserSettingsDataServiceImpl(app),
            historyDataService = HistoryDataServiceImpl(),
            allDocumentsDataService = documents,
            documentPermissionService = DocumentPermissionServiceImpl(permissionChecker, CatalogScopeCheckerImpl()),
            resourceProvider = resources,
            schedulersProvider = schedulers
        )
        // Arguments are passed by position, in the order the constructor declares them.
        val viewModel = NavigationViewModel(
            RegistryTypePermissionFeatureImpl(registryPermissions, order, schedulers),
            history,
            RegistryTypeCountersFeatureImpl(null, schedulers),
            DeviceFeatureSource(app, BarcodeReaderFeatureImpl()),
            resources,
            SavedStateHandle(),
            DocumentHostRouterProxy(object : DocumentHostRouter {
                override fun handleNavigationEvent(navigationEvent: NavigationEvent) = Unit
            }),
            RegistryTypeListFeatureImpl(order, registryPermissions),
            documents,
            object : ScannerEventProvider {
                override fun scannerResultObservable(requestCode: String): Observable<ScannerResult> = Observable.never()
            },
            schedulers
        )
        // The empty observer gives items an active observer for the whole test, and nothing
        // removes it.
        val items = viewModel.items.also { it.observeForever { } }

        viewModel.onStartView()
        // Waits for the home's own first state: the tiles of the permitted types.
        waitUntil { !items.value.isNullOrEmpty() }

        val shown = items.value!!
        // Accepts both shapes: tiles inside a first Group item, or RegistryType items directly in
        // the list.
        val tiles = (shown.firstOrNull() as? NavigationItem.Group)?.list ?: shown.filterIsInstance<NavigationItem.RegistryType>()
        val names = tiles.map { it.registryName }
        assertTrue("home shows the permitted types: $shown", names.containsAll(listOf("АктСписания", "АктИнв")))
        assertFalse(names.contains("ВнутрПрм"))
        // A type listed twice would make the set smaller than the list.
        assertEquals(names.size, names.toSet().size)
        // Only the first tile leads; with three tiles the expected list is [true, false, false].
        assertEquals(listOf(true) + List(tiles.size - 1) { false }, tiles.map { it.leading })
        // Called as the framework would when the view model is dropped.
        viewModel.onCleared()
    }

    /**
     * A counter read that fails leaves the feature in FailureInitialized. After the source goes
     * online, refresh must bring Data with INCOMING mapped to 5.
     */
    @Test
    fun `documents home - the incoming documents counter that failed to load is shown after a refresh`() {
        var online = false
        val incoming = object : CounterProvider<Int> {
            override val counterEventObservable: Observable<Int> = Observable.never()
            // Each read checks the flag: 5 once online is true, an IllegalStateException before
            // that.
            override val counter: Int
                get() = if (online) 5 else throw IllegalStateException("no connection")
        }
        val counters = RegistryTypeCountersFeatureImpl(incoming, SchedulersProviderImpl())
        // Setting the filter to INCOMING makes the feature try to read the counter, which fails
        // while offline.
        counters.setFilter(RegistryTypeCountersFeature.Filter(setOf(RegistryType.Outer.INCOMING)))
        waitUntil { counters.state is RegistryTypeCountersFeature.State.FailureInitialized }
        assertTrue("${counters.state}", counters.state is RegistryTypeCountersFeature.State.FailureInitialized)

        // The connection is back, and the home is refreshed.
        online = true
        // refresh reads the counter again, now with the flag set.
        counters.refresh()
        waitUntil { counters.state is RegistryTypeCountersFeature.State.Data }
        // The safe cast yields null if the state is not Data, so the assert fails instead of
        // throwing a ClassCastException.
        assertEquals(mapOf(RegistryType.Outer.INCOMING to 5), (counters.state as? RegistryTypeCountersFeature.State.Data)?.counters)
        // dispose ends the feature's subscriptions at the end of the test.
        counters.dispose()
    }
}
