/*
 * Robolectric tests that open the warehouse documents screens through the feature that MainScreen
 * receives, inside a MainScreenHost activity, and then check what ends up in the stub stores.
 * Every test first calls start, which writes a type order and permission grants into
 * WarehouseSettingsStore and PermissionServiceStore, initializes the plugin system and signs in.
 * Only after that can home or typeSettings ask MainScreen.documents for a fragment. Each step that
 * finishes asynchronously is followed by settle and then an assert on the same state. The view
 * helpers measure, lay out and walk the view tree so that list rows, popups and visible texts can
 * be found.
 */
package ru.gardetra.sbis.wrhdoc

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.catalog_card.nom.view.NomenclatureFragment
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DelegationAdapter
import ru.gardetra.sbis.permission.generated.AccessMode
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.AppPlugin
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.storekeeper.R as RApp
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.stubs.catalog.CatalogControllerStore
import ru.gardetra.sbis.stubs.login.PermissionServiceStore
import ru.gardetra.sbis.stubs.wrhdoc.SerialNumberStore
import ru.gardetra.sbis.stubs.wrhdoc.WarehouseDocsStore
import ru.gardetra.sbis.stubs.wrhdoc.WarehouseSettingsStore
import ru.gardetra.sbis.warehouse.docs.generated.Filter as DocFilter
import ru.gardetra.sbis.warehouse.docs.generated.InventoryType
import ru.gardetra.sbis.warehouse.docs.generated.DocumentType as DocType
import ru.gardetra.sbis.warehouse.settings.generated.DocRegistryType
import ru.gardetra.sbis.warehouse.settings.generated.DocRegistryTypeInfo
import ru.gardetra.sbis.warehouse.settings.generated.DocRegistryTypeOrder
import ru.gardetra.sbis.warehouse.sn.generated.AddSerialTestCase
import ru.gardetra.sbis.warehouse.sn.generated.Filter as SnFilter
import ru.gardetra.sbis.wrhdoc.WrhDocumentHomeScreenTest.MainScreen
import ru.gardetra.sbis.wrhdoc.WrhDocumentHomeScreenTest.MainScreenHost
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.domain.HistoryDataServiceImpl
import ru.gardetra.sbis.wrhdoc.domain.document.DocumentDataServiceImpl
import ru.gardetra.sbis.wrhdoc.presentation.choice_inventory_type.InventoryTypeSelectionWindowContentFragment
import ru.gardetra.sbis.wrhdoc.presentation.common.view.iconics_preview.IconicsPreview
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.fragment.DocumentFragment
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentErrorConsumer
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentHostFragment
import ru.gardetra.sbis.wrhdoc.presentation.list.viewmodel.DocumentViewState
import ru.gardetra.sbis.wrhdoc.presentation.navigation.NavigationInputModuleContract
import ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.view.RegistryTypeItemTouchHelper
import ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.viewModel.RegistryTypeSettingsItem

/**
 * Работы главной складских документов, как их открывает главный экран приложения: история открытых документов,
 * поиск по коду со сканера, порядок типов в настройках, вид новой инвентаризации; проверка «уже добавлен» при повторе
 * кода маркировки в карточке.
 */
@RunWith(RobolectricTestRunner::class)
class WrhDocumentHomeJobsTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /**
     * The scanner and marking tests write goods and their codes to CatalogControllerStore, so the
     * store is cleared after each test.
     */
    @After
    fun clearCatalog() = CatalogControllerStore.clear()

    /**
     * The Robolectric application, used for string resources and for plugin initialization in
     * start.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Every wait in this class goes through this helper, and each settle is followed by an assert
     * on the state it waited for.
     */
    private fun settle(done: () -> Boolean) = waitUntil(done = done)

    /**
     * Returns the view followed by all of its descendants in depth-first order, and only the view
     * itself for a leaf. For example, a FrameLayout holding one TextView gives [frame, text].
     */
    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    /**
     * Keeps only the texts of shown TextViews. isShown needs the view and all of its ancestors to
     * be visible and attached, so texts of hidden panels are left out.
     */
    private fun View.texts() = all().filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() }

    /**
     * Gives the tree a fixed 1080 by 1920 size and lays it out. RecyclerView adds item views only
     * during layout, so without this all() finds no rows. The call returns the same view, so calls
     * can be chained.
     */
    private fun View.measured() = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    /**
     * Collects child fragments at any depth, each followed by its own children. The card and its
     * dialogs sit under the host's child manager, not in the activity's manager.
     */
    private fun Fragment.descendants(): List<Fragment> = childFragmentManager.fragments.flatMap { listOf(it) + it.descendants() }

    /** Приложение с главным экраном: акты списания разрешены на запись, инвентаризация ([inventory]) и вскрытие — на чтение. */
    private fun start(inventory: AccessMode = AccessMode.READ) {
        // Builds an available entry, with true as the flag later read as isAvailable and order as
        // its sortOrder. The enum name and its first three letters are passed as names; for
        // example WRITE_OFF gives "WRI", and the tests look rows up by these three-letter strings.
        fun info(type: DocRegistryType, order: Int) = DocRegistryTypeInfo(type, true, order, type.name, type.name.take(3))
        // Write-offs come at 0, inventory at 1 and opening at 2. The type settings tests compare
        // their saved order against this.
        WarehouseSettingsStore.put(DocRegistryTypeOrder(arrayListOf(
            info(DocRegistryType.WRITE_OFF, 0), info(DocRegistryType.INVENTORY, 1), info(DocRegistryType.OPENING, 2)
        )))
        // Every document type is set to NONE first, so only the three grants below allow anything.
        // A grant left over from an earlier test in the process is overridden.
        DocumentType.values().forEach { PermissionServiceStore.grant(it.permissionString, AccessMode.NONE) }
        PermissionServiceStore.grant(DocumentType.WRITE_OFF.permissionString, AccessMode.WRITE)
        PermissionServiceStore.grant(DocumentType.INVENTORY.permissionString, inventory)
        PermissionServiceStore.grant(DocumentType.OPENING.permissionString, AccessMode.READ)
        // Registering MainScreen makes the plugin manager run its require callback, which fills
        // MainScreen.documents. home and typeSettings read that field, so start must run before
        // them.
        PluginSystem.initialize(app, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, MainScreen) })
        AppStandIn.signIn()
    }

    /** Главная документов в теле главного экрана, как её ставит главный экран приложения. */
    private fun home(): Pair<MainScreenHost, DocumentHostFragment> {
        // setup takes the activity through create, start and resume, so the body container exists
        // before a fragment is added to it.
        val activity = Robolectric.buildActivity(MainScreenHost::class.java).setup().get()
        val host = MainScreen.documents.get().createDocumentHostFragment() as DocumentHostFragment
        // commitNow attaches the host at once, so its views and child manager can be used right
        // after home returns.
        activity.supportFragmentManager.beginTransaction().add(RApp.id.body, host).commitNow()
        return activity to host
    }

    /**
     * Masks a random id to its low 24 bits, giving a value in 0..16777215. For example, bits
     * ending in 0x1234ABCD become 0x34ABCD.
     */
    private fun warehouse(name: String) = WarehouseData(UUID.randomUUID().mostSignificantBits and 0xFFFFFF, UUID.randomUUID(), false, name, null, true)

    /**
     * Creates two write-offs in one warehouse, adds them to history as first then second, and
     * expects the home to list them as [second, first].
     */
    @Test
    fun `documents home - the history shows the opened documents, the last opened first`() {
        start()
        // Six characters of a random uuid mark the names created by this run.
        val tag = UUID.randomUUID().toString().take(6)
        val hall = warehouse("Зал $tag")
        val writeOffs = DocumentDataServiceImpl(DocumentType.WRITE_OFF)
        // blockingGet waits for each creation, so first exists before second is created.
        val first = writeOffs.createDocumentRx(hall, null, null, null, false).blockingGet()
        val second = writeOffs.createDocumentRx(hall, null, null, null, false).blockingGet()
        // Текущий склад - в настройках приложения: их читает главная (компонент документов один на процесс тестов).
        val settings = AppPlugin.wrhDocumentsInterface.userSettingsDataService()
        settings.saveCurrentWarehouseId(hall.id)
        // Карточка документа заносит его в историю при открытии (DocumentHolderFeatureImpl).
        val history = HistoryDataServiceImpl()
        // Entries are added in the order first, second, and the expected list below is the
        // reverse.
        listOf(first, second).forEach { history.addRx(it.uuid, DocumentType.WRITE_OFF).blockingGet() }

        val (activity, _) = home()
        val body = activity.findViewById<View>(RApp.id.body)
        val ours = setOf(first.uuid, second.uuid)
        // Reads the items of every DelegationAdapter list in the laid-out body and keeps only
        // these two uuids, so other documents in the list do not affect the compared order.
        fun shown() = body.measured().all().filterIsInstance<RecyclerView>().flatMap { (it.adapter as? DelegationAdapter)?.items.orEmpty() }
            .filterIsInstance<DocumentViewState>().map { it.getUuid() }.filter { it in ours }
        // The history reaches the list after the host is added, so the test waits for both
        // entries.
        settle { shown().size >= 2 }
        assertEquals(listOf(second.uuid, first.uuid), shown())
        // Clears the current warehouse in the shared settings so the next test does not start with
        // this one.
        settings.saveCurrentWarehouseId(null)
    }

    /**
     * Opens a write-off through a ClickDocument event, then sends DocumentOnDeleted and expects
     * the card gone from the host and the deletion text as the latest toast.
     */
    @Test
    fun `documents home - a document opened from the home and deleted meanwhile closes back to the home with a notice`() {
        start()
        val writeOff = DocumentDataServiceImpl(DocumentType.WRITE_OFF).createDocumentRx(warehouse("Зал ${UUID.randomUUID().toString().take(6)}"), null, null, null, false).blockingGet()
        val (_, host) = home()
        host.handleNavigationEvent(NavigationInputModuleContract.ClickDocument(writeOff))
        settle { host.descendants().any { it is DocumentFragment && it.view != null } }
        // The card is exactly one entry on the host's child back stack.
        assertEquals(1, host.childFragmentManager.backStackEntryCount)

        // Так хост получает удаление документа от DocumentErrorConsumer.
        host.handleNavigationEvent(DocumentErrorConsumer.DocumentOnDeleted)
        settle { host.descendants().none { it is DocumentFragment } }
        assertTrue(host.descendants().none { it is DocumentFragment })
        // ShadowToast gives the text of the most recent toast shown in this test's application.
        assertEquals(app.getString(R.string.wrhdoc_document_deleted), ShadowToast.getTextOfLatestToast())
    }

    /**
     * Scans a code that is not written to any good and expects a popup containing it. It then
     * scans a good's code and expects the body container to hold NomenclatureFragment.
     */
    @Test
    fun `documents home - an unknown code from the scanner is shown in an error popup, a good's code opens its catalog card`() {
        start()
        // Builds a 13-character code: "46" followed by the last 11 digits of a random unsigned
        // number, padded with zeros when shorter. For example, a number ending in 98765432109
        // gives "4698765432109".
        val code = "46" + UUID.randomUUID().mostSignificantBits.toULong().toString().takeLast(11).padStart(11, '0')
        val good = CatalogControllerStore.update(CatalogControllerStore.create().apply { name = "Сыр ${code.takeLast(4)}"; price = 300.0 })
        CatalogControllerStore.nomenclatureWriteCodes(good.id!!, code, null, false)
        val (activity, host) = home()
        // Waits until some child of the host has a view, so the barcodes reach a host whose
        // content is already shown.
        settle { host.descendants().any { it.view != null } }

        // Главный экран отдаёт прочитанный сканером код фрагменту своего тела; неизвестный код — попап ошибки с кодом.
        val body = activity.findViewById<View>(RApp.id.body)
        // This code is not written to any good in this test.
        host.setBarcode("1234567890128")
        // Finds a shown TextView whose text contains the scanned code, after laying out the body.
        fun popup() = body.measured().all().firstOrNull { it.isShown && (it as? TextView)?.text?.contains("1234567890128") == true }
        settle { popup() != null }
        // The failure message lists every visible text in the body.
        assertTrue(body.texts().toString(), popup() != null)

        host.setBarcode(code)
        // Reads the activity's own body container, not the host's children: the good's card takes
        // the host's place there.
        fun body() = activity.supportFragmentManager.findFragmentById(RApp.id.body)
        settle { body() is NomenclatureFragment }
        assertTrue("${body()}", body() is NomenclatureFragment)
    }

    /**
     * Drags WRI onto OPE's position and leaves the screen. Starting from WRI, INV, OPE, moving WRI
     * to OPE's index gives INV, OPE, WRI, which is the order expected in the store.
     */
    @Test
    fun `type settings - a type dragged to another place keeps it when the screen is left`() {
        // Grants come from start: write-offs WRITE, inventory READ, opening READ.
        start()
        val (_, settings) = typeSettings()
        val list = settings.requireView().findViewById<RecyclerView>(R.id.wrhdoc_recycler_view)
        fun position(name: String) = list.position(name)
        settle { position("WRI") >= 0 && position("OPE") >= 0 }
        // Перетаскивание (RegistryTypeItemTouchHelper) сообщает адаптеру, откуда и куда перенесён тип.
        (list.adapter as RegistryTypeItemTouchHelper.ItemMoveCallback).onItemMoved(position("WRI"), position("OPE"))
        // The swap is visible in the adapter items at once, before anything is saved.
        assertTrue(position("OPE") < position("WRI"))

        // onBackPressed returning true means the fragment handled back itself; the saved order is
        // read only after settle.
        assertTrue((settings as FragmentBackPress).onBackPressed())
        // Takes the available types from the store, sorted by sortOrder, as the order the screen
        // saved.
        fun saved() = WarehouseSettingsStore.getDocRegistryTypeOrder(true).order.filter { it.isAvailable }.sortedBy { it.sortOrder }.map { it.type }
        settle { saved().indexOf(DocRegistryType.OPENING) < saved().indexOf(DocRegistryType.WRITE_OFF) }
        assertEquals(listOf(DocRegistryType.INVENTORY, DocRegistryType.OPENING, DocRegistryType.WRITE_OFF), saved())
    }

    /**
     * Taps WRI and then INV without waiting between them. Both must end up after the footer,
     * leaving only OPENING available.
     */
    @Test
    fun `type settings - two types tapped one right after the other are both left out`() {
        start()
        val (activity, settings) = typeSettings()
        val list = settings.requireView().findViewById<RecyclerView>(R.id.wrhdoc_recycler_view)
        // Lays out the whole body so the list rows exist for findViewHolderForAdapterPosition.
        fun layout() = activity.findViewById<View>(RApp.id.body).run { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 1920) }
        // Layout runs on every check, so rows that arrive later also get views.
        settle { layout(); list.position("WRI") >= 0 && list.position("INV") >= 0 }
        // Оба касания приходят быстрее задержки переноса типа.
        listOf("WRI", "INV").forEach { list.findViewHolderForAdapterPosition(list.position(it))!!.itemView.performClick() }
        // Returns -1 while the list has no footer item.
        fun footer() = (list.adapter as DelegationAdapter).items.indexOfFirst { it is RegistryTypeSettingsItem.Footer }
        // Passes only when the footer lies before both rows; a missing footer (-1) is outside the
        // range and keeps waiting.
        settle { footer() in 0 until minOf(list.position("WRI"), list.position("INV")) }

        assertTrue((settings as FragmentBackPress).onBackPressed())
        fun available() = WarehouseSettingsStore.getDocRegistryTypeOrder(true).order.filter { it.isAvailable }.map { it.type }
        // Only OPENING may remain available once both tapped types are saved as left out.
        settle { available() == listOf(DocRegistryType.OPENING) }
        assertEquals(listOf(DocRegistryType.OPENING), available())
    }

    /** Настройки типов в теле главного экрана, как их открывает вкладка настроек приложения. */
    private fun typeSettings(): Pair<MainScreenHost, Fragment> {
        // Built the same way as in home, but with the type settings fragment in the body.
        val activity = Robolectric.buildActivity(MainScreenHost::class.java).setup().get()
        val settings = MainScreen.documents.get().createRegistryTypeSettingsFragment()
        activity.supportFragmentManager.beginTransaction().add(RApp.id.body, settings).commitNow()
        return activity to settings
    }

    /**
     * Returns the adapter index of the type row with this three-letter name, or -1 when it is
     * missing or the adapter is not a DelegationAdapter.
     */
    private fun RecyclerView.position(name: String) =
        (adapter as? DelegationAdapter)?.items.orEmpty().indexOfFirst { (it as? RegistryTypeSettingsItem.RegistryType)?.name == name }

    /**
     * Scans a marking code into a write-off card twice. The second scan must give an ALREADY_ADDED
     * error popup without a second copy, and the popup button then deletes the code.
     */
    @Test
    fun `a marking code scanned again into the card is already added - the document keeps it once, the popup offers to delete it`() {
        start()
        val tag = UUID.randomUUID().toString().take(6)
        // The same 13-character "46" code pattern as in the scanner test, written to a new good
        // below.
        val ean = "46" + UUID.randomUUID().mostSignificantBits.toULong().toString().takeLast(11).padStart(11, '0')
        val shoes = CatalogControllerStore.update(CatalogControllerStore.create().apply { name = "Кеды $tag"; price = 900.0 }).id!!
        CatalogControllerStore.nomenclatureWriteCodes(shoes, ean, null, false)
        val document = DocumentDataServiceImpl(DocumentType.WRITE_OFF).createDocumentRx(warehouse("Зал $tag"), null, null, null, false).blockingGet()
        // Карточка документа, как её открывает плагин документов: хост с документом в теле главного экрана.
        val activity = Robolectric.buildActivity(MainScreenHost::class.java).setup().get()
        // Finds the document by uuid and original id. The timeout makes the Single fail with a
        // TimeoutException after 10 seconds instead of blocking the test.
        val host = MainScreen.documents.get().createDocumentFragmentIfFound(document.uuid, document.originalId!!, DocumentType.WRITE_OFF.docTypeName)
            .timeout(10, TimeUnit.SECONDS).blockingGet() as DocumentHostFragment
        activity.supportFragmentManager.beginTransaction().add(RApp.id.body, host).commitNow()
        settle { host.descendants().any { it is DocumentFragment && it.view != null } }
        // single fails unless the host holds exactly one card.
        val card = host.descendants().filterIsInstance<DocumentFragment>().single()
        // The warehouse name in the card shows that the document has loaded.
        settle { card.requireView().measured().texts().contains("Зал $tag") }

        // Код маркировки GS1: GTIN товара и серийный номер.
        val mark = "010${ean}21$tag"
        // Serial numbers stored for this document, as strings.
        fun stored() = SerialNumberStore.list(SnFilter().apply { byDocument = document.uuid }).result.map { it.number }
        // The barcode popup state of the card, null until a popup is shown.
        fun popup() = card.viewModel.showBarcodePopup.value
        // The mark is GS1 application identifier 01 with the 13-character code padded to 14 digits
        // by a leading zero, then identifier 21 with the tag as serial. For example, code
        // 4612345678901 and tag a1b2c3 give 010461234567890121a1b2c3.
        host.setBarcode(mark)
        // Карточка пропускает код, пока разбирает прежний: повтор - после попапа первого кода.
        settle { stored() == listOf(mark) && popup() != null }
        assertEquals(listOf(mark), stored())

        // The same mark scanned again.
        host.setBarcode(mark)
        settle { popup()?.addSerialTestCase == AddSerialTestCase.ALREADY_ADDED }
        assertTrue("${popup()}", popup()!!.isError && popup()!!.addSerialTestCase == AddSerialTestCase.ALREADY_ADDED)
        // The store still holds one copy of the mark.
        assertEquals(listOf(mark), stored())
        // Кнопка попапа штрихкода карточки предлагает удалить код; её нажатие удаляет его из документа.
        val delete = card.requireView().findViewById<TextView>(R.id.wrhdoc_popup_btn_ok)
        // The popup's confirm button carries the delete label for this case.
        assertEquals(app.getString(R.string.wrhdoc_nom_sn_popup_btn_delete), delete.text.toString())
        delete.performClick()
        settle { stored().isEmpty() }
        assertEquals(emptyList<String>(), stored())
    }

    /**
     * Creates an inventory from the home, then in its card enters edit mode, picks the evening
     * type in the type window and ends editing. The store must then hold ON_EVENING for the new
     * document.
     */
    @Test
    fun `a new inventory - the type picked in the inventory type window of its card is saved to the document`() {
        // WRITE on inventory lets the home create one; the other grants are as in start.
        start(inventory = AccessMode.WRITE)
        val (activity, host) = home()
        val body = activity.findViewById<View>(RApp.id.body)
        // Finds the first TextView with exactly this text, then the nearest view from it upward
        // with a click listener, and clicks that. It throws NoSuchElementException when no such
        // view exists.
        fun View.click(text: String) =
            generateSequence(all().first { (it as? TextView)?.text?.toString() == text }) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val inventories = WarehouseDocsStore.controller(DocType.INVENTORY)
        // Inventory ids that exist before creation, so the new document is found by difference.
        val before = inventories.list(DocFilter()).result.map { it.id }
        // Создание на главной: кнопка нижней панели, тип в окне выбора типа, карточка нового документа.
        val typeName = activity.getString(DocumentType.INVENTORY.registryViewName)
        // Кнопка создания создаёт документ, когда пришли права типов (плитки).
        settle { body.measured().all().any { it is IconicsPreview } }
        // main_fab is the activity's button, which the documents screens take through
        // BottomBarProviderExt.
        activity.findViewById<View>(RApp.id.main_fab).performClick()
        // The type choice is a DialogFragment under the host whose laid-out view shows the
        // inventory type name.
        fun choice() = host.descendants().filterIsInstance<DialogFragment>().firstOrNull { it.view?.measured()?.texts()?.contains(typeName) == true }
        settle { choice() != null }
        choice()!!.requireView().click(typeName)
        settle { host.descendants().any { it is DocumentFragment && it.view != null } }
        val card = host.descendants().filterIsInstance<DocumentFragment>().single()
        settle { inventories.list(DocFilter()).result.any { it.id !in before } }
        // single fails unless exactly one new inventory appeared.
        val created = inventories.list(DocFilter()).result.single { it.id !in before }.id!!

        // Реквизиты шапки, режим правки (кнопка тулбара), «Вид инвентаризации» открывает окно видов.
        settle { card.requireView().measured().findViewById<View>(R.id.wrhdoc_requisites_arrow) != null }
        // Opens the header requisites, where the inventory type row lives.
        card.requireView().measured().findViewById<View>(R.id.wrhdoc_requisites_arrow).performClick()
        settle { card.requireView().measured().findViewById<View>(R.id.wrhdoc_inventory_type)?.isShown == true }
        // The same toolbar button is pressed again below to end editing.
        card.requireView().findViewById<View>(R.id.wrhdoc_second_toolbar_btn).performClick()
        card.requireView().measured().findViewById<View>(R.id.wrhdoc_inventory_type).performClick()
        val evening = app.getString(R.string.wrhdoc_inventory_type_evening)
        // The type window is a dialog under the card that holds
        // InventoryTypeSelectionWindowContentFragment and shows the evening text.
        fun window() = card.descendants().filterIsInstance<DialogFragment>()
            .firstOrNull { w -> w.descendants().any { it is InventoryTypeSelectionWindowContentFragment } && w.view?.measured()?.texts()?.contains(evening) == true }
        settle { window() != null }
        val window = window()!!
        window.requireView().click(evening)
        // The window is removed once a type is picked.
        settle { !window.isAdded }
        assertTrue(!window.isAdded)

        // Конец правки сохраняет выбранный вид в документ.
        card.requireView().findViewById<View>(R.id.wrhdoc_second_toolbar_btn).performClick()
        // Reads the inventory type stored for the created document, or null if the document is not
        // found.
        fun saved() = inventories.read(created)?.inventoryType
        settle { saved() == InventoryType.ON_EVENING }
        assertEquals(InventoryType.ON_EVENING, saved())
    }
}
