/*
 * Checks barcode editing in the product codes view model, which is created through its factory
 * with one EAN-13 code and an article. A new row is added, typed as EAN-13 and given first a
 * number with a wrong check digit, then a valid one. After close, the codes model handed back on
 * the event bus must hold both codes. Io work runs in place, and the main looper is idled after
 * each apply.
 */
package ru.gardetra.sbis.catalog_screens

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import org.robolectric.RuntimeEnvironment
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
import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents
import ru.gardetra.sbis.catalog_common.data.CodesModel
import ru.gardetra.sbis.catalog_common.domain.CatalogScopeCheckerImpl
import ru.gardetra.sbis.catalog_common.events.UpdateCodesModel
import ru.gardetra.sbis.catalog_decl.catalog.BarcodeType
import ru.gardetra.sbis.catalog_decl.catalog.PartyAndCode
import ru.gardetra.sbis.catalog_screens.domain.BarCodesControllerImpl
import ru.gardetra.sbis.catalog_screens.domain.CatalogDataServiceImpl
import ru.gardetra.sbis.catalog_screens.presentation.codes.di.NomCodesCodesViewModelFactory
import ru.gardetra.sbis.catalog_screens.presentation.codes.model.BarCodeTypeVm
import ru.gardetra.sbis.catalog_screens.presentation.codes.viewModel.NomCodesViewModel
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.commonstorekeeper.domain.PermissionCheckerImpl
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent

@RunWith(RobolectricTestRunner::class)
class NomCodesViewModelTest {

    @Before
    fun runIoInPlace() = RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }

    @After
    fun resetSchedulers() = RxJavaPlugins.reset()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun `a barcode with a wrong check digit stays in editing, a valid one joins the product's codes`() {
        val events = ExternalNavigationEvents()
        val sent = events.observable.ofType(UpdateCodesModel::class.java).test()
        val factory = NomCodesCodesViewModelFactory(
            events, BarCodesControllerImpl(),
            CatalogDataServiceImpl(PermissionCheckerImpl(PublishSubject.create<AuthEvent>()), CatalogScopeCheckerImpl()),
            ResourceProvider(RuntimeEnvironment.getApplication()),
            CodesModel(null, "А-17", listOf(PartyAndCode("4006381333931", BarcodeType.EAN13))),
            true, "Молоток", null
        )
        // A fresh ViewModelStore lets the provider build the view model through the factory
        // without an activity or fragment.
        val viewModel = ViewModelProvider(ViewModelStore(), factory)[NomCodesViewModel::class.java]
        // One code gives two rows here. The count is checked before add, and the test treats the
        // last row afterwards as the one add created.
        assertEquals(2, viewModel.codes.value!!.size)

        viewModel.add()
        val row = viewModel.codes.value!!.last()
        viewModel.changeBarcodeType(row, BarCodeTypeVm.EAN13)
        // By the EAN-13 rule, the odd places give 4+0+0+0+0+0 = 4 and the even places give
        // (6+0+0+0+0+0) x 3 = 18. The total is 22, so the check digit should be 8, and a final 1
        // is refused.
        row.changeText = "4600000000001"
        viewModel.applyChanges(row)
        idle()
        // A refused code keeps its row selected and flagged with a validation error.
        val rejected = row.hasValidateError && row.isSelected

        // Here the odd places give 4+0+0+4+5+0 = 13 and the even places give (6+7+0+6+0+1) x 3 =
        // 60. The total is 73, so the check digit 7 matches and the row is accepted.
        row.changeText = "4607004650017"
        viewModel.applyChanges(row)
        idle()
        // Closing sends the single UpdateCodesModel event read below, in which the new code
        // follows the original one.
        viewModel.close()

        assertTrue(rejected)
        assertFalse(row.isSelected)
        val codes = sent.values().single().codesModel
        assertEquals("А-17", codes.article)
        assertEquals(
            listOf(PartyAndCode("4006381333931", BarcodeType.EAN13), PartyAndCode("4607004650017", BarcodeType.EAN13)),
            codes.codesList
        )
    }
}
