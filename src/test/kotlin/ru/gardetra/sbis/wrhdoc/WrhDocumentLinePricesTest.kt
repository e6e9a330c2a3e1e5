/*
 * Robolectric tests of line prices in an outgoing shipping document, run through the card screens
 * set up by WrhCardTestBase. Each test first seeds the stub stores for the catalog, document lines
 * and pricing, then opens the card. It drives the UI by clicks and waits with settle until each
 * result shows in both the store and the views. The first test checks the manual discount label
 * and its info window against a price list. The second checks the minimum-retail-price window that
 * posting opens. resetPrices runs before every test, so price lists and minimum prices set by one
 * test never reach the next.
 */
package ru.gardetra.sbis.wrhdoc

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import ru.gardetra.sbis.catalog.generated.PackModel
import ru.gardetra.sbis.catalog.generated.PacksModel
import ru.gardetra.sbis.commonstorekeeper.presentation.util.TextFormatUtils
import ru.gardetra.sbis.stubs.catalog.CatalogControllerStore
import ru.gardetra.sbis.stubs.wrhdoc.DocNomStore
import ru.gardetra.sbis.stubs.wrhdoc.PricingFacadeStore
import ru.gardetra.sbis.warehouse.pricing.generated.DiscountInfo
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.fragment.DocumentFragment
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_discount_info.model.DocNomDiscountItem
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_discount_info.view.DocNomDiscountInfoFragment
import ru.gardetra.sbis.wrhdoc.presentation.min_retai_price.view.DocNomMinRetailPriceFragment

/** Цены строк расходной накладной: скидка строки против прайс-листа документа, минимальная розничная цена при проведении. */
@RunWith(RobolectricTestRunner::class)
class WrhDocumentLinePricesTest : WrhCardTestBase() {

    @Before
    fun resetPrices() = PricingFacadeStore.reset()

    /**
     * Price lists and minimum prices are keyed by the catalog card's originalId, not by the good's
     * own id. Either !! fails the test at once if the good was not stored or has no originalId.
     */
    private fun cardId(good: UUID) = CatalogControllerStore.read(good)!!.originalId!!

    @Test
    fun `a line priced by hand below the document's price list shows its discount, a tap opens the discount info, return restores the list price`() {
        start(DocumentType.SHIPPING_OUT)
        // A single pack of one piece with quantity 1, so the line price and the price per pack are
        // the same figure.
        val piece = PacksModel().apply { base = PackModel().apply { name = "Штука"; abbr = "шт"; code = "796"; qty = 1.0 }; qty = 1.0 }
        val milk = CatalogControllerStore.update(CatalogControllerStore.create().apply {
            name = "Молоко $tag"; price = 80.0; packsList = arrayListOf(piece)
        }).id!!
        val document = document(DocumentType.SHIPPING_OUT, milk)
        val retail = DiscountInfo().apply { uuid = UUID.randomUUID(); name = "Розница $tag" }
        // The price list gives the good 100, so the hand-entered 90 below is 10 under it.
        PricingFacadeStore.put(retail, mapOf(cardId(milk) to 100.0))
        PricingFacadeStore.setPricelist(document.uuid, retail.uuid, true, true)
        // Цену строки набрали вручную, ниже цены прайс-листа.
        DocNomStore.linesOf(document.uuid).single().let { DocNomStore.update(it.apply { price = 90.0; priceByPack = 90.0; manualPrice = true }) }
        val (host, card) = card(document, DocumentType.SHIPPING_OUT)
        val line = openLine(host, card, "Молоко $tag")
        fun discount() = line.requireView().measured().findViewById<TextView>(R.id.wrhdoc_discount_info)
        settle { discount()?.isShown == true }
        // From 100 down to 90 is (100 − 90) / 100 = 10%, which the label shows.
        assertEquals("Скидка вручную 10%", discount()!!.text.toString())
        discount()!!.performClick()
        // The info window counts as open only once its fragment has a view; singleOrNull keeps a
        // second open window from passing.
        fun info() = line.descendants().filterIsInstance<DocNomDiscountInfoFragment>().singleOrNull()?.takeIf { it.view != null }
        settle { info() != null }
        // The rows are list price 100, manual discount −10 and the result 90. The discount row's
        // name is compared literally, trailing space included.
        assertEquals(
            listOf("Цена по прайсу" to 100.0, "Скидка вручную " to -10.0, "Со скидкой" to 90.0),
            info()!!.viewModel.items.value!!.map { (it as DocNomDiscountItem.DiscountInfo).let { row -> row.name to row.price.toDouble() } }
        )
        // «Вернуться» возвращает строке цену прайс-листа, скидки больше нет.
        info()!!.requireView().findViewById<View>(R.id.wrhdoc_cancel_action).performClick()
        fun saved() = DocNomStore.linesOf(document.uuid).single()
        // Waits on both the stored line and the label, because the three asserts below check the
        // store and the view separately.
        settle { saved().price == 100.0 && discount()?.isShown == false }
        assertEquals(100.0, saved().price)
        assertEquals(false, saved().manualPrice)
        assertFalse(discount()!!.isShown)
    }

    /** Пункт [title] меню документа (кнопка меню тулбара карточки). */
    private fun DocumentFragment.menuItem(title: String) {
        requireView().findViewById<View>(R.id.wrhdoc_first_toolbar_btn)!!.performClick()
        // Waits for any dialog fragment whose view contains the title. The click then goes to the
        // first dialog fragment found, so only one dialog is expected to be open.
        settle { descendants().any { it is DialogFragment && it.view?.measured()?.texts()?.contains(title) == true } }
        descendants().filterIsInstance<DialogFragment>().first().requireView().measured().click(title)
    }

    @Test
    fun `posting a line below its minimum retail price opens the conflict, Back closes it unposted, nothing checked offers no fixing, fixing raises the price and posts`() {
        start(DocumentType.SHIPPING_OUT)
        val milk = good("Молоко $tag", 80.0)
        val document = document(DocumentType.SHIPPING_OUT, milk)
        // The minimum retail price of 95 is above the good's price of 80, so posting must run into
        // the conflict.
        PricingFacadeStore.putMinPrice(cardId(milk), 95.0)
        val (_, card) = card(document, DocumentType.SHIPPING_OUT)
        settle { card.rows().contains("Молоко $tag") }
        val posted = app.getString(R.string.wrhdoc_post_successfully)
        fun content() = card.descendants().filterIsInstance<DocNomMinRetailPriceFragment>().singleOrNull()
        fun window() = content()?.view?.measured()
        // Системное «Назад» закрывает окно без выбора: документ не проведён, «Провести» снова открывает окно.
        card.menuItem("Провести")
        settle { window()?.texts()?.contains("Молоко $tag") == true }
        content()!!.pressBack()
        settle { content() == null }
        // Two checks in one assert: the window fragment is gone, and the latest toast is not the
        // post-success text.
        assertEquals(listOf(null, false), listOf(content(), ShadowToast.getTextOfLatestToast() == posted))
        card.menuItem("Провести")
        settle { window()?.texts()?.contains("Молоко $tag") == true }
        // The window lists the good with its current price 80 and its minimum 95, both in the
        // app's sum format. The failure message prints the window texts.
        assertTrue("${window()?.texts()}", window()!!.texts().containsAll(listOf("Молоко $tag", TextFormatUtils.formatSum(80.0), TextFormatUtils.formatSum(95.0))))
        fun fix() = window()!!.findViewById<View>(R.id.wrhdoc_button_fix)
        // Снятая отметка единственной строки: дозаполнять нечего, остаётся «Далее без цен».
        window()!!.click("Молоко $tag")
        settle { !fix().isShown }
        assertFalse(fix().isShown)
        assertTrue(window()!!.findViewById<View>(R.id.wrhdoc_button_skip).isShown)
        // A second click on the name checks the line again, and that brings the fix button back.
        window()!!.click("Молоко $tag")
        settle { fix().isShown }
        fix().performClick()
        // Fixing raises the line price from 80 to the minimum, 95.
        settle { DocNomStore.linesOf(document.uuid).single().price == 95.0 }
        assertEquals(95.0, DocNomStore.linesOf(document.uuid).single().price)
        // Исправленные цены проводятся без предупреждения.
        settle { ShadowToast.getTextOfLatestToast() == posted }
        assertEquals(posted, ShadowToast.getTextOfLatestToast())
    }
}
