/*
 * Checks the stock view model for one product. Two warehouse balances are put into the balance
 * stub, the view is started and its totals are read, and then a search narrows the list. Io work
 * runs in place, and the main looper is idled so that the view state fields are filled before they
 * are read. Permissions and the visible-balances flag are set first; the flag and the catalog
 * store are reset afterwards.
 */
package ru.gardetra.sbis.catalog_screens

import android.os.Looper
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.catalog_common.domain.CatalogScopeCheckerImpl
import ru.gardetra.sbis.catalog_screens.domain.CatalogDataServiceImpl
import ru.gardetra.sbis.catalog_screens.domain.WhrBalanceDataServiceImpl
import ru.gardetra.sbis.catalog_screens.presentation.balance.viewmodel.NomBalanceViewModel
import ru.gardetra.sbis.commonstorekeeper.domain.PermissionCheckerImpl
import ru.gardetra.sbis.permission.generated.AccessMode
import ru.gardetra.sbis.stubs.catalog.BalanceControllerStore
import ru.gardetra.sbis.stubs.catalog.CatalogControllerStore
import ru.gardetra.sbis.stubs.catalog.CatalogPermissionsStore
import ru.gardetra.sbis.stubs.login.PermissionServiceStore
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent

@RunWith(RobolectricTestRunner::class)
class NomBalanceViewModelTest {

    @Before
    fun runIoInPlace() = RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }

    @After
    fun reset() {
        RxJavaPlugins.reset()
        // Shared stubs are restored so that the next test starts with balances hidden and an empty
        // catalog.
        CatalogPermissionsStore.balancesVisible = false
        CatalogControllerStore.clear()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun `the product's stock is listed per warehouse with totals, and a search narrows the warehouses`() {
        PermissionServiceStore.grant("Catalog", AccessMode.WRITE)
        PermissionServiceStore.grant("Себестоимость", AccessMode.READ)
        CatalogPermissionsStore.balancesVisible = true
        val dataService = CatalogDataServiceImpl(PermissionCheckerImpl(PublishSubject.create<AuthEvent>()), CatalogScopeCheckerImpl())
        // A new product is created only to get a uuid that the balance rows can be bound to.
        val drill = dataService.createNomenclature(null).blockingGet().uuid
        // Each row gives a warehouse id and name, a quantity and a sum for the product.
        BalanceControllerStore.put(drill, 21L, "Центральный склад", 4.0, 12000.0)
        BalanceControllerStore.put(drill, 22L, "Склад на Северной", 1.5, 4500.0)

        val viewModel = NomBalanceViewModel(drill, "Дрель", "шт", WhrBalanceDataServiceImpl(), dataService)
        viewModel.onStartView()
        idle()
        val all = viewModel.viewState.items.get()!!.map { it.warehouseName }
        // The totals cover both warehouses: 4.0 + 1.5 = 5.5 in quantity and 12000 + 4500 = 16500
        // in sum.
        val quantity = viewModel.viewState.balanceQuantity.get()
        val sum = viewModel.viewState.balanceSum.get()
        val header = viewModel.viewState.showHeader.get()

        // A lowercase query matches the capitalized warehouse name, so matching ignores case. One
        // warehouse is left, and the header is expected to be hidden afterwards.
        viewModel.onSearch("север")
        idle()

        assertEquals(listOf("Центральный склад", "Склад на Северной"), all)
        assertEquals(5.5, quantity, 0.0)
        assertEquals(16500.0, sum, 0.0)
        assertTrue(header && viewModel.viewState.visibleSum.get())
        assertEquals(listOf("Склад на Северной"), viewModel.viewState.items.get()!!.map { it.warehouseName })
        assertFalse(viewModel.viewState.showHeader.get())
    }
}
