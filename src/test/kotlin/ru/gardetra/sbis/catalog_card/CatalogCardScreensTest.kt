/*
 * Robolectric tests that drive the screens the product card opens (units and packs with the
 * classifier, product types, marking, barcodes, the reports menu) and the catalog folder screen.
 * Each test calls start() first, builds its records through dataService into the shared catalog
 * store, and shows a fragment in a fresh FragmentActivity. It then steers the UI with settle, tap,
 * clickRow and swipeRemove across activity and dialog windows, and checks both the texts shown and
 * what the store returns after a save. The lists created, controllers and shownActivities carry
 * state within a test, and the @After methods undo it.
 */
package ru.gardetra.sbis.catalog_card

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.widget.EditText
import android.widget.ImageView
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.subjects.PublishSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.gardetra.sbis.catalog.CatalogPlugin
import ru.gardetra.sbis.catalog.generated.ClassificatorModel
import ru.gardetra.sbis.catalog.generated.ContentsModel
import ru.gardetra.sbis.catalog.generated.ModifierModel
import ru.gardetra.sbis.catalog.generated.NomTypeModel
import ru.gardetra.sbis.catalog.generated.SubAccountingType
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.mobile.ofd_reports.generated.WarehouseReportInfo
import ru.gardetra.sbis.catalog_card.nom.view.NomenclatureFragment
import ru.gardetra.sbis.catalog_common.data.CodesModel
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_common.data.items.CatalogFilter
import ru.gardetra.sbis.catalog_common.data.NomenclatureVatRate
import ru.gardetra.sbis.catalog_common.domain.CatalogScopeCheckerImpl
import ru.gardetra.sbis.catalog_decl.catalog.BarcodeType
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionType
import ru.gardetra.sbis.catalog_decl.catalog.Packs
import ru.gardetra.sbis.catalog_decl.catalog.PartyAndCode
import ru.gardetra.sbis.catalog_screens.contract.feature.CatalogScreensFeatureImpl
import ru.gardetra.sbis.catalog_screens.presentation.codes.view.NomCodesFragment
import ru.gardetra.sbis.catalog_screens.domain.CatalogDataServiceImpl
import ru.gardetra.sbis.catalog_screens.presentation.widget.CatalogInputField
import ru.gardetra.sbis.commonstorekeeper.domain.PermissionCheckerImpl
import ru.gardetra.sbis.permission.generated.AccessMode
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.stubs.catalog.BalanceControllerStore
import ru.gardetra.sbis.stubs.catalog.CatalogControllerStore
import ru.gardetra.sbis.stubs.catalog.CatalogPermissionsStore
import ru.gardetra.sbis.stubs.catalog.ClassificatorStore
import ru.gardetra.sbis.stubs.catalog.ContentsStore
import ru.gardetra.sbis.stubs.catalog.ModifiersStore
import ru.gardetra.sbis.stubs.catalog.NomTypeControllerStore
import ru.gardetra.sbis.stubs.login.PermissionServiceStore
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent
import ru.gardetra.sbis.stubs.whreport.WarehouseReportStore
import ru.gardetra.sbis.swipeablelayout.view.SwipeMenuItemView
import ru.gardetra.sbis.viewer.decl.viewer.Viewer
import ru.gardetra.sbis.viewer.slider.presentation.ViewerSliderActivity
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.time.Duration
import java.util.UUID

/**
 * Экраны, которые карточка товара открывает сама: меню, единицы с классификатором и упаковки, виды номенклатуры,
 * маркировка, коды; и экран папки каталога.
 */
@RunWith(RobolectricTestRunner::class)
class CatalogCardScreensTest {

    /**
     * Runs after every test, so screens opened through AppStandIn do not carry over into the next
     * test.
     */
    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /**
     * Empties the catalog store after each test; close() also deletes the records this test
     * registered in created.
     */
    @After
    fun clearCatalog() = CatalogControllerStore.clear()

    /**
     * REPORTS is a permission name: the report tests grant it READ, and close() sets it back to
     * NONE so later tests run without reports.
     */
    private companion object {
        const val REPORTS = "Все отчеты по номенклатуре"
    }

    /**
     * Lazy, so it is first built inside a test, after start() has run. The auth event subject
     * passed to the permission checker gets no events in the code shown here.
     */
    private val dataService by lazy {
        CatalogDataServiceImpl(PermissionCheckerImpl(PublishSubject.create<AuthEvent>()), CatalogScopeCheckerImpl())
    }

    /**
     * Must run before product() or openCard(): it sets up the plugin system with AppStandIn's
     * plugins, grants write access to "Catalog", and signs in. The grant is made both before and
     * after signIn.
     */
    private fun start() {
        PluginSystem.initialize(RuntimeEnvironment.getApplication(), PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn) })
        PermissionServiceStore.grant("Catalog", AccessMode.WRITE)
        AppStandIn.signIn()
        PermissionServiceStore.grant("Catalog", AccessMode.WRITE)
    }

    /**
     * Makes a product in two steps: an empty draft from createNomenclature(null), then
     * updateNomenclatureRx on the draft's uuid with the name, a price of 450.0 and the optional
     * code, type, codes, packs and VAT rate. Both calls block, and the returned record's uuid goes
     * into created so close() deletes it.
     */
    private fun product(name: String, code: String? = null, typeId: Long? = null, vatRate: NomenclatureVatRate? = null,
                        packs: List<Packs>? = null, codes: CodesModel? = null): Nomenclature {
        val draft = dataService.createNomenclature(null).blockingGet()
        // Arguments are positional; only those bound to this function's parameters change from
        // test to test.
        return dataService.updateNomenclatureRx(draft.uuid, null, name, null, 450.0, code, typeId, codes, packs, true,
            null, vatRate, null, null, null).blockingGet().also { created += it.uuid }
    }

    /** Записи каталога, заведённые тестом: каталог заглушки общий для всех тестов процесса. */
    private val created = mutableListOf<UUID>()

    /** Карточка товара, как её открывает каталог (фрагмент плагина карточки). */
    private fun openCard(product: Nomenclature): Pair<FragmentActivity, NomenclatureFragment> {
        // The card is asked for with isService, isController and isRestrictedEdit all false and
        // the save button shown, which is what lets the tests switch it to edit mode and save.
        val (activity, card) = show(CatalogCardPlugin.catalogCardFeature.getNomenclatureFragment(
            product.uuid, isService = false, isController = false, showSaveButton = true, isRestrictedEdit = false))
        // The name field showing the product's name marks that the card has loaded its record. If
        // it never does, settle gives up silently and the failure shows in a later step.
        settle { shown(activity.window.decorView, R.id.catalog_card_name) == product.name }
        return activity to card
    }

    /**
     * The cast fails with ClassCastException if the feature returns a fragment of another class.
     */
    private fun show(card: Fragment): Pair<FragmentActivity, NomenclatureFragment> = showScreen(card) to card as NomenclatureFragment

    /**
     * Every screen gets its own activity, and each one is recorded so windows() can search it and
     * close() can destroy it.
     */
    private fun showScreen(screen: Fragment): FragmentActivity {
        // The theme is set on the activity before setup(), so the views inflated during creation
        // resolve the app theme's attributes.
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
            .also { it.get().setTheme(ru.gardetra.sbis.storekeeper.R.style.StorekeeperTheme) }.setup()
        val activity = controller.get()
        // commitNow attaches the fragment synchronously, so its view exists when this returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        shownActivities += activity
        controllers += controller
        return activity
    }

    /**
     * The activity controllers of this test, in creation order; the recreate test expects exactly
     * one.
     */
    private val controllers = mutableListOf<org.robolectric.android.controller.ActivityController<FragmentActivity>>()

    /**
     * Destroys every activity of the test, deletes the records it made, takes the report
     * permission away again and empties the warehouse report store.
     */
    @After
    fun close() {
        controllers.forEach { it.pause().stop().destroy() }
        created.forEach(CatalogControllerStore::deleteNomenclature)
        PermissionServiceStore.grant(REPORTS, AccessMode.NONE)
        WarehouseReportStore.clear()
    }

    /** Ждёт [until] не дольше 5 секунд, раскладывая окна (списки показывают строки после раскладки). */
    private fun settle(until: () -> Boolean) {
        // At most 100 rounds with a 50 ms sleep, about 5 seconds. On timeout it just returns
        // without failing, so the caller's next step or assertion reports the problem.
        repeat(100) {
            // Runs every task already posted to the main looper, such as Rx results delivered to
            // the UI thread and fragment transactions.
            shadowOf(Looper.getMainLooper()).idle()
            // Every open window is measured and laid out at 1080 by 1920 each round, because
            // RecyclerView rows only exist after layout.
            windows().forEach { it.measure(exactly(1080), exactly(1920)); it.layout(0, 0, 1080, 1920) }
            // The condition is checked after idling and layout, so a check that passes on the
            // first round costs no sleep.
            if (until()) return
            Thread.sleep(50)
        }
    }

    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    /** Корни открытых окон: диалогов (последний первым) и активностей. */
    private fun windows(): List<View> =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.reversed().mapNotNull { it.window?.decorView } +
            shownActivities.map { it.window.decorView }

    /**
     * Also read by windows(); the recreate test swaps the recreated activity into the old one's
     * place.
     */
    private val shownActivities = mutableListOf<FragmentActivity>()

    /**
     * Gives null when the view is missing or not VISIBLE, so a hidden field never matches an
     * expected text.
     */
    private fun shown(root: View, id: Int) =
        root.findViewById<TextView>(id)?.takeIf { it.visibility == View.VISIBLE }?.text?.toString()

    /** Тексты видимых строк под [root]. */
    private fun texts(root: View): List<String> = when {
        // A view that is not VISIBLE hides its whole subtree, because the recursion stops here.
        root.visibility != View.VISIBLE -> emptyList()
        // EditText is a TextView, so typed input counts as visible text as well; the scan test
        // depends on this.
        root is TextView -> listOf(root.text.toString())
        // Depth-first, in child order, so texts come out in layout order; swipeRemove uses this
        // when it reads the question and its answers.
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** Дождаться строки [text] в одном из окон и нажать на неё; не дождавшись - ошибка с тем, что видно. */
    private fun tap(text: String) {
        // Picks the first window in windows() order (top dialog first) whose texts hold the text,
        // so a dialog wins over the activity behind it.
        settle { windows().any { text in texts(it) } }
        val window = windows().firstOrNull { text in texts(it) }
        // When the text never shows up, the failure message lists each window's texts, the
        // fragment tree of every activity, and each RecyclerView's adapter count, child count and
        // height, to show whether the list was laid out.
        assertTrue("$text not in ${windows().map(::texts)} ${shownActivities.map { screens(it.supportFragmentManager) }} " +
            windows().flatMap(::lists).map { "${it.adapter?.itemCount}/${it.childCount}/${it.height}" }, window != null)
        clickRow(window!!, text)
    }

    /**
     * Collects every RecyclerView under root, including nested ones, whether they are visible or
     * not.
     */
    private fun lists(root: View): List<androidx.recyclerview.widget.RecyclerView> = when (root) {
        is androidx.recyclerview.widget.RecyclerView -> listOf(root)
        is ViewGroup -> (0 until root.childCount).flatMap { lists(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** Открытые экраны (фрагменты) с вложенными. */
    private fun screens(manager: androidx.fragment.app.FragmentManager): List<String> =
        manager.fragments.flatMap { listOf(it.javaClass.simpleName) + screens(it.childFragmentManager) }

    /** Нажатие на строку с текстом [text] под [root] (на ближайший к ней вид с обработчиком нажатия). */
    private fun clickRow(root: View, text: String) {
        // Returns the first TextView, depth-first, whose whole text equals text; a partial match
        // does not count.
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // Goes up from the found view to the first ancestor, or the view itself, that has a click
        // listener. If no view matches or no ancestor is clickable, first() throws
        // NoSuchElementException.
        generateSequence(find(root)) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }

    /**
     * Свайп влево, как пальцем, по строке списка с надписью, что начинается с [text], нажатие на её знак удаления и
     * ответ [answer] на вопрос; возвращает знак и вопрос.
     */
    private fun swipeRemove(text: String, answer: String): Pair<String, List<String>> {
        // Looks only at rows attached as children of some RecyclerView in any window, and matches
        // on a text prefix, so "вед" finds a pack row whose label starts with it.
        fun row() = windows().flatMap(::lists).flatMap { list -> (0 until list.childCount).map(list::getChildAt) }
            .firstOrNull { row -> texts(row).any { it.startsWith(text) } }
        settle { row() != null }
        val row = row()!!
        // Row position in window coordinates; the touch events below are sent to the root view, so
        // they must use the same frame.
        val at = IntArray(2).also(row::getLocationInWindow)
        // All four events share one down time and event time, so the gesture is judged only by its
        // x positions.
        val time = SystemClock.uptimeMillis()
        // Down at x 900, moves to 700 and 500, then up at 500, relative to the row's left edge and
        // at its vertical middle: a 400 px swipe to the left.
        listOf(MotionEvent.ACTION_DOWN to 900f, MotionEvent.ACTION_MOVE to 700f, MotionEvent.ACTION_MOVE to 500f, MotionEvent.ACTION_UP to 500f)
            .forEach { (action, x) -> row.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at[0] + x, at[1] + row.height / 2f, 0)) }
        // Moves the looper clock on by a second so the swipe menu's animation and delayed tasks
        // finish before the delete mark is looked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The first SwipeMenuItemView under a view, searched depth-first.
        fun mark(view: View): SwipeMenuItemView? = view as? SwipeMenuItemView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { mark(group.getChildAt(it)) } }
        // Waits until the mark is shown and has width, meaning the swipe opened the menu.
        settle { mark(row)?.let { it.isShown && it.width > 0 } == true }
        // If the mark is not shown or has no width, the safe call gives null and toString() turns
        // it into the string "null", so the caller's check of the glyph fails.
        val icon = mark(row)!!.takeIf { it.isShown && it.width > 0 }?.iconText.toString()
        mark(row)!!.performClick()
        settle { windows().any { answer in texts(it) } }
        // windows() puts the newest shown dialog first, so these are the question's texts, in
        // layout order.
        val question = texts(windows().first())
        tap(answer)
        return icon to question
    }

    /**
     * Registers a non-folder product type in the type store with a random UUID id and with
     * originalId set to that UUID's most significant bits; products refer to the type by
     * originalId, as in the marking test.
     */
    private fun type(name: String, subAccounting: SubAccountingType? = null) = NomTypeModel().also {
        it.id = UUID.randomUUID()
        it.originalId = it.id!!.mostSignificantBits
        it.name = name
        it.isFolder = false
        it.subAccounting = subAccounting
        NomTypeControllerStore.put(it)
    }

    /** «Готово» в шапке окна (кнопка без TextView). */
    private fun confirm() =
        windows().firstNotNullOf { it.findViewById<View>(ru.gardetra.sbis.design.container.R.id.confirm_button) }.performClick()

    /**
     * Texts of the card's custom toolbar only, so "Сохранить" is found just when the toolbar shows
     * it.
     */
    private fun toolbarTexts(activity: FragmentActivity) = texts(activity.window.decorView.findViewById(R.id.catalog_card_custom_toolbar))

    @Test
    fun `units of the product open from the card, and its base unit is chosen from the classifier`() {
        start()
        // The nanoTime suffix keeps the name unique, because the classifier and catalog stores are
        // shared by every test in the process.
        val kilo = "Килограмм " + System.nanoTime()
        // A classifier entry whose short name "кг" is what the units field shows after it is
        // picked.
        ClassificatorStore.put(ClassificatorModel(UUID.randomUUID(), null, false, "166", kilo, "кг", null, null))
        // The product has a single pack record with Литр as its base unit, so the units field
        // starts with "л".
        val litre = Packs(Packs.Pack("Литр", "л", 1.0, "112", null, null), null)
        val (activity, card) = openCard(product("Олифа " + System.nanoTime(), packs = listOf(litre)))
        val root = activity.window.decorView

        // Edit mode is switched on first; the units screen is opened from the card's state object
        // rather than by a tap.
        card.viewModel.nomenclatureViewState.onClickChangeMode()
        card.viewModel.nomenclatureViewState.onClickUnits()
        // balance_edit is the base unit field of the units screen; waiting for it means the screen
        // is on.
        settle { root.findViewById<CatalogInputField>(ru.gardetra.sbis.catalog_screens.R.id.balance_edit) != null }
        val units = root.findViewById<CatalogInputField>(ru.gardetra.sbis.catalog_screens.R.id.balance_edit)
        val base = units.inputField.text.toString()
        // Each icon counts only when it has text, is shown and has width after layout.
        val icons = listOf(units.rightIcon1, units.rightIcon2).map { it.text.isNotEmpty() && it.isShown && it.width > 0 }
        // The first right icon opens the classifier list, where tap() then picks the new unit by
        // its full name.
        units.rightIcon1.performClick()
        tap(kilo)
        // Waits for the picked unit's short name to replace "л" in the field.
        settle { root.findViewById<CatalogInputField>(ru.gardetra.sbis.catalog_screens.R.id.balance_edit)?.inputField?.text?.toString() == "кг" }

        assertEquals("л", base)
        assertEquals("the pick and remove icons show a glyph", listOf(true, true), icons)
        assertEquals("кг", root.findViewById<CatalogInputField>(ru.gardetra.sbis.catalog_screens.R.id.balance_edit).inputField.text.toString())
    }

    @Test
    fun `a base unit removed by its cross and picked again from the classifier is the product's base on the card and in the catalog`() {
        start()
        val kilo = "Килограмм " + System.nanoTime()
        ClassificatorStore.put(ClassificatorModel(UUID.randomUUID(), null, false, "166", kilo, "кг", null, null))
        val litre = Packs.Pack("Литр", "л", 1.0, "112", null, null)
        val bucket = Packs(litre, Packs.Pack("Ведро", "вед", 10.0, null, null, null))
        val product = product("Краска " + System.nanoTime(), packs = listOf(Packs(litre, null), bucket))
        val (activity, card) = openCard(product)
        val root = activity.window.decorView

        card.viewModel.nomenclatureViewState.onClickChangeMode()
        card.viewModel.nomenclatureViewState.onClickUnits()
        fun units() = root.findViewById<CatalogInputField>(ru.gardetra.sbis.catalog_screens.R.id.balance_edit)
        settle { units()?.inputField?.text?.toString() == "л" }
        // The second icon clears the base unit and the first one opens the classifier; the test
        // clicks them in that order.
        units().rightIcon2.performClick()
        units().rightIcon1.performClick()
        tap(kilo)
        settle { units()?.inputField?.text?.toString() == "кг" }
        (card as FragmentBackPress).onBackPressed()
        settle { "Единицы и упаковки: кг" in texts(root) }
        // Only the one units row is expected; more than one match would fail the assertion below.
        val row = texts(root).filter { it.startsWith("Единицы и упаковки") }
        card.viewModel.nomenclatureViewState.onClickSave()
        // Reads the first pack record back from the store; its base name is the classifier's full
        // name, not "кг".
        fun saved() = dataService.fetchNomenclatureRx(product.uuid, null, false).blockingGet()?.packsList?.firstOrNull()?.base?.name
        // The card saves on its own schedule, so the test waits until the store shows the change.
        settle { saved() == kilo }

        assertEquals(listOf("Единицы и упаковки: кг"), row)
        assertEquals(kilo, saved())
    }

    @Test
    fun `the product type is chosen on the type screen the card opens in edit mode`() {
        start()
        val mixes = type("Сухие смеси " + System.nanoTime())
        val (activity, card) = openCard(product("Шпатлёвка " + System.nanoTime()))
        val root = activity.window.decorView

        card.viewModel.nomenclatureViewState.onClickChangeMode()
        // The type row on the card opens the type screen, where tap() picks the type by name.
        root.findViewById<View>(R.id.catalog_card_nom_type).performClick()
        tap(mixes.name!!)
        settle { shown(root, R.id.catalog_card_nom_type) == mixes.name }

        assertEquals(mixes.name, shown(root, R.id.catalog_card_nom_type))
    }

    @Test
    fun `the barcodes window of the card lists the product's codes, and a code added there is saved to the catalog`() {
        start()
        val ean = "4600000000015"
        val product = product("Валик " + System.nanoTime(),
            codes = CodesModel(null, null, listOf(PartyAndCode(ean, BarcodeType.EAN13))))
        val (activity, card) = openCard(product)

        card.viewModel.nomenclatureViewState.onClickChangeMode()
        // Opens the card's barcodes window, shown as a dialog, by clicking its row.
        clickRow(activity.window.decorView, "Штрихкоды и артикулы")
        settle { windows().any { ean in texts(it) } }
        val listed = windows().flatMap(::texts)
        // single() fails unless exactly one list in the open windows has an adapter count of 2;
        // that list is taken as the codes list.
        val codes = windows().flatMap(::lists).single { it.adapter?.itemCount == 2 }
        tap("Добавить код")
        // The "Добавить код" tap adds a row whose input is still empty; this waits for it.
        settle { codes.findViewById<EditText>(ru.gardetra.sbis.catalog_screens.R.id.edit_item_input_field_view)?.text?.isEmpty() == true }
        val added = "ВАЛ-" + System.nanoTime()
        // The new row is the only row whose input field is empty.
        val input = (0 until codes.childCount).mapNotNull { codes.getChildAt(it).findViewById<EditText>(ru.gardetra.sbis.catalog_screens.R.id.edit_item_input_field_view) }
            .single { it.text.isEmpty() }
        // Клавиатура правит текст поля на месте; поле отдаёт его после паузы в 100 мс.
        input.text.append(added)
        // Advances the looper clock by 200 ms, more than the field's 100 ms pause, so the typed
        // text is passed on before OK is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // The OK button in the same row as the input.
        val ok = (input.parent as View).findViewById<View>(ru.gardetra.sbis.catalog_screens.R.id.edit_item_ok_button)
        ok.performClick()
        // OK hides once the code is accepted; in the duplicate test it stays visible.
        settle { ok.visibility != View.VISIBLE }
        // «Назад» закрывает окно и отдаёт коды карточке; сохраняет их карточка.
        ShadowDialog.getLatestDialog().onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // The card's save writes the codes it got back from the window to the store.
        card.viewModel.nomenclatureViewState.onClickSave()
        // checkCode looks a code up in the store; nomName is the product it belongs to.
        settle { CatalogControllerStore.checkCode(added).nomName == product.name }

        assertTrue(ean in listed)
        assertEquals(product.name, CatalogControllerStore.checkCode(added).nomName)
        // The code the product already had stays with it after the save.
        assertEquals(product.name, CatalogControllerStore.checkCode(ean).nomName)
    }

    @Test
    fun `a code the barcode reader scanned into the card's codes window is saved with the product`() {
        start()
        // A camera is declared in the package manager before the card opens; the test then waits
        // for the scan button.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        val product = product("Шпатель " + System.nanoTime())
        val (activity, card) = openCard(product)
        val scanned = "4607004650017"

        card.viewModel.nomenclatureViewState.onClickChangeMode()
        clickRow(activity.window.decorView, "Штрихкоды и артикулы")
        // The scan button may sit in any open window, and the codes window is a dialog.
        fun scan() = windows().firstNotNullOfOrNull { it.findViewById<TextView>(ru.gardetra.sbis.catalog_screens.R.id.scan_btn) }
        settle { scan()?.isShown == true }
        // Texts of all windows, taken while the button is shown and before the scan.
        val header = windows().flatMap(::texts)
        scan()!!.performClick()
        // The reader activity that the scan button started for a result; receiveResult sends it
        // back with the code under "BARCODE_KEY".
        val reader = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(reader.intent, Activity.RESULT_OK, Intent().putExtra("BARCODE_KEY", scanned))
        // Finds the row whose input holds the scanned code, that is, the row the scan added in
        // edit state.
        fun input() = windows().flatMap(::lists).flatMap { list -> (0 until list.childCount).map(list::getChildAt) }
            .firstNotNullOfOrNull { row -> row.findViewById<EditText>(ru.gardetra.sbis.catalog_screens.R.id.edit_item_input_field_view)?.takeIf { it.text.toString() == scanned } }
        settle { input() != null }
        (input()!!.parent as View).findViewById<View>(ru.gardetra.sbis.catalog_screens.R.id.edit_item_ok_button).performClick()
        // Waits until the code is visible while no row's input holds it any more; texts() also
        // counts EditText content, so both parts are needed.
        settle { windows().any { scanned in texts(it) } && input() == null }
        ShadowDialog.getLatestDialog().onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        card.viewModel.nomenclatureViewState.onClickSave()
        settle { CatalogControllerStore.checkCode(scanned).nomName == product.name }

        // The header must show the window's title together with this glyph string.
        assertTrue(header.toString(), header.containsAll(listOf("Штрихкоды и артикулы", "\u25A5")))
        assertEquals(product.name, CatalogControllerStore.checkCode(scanned).nomName)
    }

    @Test
    fun `with report rights the card's menu offers the reports and editing, and the option chosen turns on editing`() {
        start()
        // Reports are granted READ before the card opens, so the card can offer them.
        PermissionServiceStore.grant(REPORTS, AccessMode.READ)
        val product = product("Угольник " + System.nanoTime())
        // Opened through the catalog plugin's feature, not the card plugin, so this covers how the
        // catalog shows the card.
        val (activity, card) = show(CatalogPlugin.catalogFeature.createNomenclatureFragment(product.uuid))
        // showReports going true means the card has read the report rights; the "Ещё" menu is used
        // only after that.
        settle { card.viewModel.nomenclatureViewState.showReports.get() }

        // Only the toolbar is searched, so the click lands on its "Ещё" item.
        clickRow(activity.window.decorView.findViewById(R.id.catalog_card_custom_toolbar), "Ещё")
        settle { windows().any { "Изменить" in texts(it) } }
        val options = windows().flatMap(::texts)
        tap("Изменить")
        // "Сохранить" in the toolbar shows the card is in edit mode.
        settle { "Сохранить" in toolbarTexts(activity) }

        assertTrue(options.toString(), options.containsAll(listOf("Карточка номенклатуры", "Изменить")))
        assertTrue("Сохранить" in toolbarTexts(activity))
    }

    @Test
    fun `the stock movement report opened from the card's menu shows its period and figures`() {
        start()
        PermissionServiceStore.grant(REPORTS, AccessMode.READ)
        val product = product("Отвес " + System.nanoTime())
        // One warehouse report row dated today in yyyy-MM-dd form, stored under the product's id;
        // its figures include 18f twice.
        WarehouseReportStore.put(product.id!!, WarehouseReportInfo(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date()),
            "Приходная накладная", UUID.randomUUID(), Date().time, "IncomingInvoice", "Склад", null, false, "Кладовщик", 18f, null, 18f))
        val (activity, card) = show(CatalogPlugin.catalogFeature.createNomenclatureFragment(product.uuid))
        settle { card.viewModel.nomenclatureViewState.showReports.get() }

        clickRow(activity.window.decorView.findViewById(R.id.catalog_card_custom_toolbar), "Ещё")
        tap("Карточка номенклатуры")
        // A view counts only when it is shown and has height after layout, so text in a view that
        // was never laid out is ignored.
        fun laidOut(id: Int) = activity.findViewById<TextView>(id)?.takeIf { it.isShown && it.height > 0 }?.text?.toString()
        // The income figure 18f is expected to show as "18".
        settle { laidOut(ru.gardetra.sbis.whreport.R.id.income) == "18" }

        assertTrue(laidOut(ru.gardetra.sbis.whreport.R.id.period).orEmpty().isNotEmpty())
        assertEquals("18", laidOut(ru.gardetra.sbis.whreport.R.id.income))
    }

    @Test
    fun `a pack added on the card's units screen is listed there`() {
        start()
        val litre = Packs(Packs.Pack("Литр", "л", 1.0, "112", null, null), null)
        val (activity, card) = openCard(product("Растворитель " + System.nanoTime(), packs = listOf(litre)))

        card.viewModel.nomenclatureViewState.onClickChangeMode()
        card.viewModel.nomenclatureViewState.onClickUnits()
        // Opens the new pack window, which the test finds by its name_edit field.
        tap("Добавить упаковку")
        fun packName() = windows().firstNotNullOfOrNull { it.findViewById<CatalogInputField>(ru.gardetra.sbis.catalog_screens.R.id.name_edit) }
        settle { packName() != null }
        packName()!!.inputField.setText("Канистра")
        (packName()!!.parent as View).findViewById<CatalogInputField>(ru.gardetra.sbis.catalog_screens.R.id.balance_edit).inputField.setText("5")
        // Confirming closes the window, and the pack row then shows on the units screen.
        confirm()
        // Both conditions together show the window closed and the new row reached the list.
        settle { packName() == null && windows().any { texts(it).any { text -> text.startsWith("Канистра") } } }

        assertEquals(null, packName())
        assertTrue(windows().flatMap(::texts).toString(), texts(activity.window.decorView).any { it.startsWith("Канистра") })
    }

    @Test
    fun `a unit of the product changed in the unit window of the card's units screen is listed with its new quantity`() {
        start()
        val litre = Packs(Packs.Pack("Литр", "л", 1.0, "112", null, null), null)
        val kilo = Packs(Packs.Pack("Килограмм", "кг", 2.0, "166", null, null), null)
        val (activity, card) = openCard(product("Шпаклёвка " + System.nanoTime(), packs = listOf(litre, kilo)))

        card.viewModel.nomenclatureViewState.onClickChangeMode()
        card.viewModel.nomenclatureViewState.onClickUnits()
        // Unit rows show the short name and the factor, so a unit "кг" with factor 2.0 reads "кг
        // (2)".
        tap("кг (2)")
        // The quantity field of the open unit window, or null once the window has closed.
        fun quantity() = windows().firstNotNullOfOrNull { it.findViewById<CatalogInputField>(ru.gardetra.sbis.catalog_screens.R.id.name_edit) }
            ?.let { (it.parent as View).findViewById<CatalogInputField>(ru.gardetra.sbis.catalog_screens.R.id.balance_edit) }
        settle { quantity()?.inputField?.text?.toString() == "2" }
        quantity()!!.inputField.setText("3")
        confirm()
        settle { "кг (3)" in texts(activity.window.decorView) }

        assertTrue(windows().flatMap(::texts).toString(), "кг (3)" in texts(activity.window.decorView))
        assertFalse("кг (2)" in texts(activity.window.decorView))
    }

    @Test
    fun `a unit changed in the unit window that stayed open while the screen was recreated is listed with its new quantity`() {
        start()
        val litre = Packs(Packs.Pack("Литр", "л", 1.0, "112", null, null), null)
        val kilo = Packs(Packs.Pack("Килограмм", "кг", 2.0, "166", null, null), null)
        val (activity, card) = openCard(product("Герметик " + System.nanoTime(), packs = listOf(litre, kilo)))

        card.viewModel.nomenclatureViewState.onClickChangeMode()
        card.viewModel.nomenclatureViewState.onClickUnits()
        tap("кг (2)")
        fun quantity() = windows().firstNotNullOfOrNull { it.findViewById<CatalogInputField>(ru.gardetra.sbis.catalog_screens.R.id.name_edit) }
            ?.let { (it.parent as View).findViewById<CatalogInputField>(ru.gardetra.sbis.catalog_screens.R.id.balance_edit) }
        settle { quantity()?.inputField?.text?.toString() == "2" }
        // Recreating makes a new activity in place of the only one shown; the old entry in
        // shownActivities is swapped for it so windows() searches the new screen.
        val controller = controllers.single().recreate()
        shownActivities[shownActivities.indexOf(activity)] = controller.get()
        // The reopened window must show the unit's quantity again before it is edited.
        settle { quantity()?.inputField?.text?.toString() == "2" }
        quantity()!!.inputField.setText("3")
        confirm()
        settle { quantity() == null && "кг (3)" in texts(controller.get().window.decorView) }

        assertEquals(null, quantity())
        assertTrue(windows().flatMap(::texts).toString(), "кг (3)" in texts(controller.get().window.decorView))
    }

    @Test
    fun `the card's units row of a product with two packs opens its units screen, where a unit with no name is refused until the window's cross closes it with the refusal`() {
        start()
        val litre = Packs(Packs.Pack("Литр", "л", 1.0, "112", null, null), null)
        val kilo = Packs(Packs.Pack("Килограмм", "кг", 2.0, "166", null, null), null)
        val (activity, card) = openCard(product("Морилка " + System.nanoTime(), packs = listOf(litre, kilo)))

        card.viewModel.nomenclatureViewState.onClickChangeMode()
        // The card's units row names the base unit; tapping it opens the units screen.
        tap("Единицы и упаковки: л")
        tap("Добавить единицу")
        fun name() = windows().firstNotNullOfOrNull { it.findViewById<CatalogInputField>(ru.gardetra.sbis.catalog_screens.R.id.name_edit) }
        settle { name() != null }
        // Confirms with the name left empty; the window stays open and shows a popup instead.
        confirm()
        // The last popup window the app showed, only while it is still showing.
        fun tooltip() = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.takeIf { it.isShowing }
        settle { tooltip() != null }
        val refusal = tooltip()!!
        val refusalText = (refusal.contentView as? TextView)?.text?.toString()
        // The window's close button; afterwards the popup must be gone and the new unit must not
        // have been added.
        windows().firstNotNullOf { it.findViewById<View>(ru.gardetra.sbis.design.container.R.id.close_button) }.performClick()
        settle { name() == null }

        assertEquals("Заполните поле", refusalText)
        assertEquals(null, name())
        assertFalse(refusal.isShowing)
        // The existing unit is still listed with its factor.
        assertTrue(windows().flatMap(::texts).toString(), "кг (2)" in texts(activity.window.decorView))
    }

    @Test
    fun `a unit picked from the classifier in the new unit window of the card's units screen is listed there and saved with the product`() {
        start()
        val pound = "Фунт " + System.nanoTime()
        ClassificatorStore.put(ClassificatorModel(UUID.randomUUID(), null, false, "939", pound, "фнт", null, null))
        val litre = Packs(Packs.Pack("Литр", "л", 1.0, "112", null, null), null)
        val product = product("Грунтовка " + System.nanoTime(), packs = listOf(litre))
        val (activity, card) = openCard(product)

        card.viewModel.nomenclatureViewState.onClickChangeMode()
        card.viewModel.nomenclatureViewState.onClickUnits()
        tap("Добавить единицу")
        fun name() = windows().firstNotNullOfOrNull { it.findViewById<CatalogInputField>(ru.gardetra.sbis.catalog_screens.R.id.name_edit) }
        settle { name() != null }
        // Same glyph check as on the base unit field: it needs text, being shown and a width.
        val pick = name()!!.rightIcon1.let { it.text.isNotEmpty() && it.isShown && it.width > 0 }
        name()!!.rightIcon1.performClick()
        tap(pound)
        settle { name()?.inputField?.text?.toString() == pound }
        val screen = activity.resources.displayMetrics.widthPixels
        // The window's root is measured at the screen width, and the content must not be wider
        // than the screen once a long classifier name is in.
        val fits = name()!!.rootView.apply { measure(exactly(screen), exactly(screen)) }.findViewById<View>(ru.gardetra.sbis.design.container.R.id.sbis_container_content).measuredWidth <= screen
        // After a layout at screen size, the title must end before the confirm button starts.
        val (title, done) = listOf(ru.gardetra.sbis.design.container.R.id.header_title, ru.gardetra.sbis.design.container.R.id.confirm_button)
            .map { name()!!.rootView.apply { layout(0, 0, screen, screen) }.findViewById<View>(it) }
        (name()!!.parent as View).findViewById<CatalogInputField>(ru.gardetra.sbis.catalog_screens.R.id.balance_edit).inputField.setText("4")
        confirm()
        settle { name() == null && "фнт (4)" in texts(activity.window.decorView) }
        val listed = texts(activity.window.decorView)
        (card as FragmentBackPress).onBackPressed()
        card.viewModel.nomenclatureViewState.onClickSave()
        // Base names of every saved pack record, in order; the new unit is added after the
        // original Литр.
        fun saved() = dataService.fetchNomenclatureRx(product.uuid, null, false).blockingGet()?.packsList.orEmpty().map { it.base?.name }
        settle { pound in saved() }

        assertTrue("the classifier icon shows a glyph", pick)
        assertTrue("the window fits the screen after the classifier", fits)
        assertTrue("the title ends before «Готово»", title.right <= done.left)
        assertTrue(windows().flatMap(::texts).toString(), "фнт (4)" in listed)
        assertEquals(listOf("Литр", pound), saved())
    }

    @Test
    fun `a marked product's group and type are chosen in the card's windows and saved to the catalog`() {
        start()
        // A type with MARKED sub-accounting; the card shows the marking rows for it.
        val clothes = type("Одежда " + System.nanoTime(), SubAccountingType.MARKED)
        // The product refers to the type by originalId, not by its UUID.
        val product = product("Футболка " + System.nanoTime(), typeId = clothes.originalId)
        val (_, card) = openCard(product)
        val state = card.viewModel.nomenclatureViewState
        // Waits until the card has loaded the type, so the marking rows are there before they are
        // tapped.
        settle { state.bodyViewState.nomenclatureType.get() != null }

        state.onClickChangeMode()
        // Each marking row opens a list; the label in the row shows the current choice.
        tap("Группа маркировки: Не выбрана")
        tap("Лёгкая промышленность")
        settle { state.bodyViewState.markedProductionGroup.get() == MarkedProductionGroup.TEXTILE }
        tap("Тип маркировки: Товар")
        tap("Товар")
        settle { state.bodyViewState.markedProductionType.get() == MarkedProductionType.PRODUCT }
        state.onClickSave()
        fun saved() = dataService.fetchNomenclatureRx(product.uuid, null, false).blockingGet()
        // Waits for the store, because the save writes asynchronously.
        settle { saved()?.markedProductionGroup == MarkedProductionGroup.TEXTILE }

        assertEquals(MarkedProductionGroup.TEXTILE, saved()?.markedProductionGroup)
        assertEquals(MarkedProductionType.PRODUCT, saved()?.markedProductionType)
    }

    @Test
    fun `a barcode the product already has is refused in the card's barcodes window`() {
        start()
        val ean = "4600000000015"
        val product = product("Кельма " + System.nanoTime(),
            codes = CodesModel(null, null, listOf(PartyAndCode(ean, BarcodeType.EAN13))))
        val (activity, card) = openCard(product)

        card.viewModel.nomenclatureViewState.onClickChangeMode()
        clickRow(activity.window.decorView, "Штрихкоды и артикулы")
        settle { windows().any { ean in texts(it) } }
        val codes = windows().flatMap(::lists).single { it.adapter?.itemCount == 2 }
        tap("Добавить код")
        settle { codes.findViewById<EditText>(ru.gardetra.sbis.catalog_screens.R.id.edit_item_input_field_view)?.text?.isEmpty() == true }
        val input = (0 until codes.childCount).mapNotNull { codes.getChildAt(it).findViewById<EditText>(ru.gardetra.sbis.catalog_screens.R.id.edit_item_input_field_view) }
            .single { it.text.isEmpty() }
        input.text.append(ean)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val ok = (input.parent as View).findViewById<View>(ru.gardetra.sbis.catalog_screens.R.id.edit_item_ok_button)
        ok.performClick()
        // Walks the fragment tree from the card one level at a time; a level with no children ends
        // the walk. Exactly one NomCodesFragment must exist, and its codes value is read.
        fun rows() = generateSequence(listOf<Fragment>(card)) { level -> level.flatMap { it.childFragmentManager.fragments }.ifEmpty { null } }
            .flatten().filterIsInstance<NomCodesFragment>().single().viewModel.codes.value!!
        settle { rows().any { it.hasValidationError() } }
        // The new row is the only one not yet saved; the existing barcode is marked as saved.
        val refused = rows().single { !it.alreadySaved }

        assertTrue(refused.alreadyExistError)
        assertTrue(refused.isSelected)
        // OK stays visible because the refused code keeps its row in edit state.
        assertEquals(View.VISIBLE, ok.visibility)
    }

    @Test
    fun `a code and a pack swiped away on the card's screens and confirmed are gone from the catalog after the save, a code kept on «Нет» stays`() {
        start()
        // The first code is deleted, the second is kept after answering «Нет».
        val (gone, kept) = "4600000000015" to "4607004650017"
        val litre = Packs.Pack("Литр", "л", 1.0, "112", null, null)
        // Three pack records: Литр alone, Литр with a bucket of 10, Литр with a canister of 5.
        val packs = listOf(Packs(litre, null), Packs(litre, Packs.Pack("Ведро", "вед", 10.0, null, null, null)),
            Packs(litre, Packs.Pack("Канистра", "кан", 5.0, null, null, null)))
        val product = product("Лак " + System.nanoTime(), packs = packs,
            codes = CodesModel(null, null, listOf(PartyAndCode(gone, BarcodeType.EAN13), PartyAndCode(kept, BarcodeType.EAN13))))
        val (activity, card) = openCard(product)

        card.viewModel.nomenclatureViewState.onClickChangeMode()
        clickRow(activity.window.decorView, "Штрихкоды и артикулы")
        settle { windows().any { kept in texts(it) } }
        // The codes dialog is saved here, before the swipe questions open their own dialogs, so
        // back can close it later.
        val codesWindow = ShadowDialog.getLatestDialog()
        // The barcode type labels of the rows, one per code row.
        val labels = windows().flatMap(::lists).flatMap { list -> (0 until list.childCount).map(list::getChildAt) }
            .mapNotNull { it.findViewById<TextView>(ru.gardetra.sbis.catalog_screens.R.id.barcode_type) }
        // A view's bounds in window coordinates.
        fun place(view: View) = IntArray(2).also(view::getLocationInWindow).let { android.graphics.Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }
        // Pairs each type label with whether it stays clear of the code field in the same row.
        val apart = labels.map { label -> label.text.toString() to
            !android.graphics.Rect.intersects(place(label), place((label.parent as View).findViewById(ru.gardetra.sbis.catalog_screens.R.id.code_edit_field))) }
        // Answering «Да» deletes the code from the list.
        val removedCode = swipeRemove(gone, "Да")
        settle { windows().none { gone in texts(it) } }
        // After «Нет» the code stays; the mark and question must match those of the first swipe.
        val keptCode = swipeRemove(kept, "Нет")
        // Back closes the codes window and passes its codes to the card.
        codesWindow.onBackPressed()
        card.viewModel.nomenclatureViewState.onClickUnits()
        // The bucket row starts with "вед"; answering «Да» removes that pack.
        val removedPack = swipeRemove("вед", "Да")
        settle { windows().none { texts(it).any { text -> text.startsWith("вед") } } }
        (card as FragmentBackPress).onBackPressed()
        card.viewModel.nomenclatureViewState.onClickSave()
        // Names of the packs; the record with only Литр has no pack, so it gives null.
        fun saved() = dataService.fetchNomenclatureRx(product.uuid, null, false).blockingGet()?.packsList.orEmpty().map { it.pack?.name }
        // Three records minus the removed bucket leaves two.
        settle { saved().size == 2 }

        assertEquals(listOf("EAN-13" to true, "EAN-13" to true), apart)
        assertEquals("✕" to listOf("Удалить код?", "Да", "Нет"), removedCode)
        assertEquals(keptCode, removedCode)
        assertEquals("✕" to listOf("Удалить единицу измерения?", "Да", "Нет"), removedPack)
        assertEquals(listOf(null, "Канистра"), saved())
        assertEquals(product.name, CatalogControllerStore.checkCode(kept).nomName)
        // The deleted code no longer belongs to any product.
        assertEquals(null, CatalogControllerStore.checkCode(gone).nomName)
    }

    @Test
    fun `a folder named on the folder screen the catalog opens is created in the opened folder`() {
        start()
        // The parent folder is made directly in the store and registered for deletion.
        val parent = dataService.createFolder(null, "Инструмент " + System.nanoTime(), null, null).blockingGet().also { created += it.uuid }
        // Экран папки открывает хост каталога через фичу экранов каталога.
        val root = showScreen(CatalogScreensFeatureImpl().folderFragment(parent.uuid)).window.decorView
        // Children of the parent folder, read straight from the store.
        fun children() = dataService.fetchItemList(CatalogFilter(byParent = true, parentUuid = parent.uuid)).blockingGet().result
        settle { root.findViewById<EditText>(ru.gardetra.sbis.catalog_screens.R.id.folder_name) != null }

        root.findViewById<EditText>(ru.gardetra.sbis.catalog_screens.R.id.folder_name).setText("Свёрла")
        // The screen's "Сохранить" row saves the folder inside the parent the screen was opened
        // with.
        clickRow(root, "Сохранить")
        settle { children().isNotEmpty() }

        assertEquals(listOf("Свёрла"), children().map { it.name })
        // The new child must be a folder, not a product.
        assertTrue(children().single().isFolder)
    }
}
