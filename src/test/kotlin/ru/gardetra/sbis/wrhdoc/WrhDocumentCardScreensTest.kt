/*
 * Drives the warehouse document card end to end under Robolectric: each test seeds the stub stores
 * (catalog, documents, regulations, prices, timeline), opens a card or a list through the base
 * class, taps real views and waits with settle until the stores or the screen show the expected
 * state. Screens started for a result run through answer and openByScan, which pause the calling
 * activity, build the started one from its intent and hand its result back. PriceListCard holds
 * the price-list setup shared by two tests, and resetPrices clears the pricing store after every
 * test.
 */
package ru.gardetra.sbis.wrhdoc

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ru.gardetra.sbis.attachments.generated.Attachment
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.barcode_decl.barcodereader.Barcode
import ru.gardetra.sbis.barcodereader.BarcodeReaderPlugin
import ru.gardetra.sbis.barcodereader.R as RReader
import ru.gardetra.sbis.catalog.R as RCatalog
import ru.gardetra.sbis.catalog.generated.AccountingType
import ru.gardetra.sbis.catalog.generated.CategoryType
import ru.gardetra.sbis.catalog.generated.MarkedProductionGroup
import ru.gardetra.sbis.catalog.generated.NomTypeModel
import ru.gardetra.sbis.catalog.generated.SubAccountingType
import ru.gardetra.sbis.catalog.generated.PackModel
import ru.gardetra.sbis.catalog.generated.PacksModel
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData
import ru.gardetra.sbis.commonstorekeeper.presentation.util.TextFormatUtils
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.docface.generated.FaceType
import ru.gardetra.sbis.docflow.generated.EventModel
import ru.gardetra.sbis.docflow.generated.EventRecord
import ru.gardetra.sbis.mobile.docflow.generated.DocPhase
import ru.gardetra.sbis.permission.generated.AccessMode
import ru.gardetra.sbis.regulation.generated.DocflowDirection
import ru.gardetra.sbis.regulation.generated.Phase
import ru.gardetra.sbis.design.view.input.R as RInput
import ru.gardetra.sbis.stubs.catalog.CatalogControllerStore
import ru.gardetra.sbis.stubs.crypto.CryptoMobileApiStore
import ru.gardetra.sbis.stubs.edo.DocflowTimelineStore
import ru.gardetra.sbis.stubs.login.PermissionServiceStore
import ru.gardetra.sbis.stubs.pickers.ClientsStore
import ru.gardetra.sbis.stubs.warehouse.WarehouseStore
import ru.gardetra.sbis.stubs.wrhdoc.DocNomStore
import ru.gardetra.sbis.stubs.wrhdoc.PricingFacadeStore
import ru.gardetra.sbis.stubs.wrhdoc.WarehouseDocsStore
import ru.gardetra.sbis.warehouse.generated.WrhModel
import ru.gardetra.sbis.warehouse.settings.generated.DocRegistryType
import ru.gardetra.sbis.warehouse.pricing.generated.GetAvailableDiscountsFilter
import ru.gardetra.sbis.warehouse.pricing.generated.DiscountInfo
import ru.gardetra.sbis.warehouse.doc_nom.generated.DnType
import ru.gardetra.sbis.warehouse.docs.generated.DocumentType as DocType
import ru.gardetra.sbis.warehouse.docs.generated.Filter
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.domain.DocNomenclatureDataServiceImpl
import ru.gardetra.sbis.wrhdoc.domain.UserSettingsDataServiceImpl
import ru.gardetra.sbis.wrhdoc.domain.document.DocumentDataServiceImpl
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.activity.ChoiceDocNomenclatureActivity
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.fragment.DocumentFragment
import ru.gardetra.sbis.wrhdoc.presentation.expense_detail.view.ExpenseFragment
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.NomenclatureCountPacksView
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.fragment.PacksDialogFragment
import ru.gardetra.sbis.wrhdoc.presentation.regulation.view.RegulationListHostFragment
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.OpeningFlowModuleContract.Result.Finished
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.contract.OpeningFlowContract
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.contract.OpeningFlowContract.ModuleNavigation.PublishResult
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.view.OpeningFlowFragment
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.view.SelectKegVolumeDialog
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.view.SelectSellNomenclatureActivity
import ru.gardetra.sbis.wrhdoc.presentation.scan.docNomenclature.view.activity.DocNomenclatureScanActivity
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.view.activity.DocumentScanActivity
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.OpeningScanHostInputModuleContract
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.view.OpeningScanActivity
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.view.OpeningScanFragment
import ru.gardetra.sbis.wrhdoc.presentation.timeline.view.TimeLineFragment
import ru.gardetra.sbis.wrhdoc.presentation.vat_info.view.VatInfoFragment
import ru.gardetra.sbis.wrhdoc.presentation.vat_info.viewModel.VatInfoItem
import ru.gardetra.sbis.list.view.utils.Plain
import java.math.BigDecimal

/** Экраны, которые открывает карточка складского документа и её строка. */
@RunWith(RobolectricTestRunner::class)
class WrhDocumentCardScreensTest : WrhCardTestBase() {

    /** Пункт [title] меню документа (кнопка меню тулбара карточки). */
    private fun DocumentFragment.menuItem(title: String) {
        // The card's first toolbar button opens the document menu as a dialog fragment under the
        // card.
        requireView().findViewById<View>(R.id.wrhdoc_first_toolbar_btn)!!.performClick()
        // Waits until some descendant dialog, once laid out, shows [title]; the menu fills in
        // asynchronously.
        settle { descendants().any { it is DialogFragment && it.view?.measured()?.texts()?.contains(title) == true } }
        // Clicks inside the first DialogFragment found, which is assumed to be the menu just
        // opened.
        descendants().filterIsInstance<DialogFragment>().first().requireView().measured().click(title)
    }

    @Test
    fun `a document with several lines posted from the card's menu is posted, its card offers cancelling instead of posting`() {
        start(DocumentType.SHIPPING_OUT)
        val document = document(DocumentType.SHIPPING_OUT, good("Молоко $tag"), good("Хлеб $tag", 40.0))
        val (_, card) = card(document, DocumentType.SHIPPING_OUT)
        // Both lines have to be loaded before posting, so that the whole document is posted.
        settle { card.rows().containsAll(listOf("Молоко $tag", "Хлеб $tag")) }
        val post = app.getString(R.string.wrhdoc_bottom_sheet_item_post)
        card.menuItem(post)
        val posted = app.getString(R.string.wrhdoc_post_successfully)
        // Posting ends with a toast, and the test waits for its exact text.
        settle { ShadowToast.getTextOfLatestToast() == posted }
        assertEquals(posted, ShadowToast.getTextOfLatestToast())
        // Карточка, открытая снова: документ проведён, провести его ещё раз меню не предлагает.
        val (_, again) = card(document, DocumentType.SHIPPING_OUT)
        settle { again.rows().contains("Хлеб $tag") }
        val requisites = app.getString(R.string.wrhdoc_bottom_sheet_item_requisites)
        again.requireView().findViewById<View>(R.id.wrhdoc_first_toolbar_btn)!!.performClick()
        // Returns an empty list while no dialog is open, so the wait below keeps polling.
        fun menu() = again.descendants().filterIsInstance<DialogFragment>().firstOrNull()?.view?.measured()?.texts().orEmpty()
        // Requisites is in the menu in both states, so its presence shows that the menu has loaded
        // before post and cancel are checked.
        settle { requisites in menu() }
        val cancel = app.getString(R.string.wrhdoc_bottom_sheet_item_cancel_posting)
        // The assertion message prints the menu texts to show what the menu offered.
        assertTrue("${menu()}", requisites in menu() && post !in menu() && cancel in menu())
    }

    @Test
    fun `an opening with a line opened from its card is written off by an act of its warehouse, the card no longer offers opening`() {
        start(DocumentType.OPENING)
        val document = document(DocumentType.OPENING, good("Сыр $tag"))
        val (_, card) = card(document, DocumentType.OPENING)
        // Привязка карточки ставит кнопке видимость и нажатие в кадре: кадр проходит перед каждой проверкой.
        fun opening(): Boolean {
            // Advances the main looper clock by 20 ms so that frame callbacks posted by the
            // binding run before the button is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // true only when the laid-out card shows wrhdoc_button_openinig; it is false while the
            // card has no view or no button.
            return card.view?.measured()?.findViewById<View>(R.id.wrhdoc_button_openinig)?.isShown == true
        }
        settle { opening() }
        assertTrue(opening())
        card.requireView().findViewById<View>(R.id.wrhdoc_button_openinig).performClick()
        // Write-off acts from the shared store, filtered by this test's warehouse name, so that
        // acts of other tests are left out.
        fun acts() = WarehouseDocsStore.controller(DocType.WRITEOFF).list(Filter()).result.filter { it.warehouseName == "Зал $tag" }
        settle { acts().isNotEmpty() && !opening() }
        // Exactly one act is expected, and its one line is the opened cheese.
        assertEquals(listOf(listOf("Сыр $tag")), acts().map { act -> DocNomStore.linesOf(act.id!!).map { it.nomenclatureName } })
        assertFalse(opening())
    }

    @Test
    fun `«Вскрыть» on the card of an opening tapped in the openings list closes the card to the list, which shows the success message`() {
        start(DocumentType.OPENING)
        document(DocumentType.OPENING, good("Сыр $tag"))
        // The openings list opened through its main-screen tile, which the base class sets up as
        // the only tile.
        val (host, list) = list(DocRegistryType.OPENING)
        fun shown() = list.view?.measured()?.texts().orEmpty()
        settle { "Зал $tag" in shown() }
        // Tapping the warehouse name in the list row opens that opening's card inside the same
        // host.
        list.requireView().click("Зал $tag")
        // Returns null once no DocumentFragment with a view is left, which is how the test sees
        // that the card has closed.
        fun card() = host.descendants().filterIsInstance<DocumentFragment>().firstOrNull { it.view != null }
        fun opening(): Boolean {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            return card()?.view?.measured()?.findViewById<View>(R.id.wrhdoc_button_openinig)?.isShown == true
        }
        settle { opening() }
        card()!!.requireView().findViewById<View>(R.id.wrhdoc_button_openinig).performClick()
        // The expected message is the success title formatted with the egais label string.
        val message = app.getString(R.string.wrhdoc_opening_success_title, app.getString(R.string.wrhdoc_opening_egais))
        // The card has to be gone and the list has to show the message, both in one check.
        settle { card() == null && message in shown() }
        assertTrue("${shown()}", card() == null && message in shown())
    }

    @Test
    fun `«Вскрыть упаковку» of the card's menu opens an opening with a line, which is written off by an act of its warehouse`() {
        start(DocumentType.OPENING)
        // The document and the card are created in one expression; only the card is kept.
        val (_, card) = card(document(DocumentType.OPENING, good("Сыр $tag")), DocumentType.OPENING)
        settle { card.rows().contains("Сыр $tag") }
        // Here opening starts from the menu item and not from the card's button.
        card.menuItem(app.getString(R.string.wrhdoc_bottom_sheet_item_opening))
        fun acts() = WarehouseDocsStore.controller(DocType.WRITEOFF).list(Filter()).result.filter { it.warehouseName == "Зал $tag" }
        // The act appears in the store asynchronously after the menu action.
        settle { acts().isNotEmpty() }
        assertEquals(listOf(listOf("Сыр $tag")), acts().map { act -> DocNomStore.linesOf(act.id!!).map { it.nomenclatureName } })
    }

    @Test
    fun `a shipment of a regulation sent to the counterparty - the menu's sending is refused by the signing check, opening in the browser opens its link`() {
        start(DocumentType.SHIPPING_OUT)
        // OUTCOMING marks the regulation for sending to the counterparty, which enables sending
        // from the menu.
        val regulation = regulation("Отгрузка $tag", DocumentType.SHIPPING_OUT, DocflowDirection.OUTCOMING)
        // The regulation id goes in as the second argument, so the document belongs to that
        // regulation.
        val document = DocumentDataServiceImpl(DocumentType.SHIPPING_OUT)
            .createDocumentRx(WarehouseData(5L, UUID.randomUUID(), false, "Зал $tag", null, true), regulation, null, null, false).blockingGet()
        val (host, card) = card(document, DocumentType.SHIPPING_OUT)
        // The document has no lines, so the card shows the add stub, and that stub is what the
        // test waits for.
        settle { card.rows().contains(app.getString(R.string.wrhdoc_add_stub_title)) }
        card.menuItem(app.getString(R.string.wrhdoc_bottom_sheet_item_send))
        // Документ уходит контрагенту подписанным: без лицензии провайдера подписи нет, и отправка отвечает его состоянием.
        val refusal = CryptoMobileApiStore.getCryptoStatusMsg()
        settle { refusal in card.requireView().measured().texts() }
        assertTrue("${card.requireView().texts()}", refusal in card.requireView().texts())

        card.menuItem(app.getString(R.string.wrhdoc_bottom_sheet_item_browser))
        var browser: Intent? = null
        // nextStartedActivity removes the intent it returns, so the loop keeps the first one seen
        // in browser.
        settle { browser = shadowOf(host.requireActivity()).nextStartedActivity; browser != null }
        assertEquals(Intent.ACTION_VIEW, browser!!.action)
        // The opened link has to contain the document's uuid.
        assertTrue("${browser!!.data}", browser!!.dataString!!.contains(document.uuid.toString()))
    }

    /** Свой EAN-13 на каждый запуск (с контрольной цифрой) у нового товара [name]. */
    private fun goodWithCode(name: String): String {
        // The tag's six hex digits are read as a number and padded to 10 decimal digits, so with
        // "46" there are 12 digits; ffffff is 16777215, which fits.
        val digits = "46" + tag.toLong(16).toString().padStart(10, '0')
        // Standard EAN-13 check digit: weight 1 at even indexes and 3 at odd ones. For tag
        // "00000a", digits are 460000000010; the sum is 4·1 + 6·3 + 1·1 = 23, and (10 − 3) % 10 =
        // 7, giving 4600000000107. The outer % 10 turns a sum ending in 0 into check digit 0.
        val code = digits + (10 - digits.mapIndexed { i, c -> (c - '0') * (1 + 2 * (i % 2)) }.sum() % 10) % 10
        CatalogControllerStore.nomenclatureWriteCodes(good(name), code, null, false)
        return code
    }

    /**
     * Экран [type], который экран [screen] запустил намерением [started] (экран объявлен в манифесте): [screen] уходит с
     * виду, [act] действует на экране, его ответ получает [screen], и [screen] снова на виду.
     */
    private fun <T : Activity> answer(screen: ActivityController<out Activity>, started: Intent?, type: Class<T>, act: (T) -> Unit) {
        // The intent has to name [type] exactly; a started intent for a different screen fails
        // here.
        assertEquals(type.name, started?.component?.className)
        // resolveActivity is non-null only when the manifest declares the component, so a screen
        // that is not registered fails this test.
        assertTrue("the manifest declares ${type.simpleName}", app.packageManager.resolveActivity(started!!, 0) != null)
        // The caller is paused and stopped, as when a real screen covers it.
        screen.pause().stop()
        // The started screen is built from the same intent, so it reads the same extras.
        val shown = Robolectric.buildActivity(type, started).setup()
        try {
            act(shown.get())
            shown.pause()
            // The result set by the started screen is delivered to the caller for the original
            // intent, before the caller resumes.
            shadowOf(screen.get()).receiveResult(started, shadowOf(shown.get()).resultCode, shadowOf(shown.get()).resultIntent)
            // If [act] throws, the caller is left stopped and only the started screen is
            // destroyed.
            screen.start().resume()
        } finally {
            shown.stop().destroy()
        }
    }

    /**
     * Экран сканирования вскрытия, открытый намерением [started]: набранный код [code] добавлен (если он у нескольких
     * товаров - выбранный в окне выбора товар [choose]), процесс пройден, «Вскрыть» нажата.
     */
    private fun openByScan(started: Intent, code: String, choose: String? = null, check: (ActivityController<OpeningScanActivity>) -> Unit) {
        // Built straight from [started]; the caller is paused by the test before this helper runs.
        val scan = Robolectric.buildActivity(OpeningScanActivity::class.java, started).setup()
        try {
            // Null until the scan fragment exists and has a view; a second scan fragment also
            // gives null.
            fun screen() = scan.get().supportFragmentManager.fragments.filterIsInstance<OpeningScanFragment>().singleOrNull()?.view
            settle { screen() != null }
            // The code goes in through the barcode reader plugin's event container, the same path
            // a scanner uses.
            BarcodeReaderPlugin.eventContainer.onBarcode(Barcode(code))
            if (choose != null) {
                var offered: Intent? = null
                // With several goods for the code, the scan screen starts the choice screen for a
                // result, and the test waits for that intent.
                settle { offered = shadowOf(scan.get()).nextStartedActivityForResult?.intent; offered != null }
                // The chosen good is clicked by its text, and its result goes back to the scan
                // screen.
                answer(scan, offered, ChoiceDocNomenclatureActivity::class.java) { it.window.decorView.click(choose) }
            }
            // Строка добавлена, процесс вскрытия пройден: подсказка зовёт к следующему товару, кнопка - вскрыть.
            val next = app.getString(R.string.wrhdoc_scan_list_next_product_tip)
            settle { screen()?.findViewById<TextView>(R.id.wrhdoc_tip)?.text?.contains(next) == true }
            // The action button is pressed only after the tip shows that the line was added.
            screen()!!.findViewById<View>(R.id.wrhdoc_action_button)!!.performClick()
            // Pressing it ends the opening, and the screen finishes itself.
            settle { scan.get().isFinishing }
            // [check] runs while the scan activity still exists, so its result code and intent can
            // be read.
            check(scan)
        } finally {
            // The scan activity is destroyed even when a wait or [check] fails.
            scan.pause().stop().destroy()
        }
    }

    @Test
    fun `a code of two goods typed into the opening scan screen of the openings list offers both, an opening of the chosen warehouse with the chosen good is created and opened`() {
        start(DocumentType.OPENING)
        val code = goodWithCode("Сок $tag")
        // A second good gets the same code, so scanning it has to offer a choice.
        CatalogControllerStore.nomenclatureWriteCodes(good("Морс $tag"), code, null, false)
        // 900 plus the low 16 bits of a random value, a warehouse id from 900 to 66435, so that
        // runs do not share a warehouse.
        val hall = 900L + (UUID.randomUUID().mostSignificantBits and 0xffff)
        WarehouseStore.put(WrhModel(hall, UUID.randomUUID(), false, "Зал $tag", null, true))
        // The current warehouse is stored in user settings, so a new opening is created there.
        UserSettingsDataServiceImpl(app).saveCurrentWarehouseId(hall)
        val list = list(DocRegistryType.OPENING).second
        // The list's activity, the last one built by list().
        val main = opened.last()
        // Кнопка сканирования списка вскрытий открывает экран сканирования вскрытия без документа.
        fun button() = list.requireView().measured().findViewById<View>(R.id.wrhdoc_button_scan)
        settle { button()?.isShown == true }
        button()!!.performClick()
        // Taken from the main activity, since the list fragment starts the scan for a result
        // through it.
        val started = shadowOf(main.get()).nextStartedActivityForResult
        assertEquals(OpeningScanActivity::class.java.name, started?.intent?.component?.className)
        assertTrue("the manifest declares the scan screen", app.packageManager.resolveActivity(started.intent, 0) != null)
        // The main screen is paused here because openByScan does not do it.
        main.pause().stop()
        openByScan(started.intent, code, "Морс $tag") { scan ->
            val openings = WarehouseDocsStore.controller(DocType.OPENING).list(Filter()).result.filter { it.warehouseId == hall }
            assertEquals(listOf("Зал $tag" to listOf("Морс $tag")), openings.map { it.warehouseName to DocNomStore.linesOf(it.id!!).map { line -> line.nomenclatureName } })
            // The scan screen's result has to name the opening that was created.
            val result = OpeningScanActivity.extractResult(shadowOf(scan.get()).resultIntent)
            assertEquals(openings.single().id, (result as OpeningScanHostInputModuleContract.Result.SuccessfulOpening).documentIdentifier.docUUID)
        }
    }

    @Test
    fun `a code of two goods scanned into a card opens the choice of both, the chosen one is added to the card`() {
        start(DocumentType.WRITE_OFF)
        val code = goodWithCode("Сок $tag")
        CatalogControllerStore.nomenclatureWriteCodes(good("Морс $tag"), code, null, false)
        val document = document(DocumentType.WRITE_OFF, good("Молоко $tag"))
        val (host, card) = card(document, DocumentType.WRITE_OFF)
        settle { card.rows().contains("Молоко $tag") }
        // The code is given to the host as if scanned; both goods carry it, so a choice screen
        // starts.
        host.setBarcode(code)
        var started: Intent? = null
        settle { started = shadowOf(host.requireActivity()).nextStartedActivityForResult?.intent; started != null }
        // The card's activity is the last one opened, and it receives the choice result.
        answer(opened.last(), started, ChoiceDocNomenclatureActivity::class.java) { it.window.decorView.click("Морс $tag") }
        settle { card.rows().contains("Морс $tag") }
        // The store has the new line after the existing one, in that order.
        assertEquals(listOf("Молоко $tag", "Морс $tag"), DocNomStore.linesOf(document.uuid).map { it.nomenclatureName })
    }

    @Test
    fun `the scan button of a card opens the scan screen, a code scanned there is on the card when the screen is finished`() {
        // Кнопку сканирования карточка показывает на устройстве с камерой.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        start(DocumentType.WRITE_OFF)
        val code = goodWithCode("Кефир $tag")
        val (host, card) = card(document(DocumentType.WRITE_OFF, good("Молоко $tag")), DocumentType.WRITE_OFF)
        fun button() = card.requireView().measured().findViewById<View>(R.id.wrhdoc_button_scan)
        // The button appears only after binding, so the rows and the button are awaited together.
        settle { card.rows().contains("Молоко $tag") && button()?.isShown == true }
        button()!!.performClick()
        val started = shadowOf(host.requireActivity()).nextStartedActivityForResult?.intent
        // The scan screen adds the scanned good; the card only has to show it after the screen
        // finishes.
        answer(opened.last(), started, DocumentScanActivity::class.java) { scan ->
            BarcodeReaderPlugin.eventContainer.onBarcode(Barcode(code))
            settle { scan.window.decorView.texts().contains("Кефир $tag") }
            // The reader's finish button closes the scan screen.
            scan.findViewById<View>(RReader.id.barcode_reader_finish).performClick()
            settle { scan.isFinishing }
        }
        settle { card.rows().containsAll(listOf("Молоко $tag", "Кефир $tag")) }
        assertTrue("${card.rows()}", card.rows().containsAll(listOf("Молоко $tag", "Кефир $tag")))
    }

    @Test
    fun `the scan button of a line's card opens the scan screen of the line, a code scanned there is a serial number of the line`() {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        start(DocumentType.WRITE_OFF)
        // snControl makes the good need serial numbers, which the line scan screen then records.
        val shoes = CatalogControllerStore.update(CatalogControllerStore.create().apply { name = "Туфли $tag"; nomType = NomTypeModel().apply { snControl = true } }).id!!
        val (host, card) = card(document(DocumentType.WRITE_OFF, shoes), DocumentType.WRITE_OFF)
        val line = openLine(host, card, "Туфли $tag")
        // The count field inside the count-and-pack view; it is enabled once the line allows
        // editing.
        fun field() = line.requireView().measured().all().filterIsInstance<NomenclatureCountPacksView>().firstOrNull()?.countTextView?.editText
        fun button() = line.requireView().measured().findViewById<View>(R.id.wrhdoc_fab_nomenclature_scan)
        settle { field()?.isEnabled == true && button()?.isShown == true }
        // Typing 2 without saving leaves an unsaved count, which makes the line card ask before
        // scanning.
        field()!!.run { requestFocus(); setText("2") }
        button()!!.performClick()
        // Несохранённое количество: карточка строки спрашивает, сохранить ли его перед сканированием.
        val save = app.getString(R.string.wrhdoc_nomenclature_save_count)
        // The question is found by its save button text among the line's dialogs.
        fun question() = line.descendants().filterIsInstance<DialogFragment>().firstOrNull { it.view?.texts()?.contains(save) == true }
        settle { question() != null }
        question()!!.requireView().click(save)
        var started: Intent? = null
        settle { started = shadowOf(host.requireActivity()).nextStartedActivityForResult?.intent; started != null }
        // The mark ends with the tag, so each run scans a different serial number.
        val mark = "010460000000001721$tag"
        answer(opened.last(), started, DocNomenclatureScanActivity::class.java) { scan ->
            BarcodeReaderPlugin.eventContainer.onBarcode(Barcode(mark))
            // The scan screen confirms each accepted code with the text «Код добавлен».
            settle { scan.window.decorView.texts().contains("Код добавлен") }
            scan.findViewById<View>(R.id.wrhdoc_close_btn).performClick()
            settle { scan.isFinishing }
        }
        // Строка с серийным номером: её блок серийных номеров раскрывается нажатием на заголовок.
        settle { line.viewModel.serialNumberBlockViewState.canExpandSnBlock.get() }
        // Tapping the block's title expands it, so the number becomes visible.
        line.requireView().measured().click(app.getString(R.string.wrhdoc_num_serial_title))
        settle { line.requireView().measured().texts().contains(mark) }
        assertTrue("${line.requireView().texts()}", line.requireView().texts().contains(mark))
    }

    @Test
    fun `a list of 27 write-offs scrolls to the 27th, the next pages load as the list nears its end`() {
        start(DocumentType.WRITE_OFF)
        val names = (1..27).map { "Склад $it $tag" }
        // Each write-off gets its own warehouse, ids 700 to 726, and the name contains the tag.
        val documents = names.mapIndexed { i, name ->
            DocumentDataServiceImpl(DocumentType.WRITE_OFF)
                .createDocumentRx(WarehouseData(700L + i, UUID.randomUUID(), false, name, null, true), null, null, null, false).blockingGet()
        }
        try {
            val list = list(DocRegistryType.WRITE_OFF).second
            // The list's recycler; pages load only as it scrolls.
            val recycler = list.requireView().findViewById<RecyclerView>(R.id.wrhdoc_recycler_view)
            // Пользователь листает список вниз; видимые ячейки - после раскладки на экран, и пришедшая страница видна до прокрутки.
            val seen = mutableSetOf<String>()
            // Lays the list out first, so that the recycler's shown children are read after
            // layout.
            fun look() { seen += list.requireView().measured().let { recycler.texts() } }
            // Each step records the visible names and scrolls 600 pixels; the check records again
            // before testing, so a page that arrives without a scroll is still counted.
            waitUntil({ look(); recycler.scrollBy(0, 600) }) { look(); seen.containsAll(names) }
            // The message names the write-offs never seen.
            assertTrue("${names - seen}", seen.containsAll(names))
        } finally {
            // The write-offs are deleted even on failure, so later lists in the shared store do
            // not grow.
            documents.forEach { WarehouseDocsStore.controller(DocType.WRITEOFF).delete(it.uuid) }
        }
    }

    @Test
    fun `the add button of the incoming invoices list offers the suppliers, the chosen one creates the document and opens its card`() {
        start(DocumentType.SHIPPING_INC)
        val operation = "Поступление $tag"
        // A regulation of the incoming type, so that the add button has an operation to use.
        regulation(operation, DocumentType.SHIPPING_INC)
        // The stub's client carries the tag in its name, so only this test's supplier matches.
        val supplier = ClientsStore.putClient("ООО Поставщик $tag")
        val (host, list) = list(DocRegistryType.SHIPPING_INC)
        list.requireView().findViewById<View>(R.id.wrhdoc_button_add).performClick()
        fun window(text: String) = host.descendants().filterIsInstance<DialogFragment>().firstOrNull { it.view?.measured()?.texts()?.contains(text) == true }
        // Регламент типа (другие тесты заносят свои регламенты того же типа: тогда список даёт выбрать).
        settle { window(supplier.name) != null || window(operation) != null }
        // The regulation is chosen only when its window is shown; otherwise the safe calls skip
        // this step.
        window(operation)?.requireView()?.click(operation)
        settle { window(supplier.name) != null }
        window(supplier.name)!!.requireView().click(supplier.name)
        fun card() = host.descendants().filterIsInstance<DocumentFragment>().firstOrNull { it.view != null }
        // The new card shows the chosen supplier among its rows.
        settle { card()?.rows()?.contains(supplier.name) == true }
        assertTrue("${card()?.rows()}", card()!!.rows().contains(supplier.name))
    }

    @Test
    fun `a code typed into the opening scan screen of the card is opened and written off, the screen closes with the successful opening`() {
        start(DocumentType.OPENING)
        val code = goodWithCode("Сок $tag")
        // An opening with no lines; the scan adds the juice.
        val document = document(DocumentType.OPENING)
        val (host, card) = card(document, DocumentType.OPENING)
        // The warehouse name is in the card's rows once the card has loaded.
        settle { card.rows().contains("Зал $tag") }
        // Кнопка сканирования карточки вскрытия открывает экран сканирования вскрытия (ответ - карточке).
        card.requireView().findViewById<View>(R.id.wrhdoc_button_scan)!!.performClick()
        // The card's scan button starts the opening scan for a result through the host's activity.
        val started = shadowOf(host.requireActivity()).nextStartedActivityForResult
        assertEquals(OpeningScanActivity::class.java.name, started?.intent?.component?.className)
        // The card's activity is paused here because openByScan does not do it.
        opened.last().pause().stop()
        openByScan(started.intent, code) { scan ->
            val result = OpeningScanActivity.extractResult(shadowOf(scan.get()).resultIntent)
            // RESULT_OK together with SuccessfulOpening for this document, labelled with the egais
            // string.
            assertEquals(Activity.RESULT_OK, shadowOf(scan.get()).resultCode)
            assertEquals(document.uuid, (result as OpeningScanHostInputModuleContract.Result.SuccessfulOpening).documentIdentifier.docUUID)
            assertEquals(app.getString(R.string.wrhdoc_opening_egais), result.systemLabel)
            // Opening writes the juice off through a separate act in this warehouse.
            val acts = WarehouseDocsStore.controller(DocType.WRITEOFF).list(Filter()).result.filter { it.warehouseName == "Зал $tag" }
            assertEquals(listOf(listOf("Сок $tag")), acts.map { act -> DocNomStore.linesOf(act.id!!).map { it.nomenclatureName } })
        }
    }

    @Test
    fun `«Отмена» of the popup of an unknown code in a package scanned into the opening scan screen hides the popup`() {
        start(DocumentType.OPENING)
        val document = document(DocumentType.OPENING)
        val (host, card) = card(document, DocumentType.OPENING)
        settle { card.rows().contains("Зал $tag") }
        card.requireView().findViewById<View>(R.id.wrhdoc_button_scan)!!.performClick()
        val started = shadowOf(host.requireActivity()).nextStartedActivityForResult
        opened.last().pause().stop()
        // The scan screen is built here without openByScan, because this test stops at the popup.
        val scan = Robolectric.buildActivity(OpeningScanActivity::class.java, started.intent).setup()
        try {
            fun popup() = scan.get().supportFragmentManager.fragments.filterIsInstance<OpeningScanFragment>().singleOrNull()
                ?.view?.findViewById<View>(R.id.wrhdoc_barcode_popup)
            settle { popup() != null }
            val popup = popup()!!
            // Moves the main looper clock 100 ms forward, so that popup animations can finish
            // between checks.
            fun animate() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Пачка из двух кодов, которых нет в каталоге: на первом - попап ошибки с кнопками пачки.
            BarcodeReaderPlugin.eventContainer.onBarcode(Barcode("1$tag\n2$tag"))
            // translationY 0 means the popup has fully slid into view.
            waitUntil(::animate) { popup.texts().contains("Код не найден в каталоге") && popup.translationY == 0f }
            assertEquals(0f, popup.translationY)
            // The stop button of the package popup is the one pressed to cancel it.
            popup.findViewById<View>(R.id.wrhdoc_popup_btn_stop).performClick()
            // A negative translationY means the popup has moved out of view.
            waitUntil(::animate) { popup.translationY < 0f }
            assertTrue("the popup is hidden", popup.translationY < 0f)
        } finally {
            scan.pause().stop().destroy()
        }
    }

    @Test
    fun `the timeline of the card menu shows the passages of the document`() {
        start(DocumentType.WRITE_OFF)
        val document = document(DocumentType.WRITE_OFF, good("Молоко $tag"))
        val executor = DocFace().apply {
            uuid = UUID.randomUUID(); surname = "Петров"; name = "Иван"; shortName = "Петров И."; fullName = "Петров Иван"; type = FaceType.PRIVATE_FACE
        }
        // The phase is stored under the document's uuid and the document type string given.
        DocflowTimelineStore.addPhase(document.uuid, "АктСпис", DocPhase().apply {
            phaseInfo = Phase(1, UUID.randomUUID(), "Проверка $tag", null)
            // The event's end is 100,000 ms after its begin.
            event = EventRecord(EventModel().apply { uuid = UUID.randomUUID(); begin = Date(1_700_000_000_000); end = Date(1_700_000_100_000) })
            phaseGroupId = 1L
            // One private-person executor; the test does not check that it is shown.
            executors = arrayListOf(executor)
            passageName = "Проверил"
        })
        val (host, card) = card(document, DocumentType.WRITE_OFF)
        settle { card.rows().contains("Молоко $tag") }
        card.menuItem(app.getString(R.string.wrhdoc_bottom_sheet_item_timeline))
        // Empty until a TimeLineFragment with a view exists under the host.
        fun shown() = host.descendants().filterIsInstance<TimeLineFragment>().singleOrNull()?.view?.measured()?.texts().orEmpty()
        settle { shown().contains("Проверка $tag") }
        // Both the phase title and the passage name have to be shown.
        assertTrue("${shown()}", shown().containsAll(listOf("Проверка $tag", "Проверил")))
    }

    /** Файл [name] с [bytes], прикреплённый к документу [document] через контроллер вложений. */
    private fun attach(document: Document, name: String, bytes: ByteArray) {
        // The file is written under the app's files directory, and its path is passed as the
        // attachment's local URL.
        val file = File(app.filesDir, name).apply { writeBytes(bytes) }
        // Bound with the document's type name and uuid, so the card lists it among the document's
        // attachments.
        Attachment.instance().bindAttachments(document.type.docTypeName, document.uuid, arrayListOf(FileInfo(fileName = name, localUrl = file.path)), false)
    }

    /** Тексты последнего окна-диалога, если оно открыто. */
    private fun dialogTexts() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.texts().orEmpty()

    /** Карточка ждёт распознавания: ожидание убирается не раньше своего срока показа по часам главного потока. */
    private fun DocumentFragment.recognizing(): Boolean {
        // Each check moves the main looper clock 20 ms forward, so waiting inside settle lets the
        // in-progress text's display time run out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        return app.getString(R.string.wrhdoc_recognition_in_progress) in requireView().texts()
    }

    @Test
    fun `«Распознать» of an incoming card with lines asks to add or replace, the goods of its text file are added to the lines, then replace them`() {
        start(DocumentType.SHIPPING_INC)
        // The document starts with two lines, each with a count of 1.
        val document = document(DocumentType.SHIPPING_INC, good("Молоко $tag"), good("Хлеб $tag"))
        // Кефир and Сыр are goods in the catalog but not yet lines, so that the file can name
        // them.
        good("Кефир $tag")
        good("Сыр $tag")
        // Two lines of text, a name with a count in each; the second uses a semicolon before its
        // count.
        attach(document, "накладная $tag.txt", "Кефир $tag 3\nСыр $tag; 2\n".toByteArray())
        val (_, card) = card(document, DocumentType.SHIPPING_INC)
        // The card shows the file name without its extension once the attachments load.
        settle { card.rows().containsAll(listOf("Хлеб $tag", "накладная $tag")) }
        // Файл виден на карточке: у его названия и у всего, что его держит, есть высота.
        val file = card.requireView().all().first { (it as? TextView)?.text?.toString() == "накладная $tag" }
        // Every view from the file name up to the card's root view must have a non-zero height, so
        // the file is really visible.
        assertTrue(generateSequence(file) { it.parent as? View }.takeWhile { it !== card.view }.all { it.height > 0 })
        fun lines() = DocNomStore.linesOf(document.uuid).map { it.nomenclatureName to it.countOfPacks }.toSet()
        // The parse dialog has to offer add, replace and the common cancel text.
        val answers = listOf(R.string.wrhdoc_recognize_nomenclature_dialog_add, R.string.wrhdoc_recognize_nomenclature_dialog_replace,
            ru.gardetra.sbis.common.R.string.common_dialogs_move_to_folder_cancel).map(app::getString)
        // Each call opens the menu again, waits for all three answers, and clicks [answer] in the
        // latest dialog.
        fun recognize(answer: String) {
            card.menuItem(app.getString(R.string.wrhdoc_bottom_sheet_item_parse))
            settle { dialogTexts().containsAll(answers) }
            ShadowDialog.getLatestDialog().window!!.decorView.click(answer)
        }
        recognize(answers[0])
        settle { card.rows().containsAll(listOf("Молоко $tag", "Кефир $tag", "Сыр $tag")) }
        // Adding keeps Молоко and Хлеб at 1.0 and adds Кефир at 3.0 and Сыр at 2.0, as counted in
        // the file.
        assertEquals(setOf("Молоко $tag" to 1.0, "Хлеб $tag" to 1.0, "Кефир $tag" to 3.0, "Сыр $tag" to 2.0), lines())
        recognize(answers[1])
        // Replacing leaves only the file's two goods, and the test also waits for the progress
        // text to disappear.
        settle { lines().size == 2 && "Хлеб $tag" !in card.rows() && !card.recognizing() }
        // After the replace only the file's goods remain, still at 3.0 and 2.0.
        assertEquals(setOf("Кефир $tag" to 3.0, "Сыр $tag" to 2.0), lines())
        assertFalse(card.recognizing())
    }

    @Test
    fun `a file that is no text attached to an incoming card without lines is recognized by itself and ends with its message`() {
        start(DocumentType.SHIPPING_INC)
        // A document with no lines, so the card shows the add stub.
        val document = document(DocumentType.SHIPPING_INC)
        val (_, card) = card(document, DocumentType.SHIPPING_INC)
        settle { card.rows().contains(app.getString(R.string.wrhdoc_add_stub_title)) }
        // Пользователь прикрепляет файл не сразу: карточка успевает увидеть список вложений пустым (она ждёт, пока
        // список не меняется секунду).
        val shownAt = System.currentTimeMillis()
        // Waits wall-clock time of more than 1.5 seconds, longer than the second that the card
        // waits for an unchanged attachment list.
        settle { System.currentTimeMillis() - shownAt > 1_500 }
        // The attached bytes are not text, so recognition cannot read goods from them.
        attach(document, "скан $tag.png", byteArrayOf(0x89.toByte(), 0x50, 0x4e, 0x47, 0x0d, 0x0a, 0x1a, 0x0a, 0, 0))
        val message = "Не удалось распознать файл «скан $tag.png»"
        // Recognition has to end with its message in a dialog, and the in-progress text has to be
        // gone.
        settle { message in dialogTexts() && !card.recognizing() }
        assertTrue("${dialogTexts()}", message in dialogTexts())
        assertFalse(card.recognizing())
        // A failed recognition adds no lines.
        assertTrue(DocNomStore.linesOf(document.uuid).isEmpty())
    }

    @Test
    fun `the pack of a line's card offers the packs of its good, the chosen pack becomes the line's`() {
        start(DocumentType.WRITE_OFF)
        // The base unit, quantity 1.
        val piece = PackModel().apply { name = "Штука"; abbr = "шт"; code = "796"; qty = 1.0 }
        // A box pack of 10 on the piece base.
        val box = PacksModel().apply { base = piece; pack = PackModel().apply { name = "Коробка"; abbr = "кор"; code = "778"; qty = 10.0 }; qty = 10.0 }
        val tea = CatalogControllerStore.update(CatalogControllerStore.create().apply {
            // Two packs are offered: the piece itself (qty 1) and the box.
            name = "Чай $tag"; price = 100.0; packsList = arrayListOf(PacksModel().apply { base = piece; qty = 1.0 }, box)
        }).id!!
        val document = document(DocumentType.WRITE_OFF, tea)
        val (host, card) = card(document, DocumentType.WRITE_OFF)
        val line = openLine(host, card, "Чай $tag")
        fun packView() = line.requireView().measured().all().filterIsInstance<NomenclatureCountPacksView>().firstOrNull()
        // The pack chooser is the clickable child of the count view that is not its EditText.
        settle { packView()?.all()?.any { it.hasOnClickListeners() && it.isClickable && it !is android.widget.EditText } == true }
        packView()!!.all().first { it.hasOnClickListeners() && it.isClickable && it !is android.widget.EditText }.performClick()

        fun dialog() = line.descendants().filterIsInstance<PacksDialogFragment>().singleOrNull()?.takeIf { it.view != null }
        settle { dialog()?.requireView()?.measured()?.texts()?.contains("Коробка") == true }
        val offered = dialog()?.requireView()?.measured()?.texts().orEmpty()
        assertTrue("$offered", offered.containsAll(listOf("Штука", "Коробка")))
        dialog()!!.requireView().click("Коробка")
        // The line's chosen pack is read from its view model state.
        fun chosen() = line.viewModel.data.value?.docNomenclatureViewState?.pack?.get()?.pack?.name
        // The choice must apply and the pack dialog must close.
        settle { chosen() == "Коробка" && dialog() == null }
        assertEquals("Коробка", chosen())
    }

    /** Разливное пиво в кегах (декалитрами, с маркировкой): его код EAN и id в каталоге. */
    private fun kegBeer(): Pair<String, UUID> {
        // Same scheme as the codes above: "46" plus 11 random digits.
        val ean = "46" + UUID.randomUUID().mostSignificantBits.toULong().toString().takeLast(11).padStart(11, '0')
        // The keg is counted in dekalitres, one dekalitre as the base unit.
        val dekalitre = PacksModel().apply { base = PackModel().apply { name = "Декалитр"; abbr = "дал"; code = "116"; qty = 1.0 }; qty = 1.0 }
        val beer = CatalogControllerStore.update(CatalogControllerStore.create().apply {
            // Beer in the marked production group, which makes scanning it start the keg opening
            // flow.
            name = "Пиво $tag"; price = 1500.0; mpGroup = MarkedProductionGroup.BEER; packsList = arrayListOf(dekalitre)
            // snControl with ALCO sub-accounting, so the keg's mark is recorded as a serial
            // number.
            nomType = NomTypeModel().apply { snControl = true; subAccounting = SubAccountingType.ALCO }
        }).id!!
        CatalogControllerStore.nomenclatureWriteCodes(beer, ean, null, false)
        return ean to beer
    }

    @Test
    fun `after the volume of a draft beer keg the opening asks for its sell nomenclature, the one chosen in the catalog is sold from the keg line, which keeps its beer, a second keg of the beer is a line of its own`() {
        start(DocumentType.OPENING)
        val (ean, beer) = kegBeer()
        // Продаётся литрами разливное по 200 за литр; кладовщик видит каталог.
        PermissionServiceStore.grant("Catalog", AccessMode.READ)
        val litre = PacksModel().apply { base = PackModel().apply { name = "Литр"; abbr = "л"; code = "112"; qty = 1.0 }; qty = 1.0 }
        CatalogControllerStore.update(CatalogControllerStore.create().apply {
            name = "Разливное $tag"; price = 200.0; packsList = arrayListOf(litre)
            // Sold as products counted by quantity and sum.
            nomType = NomTypeModel().apply { category = CategoryType.PRODUCTS; accounting = AccountingType.COUNT_AND_SUM }
        })
        val document = document(DocumentType.OPENING)
        val (host, card) = card(document, DocumentType.OPENING)
        settle { card.rows().contains("Зал $tag") }
        // The scanned mark is built around the beer's EAN and ends with KEG plus the tag, so it
        // belongs to the beer and is unique to this run.
        host.setBarcode("010${ean}21KEG$tag")
        // Scanning the keg opens the volume dialog under the card.
        settle { card.descendants().any { it is SelectKegVolumeDialog && it.view != null } }
        val volumeDialog = card.descendants().filterIsInstance<SelectKegVolumeDialog>().single()
        val volume = volumeDialog.requireView()
        // Конец процесса вскрытия кеги (его последний шаг идёт после ответа сервера о строке).
        var finished = false
        // Becomes true once the flow publishes Finished and stays true afterwards.
        val onFinished = Observer<OpeningFlowContract.ModuleNavigation> { finished = finished || (it as? PublishResult)?.result == Finished }
        // observeForever works without a lifecycle owner, so the observer is removed at the end of
        // the step.
        val flow = card.descendants().filterIsInstance<OpeningFlowFragment>().single().viewModel.navigation.apply { observeForever(onFinished) }
        // The 50 button sets the volume, and the dialog button confirms it.
        volume.findViewById<View>(R.id.wrhdoc_dialog_button_50)!!.performClick()
        volume.findViewById<View>(R.id.wrhdoc_dialog_button)!!.performClick()

        val choose = app.getString(R.string.wrhdoc_sell_nomenclature_dialog_choice_action)
        fun question() = card.descendants().filterIsInstance<DialogFragment>().firstOrNull { it.view?.measured()?.texts()?.contains(choose) == true }
        settle { question() != null }
        // Choosing the sell nomenclature starts a screen that picks it from the catalog.
        question()!!.requireView().click(choose)
        // Окно выбора ставит в тело каталог товаров; нажатый товар - его ответ главному экрану.
        answer(opened.last(), shadowOf(host.requireActivity()).nextStartedActivity, SelectSellNomenclatureActivity::class.java) { selection ->
            fun sold(): View? = selection.findViewById<RecyclerView>(RCatalog.id.catalog_recycler_view)?.let { list ->
                list.measured().all().firstOrNull { (it as? TextView)?.text?.toString() == "Разливное $tag" } ?: null.also { list.scrollBy(0, 1000) }
            }
            settle { sold() != null }
            generateSequence(sold()!!) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
            settle { selection.isFinishing }
        }

        fun line() = DocNomStore.linesOf(document.uuid).single()
        // The line keeps the beer as its nomenclature, and its fact part gets the draft good and
        // the derived price.
        settle { line().dnFact?.nomenclatureName == "Разливное $tag" && line().price == 2000.0 }
        assertEquals(listOf(beer, "Пиво $tag"), listOf(line().nomenclature?.id, line().nomenclatureName))
        // Продано разливное; кега - 10 литров в декалитре, её цена - 200 за литр на 10.
        assertEquals(listOf("Разливное $tag", 10.0, 200.0, 2000.0), listOf(line().dnFact?.nomenclatureName, line().dnFact?.capacity, line().dnFact?.price, line().price))

        // Вторая кега того же пива (свой код маркировки) - своя строка со своим объёмом, 50 литров первой остаются.
        settle { finished }
        flow.removeObserver(onFinished)
        // Another mark with the same EAN: KEG2 plus the tag.
        host.setBarcode("010${ean}21KEG2$tag")
        // Only a new dialog counts, compared by identity with the first one.
        fun second() = card.descendants().filterIsInstance<SelectKegVolumeDialog>().firstOrNull { it.view != null && it !== volumeDialog }
        settle { second() != null }
        second()!!.requireView().run {
            // The 20 button chooses the volume of the second keg.
            findViewById<View>(R.id.wrhdoc_dialog_button_20)!!.performClick()
            findViewById<View>(R.id.wrhdoc_dialog_button)!!.performClick()
        }
        fun packs() = DocNomStore.linesOf(document.uuid).map { it.countOfPacks }
        // 50 litres are 5 dekalitres and 20 litres are 2, as two separate lines in store order.
        settle { packs() == listOf(5.0, 2.0) }
        assertEquals(listOf(5.0, 2.0), packs())
    }

    @Test
    fun `a keg volume of a thousand litres typed in the opening is refused as over the maximum`() {
        start(DocumentType.OPENING)
        val ean = kegBeer().first
        val (host, card) = card(document(DocumentType.OPENING), DocumentType.OPENING)
        settle { card.rows().contains("Зал $tag") }
        host.setBarcode("010${ean}21KEG$tag")
        settle { card.descendants().any { it is SelectKegVolumeDialog && it.view != null } }
        val volumeDialog = card.descendants().filterIsInstance<SelectKegVolumeDialog>().single()

        // Поле суммы показывает 1000 с пробелом между разрядами: «1 000».
        volumeDialog.onSelectKegVolume(1000)
        volumeDialog.requireView().findViewById<View>(R.id.wrhdoc_dialog_button)!!.performClick()
        // The expected error is the maximum-volume message formatted with "59".
        val tooMuch = app.getString(R.string.wrhdoc_max_keg_volume_error, "59")
        assertEquals(tooMuch, volumeDialog.requireView().findViewById<TextView>(R.id.wrhdoc_dialog_error)!!.text.toString())
    }

    @Test
    fun `a keg line sold as draft beer at 240 a litre holds and shows 2 400 a dekalitre, the price its sum is made at`() {
        start(DocumentType.OPENING)
        val dekalitre = PacksModel().apply { base = PackModel().apply { name = "Декалитр"; abbr = "дал"; code = "116"; qty = 1.0 }; qty = 1.0 }
        val beer = CatalogControllerStore.update(CatalogControllerStore.create().apply {
            // The catalog price of 1750 a dekalitre must not show on the line.
            name = "Пиво $tag"; price = 1750.0; mpGroup = MarkedProductionGroup.BEER; packsList = arrayListOf(dekalitre)
        }).id!!
        val litre = PacksModel().apply { base = PackModel().apply { name = "Литр"; abbr = "л"; code = "112"; qty = 1.0 }; qty = 1.0 }
        val draft = CatalogControllerStore.update(CatalogControllerStore.create().apply {
            name = "Разливное $tag"; price = 240.0; packsList = arrayListOf(litre)
        }).id!!
        val document = document(DocumentType.OPENING, beer)
        fun line() = DocNomStore.linesOf(document.uuid).single()
        // Кега в 50 литров - 5 декалитров; её продают разливным.
        DocNomStore.setCountOfPacks(line(), 5.0)
        // Linking the sale to the draft good at 240 a litre reprices the line: 240 × 10 = 2400 a
        // dekalitre, and 5 × 2400 = 12000.
        DocNomenclatureDataServiceImpl().setSellLink(line().id!!, draft).blockingGet()
        assertEquals(listOf(2400.0, 2400.0, 12000.0), listOf(line().price, line().priceByPack, line().priceSum))

        val (_, card) = card(document, DocumentType.OPENING)
        settle { card.rows().contains("Пиво $tag") }
        // Строка показывает цену декалитра, по которой сделана её сумма: 5 дал по 2 400.
        assertTrue("${card.rows()}", card.rows().containsAll(listOf("2 400/дал", TextFormatUtils.formatSum(12000.0), "5 дал")))
        assertFalse("${card.rows()}", "1 750/дал" in card.rows())
    }

    @Test
    fun `the filter icon of the card's lines opens the window of line filters`() {
        start(DocumentType.WRITE_OFF)
        val (_, card) = card(document(DocumentType.WRITE_OFF, good("Молоко $tag"), good("Кефир $tag")), DocumentType.WRITE_OFF)
        settle { card.rows().containsAll(listOf("Молоко $tag", "Кефир $tag")) }
        // Строка поиска над строками показывает фильтр, когда строк больше одной.
        fun icon() = card.requireView().measured().findViewById<View>(RInput.id.search_input_filter)
        settle { icon()?.isShown == true }
        icon()!!.performClick()
        // The filter window shows its title and the unconfirmed and confirmed options.
        val options = listOf(R.string.wrhdoc_nom_filter_title, R.string.wrhdoc_nom_filter_not_confirmed, R.string.wrhdoc_nom_filter_confirmed).map(app::getString)
        fun window() = card.descendants().filterIsInstance<DialogFragment>().firstOrNull { it.view?.measured()?.texts()?.containsAll(options) == true }
        settle { window() != null }
        // The message lists the texts of every dialog, to show what opened.
        assertTrue(card.descendants().filterIsInstance<DialogFragment>().map { it.view?.measured()?.texts() }.toString(), window() != null)
    }

    @Test
    fun `an expense of an incoming invoice is listed apart on the card, each line once, a tap opens the expense`() {
        start(DocumentType.SHIPPING_INC)
        val document = document(DocumentType.SHIPPING_INC, good("Молоко $tag"), good("Доставка $tag", 500.0))
        // Сервер отнёс вторую строку к расходам документа.
        DocNomStore.linesOf(document.uuid).single { it.nomenclatureName == "Доставка $tag" }
            .let { DocNomStore.update(it.apply { dnType = DnType.DN_WRITE_OFF_EXPENSE; costPriceSum = 500.0 }) }
        val (host, card) = card(document, DocumentType.SHIPPING_INC)
        val lines = listOf("Молоко $tag", "Доставка $tag")
        settle { card.rows().containsAll(lines) }
        // Карточка просит строки и расходы по отдельности: каждая строка - один раз.
        assertEquals(lines, card.rows().filter { it in lines })
        // Tapping the expense row opens the expense screen in the host.
        card.requireView().measured().click("Доставка $tag")
        fun shown() = host.descendants().filterIsInstance<ExpenseFragment>().singleOrNull()?.view?.measured()?.texts().orEmpty()
        settle { shown().contains("Доставка $tag") }
        assertTrue("${shown()}", shown().contains("Доставка $tag"))
    }

    @Test
    fun `the counterparty of the card's header in edit mode offers the clients, the chosen one is saved to the document`() {
        start(DocumentType.IN_WH_BILL)
        val supplier = ClientsStore.putClient("ООО Поставщик $tag")
        val document = document(DocumentType.IN_WH_BILL, good("Молоко $tag"))
        val (host, card) = card(document, DocumentType.IN_WH_BILL)
        settle { card.rows().contains("Молоко $tag") }
        // The second toolbar button switches the card into edit mode; pressing it again below
        // saves.
        card.requireView().findViewById<View>(R.id.wrhdoc_second_toolbar_btn)!!.performClick()
        // The empty-counterparty text is the tappable row that opens the client picker.
        card.requireView().measured().click(app.getString(R.string.wrhdoc_list_counterparty_empty))
        fun window() = host.descendants().filterIsInstance<DialogFragment>().firstOrNull { it.view?.measured()?.texts()?.contains(supplier.name) == true }
        settle { window() != null }
        window()!!.requireView().measured().click(supplier.name)
        settle { card.rows().contains(supplier.name) }
        // Leaving edit mode stores the header change on the server.
        card.requireView().findViewById<View>(R.id.wrhdoc_second_toolbar_btn)!!.performClick()
        // The saved counterparty is read back as the short name of the document's first face.
        fun saved() = WarehouseDocsStore.controller(DocType.IN_WH_BILL).read(document.uuid)?.rpDoc?.face1Face?.shortName
        settle { saved() == supplier.name }
        assertEquals(supplier.name, saved())
    }

    @Test
    fun `the card's title in edit mode opens the window of the document type's regulations, Back closes it with no change, the chosen one lands on the document`() {
        start(DocumentType.IN_WH_BILL)
        // Two regulations of the type, so that the window has a choice.
        listOf("Счёт поставщика $tag", "Счёт на аванс $tag").forEach { regulation(it, DocumentType.IN_WH_BILL) }
        val document = document(DocumentType.IN_WH_BILL, good("Молоко $tag"))
        val (host, card) = card(document, DocumentType.IN_WH_BILL)
        settle { card.rows().contains("Молоко $tag") }
        card.requireView().findViewById<View>(R.id.wrhdoc_second_toolbar_btn)!!.performClick()
        fun title() = card.requireView().findViewById<TextView>(R.id.wrhdoc_toolbar_title)
        // The title before any choice, to check that Back changes nothing.
        val before = title().text.toString()
        // Окно, как его раскладывает хост в своём окне (без размера теста): строки регламентов видны.
        fun content() = host.descendants().filterIsInstance<RegulationListHostFragment>().firstOrNull()
        fun window() = content()?.view
        // A row counts only if it is shown and has a height, that is, after the host has laid it
        // out.
        fun row(title: String) = window()?.all()?.firstOrNull { it.isShown && it.height > 0 && (it as? TextView)?.text?.toString() == title }
        title().performClick()
        settle { row("Счёт поставщика $tag") != null }
        // Back is sent to the dialog that holds the regulations content.
        content()!!.pressBack()
        settle { content() == null }
        // After Back the window is gone and the title is unchanged.
        assertEquals(listOf(null, before), listOf(content(), title().text.toString()))
        title().performClick()
        settle { row("Счёт поставщика $tag") != null && row("Счёт на аванс $tag") != null }
        assertTrue("${window()?.texts()}", window()!!.texts().contains(app.getString(R.string.wrhdoc_reglament_title)))
        assertTrue(row("Счёт поставщика $tag") != null && row("Счёт на аванс $tag") != null)
        // The chosen regulation row is clicked through its nearest clickable ancestor.
        generateSequence(row("Счёт на аванс $tag")) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        settle { card.requireView().findViewById<TextView>(R.id.wrhdoc_toolbar_title).text.toString() == "Счёт на аванс $tag" }
        // Saving after the choice writes the regulation to the document.
        card.requireView().findViewById<View>(R.id.wrhdoc_second_toolbar_btn)!!.performClick()
        fun saved() = WarehouseDocsStore.controller(DocType.IN_WH_BILL).read(document.uuid)?.rpDoc?.regulation?.title
        settle { saved() == "Счёт на аванс $tag" }
        assertEquals("Счёт на аванс $tag", saved())
    }

    /**
     * Карточка реализации с молоком по 80 и прайс-листы сервера «Розница» (без цен) и «Опт» (молоко по 70);
     * [retail] - у документа уже есть прайс-лист «Розница». Прайс-листы сервера после теста убирает [resetPrices].
     */
    private inner class PriceListCard(retail: Boolean) {
        /**
         * Initialisers run in declaration order, so the app starts before the goods, the document
         * and the card below are created.
         */
        init { start(DocumentType.SHIPPING_OUT) }
        /**
         * The retail list has no prices in the stub.
         */
        private val retailList = DiscountInfo().apply { uuid = UUID.randomUUID(); name = "Розница $tag" }.also { PricingFacadeStore.put(it, emptyMap()) }
        private val milk = good("Молоко $tag")
        val wholesale = DiscountInfo().apply { uuid = UUID.randomUUID(); name = "Опт $tag" }
            .also { PricingFacadeStore.put(it, mapOf(CatalogControllerStore.read(milk)!!.originalId!! to 70.0)) }
        /**
         * With [retail], the document starts on the retail list.
         */
        val document = document(DocumentType.SHIPPING_OUT, milk).also { if (retail) PricingFacadeStore.setPricelist(it.uuid, retailList.uuid, false, true) }
        /**
         * The card is opened, and its milk row is awaited before any test step.
         */
        val card = card(document, DocumentType.SHIPPING_OUT).second.also { card -> settle { card.rows().contains("Молоко $tag") } }
        /**
         * The reprice question names the list and the document date, formatted as dd.MM.yy in the
         * default locale.
         */
        val question = "Пересчитать цены по «Опт $tag» на ${SimpleDateFormat("dd.MM.yy", Locale.getDefault()).format(document.date)}?"

        fun row() = card.requireView().measured().findViewById<TextView>(R.id.wrhdoc_price_list)
        fun edit() = card.requireView().findViewById<View>(R.id.wrhdoc_second_toolbar_btn)!!.performClick()
        /**
         * The document's single line price: 80 until repriced, 70 after.
         */
        fun price() = DocNomStore.linesOf(document.uuid).single().price
        fun choose(answer: String) {
            // The row has to be shown and enabled, which needs edit mode.
            settle { row()?.isShown == true && row()!!.isEnabled }
            assertTrue(row()!!.isShown)
            row()!!.performClick()
            fun window() = card.descendants().filterIsInstance<DialogFragment>().firstOrNull { it.view?.measured()?.texts()?.contains("Опт $tag") == true }
            settle { window() != null }
            window()!!.requireView().measured().click("Опт $tag")
            settle { question in dialogTexts() }
            // The answer is clicked in the latest dialog, which asks the reprice question.
            ShadowDialog.getLatestDialog().window!!.decorView.click(answer)
        }
    }

    /**
     * Clears the pricing stub after every test, including the price lists made by PriceListCard.
     */
    @After
    fun resetPrices() = PricingFacadeStore.reset()

    @Test
    fun `the price list of the card in edit mode offers the price lists, the chosen one becomes the document's and asks to reprice by it - no keeps the lines' prices, yes reprices them`() {
        with(PriceListCard(retail = true)) {
            edit()
            // Answering Нет switches the document to the wholesale list and keeps the price of 80.
            choose("Нет")
            settle { PricingFacadeStore.getDefaultPricelist(document.uuid)?.uuid == wholesale.uuid }
            assertEquals(listOf(wholesale.uuid, 80.0), listOf(PricingFacadeStore.getDefaultPricelist(document.uuid)?.uuid, price()))
            // Choosing the list again with Да reprices the line to 70.
            choose("Да")
            settle { price() == 70.0 }
            assertEquals(listOf(wholesale.uuid, 70.0), listOf(PricingFacadeStore.getDefaultPricelist(document.uuid)?.uuid, price()))
        }
    }

    @Test
    fun `a sale without a price list shows the price list row at the list's price, in edit mode a price list chosen there asks to reprice by it`() {
        with(PriceListCard(retail = false)) {
            settle { row()?.isShown == true }
            // Without a list the row is still shown, with the empty price-list text.
            assertEquals(listOf(true, app.getString(R.string.wrhdoc_pricelist_empty)), listOf(row()?.isShown, row()?.text?.toString()))
            edit()
            choose("Да")
            settle { price() == 70.0 }
            assertEquals(listOf(wholesale.uuid, 70.0), listOf(PricingFacadeStore.getDefaultPricelist(document.uuid)?.uuid, price()))
        }
    }

    @Test
    fun `the discounts of the card in edit mode offer the discounts, the chosen one is applied to the document`() {
        start(DocumentType.WRITE_OFF)
        val discount = DiscountInfo().apply { uuid = UUID.randomUUID(); name = "Скидка $tag" }.also(PricingFacadeStore::put)
        val document = document(DocumentType.WRITE_OFF, good("Молоко $tag"))
        // Сервер отмечает, что документу доступны скидки.
        WarehouseDocsStore.records.read(document.uuid)!!.let { WarehouseDocsStore.records.update(it.apply { discountFlag = true }) }
        val (_, card) = card(document, DocumentType.WRITE_OFF)
        settle { card.rows().contains("Молоко $tag") }
        card.requireView().findViewById<View>(R.id.wrhdoc_second_toolbar_btn)!!.performClick()
        fun row() = card.requireView().measured().findViewById<View>(R.id.wrhdoc_discount)
        settle { row()?.isShown == true && row()!!.isEnabled }
        assertTrue(row()!!.isShown)
        row()!!.performClick()
        fun window() = card.descendants().filterIsInstance<DialogFragment>().firstOrNull { it.view?.measured()?.texts()?.contains("Скидка $tag") == true }
        settle { window() != null }
        window()!!.requireView().measured().click("Скидка $tag")
        // Whether the chosen discount is applied comes from the pricing stub's list for this
        // document.
        fun applied() = PricingFacadeStore.getAvailableDiscounts(GetAvailableDiscountsFilter().apply { docUuid = document.uuid })
            .single { it.uuid == discount.uuid }.isApplied
        settle { applied() == true }
        assertEquals(true, applied())
    }

    @Test
    fun `a line's VAT that differs from the one calculated at its rate opens both VAT sums`() {
        start(DocumentType.SHIPPING_OUT)
        val document = document(DocumentType.SHIPPING_OUT, good("Молоко $tag"))
        // Сервер отдал строку со ставкой 20% (код 3) и суммой НДС, набранной вручную.
        DocNomStore.linesOf(document.uuid).single().let {
            // NDS code 3 is the 20% rate with a hand-entered 25.5; at 20% the VAT in a sum of 120
            // is 120 × 20 / 120 = 20.
            DocNomStore.update(it.apply { ndsEnum = 3; countOfPacks = 1.0; costPrice = 120.0; costPricePack = 120.0; costPriceSum = 120.0; costPriceNdsSum = 25.5 })
        }
        val (host, card) = card(document, DocumentType.SHIPPING_OUT)
        val line = openLine(host, card, "Молоко $tag")
        // The VAT row of the line card is enabled only when the VAT can be opened.
        fun vat() = line.requireView().measured().findViewById<View>(R.id.wrhdoc_vat)
        settle { vat()?.isShown == true && vat()!!.isEnabled }
        assertTrue(vat()!!.isEnabled)
        vat()!!.performClick()
        fun info() = line.descendants().filterIsInstance<VatInfoFragment>().singleOrNull()?.takeIf { it.view != null }
        settle { info() != null }
        // The items are a Plain list, and each entry's data is a VatInfoItem.
        val rows = (info()!!.viewModel.items.value as Plain).dataList.map { it.data }
        assertEquals(
            listOf(
                VatInfoItem.Header,
                VatInfoItem.Info("Вручную", BigDecimal(20.0), BigDecimal(25.5)),
                VatInfoItem.Info("Автоматически", BigDecimal(20.0), BigDecimal(20.0))
            ),
            rows
        )
    }
}
