/*
 * Checks that the discount choice view model still builds the document's block when the list of
 * available discounts arrives empty. The view model gets pricing info whose total is 100 and whose
 * discount list is empty, and showData is then fed an empty list. Its items must then be the
 * single DocPriceTotalVm that carries the total.
 */
package ru.gardetra.sbis.wrhdoc

import java.math.BigDecimal
import java.util.Date
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.domain.pricelist.PriceListDataServiceImpl
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.discount_select.DiscountSelectionInitParams
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.discount_select.vm.DiscountListSelectionViewModel
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.discount_select.vm.DocPriceTotalVm

/** Выбор скидки документа: блок документа строится и для документа с пустым перечнем скидок. */
@RunWith(RobolectricTestRunner::class)
class WrhDocumentDiscountChoiceTest {

    /**
     * Closes any screens left open after each test.
     */
    @After
    fun closeScreens() = AppStandIn.closeScreens()

    @Test
    fun `the discount choice of a document with an empty discount list shows the document's total`() {
        // The third argument, 100, is the amount expected in the total row, and the last argument
        // is the empty discount list.
        val pricing = Document.PricingDocumentInfo(false, null, BigDecimal("100"), null, null, emptyList())
        val choice = DiscountListSelectionViewModel(
            PriceListDataServiceImpl(),
            DiscountSelectionInitParams(pricing, BigDecimal("100"), DocumentType.WRITE_OFF, UUID.randomUUID(), Date(), null, null, null, null)
        )

        // Список доступных скидок пришёл пустым.
        choice.showData(true, emptyList(), true)

        // Only the total row is expected; no discount rows come from the empty input.
        assertEquals(listOf(DocPriceTotalVm(BigDecimal("100"))), choice.items.value!!.data)
    }
}
