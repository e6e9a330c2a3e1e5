/*
 * Tests the nomenclature card view model under Robolectric against the stub catalog controller.
 * Each test creates a product through CatalogDataServiceImpl and builds the card through
 * NomenclatureVMFactory the way the card screen does. It then drives the card's view state and
 * checks the result either in that view state or by reading the product back from the data
 * service. IO work runs in place and the main looper is drained with idle(), so asynchronous loads
 * and saves have finished before each assertion.
 */
package ru.gardetra.sbis.catalog_card

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import java.math.BigDecimal
import io.reactivex.Maybe
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.catalog.NomenclatureCardDependentFragmentsImpl
import ru.gardetra.sbis.catalog.domain.ContentsNomenclatureDataServiceImpl
import ru.gardetra.sbis.catalog.domain.ModifierDataServiceImpl
import ru.gardetra.sbis.catalog.domain.NomenclatureCardDataSourceImpl
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureContract
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureIdentifier
import ru.gardetra.sbis.catalog_card.nom.di.NomenclatureVMFactory
import ru.gardetra.sbis.catalog_card.nom.image_selection.ImageSelectorHelper
import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents
import ru.gardetra.sbis.catalog_common.domain.CatalogScopeCheckerImpl
import ru.gardetra.sbis.catalog_common.domain.MarkedProductionGroupDataSourceImpl
import ru.gardetra.sbis.catalog_decl.catalog.Packs
import ru.gardetra.sbis.catalog_decl.warehouse.CurrentWarehouseProvider
import ru.gardetra.sbis.catalog_screens.contract.feature.CatalogScreensFeatureImpl
import ru.gardetra.sbis.catalog_screens.domain.CatalogDataServiceImpl
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.commonstorekeeper.domain.PermissionCheckerImpl
import ru.gardetra.sbis.permission.generated.AccessMode
import ru.gardetra.sbis.retail_decl.cashboxes.PacksWithPrice
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter
import ru.gardetra.sbis.stubs.catalog.CatalogControllerStore
import ru.gardetra.sbis.stubs.login.PermissionServiceStore
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent

@RunWith(RobolectricTestRunner::class)
class NomenclatureCardViewModelTest {

    /** Карточки теста: закрываются после него, чтобы не отвечать на события каталога следующих тестов. */
    private val cards = ViewModelStore()

    @After
    fun clearCatalog() {
        // ViewModelStore.clear() calls onCleared on each card before the stub catalog is emptied.
        cards.clear()
        CatalogControllerStore.clear()
    }

    /**
     * Work scheduled on Schedulers.io() runs synchronously on the calling thread. Work posted to
     * the main looper still waits for idle().
     */
    @Before
    fun runIoInPlace() = RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }

    /**
     * Removing the handler after each test gives later tests the real IO scheduler again.
     */
    @After
    fun resetSchedulers() = RxJavaPlugins.reset()

    private val context = RuntimeEnvironment.getApplication()
    /**
     * The same service instance feeds the card's data source and the test's own setup and checks,
     * so both see one stub catalog.
     */
    private val dataService = CatalogDataServiceImpl(PermissionCheckerImpl(PublishSubject.create<AuthEvent>()), CatalogScopeCheckerImpl())

    /** Изображения карточка здесь не добавляет. */
    private val noImages = object : ImageSelectorHelper {
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = Unit
        override fun clearTempFile() = Unit
        override fun hasAddImagePosibility() = false
        override fun onRestoreInstanceState(savedInstanceState: Bundle?) = Unit
        override fun onSaveInstanceState(outState: Bundle) = Unit
        override fun showAddImagesDialog() = Unit
        override fun onAttachmentMenuItemClick(itemId: Int) = Unit
        override fun onFilesInAttachmentMenuSelected(files: List<String>) = Unit
    }

    /**
     * Runs every task queued on the paused Robolectric main looper. Tests call it after creating
     * the card and after each save so that results posted to the main thread are delivered.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Карточка номенклатуры, как её собирает компонент экрана карточки (без продажи). */
    private fun card(identifier: NomenclatureIdentifier): NomenclatureContract.ViewModel {
        val resources = ResourceProvider(context)
        val source = NomenclatureCardDataSourceImpl(
            dataService, ModifierDataServiceImpl(context), ContentsNomenclatureDataServiceImpl(context),
            NomenclatureCardDependentFragmentsImpl(context, CatalogScreensFeatureImpl(), null)
        )
        return ViewModelProvider(cards, NomenclatureVMFactory(
            source, identifier, null, null, resources, JsonRichTextConverter(context), ExternalNavigationEvents(),
            true, true, true, false, false, null, NetworkUtils(context), null, null, null, null,
            object : CurrentWarehouseProvider {
                override fun getCurrentWarehouseIdRx(): Maybe<Long> = Maybe.empty()
            },
            null, null, noImages, null, MarkedProductionGroupDataSourceImpl(CatalogScopeCheckerImpl())
        )).get(androidx.lifecycle.ViewModel::class.java) as NomenclatureContract.ViewModel
    }

    @Test
    fun `the card shows a product, refuses to save it without a name and saves a new name`() {
        // Write access is granted before the product is created and edited through the data
        // service.
        PermissionServiceStore.grant("Catalog", AccessMode.WRITE)
        // A product is built in two steps: createNomenclature returns a draft, and
        // updateNomenclatureRx gives that draft a name and a price of 450.0.
        val draft = dataService.createNomenclature(null).blockingGet()
        val product = dataService.updateNomenclatureRx(draft.uuid, null, "Рулетка", null, 450.0, null, null, null, null, true,
            null, null, null, null, null).blockingGet()

        val card = card(NomenclatureIdentifier(null, product.uuid))
        // The card's initial load must complete before its name field is read.
        idle()
        val shown = card.nomenclatureViewState.name.get()
        // Change mode is switched on before the fields are edited and saved.
        card.nomenclatureViewState.setChangeMode(true)
        // A whitespace-only name is expected to be rejected, raising nameInputError and emitting
        // FailureSaveChanges.
        card.nomenclatureViewState.name.set("  ")
        card.nomenclatureViewState.onClickSave()
        idle()
        val refused = card.nomenclatureViewState.nameInputError.get()
        // The navigation value is captured before the second save so that a later event cannot
        // overwrite the refusal.
        val afterRefusal = card.navigation.value
        card.nomenclatureViewState.name.set("Рулетка 5 м")
        card.nomenclatureViewState.onClickSave()
        idle()

        assertEquals("Рулетка", shown)
        assertTrue(refused)
        assertEquals(NomenclatureContract.ModuleNavigationEvent.FailureSaveChanges, afterRefusal)
        // The name is read back from the data service, which proves the save reached the catalog
        // rather than only changing the view state.
        assertEquals("Рулетка 5 м", dataService.fetchNomenclatureRx(product.uuid, null, false).blockingGet()?.name)
    }

    @Test
    fun `a price typed for a pack smaller than the base unit is kept per base unit`() {
        PermissionServiceStore.grant("Catalog", AccessMode.WRITE)
        val draft = dataService.createNomenclature(null).blockingGet()
        val product = dataService.updateNomenclatureRx(draft.uuid, null, "Саморез", null, 100.0, null, null, null, null, true,
            null, null, null, null, null).blockingGet()
        val card = card(NomenclatureIdentifier(null, product.uuid))
        idle()
        // The box holds 30 base units and the piece holds 1.
        val box = Packs.Pack("Коробка", "кор", 30.0, "796", null, null)
        val piece = Packs.Pack("Штука", "шт", 1.0, null, null, null)

        card.nomenclatureViewState.onSelectedPack(PacksWithPrice(Packs(box, piece), BigDecimal("100.00")), true)
        // The expected manual price is 50 × 30 (the box factor) = 1500. BigDecimal.equals also
        // compares scale, so the stored value must carry two decimals to match "1500.00".
        card.nomenclatureViewState.priceSelling.set("50")

        assertEquals(BigDecimal("1500.00"), card.nomenclatureViewState.selectPackSelling.get()!!.manualPrice)
    }
}
