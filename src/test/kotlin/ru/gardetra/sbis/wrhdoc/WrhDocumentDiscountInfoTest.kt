/*
 * Builds the view model for a document line's discount through its real factory and DI module, and
 * checks the rows it shows. One helper builds the same discount model each time, with price 100
 * and sum 300, markup 12 and sum 36, result 112 and no result sum; only the quantity, flag and
 * percent change. With quantity 3 the rows form a table with a header and sums. With quantity 1
 * they are name and price rows, and the null result sum becomes zero.
 */
package ru.gardetra.sbis.wrhdoc

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import java.math.BigDecimal
import java.math.RoundingMode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomCalcResultDiscountFlag
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomCalcResultDiscountModel
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_discount_info.DocNomDiscountInfoInputContract
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_discount_info.contract.DocNomDiscountInfoContract
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_discount_info.di.DocNomDiscountInfoComponentModule
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_discount_info.di.DocNomDiscountInfoViewModelFactory
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_discount_info.model.DocNomDiscountItem

/** Скидка строки документа: таблица с суммами для нескольких штук, строки без сумм для одной, пропущенная цена — ноль. */
@RunWith(RobolectricTestRunner::class)
class WrhDocumentDiscountInfoTest {

    /**
     * The model's last value, the sum for the marked-up price, is null; the test expects it as
     * BigDecimal.ZERO in the table.
     */
    private fun discountInfo(quantity: Double, flag: DocNomCalcResultDiscountFlag, percent: Double?): DocNomDiscountInfoContract.ViewModel {
        val discount = DocNomCalcResultDiscountModel(flag, percent, 100.0, 300.0, 12.0, 36.0, 112.0, null)
        val info = DocNomDiscountInfoInputContract.DiscountInfo(BigDecimal.valueOf(quantity), discount, "Акция", true, false)
        val factory = DocNomDiscountInfoViewModelFactory(
            DocNomDiscountInfoInputContract.DataParams(RoundingMode.HALF_UP, 2, info),
            ResourceProvider(RuntimeEnvironment.getApplication())
        )
        // Each call gets its own ViewModelStore, so every call yields a fresh view model and none
        // is reused between cases.
        val owner = object : ViewModelStoreOwner {
            private val store = ViewModelStore()
            override fun getViewModelStore() = store
        }
        // The module's provideViewModel is the one the screen uses, so the factory and store are
        // wired the same way as in the app.
        return DocNomDiscountInfoComponentModule().provideViewModel(owner, factory)
    }

    @Test
    fun `several pieces get a table with sums, one piece gets prices only, a missing sum is zero`() {
        // Quantity 3 with SHOW_MANUAL_MARKUP and 12 percent gives the table; the percent appears
        // in the markup row's label as «Наценка вручную 12%».
        val table = discountInfo(3.0, DocNomCalcResultDiscountFlag.SHOW_MANUAL_MARKUP, 12.0)
        assertEquals(
            listOf(
                DocNomDiscountItem.TableDiscountHeader,
                DocNomDiscountItem.TableDiscountInfo("Цена по прайсу", BigDecimal.valueOf(100.0), BigDecimal.valueOf(300.0)),
                DocNomDiscountItem.TableDiscountInfo("Наценка вручную 12%", BigDecimal.valueOf(12.0), BigDecimal.valueOf(36.0)),
                DocNomDiscountItem.TableDiscountInfo("С наценкой", BigDecimal.valueOf(112.0), BigDecimal.ZERO)
            ),
            table.items.value
        )
        assertEquals(true, table.isVisibleReturnActions.value)
        assertEquals(false, table.isVisibleRememberActions.value)

        // Quantity 1 with SHOW_DISCOUNT and no percent labels the middle row with the name «Акция»
        // passed to DiscountInfo, and the last row with «Со скидкой».
        val single = discountInfo(1.0, DocNomCalcResultDiscountFlag.SHOW_DISCOUNT, null)
        assertEquals(
            listOf("Цена по прайсу" to 100.0, "Акция" to 12.0, "Со скидкой" to 112.0),
            single.items.value!!.map { (it as DocNomDiscountItem.DiscountInfo).let { row -> row.name to row.price.toDouble() } }
        )
    }
}
