/*
 * Builds the VAT-info view model through the same DI module and factory the screen uses, with a
 * throwaway ViewModelStore owner. It then checks the rows the view model publishes, whether the
 * revert click emits navigation with and without availableRevert, and that a negative rate is
 * rejected.
 */
package ru.gardetra.sbis.wrhdoc

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import org.robolectric.RuntimeEnvironment
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.list.view.utils.Plain
import ru.gardetra.sbis.wrhdoc.presentation.vat_info.VatInfoInputModuleContract
import ru.gardetra.sbis.wrhdoc.presentation.vat_info.contract.VatInfoContract
import ru.gardetra.sbis.wrhdoc.presentation.vat_info.di.VatInfoComponentModule
import ru.gardetra.sbis.wrhdoc.presentation.vat_info.di.VatInfoViewModelFactory
import ru.gardetra.sbis.wrhdoc.presentation.vat_info.viewModel.VatInfoItem

/** НДС строки документа: ручные и автоматические ставка и сумма, сброс только там, где он доступен, отрицательная ставка не принимается. */
@RunWith(RobolectricTestRunner::class)
class WrhDocumentVatInfoTest {

    /**
     * The current values 10.0/9.25 are the manual ones and the original values 20.0/16.5 are the
     * automatic ones; availableRevert alone decides whether onClickRevert may navigate.
     */
    private fun viewModel(availableRevert: Boolean): VatInfoContract.ViewModel {
        val params = VatInfoInputModuleContract.InputParams(
            availableRevert,
            VatInfoInputModuleContract.InputData(
                original = VatInfoInputModuleContract.VatInfo(20.0, 16.5),
                current = VatInfoInputModuleContract.VatInfo(10.0, 9.25)
            )
        )
        val module = VatInfoComponentModule()
        val factory = VatInfoViewModelFactory(params, ResourceProvider(RuntimeEnvironment.getApplication()), module.provideViewFactory())
        // Each call gets an owner with its own ViewModelStore, so the two view models built in the
        // test share no store.
        val owner = object : ViewModelStoreOwner {
            private val store = ViewModelStore()
            override fun getViewModelStore() = store
        }
        return module.provideViewModel(owner, factory)
    }

    @Test
    fun `rows show the manual and the automatic VAT, revert closes only where it is available`() {
        val vm = viewModel(availableRevert = true)
        // The test fails with a ClassCastException if items holds anything other than a Plain
        // list; each element is unwrapped to its data.
        val rows = (vm.items.value as Plain).dataList.map { it.data }
        // The expected order is the header, then current shown as "Вручную", then original shown
        // as "Автоматически". The doubles reach BigDecimal unchanged, so equality holds only if
        // the view model builds the same BigDecimal(Double) values.
        assertEquals(
            listOf(
                VatInfoItem.Header,
                VatInfoItem.Info("Вручную", BigDecimal(10.0), BigDecimal(9.25)),
                VatInfoItem.Info("Автоматически", BigDecimal(20.0), BigDecimal(16.5))
            ),
            rows
        )
        // With revert available, one click publishes ModuleNavigationEvent.Revert.
        vm.onClickRevert()
        assertEquals(VatInfoContract.ModuleNavigationEvent.Revert, vm.navigation.value)

        // With revert unavailable, the click must leave navigation without any value, so it reads
        // null.
        val locked = viewModel(availableRevert = false)
        locked.onClickRevert()
        assertNull(locked.navigation.value)

        // The VatInfo constructor itself checks the rate: -1.0 raises IllegalArgumentException
        // before any view model is involved.
        assertThrows(IllegalArgumentException::class.java) { VatInfoInputModuleContract.VatInfo(-1.0, 0.0) }
    }
}
