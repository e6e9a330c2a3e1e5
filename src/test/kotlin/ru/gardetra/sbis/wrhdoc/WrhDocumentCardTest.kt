/*
 * Robolectric tests that drive the warehouse document card through a real main-screen activity,
 * clicking views and reading their visible texts. start() fills the stub settings and permission
 * stores and boots the plugin system. home() then adds the documents home, and card() adds a
 * document host found by uuid. Documents, lines and goods are written into process-wide stub
 * stores, so each test tags its names or codes with random values and reads results back from
 * those stores. Card work finishes asynchronously, so every check is preceded by settle, which
 * polls until the condition holds. card() does not call start(), so tests call start() before it.
 */
package ru.gardetra.sbis.wrhdoc

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import java.util.UUID
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.TimeUnit
import ru.gardetra.sbis.catalog.generated.NomTypeModel
import ru.gardetra.sbis.catalog.generated.SubAccountingType
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.design.view.input.money.MoneyInputView
import ru.gardetra.sbis.list.view.SbisList
import ru.gardetra.sbis.modalwindows.R as RModal
import ru.gardetra.sbis.stubs.catalog.BalanceControllerStore
import ru.gardetra.sbis.stubs.catalog.CatalogControllerStore
import ru.gardetra.sbis.stubs.wrhdoc.DocNomStore
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document
import ru.gardetra.sbis.wrhdoc.domain.DocNomenclatureDataServiceImpl
import ru.gardetra.sbis.wrhdoc.domain.document.DocumentDataServiceImpl
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentHostFragment
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.view.RequestPriceDialog
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.BarcodePopupDeepLink
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.permission.generated.AccessMode
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.storekeeper.R as RApp
import ru.gardetra.sbis.stubs.login.PermissionServiceStore
import ru.gardetra.sbis.stubs.wrhdoc.WarehouseDocsStore
import ru.gardetra.sbis.stubs.wrhdoc.WarehouseSettingsStore
import ru.gardetra.sbis.warehouse.docs.generated.DocumentType as DocType
import ru.gardetra.sbis.warehouse.docs.generated.Filter
import ru.gardetra.sbis.wrhdoc.presentation.common.view.iconics_preview.IconicsPreview
import ru.gardetra.sbis.warehouse.settings.generated.DocRegistryType
import ru.gardetra.sbis.warehouse.settings.generated.DocRegistryTypeInfo
import ru.gardetra.sbis.warehouse.settings.generated.DocRegistryTypeOrder
import ru.gardetra.sbis.wrhdoc.WrhDocumentHomeScreenTest.MainScreen
import ru.gardetra.sbis.wrhdoc.WrhDocumentHomeScreenTest.MainScreenHost
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.fragment.DocumentFragment
import android.app.TimePickerDialog
import android.content.DialogInterface
import java.util.Calendar
import ru.gardetra.sbis.stubs.warehouse.WarehouseStore
import ru.gardetra.sbis.warehouse.generated.WrhModel
import ru.gardetra.sbis.wrhdoc.presentation.timepicker.TimePickerDialogFragment
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import ru.gardetra.sbis.stubs.pickers.OurorgServiceStore
import ru.gardetra.sbis.catalog.generated.PackModel
import ru.gardetra.sbis.catalog.generated.PacksModel
import ru.gardetra.sbis.design.view.input.number.NumberInputView
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.view.RequestWeightDialog
import ru.gardetra.sbis.catalog.generated.MarkedProductionGroup
import ru.gardetra.sbis.stubs.wrhdoc.SerialNumberStore
import ru.gardetra.sbis.warehouse.sn.generated.Filter as SnFilter
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.fragment.DocNomenclatureFragment
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.view.SelectKegVolumeDialog
import java.text.SimpleDateFormat
import ru.gardetra.sbis.date_picker.DatePickerDialogFragment
import ru.gardetra.sbis.date_picker.R as RPicker
import ru.gardetra.sbis.storekeeper.AppPlugin
import ru.gardetra.sbis.storekeeper.application.dependencies.PeriodPickerInterfaceProvider

/**
 * Карточка складского документа, как её открывают главная документов (создание по кнопке нижней панели) и плагин
 * документов: строки, код со сканера, вскрытие упаковки.
 */
@RunWith(RobolectricTestRunner::class)
class WrhDocumentCardTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /**
     * Empties only the stub catalog after each test. Warehouse documents, document lines,
     * permissions and warehouses are not cleared here, so lookups by name rely on the random tag
     * each test appends.
     */
    @After
    fun clearCatalog() = CatalogControllerStore.clear()

    /**
     * Application of the current Robolectric run, used for string lookups and plugin
     * initialization.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Passes only the condition to waitUntil. Each asynchronous step (fragment transactions,
     * loads, saves) is awaited through this before any assertion.
     */
    private fun settle(done: () -> Boolean) = waitUntil(done = done)

    /**
     * Flattens the tree depth-first, pre-order: the view itself, then each child's subtree in
     * child order. A group holding A (with child A1) and B gives [group, A, A1, B]. A plain view
     * gives a one-element list.
     */
    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    /**
     * Keeps only views that are shown, meaning visible together with all ancestors. Absence from
     * this list therefore means not visible, not necessarily not created. Button and other
     * TextView subclasses count, and order follows all().
     */
    private fun View.texts() = all().filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() }

    /**
     * Forces a measure and layout pass so that width, height and edges hold values before the test
     * reads them. Callers re-run it whenever views may have changed since the last pass.
     */
    private fun View.measured() = apply {
        // EXACTLY specs give the view 1080 by 1920 whatever its layout params ask for.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        // Placed at the origin, so edges compared later (left, right, top, bottom) share this one
        // 1080x1920 frame.
        layout(0, 0, 1080, 1920)
    }

    /**
     * Recursively collects child fragments at every depth, each parent before its own children.
     * Dialogs shown through a child fragment manager are found this way. Fragments held directly
     * by the activity's manager are not.
     */
    private fun Fragment.descendants(): List<Fragment> = childFragmentManager.fragments.flatMap { listOf(it) + it.descendants() }

    /** Видимые тексты разложенного списка карточки (шапка, строки, секция вложений), по порядку. */
    private fun DocumentFragment.rows(): List<String> =
        requireView().measured().all().filterIsInstance<SbisList>().single().texts()

    /** Приложение с главным экраном: акты списания и вскрытия разрешены на запись, инвентаризация — на чтение. */
    private fun start() {
        // Builds an entry from the type, true, its order, its enum name and the first three
        // characters of that name; WRITE_OFF gives "WRI".
        fun info(type: DocRegistryType, order: Int) = DocRegistryTypeInfo(type, true, order, type.name, type.name.take(3))
        // Registry order: write-off at 0, inventory at 1, opening at 2.
        WarehouseSettingsStore.put(DocRegistryTypeOrder(arrayListOf(
            info(DocRegistryType.WRITE_OFF, 0), info(DocRegistryType.INVENTORY, 1), info(DocRegistryType.OPENING, 2)
        )))
        // Sets every document type to no access first, so only the three grants that follow apply
        // to document types. Tests needing another type grant it after start().
        DocumentType.values().forEach { PermissionServiceStore.grant(it.permissionString, AccessMode.NONE) }
        // Write-off and opening get write access and inventory only read. The creation test
        // depends on this split to see write-off offered and inventory absent.
        PermissionServiceStore.grant(DocumentType.WRITE_OFF.permissionString, AccessMode.WRITE)
        PermissionServiceStore.grant(DocumentType.OPENING.permissionString, AccessMode.WRITE)
        PermissionServiceStore.grant(DocumentType.INVENTORY.permissionString, AccessMode.READ)
        PluginSystem.initialize(app, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, MainScreen) })
        // Signs in once plugins are registered.
        AppStandIn.signIn()
    }

    /** Главная документов в главном экране, как её ставит главный экран приложения. */
    private fun home(): Pair<MainScreenHost, Fragment> {
        // home() runs start() itself, unlike card().
        start()
        // setup() takes the activity through create, start and resume, so its fragment manager
        // accepts commitNow.
        val activity = Robolectric.buildActivity(MainScreenHost::class.java).setup().get()
        // The documents feature supplies the home host fragment that the test places in the body.
        val host = MainScreen.documents.get().createDocumentHostFragment()
        // commitNow attaches the host synchronously. Its tiles and rights still arrive later,
        // hence the settle in the test.
        activity.supportFragmentManager.beginTransaction().add(RApp.id.body, host).commitNow()
        return activity to host
    }

    /** Карточка документа, как её открывает плагин документов: хост с документом в теле главного экрана. */
    private fun card(document: Document, type: DocumentType): Pair<DocumentHostFragment, DocumentFragment> {
        // Each card gets its own fresh main screen activity. This function does not call start().
        val activity = Robolectric.buildActivity(MainScreenHost::class.java).setup().get()
        // Blocks on the Rx lookup for at most 10 seconds. A timeout surfaces as an exception from
        // blockingGet. originalId!! throws when the document has no original id, and the cast
        // fails if another fragment comes back.
        val host = MainScreen.documents.get().createDocumentFragmentIfFound(document.uuid, document.originalId!!, type.docTypeName)
            .timeout(10, TimeUnit.SECONDS).blockingGet() as DocumentHostFragment
        // The host goes into the same body container the home screen uses.
        activity.supportFragmentManager.beginTransaction().add(RApp.id.body, host).commitNow()
        // The host's view existing does not mean the card inside it is created, so the lookup
        // waits for a DocumentFragment at any depth below the host that has its view.
        settle { host.descendants().any { it is DocumentFragment && it.view != null } }
        // single() fails if the host holds no card or more than one.
        return host to host.descendants().filterIsInstance<DocumentFragment>().single()
    }

    /**
     * Creates a document of the given type on a warehouse with id 5, a random uuid and the given
     * name, then adds one line per good name.
     */
    private fun document(type: DocumentType, warehouse: String, vararg goods: String): Document {
        // The warehouse name passed here is the text later found in the card header, such as "Зал
        // <tag>".
        val document = DocumentDataServiceImpl(type).createDocumentRx(WarehouseData(5L, UUID.randomUUID(), false, warehouse, null, true), null, null, null, false).blockingGet()
        // Each name creates a new catalog item through good(), so repeating a name gives two
        // distinct goods. Lines are added one by one, each blocking until done.
        goods.forEach { DocNomenclatureDataServiceImpl().addNomenclatureRx(type, document.uuid, good(it)).blockingGet() }
        return document
    }

    /**
     * Creates a catalog item and returns its id, optionally writing a barcode for it.
     */
    private fun good(name: String, code: String? = null, alcohol: Boolean = false): UUID {
        // The item is created, filled and stored through update. id!! throws if the stored item
        // has no id.
        val id = CatalogControllerStore.update(CatalogControllerStore.create().apply {
            this.name = name
            // Alcohol goods get ALCO sub-accounting and no price. Other goods get price 80.0. The
            // vodka test starts from this missing price.
            if (alcohol) nomType = NomTypeModel().apply { subAccounting = SubAccountingType.ALCO } else price = 80.0
        }).id!!
        // A barcode is written only when one is passed. Without it the good can be found only by
        // name.
        code?.let { CatalogControllerStore.nomenclatureWriteCodes(id, it, null, false) }
        return id
    }

    /** Свой код на каждый запуск: коды других тестов остаются в общем каталоге. */
    private fun code() = "46" + UUID.randomUUID().mostSignificantBits.toULong().toString().takeLast(11).padStart(11, '0')

    /**
     * Covers the full creation path from the home screen's button to the new document's card.
     */
    @Test
    fun `create on the home - the type choice offers the writable type, it opens a new document of that type in its card`() {
        // home() includes start(), so the rights set there decide which types the choice offers.
        val (activity, host) = home()
        val body = activity.findViewById<View>(RApp.id.body)
        // Кнопка создания слушает нажатия, как только главная видна, но создаёт документ, когда пришли права типов (плитки).
        settle { body.measured().all().any { it is IconicsPreview } }
        // Snapshot of write-off ids before creating. The new document is the one id absent from
        // it, even when earlier tests left write-offs in the store.
        val writeOffs = WarehouseDocsStore.controller(DocType.WRITEOFF)
        val before = writeOffs.list(Filter()).result.map { it.id }
        activity.findViewById<View>(RApp.id.main_fab).performClick()
        // Waits for any dialog fragment below the host with a view, which is the type choice.
        settle { host.descendants().any { it is DialogFragment && it.view != null } }
        // single() fails if a second dialog is open at this point.
        val choice = host.descendants().filterIsInstance<DialogFragment>().single()
        val typeName = activity.getString(DocumentType.WRITE_OFF.registryViewName)
        settle { choice.requireView().measured().texts().contains(typeName) }
        // Инвентаризация только на чтение: её среди типов создания нет.
        assertTrue("${choice.requireView().texts()}", choice.requireView().texts().contains(typeName))
        // Relies on start() giving inventory only read access.
        assertFalse(choice.requireView().texts().contains(activity.getString(DocumentType.INVENTORY.registryViewName)))

        // Takes the first TextView whose text equals the type name, checked at any visibility.
        val row = choice.requireView().all().first { (it as? TextView)?.text?.toString() == typeName }
        // Climbs from the text to the nearest view, itself included, that has a click listener,
        // because a row's listener may sit on a container. Throws if no ancestor has one. The same
        // walk is used by click() below.
        generateSequence(row) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        settle { host.descendants().any { it is DocumentFragment && it.view != null } }
        val card = host.descendants().filterIsInstance<DocumentFragment>().single()
        // The card can appear before the document reaches the store, so the size is polled
        // separately.
        settle { writeOffs.list(Filter()).result.size > before.size }
        // single fails if more than one new write-off appeared.
        val created = writeOffs.list(Filter()).result.single { it.id !in before }
        // Карточка нового документа: шапка (склад ещё не выбран) и заглушка пустого списка строк.
        val shown = listOf(activity.getString(R.string.wrhdoc_warehouse_not_specified), activity.getString(R.string.wrhdoc_add_stub_title))
        // Polls until both the warehouse placeholder and the empty-lines stub are visible.
        settle { card.requireView().texts().containsAll(shown) }
        assertTrue("${card.requireView().texts()}", card.requireView().texts().containsAll(shown))
        // Matches the "not specified" header: the stored document has no warehouse name.
        assertEquals(null, created.warehouseName)
    }

    @Test
    fun `a card with lines - lists its header and each of its lines`() {
        // Must precede card(), which does not call start().
        start()
        // First six characters of a random UUID, for example "3f2a9c". Names carrying it match
        // only this test's data in the shared stores.
        val tag = UUID.randomUUID().toString().take(6)
        val goods = listOf("Молоко $tag", "Кефир $tag")
        // Spreads the list into document()'s vararg.
        val (_, card) = card(document(DocumentType.WRITE_OFF, "Зал $tag", *goods.toTypedArray()), DocumentType.WRITE_OFF)
        // Header text is the warehouse name. Lines show the good names.
        val shown = listOf("Зал $tag") + goods
        // containsAll ignores order and any extra texts such as buttons.
        settle { card.rows().containsAll(shown) }
        assertTrue("${card.rows()}", card.rows().containsAll(shown))
    }

    @Test
    fun `the card lays out its toolbar and header above its lines, the add button opens the catalog pane, a chosen good lands as a line`() {
        start()
        // Adds read access under the key "Catalog" on top of start(). The sum and add-pane checks
        // below run with it.
        PermissionServiceStore.grant("Catalog", AccessMode.READ)
        val tag = UUID.randomUUID().toString().take(6)
        // The document holds only Молоко, so Кефир can appear only in the catalog pane.
        val document = document(DocumentType.WRITE_OFF, "Зал $tag", "Молоко $tag")
        // Каталог карточки акта списания показывает товары с остатком на складе документа.
        BalanceControllerStore.put(good("Кефир $tag"), 5L, "Зал $tag", 3.0, 240.0)
        val (_, card) = card(document, DocumentType.WRITE_OFF)
        // Waits for header and first line before checking the layout.
        settle { card.rows().containsAll(listOf("Зал $tag", "Молоко $tag")) }
        // Keeps one measured root. Later polls measure it again because the pane and sum change
        // after this pass.
        val view = card.requireView().measured()
        // True only for a visible TextView with a nonzero size and non-blank text. A laid-out but
        // empty label fails.
        fun shown(id: Int) = view.findViewById<TextView>(id).run { isShown && width > 0 && height > 0 && text.isNotBlank() }
        // Тулбар: название типа, номер документа и кнопка меню - видны и не наложены друг на друга.
        val title = view.findViewById<View>(R.id.wrhdoc_toolbar_title)
        val number = view.findViewById<View>(R.id.wrhdoc_number)
        val menu = view.findViewById<View>(R.id.wrhdoc_first_toolbar_btn)
        assertTrue(shown(R.id.wrhdoc_toolbar_title) && shown(R.id.wrhdoc_number) && shown(R.id.wrhdoc_first_toolbar_btn))
        // Title, number and menu must run left to right without overlap. Touching edges, where a
        // right edge equals the next left edge, still pass.
        assertTrue(title.right <= number.left && number.right <= menu.left)
        // The content may start at or below the toolbar's bottom edge, never above it.
        assertTrue(view.findViewById<View>(R.id.wrhdoc_content).top >= view.findViewById<View>(R.id.wrhdoc_toolbar).bottom)
        // Шапка показывает сумму строк документа (цены видны: каталог разрешён на чтение).
        settle { view.measured().findViewById<View>(R.id.wrhdoc_sum)?.run { isShown && height > 0 } == true }
        // Checked again after the poll so a failure reports here.
        assertTrue(view.findViewById<View>(R.id.wrhdoc_sum).run { isShown && height > 0 })

        // Opens the catalog pane in the card's right container.
        view.findViewById<View>(R.id.wrhdoc_button_add).performClick()
        val pane = view.findViewById<View>(R.id.wrhdoc_document_right_container)
        // Measures again on each poll, because the pane shows and fills only after the click and a
        // load. A size from an earlier pass would stay stale.
        settle { view.measured(); pane.isShown && pane.height > 0 && pane.texts().contains("Кефир $tag") }
        // The message reports the pane size and texts if it never showed the good.
        assertTrue("${pane.width}x${pane.height} ${pane.texts()}", pane.isShown && pane.height > 0 && pane.texts().contains("Кефир $tag"))
        val kefir = pane.all().first { (it as? TextView)?.text?.toString() == "Кефир $tag" }
        // Taps the Кефир row through its nearest clickable ancestor.
        generateSequence(kefir) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        // Checks the line store rather than the screen, waiting until a line named Кефир exists
        // for this document.
        settle { DocNomStore.linesOf(document.uuid).any { it.nomenclatureName == "Кефир $tag" } }
        assertTrue(DocNomStore.linesOf(document.uuid).any { it.nomenclatureName == "Кефир $tag" })
    }

    @Test
    fun `a code from the scanner adds its good to the card, a repeat adds a pack, an unknown code shows an error`() {
        start()
        val tag = UUID.randomUUID().toString().take(6)
        val document = document(DocumentType.WRITE_OFF, "Зал $tag", "Молоко $tag")
        // A fresh code per run, so no good from another test answers it.
        val code = code()
        // Кефир is in the catalog with this code but not in the document. Only the scan can add
        // it.
        good("Кефир $tag", code)
        // The host is kept because barcodes are fed to it, not to the card.
        val (host, card) = card(document, DocumentType.WRITE_OFF)
        settle { card.rows().contains("Молоко $tag") }
        // Главный экран отдаёт прочитанный сканером код фрагменту своего тела.
        host.setBarcode(code)
        // After the first scan both the existing line and the scanned good are listed.
        val both = listOf("Молоко $tag", "Кефир $tag")
        settle { card.rows().containsAll(both) }
        assertTrue("${card.rows()}", card.rows().containsAll(both))
        // Повтор прибавляет упаковку: попап карточки показывает строку уже с двумя.
        fun popupPacks() = (card.viewModel.showBarcodePopup.value?.title?.deepLink as? BarcodePopupDeepLink.ToDocNomenclature)?.docNomenclature?.countOfPacks
        // Second scan of the same code.
        host.setBarcode(code)
        // popupPacks is null while the popup or its deep link is of another kind, so the poll
        // waits for a popup about the line with count 2.0.
        settle { popupPacks() == 2.0 }
        // A delta of 0.0 requires exactly 2.0.
        assertEquals(2.0, popupPacks()!!, 0.0)
        // single() proves the repeat changed the existing Кефир line instead of adding a second
        // one.
        assertEquals(2.0, DocNomStore.linesOf(document.uuid).single { it.nomenclatureName == "Кефир $tag" }.countOfPacks!!, 0.0)

        // A code written to no good in this test.
        host.setBarcode("1234567890128")
        // Waits for the popup state to turn into an error.
        settle { card.viewModel.showBarcodePopup.value?.isError == true }
        assertTrue(card.viewModel.showBarcodePopup.value!!.isError)
        // Still two lines, Молоко and Кефир: the unknown code added nothing.
        assertEquals(2, DocNomStore.linesOf(document.uuid).size)
    }

    @Test
    fun `strong alcohol scanned into an opening asks its price, an empty price is refused, the typed one is saved on the line`() {
        start()
        val tag = UUID.randomUUID().toString().take(6)
        // An opening document with no lines, so the header text is the only sign the card loaded.
        val document = document(DocumentType.OPENING, "Бар $tag")
        val code = code()
        // An alcohol good without a price (see good()), which is what makes the scan ask for one.
        good("Водка $tag", code, alcohol = true)
        val (host, card) = card(document, DocumentType.OPENING)
        settle { card.rows().contains("Бар $tag") }
        host.setBarcode(code)
        // The price dialog is looked up below the card, not the host.
        settle { card.descendants().any { it is RequestPriceDialog && it.view != null } }
        val dialog = card.descendants().filterIsInstance<RequestPriceDialog>().single()
        // single() fails if the dialog holds more than one money input.
        val price = dialog.requireView().all().filterIsInstance<MoneyInputView>().single()
        val ok = dialog.requireView().findViewById<View>(RModal.id.modalwindows_positive_button)
        // Confirming an empty price must set an error status and leave the dialog open.
        ok.performClick()
        assertTrue(price.validationStatus is ValidationStatus.Error)
        assertTrue(dialog.isAdded)

        // The price is typed as the string "250".
        price.value = "250"
        ok.performClick()
        // single() also proves that only one line was created across both confirms.
        fun line() = DocNomStore.linesOf(document.uuid).single()
        // Waits until the typed price reaches the stored line.
        settle { line().price == 250.0 }
        assertEquals("Водка $tag", line().nomenclatureName)
        assertEquals(250.0, line().price!!, 0.0)
        // The dialog closes after the save, so that is checked after the line.
        settle { !dialog.isAdded }
        assertFalse(dialog.isAdded)
    }

    @Test
    fun `a weighed good scanned into an opening asks its weight, an empty weight is refused, the typed one is the line's quantity`() {
        start()
        val tag = UUID.randomUUID().toString().take(6)
        val document = document(DocumentType.OPENING, "Бар $tag")
        val code = code()
        // A packs entry whose base pack is named Килограмм, with ratio 1 at both levels.
        val kilogram = PacksModel().apply { base = PackModel().apply { name = "Килограмм"; abbr = "кг"; this.code = "166"; qty = 1.0 }; qty = 1.0 }
        // Created here instead of through good(), which cannot set packs. It has price 600.0 and
        // no nom type, so it is not an alcohol good.
        val cheese = CatalogControllerStore.update(CatalogControllerStore.create().apply { name = "Сыр $tag"; price = 600.0; packsList = arrayListOf(kilogram) }).id!!
        // The barcode makes the scan resolve to the cheese.
        CatalogControllerStore.nomenclatureWriteCodes(cheese, code, null, false)
        val (host, card) = card(document, DocumentType.OPENING)
        settle { card.rows().contains("Бар $tag") }
        host.setBarcode(code)
        // The weight dialog, like the price dialog, is a descendant of the card.
        settle { card.descendants().any { it is RequestWeightDialog && it.view != null } }
        val dialog = card.descendants().filterIsInstance<RequestWeightDialog>().single()
        val apply = dialog.requireView().findViewById<View>(R.id.wrhdoc_dialog_button)
        // Applying with an empty input must show the error view and keep the dialog.
        apply.performClick()
        assertEquals(View.VISIBLE, dialog.requireView().findViewById<View>(R.id.wrhdoc_dialog_error).visibility)
        assertTrue(dialog.isAdded)

        // Types 2 into the dialog's number input.
        dialog.requireView().findViewById<NumberInputView>(R.id.wrhdoc_dialog_input).value = "2"
        apply.performClick()
        fun line() = DocNomStore.linesOf(document.uuid).single()
        // The typed weight becomes the line's pack count: 2 in the input gives countOfPacks 2.0.
        settle { line().countOfPacks == 2.0 }
        assertEquals("Сыр $tag", line().nomenclatureName)
        assertEquals(2.0, line().countOfPacks!!, 0.0)
        // The dialog closes once the line is saved.
        settle { !dialog.isAdded }
        assertFalse(dialog.isAdded)
    }

    /**
     * Clicks by text: takes the first TextView with exactly that text anywhere in the tree, hidden
     * ones included, then its nearest ancestor with a listener. Throws if the text is absent or
     * nothing up the chain listens.
     */
    private fun View.click(text: String) =
        generateSequence(all().first { (it as? TextView)?.text?.toString() == text }) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

    @Test
    fun `the delivery time is picked on the time picker`() {
        start()
        val tag = UUID.randomUUID().toString().take(6)
        val (host, card) = card(document(DocumentType.WRITE_OFF, "Зал $tag", "Молоко $tag"), DocumentType.WRITE_OFF)
        // Waits for the line so the card is fully loaded before the row is tapped.
        settle { card.rows().contains("Молоко $tag") }

        // Строка времени доставки (реквизиты) открывает часы платформы; выбранное время встаёт в дату доставки.
        card.requireView().findViewById<View>(R.id.wrhdoc_delivery_time).performClick()
        // Waits for the fragment's dialog rather than its view, since the clock is read from the
        // dialog.
        settle { host.descendants().any { it is TimePickerDialogFragment && it.dialog != null } }
        // Casting to the platform TimePickerDialog lets the test set the time and press its own
        // button.
        val clock = host.descendants().filterIsInstance<TimePickerDialogFragment>().single().dialog as TimePickerDialog
        // Sets 14:35 on the clock.
        clock.updateTime(14, 35)
        // The positive button confirms the shown time.
        clock.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Reads the delivery date from the card's view state and converts it in the default time
        // zone to an hour and minute pair. Null while no date is set.
        fun delivery() = card.viewModel.documentDetailsFeature.documentDetailsViewState.deliveryDate.get()
            ?.let { Calendar.getInstance().apply { time = it } }?.run { get(Calendar.HOUR_OF_DAY) to get(Calendar.MINUTE) }
        // Passes once the date shows 14 hours and 35 minutes, whatever its day.
        settle { delivery() == 14 to 35 }
        assertEquals(14 to 35, delivery())
    }

    @Test
    fun `the document date picked on the calendar of the header in edit mode is written to the document`() {
        // start() comes first. The field swap below reads AppPlugin's common singleton component
        // and login provider, and relies on the Lazy implementation declaring a field named
        // _value. Without that field, getDeclaredField throws.
        start()
        // На устройстве процесс держит одно приложение, и AppPlugin строит выбор периода один раз, на его шине;
        // хост создаёт приложение на каждый тест в одном процессе: ленивое значение получает выбор периода этого приложения.
        AppPlugin::class.java.getDeclaredField("periodPickerInterfaceProvider\$delegate").apply { isAccessible = true }.get(AppPlugin)
            .let { lazy -> lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }
                .set(lazy, PeriodPickerInterfaceProvider(AppPlugin.commonSingletonComponentProvider.get(), AppPlugin.loginInterfaceProvider)) }
        val tag = UUID.randomUUID().toString().take(6)
        val document = document(DocumentType.WRITE_OFF, "Зал $tag", "Молоко $tag")
        val (host, card) = card(document, DocumentType.WRITE_OFF)
        settle { card.rows().contains("Молоко $tag") }
        // Enters edit mode before the date is tapped.
        card.requireView().findViewById<View>(R.id.wrhdoc_second_toolbar_btn).performClick()
        val date = card.requireView().findViewById<TextView>(R.id.wrhdoc_date)
        // The header's date text before the pick, used to detect the change.
        val before = date.text.toString()
        date.performClick()
        // The calendar is found below the host.
        settle { host.descendants().any { it is DatePickerDialogFragment && it.view != null } }
        val picker = host.descendants().filterIsInstance<DatePickerDialogFragment>().single()
        // Measures the calendar's recycler so its day cells are bound and laid out. Only cells
        // with the day id that are clickable are kept.
        val days = picker.requireView().findViewById<RecyclerView>(RPicker.id.recycler_view).measured().all()
            .filter { it.id == RPicker.id.date_picker_item_day && it.isClickable }
        // Другой день, чем дата документа (сегодня): календарь одной даты закрывается первым нажатием.
        days.first { (it as TextView).text.toString() != Calendar.getInstance().get(Calendar.DAY_OF_MONTH).toString() }.performClick()
        // Waits for both the calendar closing and the header text changing.
        settle { !picker.isAdded && date.text.toString() != before }
        assertFalse(picker.isAdded)
        assertTrue(date.text.toString(), date.text.toString() != before)

        // Конец правки сохраняет выбранную дату в документ.
        val day = SimpleDateFormat("yyyy-MM-dd")
        // The picked day from the view state, formatted as yyyy-MM-dd. !! fails if no date is set.
        val picked = day.format(card.viewModel.documentDetailsFeature.documentDetailsViewState.documentDate.get()!!)
        // The second press on the same button ends edit mode.
        card.requireView().findViewById<View>(R.id.wrhdoc_second_toolbar_btn).performClick()
        // Reads the document back from the data service and formats its date. Null if the document
        // is not found or has no date.
        fun saved() = DocumentDataServiceImpl(DocumentType.WRITE_OFF).readRx(document.uuid).blockingGet()?.date?.let(day::format)
        settle { saved() == picked }
        assertEquals(picked, saved())
        // Guards the test itself: the stored day must differ from the document's original day.
        assertTrue(picked != day.format(document.date))
    }

    @Test
    fun `a tap on the warehouse of a move offers the warehouses, the chosen one stands in the card`() {
        start()
        val tag = UUID.randomUUID().toString().take(6)
        // Read access under "Warehouse" is added on top of start().
        PermissionServiceStore.grant("Warehouse", AccessMode.READ)
        // Random id in 700..66235, since 0xffff is 65535. This keeps it away from id 5 used by
        // document().
        val id = 700L + (UUID.randomUUID().mostSignificantBits and 0xffff)
        // A second warehouse that the card's choice should list.
        WarehouseStore.put(WrhModel(id, UUID.randomUUID(), false, "Склад $tag", null, true))
        // Uses an inside move, the document type whose warehouse this test taps.
        val (host, card) = card(document(DocumentType.INSIDE_MOVE, "Зал $tag", "Молоко $tag"), DocumentType.INSIDE_MOVE)
        settle { card.rows().contains("Зал $tag") }
        // Taps the current warehouse name in the card.
        card.requireView().click("Зал $tag")
        // Measures every dialog view on each poll and waits for one listing the new warehouse.
        settle { host.descendants().any { it is DialogFragment && it.view?.measured()?.texts()?.contains("Склад $tag") == true } }
        val window = host.descendants().filterIsInstance<DialogFragment>().single()
        // Chooses the new warehouse in that dialog.
        window.requireView().click("Склад $tag")
        // The card must show the chosen name in place of the old one.
        settle { card.rows().contains("Склад $tag") }
        assertTrue("${card.rows()}", card.rows().contains("Склад $tag"))
        assertFalse(card.rows().contains("Зал $tag"))
    }

    /** Окно меню документа: кнопка меню тулбара карточки. */
    private fun DocumentFragment.menu(title: String): View {
        // Opens the menu from the card's first toolbar button.
        requireView().findViewById<View>(R.id.wrhdoc_first_toolbar_btn).performClick()
        // Waits for a dialog below the card whose laid-out texts include the given title. The
        // title is what tells the menu from any other dialog.
        settle { descendants().any { it is DialogFragment && it.view?.measured()?.texts()?.contains(title) == true } }
        // Returns the first such dialog's view, measured so that its rows have sizes.
        return descendants().filterIsInstance<DialogFragment>().first().requireView().measured()
    }

    /**
     * Measures again, then reports whether the view is shown. False when the id is absent.
     */
    private fun DocumentFragment.shown(id: Int) = requireView().measured().findViewById<View>(id)?.isShown == true

    @Test
    fun `the card menu lists the titled options of the document, requisites expands the requisites of the header`() {
        start()
        val tag = UUID.randomUUID().toString().take(6)
        val (_, card) = card(document(DocumentType.WRITE_OFF, "Зал $tag", "Молоко $tag"), DocumentType.WRITE_OFF)
        settle { card.rows().contains("Молоко $tag") }
        // Requisites start collapsed.
        assertFalse(card.shown(R.id.wrhdoc_requisites))

        val requisites = app.getString(R.string.wrhdoc_bottom_sheet_item_requisites)
        val menu = card.menu(requisites)
        // Titles of four menu items that must all be present.
        val titles = listOf(R.string.wrhdoc_bottom_sheet_item_post, R.string.wrhdoc_bottom_sheet_item_requisites,
            R.string.wrhdoc_bottom_sheet_item_timeline, R.string.wrhdoc_bottom_sheet_item_share).map(app::getString)
        // Каждый пункт - значок и название.
        val rows = menu.all().filter { it.id == R.id.wrhdoc_title }.map { (it as TextView).text.toString() }
        // Extra items are allowed, but no title may be empty. The message lists the rows found.
        assertTrue("$rows", rows.containsAll(titles) && rows.none(String::isEmpty))
        // Tapping Requisites in the menu should expand them in the header.
        menu.click(requisites)
        settle { card.shown(R.id.wrhdoc_requisites) }
        assertTrue(card.shown(R.id.wrhdoc_requisites))
    }

    @Test
    fun `the header shows the requisites of the document type, our organisation chosen in edit mode is saved to the document`() {
        start()
        // Read access under "Наши компании" is added on top of start().
        PermissionServiceStore.grant("Наши компании", AccessMode.READ)
        val tag = UUID.randomUUID().toString().take(6)
        val organisation = "ООО Ромашка $tag"
        // Adds the organisation to the stub the picker lists.
        OurorgServiceStore.add(organisation)
        val document = document(DocumentType.WRITE_OFF, "Зал $tag", "Молоко $tag")
        val (host, card) = card(document, DocumentType.WRITE_OFF)
        settle { card.rows().contains("Молоко $tag") }
        // The arrow expands the requisites block of the header.
        card.requireView().measured().findViewById<View>(R.id.wrhdoc_requisites_arrow).performClick()
        // Waits until the organisation field is visible after expanding.
        settle { card.shown(R.id.wrhdoc_our_organisation) }
        // Акт списания: наша организация и ответственный есть, даты доставки, склада (он в шапке) и инвентаризации нет.
        assertTrue(card.shown(R.id.wrhdoc_our_organisation))
        // Responsible must be visible for a write-off.
        assertTrue(card.shown(R.id.wrhdoc_responsible))
        assertFalse(card.shown(R.id.wrhdoc_delivery_date))
        assertFalse(card.shown(R.id.wrhdoc_warehouse))
        assertFalse(card.shown(R.id.wrhdoc_inventory_type))

        // Режим правки (кнопка тулбара), выбор организации в окне хоста, конец правки сохраняет документ.
        card.requireView().findViewById<View>(R.id.wrhdoc_second_toolbar_btn).performClick()
        // In edit mode the organisation field opens a picker.
        card.requireView().measured().findViewById<View>(R.id.wrhdoc_our_organisation).performClick()
        // Several dialogs may exist below the host, so the one listing the organisation is chosen.
        settle { host.descendants().any { it is DialogFragment && it.view?.measured()?.texts()?.contains(organisation) == true } }
        host.descendants().filterIsInstance<DialogFragment>().first { it.view?.measured()?.texts()?.contains(organisation) == true }
            .requireView().click(organisation)
        // The chosen name must appear in the card before editing ends.
        settle { card.rows().contains(organisation) }
        assertTrue("${card.rows()}", card.rows().contains(organisation))
        // Ends edit mode, which saves.
        card.requireView().findViewById<View>(R.id.wrhdoc_second_toolbar_btn).performClick()
        // Reads the stored write-off by uuid and takes its nested short name. Null if any step is
        // absent.
        fun saved() = WarehouseDocsStore.controller(DocType.WRITEOFF).read(document.uuid)?.rpDoc?.face3Face?.shortName
        settle { saved() == organisation }
        // Compared after the poll, so a missing save reports the stored value.
        assertEquals(organisation, saved())
    }

    @Test
    fun `the QR code of the menu shows the link of the document`() {
        start()
        // start() left this type at no access, so read access is granted here.
        PermissionServiceStore.grant(DocumentType.SHIPPING_INC.permissionString, AccessMode.READ)
        val tag = UUID.randomUUID().toString().take(6)
        val document = document(DocumentType.SHIPPING_INC, "Склад $tag", "Молоко $tag")
        val (_, card) = card(document, DocumentType.SHIPPING_INC)
        settle { card.rows().contains("Молоко $tag") }
        val qr = app.getString(R.string.wrhdoc_bottom_sheet_item_qr)
        // Opens the menu and taps its QR item.
        card.menu(qr).click(qr)
        // The first dialog below the card that holds the QR image view.
        fun image() = card.descendants().filterIsInstance<DialogFragment>().firstNotNullOfOrNull { it.view?.findViewById<ImageView>(R.id.wrhdoc_qr_code) }
        // Waits until the image holds a bitmap drawable.
        settle { (image()?.drawable as? BitmapDrawable)?.bitmap != null }
        val bitmap = (image()!!.drawable as BitmapDrawable).bitmap
        // Copies the ARGB pixels row by row, with the width as stride, for ZXing.
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        // Decodes with the PURE_BARCODE hint, which treats the image as nothing but the code.
        // Decoding throws if no code is found.
        val link = QRCodeReader().decode(
            BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))), mapOf(DecodeHintType.PURE_BARCODE to true)
        ).text
        // The decoded text must be an https link containing the document uuid.
        assertTrue(link, link.startsWith("https://") && link.contains(document.uuid.toString()))
    }

    /** Код маркировки GS1 товара со штрихкодом [ean]: GTIN-14 и серийный номер [serial]. */
    private fun mark(ean: String, serial: String) = "010${ean}21$serial"

    @Test
    fun `a keg of draft beer scanned into an opening by its mark asks the keg volume, too large is refused, the litres are the line's dekalitres`() {
        start()
        val tag = UUID.randomUUID().toString().take(6)
        val document = document(DocumentType.OPENING, "Бар $tag")
        // code() gives 13 digits: "46" plus 11 digits, zero-padded when shorter.
        val ean = code()
        // A pack named Декалитр with ratio 1 at both levels.
        val dekalitre = PacksModel().apply { base = PackModel().apply { name = "Декалитр"; abbr = "дал"; this.code = "116"; qty = 1.0 }; qty = 1.0 }
        val beer = CatalogControllerStore.update(CatalogControllerStore.create().apply {
            // Marked beer with price 1500.0 and the dekalitre pack.
            name = "Пиво $tag"; price = 1500.0; mpGroup = MarkedProductionGroup.BEER; packsList = arrayListOf(dekalitre)
            // Serial-number control and ALCO sub-accounting on the nom type.
            nomType = NomTypeModel().apply { snControl = true; subAccounting = SubAccountingType.ALCO }
        }).id!!
        // Only the EAN is written to the catalog. The scanned mark contains it.
        CatalogControllerStore.nomenclatureWriteCodes(beer, ean, null, false)
        val (host, card) = card(document, DocumentType.OPENING)
        settle { card.rows().contains("Бар $tag") }
        // With tag 3f2a9c the scan is "010", the 13-digit EAN, "21" and "KEG3f2a9c".
        host.setBarcode(mark(ean, "KEG$tag"))
        settle { card.descendants().any { it is SelectKegVolumeDialog && it.view != null } }
        val dialog = card.descendants().filterIsInstance<SelectKegVolumeDialog>().single()
        val apply = dialog.requireView().findViewById<View>(R.id.wrhdoc_dialog_button)
        // Typing 60 must be refused.
        dialog.requireView().findViewById<MoneyInputView>(R.id.wrhdoc_dialog_input).value = "60"
        apply.performClick()
        // The error label gets a non-empty text and the dialog stays open.
        assertTrue(dialog.requireView().findViewById<TextView>(R.id.wrhdoc_dialog_error).text.isNotEmpty())
        assertTrue(dialog.isAdded)

        // Chooses the 50 preset button.
        dialog.requireView().findViewById<View>(R.id.wrhdoc_dialog_button_50).performClick()
        apply.performClick()
        fun line() = DocNomStore.linesOf(document.uuid).single()
        // 50 litres as dekalitres is 5, so the line's pack count must be 5.0.
        settle { line().countOfPacks == 5.0 }
        assertEquals("Пиво $tag", line().nomenclatureName)
        assertEquals(5.0, line().countOfPacks!!, 0.0)
        // The line's serial numbers, filtered by its id, must be exactly the full scanned mark.
        assertEquals(listOf(mark(ean, "KEG$tag")), SerialNumberStore.list(SnFilter().apply { byDocNom = line().id }).result.map { it.number })
    }
}
