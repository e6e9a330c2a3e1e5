/*
 * Builds the sale screen's ViewModel through CatalogSaleVMFactory from real catalog services and
 * drives it by direct calls, with no fragment. The IO scheduler is replaced by trampoline before
 * each test and RxJavaPlugins is reset afterwards, so loading runs on the calling thread. Results
 * posted to the main thread arrive when the main looper is idled. Two goods are created in a
 * folder, the first page is loaded, and plus, click and minus calls are made. The test then checks
 * the per-item amounts and the cart counter.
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.catalog.domain.CatalogErrorMessageProviderImpl
import ru.gardetra.sbis.catalog.domain.CatalogListDataSourceImpl
import ru.gardetra.sbis.catalog.presentation.module.filter.CatalogUserSettingsDataServiceImpl
import ru.gardetra.sbis.catalog.presentation.module.sale.contract.CatalogSaleContract
import ru.gardetra.sbis.catalog.presentation.module.sale.di.CatalogSaleVMFactory
import ru.gardetra.sbis.catalog.presentation.module.sale.viewModel.CatalogSaleNomenclatureVm
import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents
import ru.gardetra.sbis.catalog_common.domain.CatalogScopeCheckerImpl
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.catalog_decl.warehouse.CurrentWarehouseProvider
import ru.gardetra.sbis.catalog_screens.domain.CatalogCartDataServiceImpl
import ru.gardetra.sbis.catalog_screens.domain.CatalogDataServiceImpl
import ru.gardetra.sbis.catalog_screens.domain.RouterNavigationEventImpl
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.commonstorekeeper.domain.PermissionCheckerImpl
import ru.gardetra.sbis.permission.generated.AccessMode
import ru.gardetra.sbis.stubs.catalog.CatalogControllerStore
import ru.gardetra.sbis.stubs.login.PermissionServiceStore
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent

@RunWith(RobolectricTestRunner::class)
class CatalogSaleViewModelTest {

    @After
    fun clearCatalog() = CatalogControllerStore.clear()

    @Before
    fun runIoInPlace() = RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }

    @After
    fun resetSchedulers() = RxJavaPlugins.reset()

    /** Вход не выполнялся: аккаунта нет, событий входа нет. */
    private val loginInterface = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LoginInterface::class.java)) { _, method, _ ->
        if (method.name == "getEventsObservable") Observable.never<AuthEvent>() else null
    } as LoginInterface

    @Test
    fun `picking goods for a sale counts them in the cart and minus stops at zero`() {
        PermissionServiceStore.grant("Catalog", AccessMode.READ)
        val context = RuntimeEnvironment.getApplication()
        val dataService = CatalogDataServiceImpl(PermissionCheckerImpl(PublishSubject.create<AuthEvent>()), CatalogScopeCheckerImpl())
        val shelf = dataService.createFolder(null, "Витрина", null, null).blockingGet()
        for (name in listOf("Хлеб", "Молоко")) {
            val draft = dataService.createNomenclature(shelf.uuid).blockingGet()
            dataService.updateNomenclatureRx(draft.uuid, shelf.uuid, name, null, null, null, null, null, null, true,
                null, null, null, null, null).blockingGet()
        }
        val noWarehouse = object : CurrentWarehouseProvider {
            // An empty Maybe: no current warehouse, so no warehouse stock is looked up by id.
            override fun getCurrentWarehouseIdRx(): Maybe<Long> = Maybe.empty()
        }
        val resources = ResourceProvider(context)
        // create is handed the plain ViewModel class; the result is cast to the contract interface
        // and would throw if the factory built anything else.
        val sale = CatalogSaleVMFactory(
            RouterNavigationEventImpl(), CatalogFeature.CatalogListViewConfig(), CatalogFeature.CatalogListDataParams(parentFolder = shelf),
            CatalogListDataSourceImpl(dataService, null, noWarehouse, null), CatalogCartDataServiceImpl(context, dataService), true,
            CatalogErrorMessageProviderImpl(resources), loginInterface, ExternalNavigationEvents(), CatalogUserSettingsDataServiceImpl(context)
        ).create(androidx.lifecycle.ViewModel::class.java) as CatalogSaleContract.ViewModel

        // onStartView comes before loadFirstPage, mirroring a screen that starts and then asks for
        // data.
        sale.onStartView()
        sale.loadFirstPage()
        // Idling the main looper delivers the loaded page into items.
        shadowOf(Looper.getMainLooper()).idle()
        // The destructuring needs at least two items, in the order bread then milk, which the
        // first assertion confirms.
        val (bread, milk) = sale.items.value!!.data.map { it as CatalogSaleNomenclatureVm }
        // Plus, a click on the row, then plus again leaves bread at 2, so the row click adds
        // nothing to the count here.
        sale.onNomenclaturePlusClick(bread)
        sale.onNomenclatureClick(bread)
        sale.onNomenclaturePlusClick(bread)
        // Minus on milk, which is at 0, keeps it at 0. The cart counter of 2 then equals bread's
        // two units.
        sale.onNomenclatureMinusClick(milk)

        assertEquals(listOf("Хлеб", "Молоко"), listOf(bread, milk).map { it.nomenclature.name })
        assertEquals(2, sale.nomenclatureInCart.value)
        assertEquals(2, bread.amount)
        assertEquals(0, milk.amount)
    }
}
