/*
 * Drives the nomenclature card through the plugin system. Each test calls start to set up plugins,
 * sign in and grant catalog write access. Most then create a product with the data service, some
 * put extra data into the catalog stores, and a card fragment is opened in a themed activity.
 * Because results arrive over time, settle repeatedly drains the main looper, lays out every open
 * window and checks a condition; shown, texts and clickRow then read and tap the laid-out view
 * tree by visible text. After each test the screens are closed and the catalog store cleared.
 */
package ru.gardetra.sbis.catalog_card

import android.graphics.Bitmap
import android.net.Uri
import android.widget.EditText
import android.widget.ImageView
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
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
import ru.gardetra.sbis.catalog.CatalogFeatureImpl
import ru.gardetra.sbis.catalog.CatalogPlugin
import ru.gardetra.sbis.catalog.generated.ClassificatorModel
import ru.gardetra.sbis.catalog.generated.ContentsModel
import ru.gardetra.sbis.catalog.generated.ModifierModel
import ru.gardetra.sbis.catalog.generated.NomTypeModel
import ru.gardetra.sbis.catalog_card.nom.view.NomenclatureFragment
import ru.gardetra.sbis.catalog_card.nom.view.images.NomImagesSlider
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_common.data.NomenclatureVatRate
import ru.gardetra.sbis.catalog_common.domain.CatalogScopeCheckerImpl
import ru.gardetra.sbis.catalog_decl.catalog.Packs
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
import ru.gardetra.sbis.viewer.decl.viewer.Viewer
import ru.gardetra.sbis.viewer.slider.presentation.ViewerSliderActivity
import java.io.File
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class CatalogCardPluginTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    @After
    fun clearCatalog() = CatalogControllerStore.clear()

    /**
     * Built on first use; each test calls start before product, so the service is created after
     * the plugin system is set up.
     */
    private val dataService by lazy {
        CatalogDataServiceImpl(PermissionCheckerImpl(PublishSubject.create<AuthEvent>()), CatalogScopeCheckerImpl())
    }

    /**
     * Must run before a product is created or a card opened: it registers the AppStandIn plugins,
     * signs in and grants write access to Catalog.
     */
    private fun start() {
        PluginSystem.initialize(RuntimeEnvironment.getApplication(), PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn) })
        AppStandIn.signIn()
        PermissionServiceStore.grant("Catalog", AccessMode.WRITE)
    }

    /**
     * Creates a draft at the root and fills it in; the price is always 450.0, which the first test
     * expects to read as 450.00. Returns the record from the update call.
     */
    private fun product(name: String, code: String? = null, typeId: Long? = null, vatRate: NomenclatureVatRate? = null,
                        packs: List<Packs>? = null): Nomenclature {
        val draft = dataService.createNomenclature(null).blockingGet()
        return dataService.updateNomenclatureRx(draft.uuid, null, name, null, 450.0, code, typeId, null, packs, true,
            null, vatRate, null, null, null).blockingGet()
    }

    /** Карточка товара, как её открывает каталог (фрагмент плагина карточки). */
    private fun openCard(product: Nomenclature): Pair<FragmentActivity, NomenclatureFragment> {
        // Waits until the card shows the product's name, taken as the sign that its data has
        // loaded. settle does not fail when time runs out, so a card that never loads fails at the
        // test's own assertions.
        val (activity, card) = show(CatalogCardPlugin.catalogCardFeature.getNomenclatureFragment(
            product.uuid, isService = false, isController = false, showSaveButton = true, isRestrictedEdit = false))
        settle { shown(activity.window.decorView, R.id.catalog_card_name) == product.name }
        return activity to card
    }

    /**
     * The activity is recorded so settle lays out its window too; the cast throws if the feature
     * returned another fragment type.
     */
    private fun show(card: Fragment): Pair<FragmentActivity, NomenclatureFragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java)
            .also { it.get().setTheme(ru.gardetra.sbis.storekeeper.R.style.StorekeeperTheme) }.setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, card).commitNow()
        shownActivities += activity
        return activity to card as NomenclatureFragment
    }

    /** Ждёт [until] не дольше 5 секунд, раскладывая окна (списки показывают строки после раскладки). */
    private fun settle(until: () -> Boolean) {
        // At most 100 rounds with a 50 ms sleep, about 5 seconds of waiting plus the work itself.
        // Idling drains only main-thread tasks; the sleep gives work on other threads real time
        // between rounds.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            // Every open window is measured exactly at 1080 by 1920 and laid out, since list rows
            // are created only on layout.
            windows().forEach { it.measure(exactly(1080), exactly(1920)); it.layout(0, 0, 1080, 1920) }
            if (until()) return
            Thread.sleep(50)
        }
    }

    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    /** Корни открытых окон: активностей и диалогов. */
    private fun windows(): List<View> =
        listOfNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView) +
            shownActivities.map { it.window.decorView }

    /**
     * Filled by show; JUnit makes a new instance of the class for each test, so it starts empty
     * every time.
     */
    private val shownActivities = mutableListOf<FragmentActivity>()

    /**
     * Null when the view is missing or not VISIBLE itself; a hidden parent is not checked here.
     */
    private fun shown(root: View, id: Int) =
        root.findViewById<TextView>(id)?.takeIf { it.visibility == View.VISIBLE }?.text?.toString()

    /** Тексты видимых строк под [root]. */
    private fun texts(root: View): List<String> = when {
        // Checked first, so a hidden container drops every view under it.
        root.visibility != View.VISIBLE -> emptyList()
        // Subclasses such as EditText and Button count too, so typed text and button labels are
        // included.
        root is TextView -> listOf(root.text.toString())
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** Нажатие на строку с текстом [text] под [root] (на ближайший к ней вид с обработчиком нажатия). */
    private fun clickRow(root: View, text: String) {
        // Depth first in child order, matching the whole text exactly; the first match wins.
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // Walks up from the matched view to the first one with a click listener. If no view
        // matches, or none on the way up listens, first throws NoSuchElementException.
        generateSequence(find(root)) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }

    /**
     * Registers a non-folder type in the type store. originalId is the UUID's upper 64 bits,
     * giving the Long that product takes as typeId.
     */
    private fun type(name: String) = NomTypeModel().also {
        it.id = UUID.randomUUID()
        it.originalId = it.id!!.mostSignificantBits
        it.name = name
        it.isFolder = false
        NomTypeControllerStore.put(it)
    }

    @Test
    fun `the product card of the card plugin shows the name, code and price of a product in the catalog`() {
        start()
        // The nanoTime suffix makes the name unique within the run.
        val name = "Рулетка " + System.nanoTime()
        val (activity, _) = openCard(product(name, "РУЛ-5"))

        val root = activity.window.decorView
        assertEquals(name, shown(root, R.id.catalog_card_name))
        assertEquals("РУЛ-5", shown(root, R.id.catalog_card_body_code))
        // Spaces, including the non-breaking space, are stripped and a comma becomes a dot, so a
        // price shown as 450,00 or 450.00 passes.
        assertEquals("450.00", shown(root, R.id.catalog_card_price)?.replace(Regex("[\\s\\u00a0]"), "")?.replace(',', '.'))
    }

    @Test
    fun `the card shows the product's type, VAT rate, balance in its unit, the attributes and the contents the server gave`() {
        // Права на остатки выдаёт сервер; выдача прав при входе обновляет права каталога.
        CatalogPermissionsStore.balancesVisible = true
        start()
        val paint = type("Лакокрасочные материалы")
        // The pack supplies the unit: the stored balance of 5.0 is expected to read as 5 л.
        val litre = Packs(Packs.Pack("Литр", "л", 1.0, "112", null, null), null)
        val product = product("Эмаль " + System.nanoTime(), typeId = paint.originalId, vatRate = NomenclatureVatRate.VT_10,
            packs = listOf(litre))
        // Остатки и дополнительные поля номенклатуры выдаёт сервер.
        BalanceControllerStore.put(product.uuid, 3L, "Основной склад", 5.0, 2500.0)
        // Attributes are written straight into the stored record after it is created; read returns
        // null and !! throws if the product is missing.
        CatalogControllerStore.update(CatalogControllerStore.read(product.uuid)!!.apply { attributes = hashMapOf("Цвет" to "Белый") })
        // Kept below one million; the child row uses set + 1 and names set as its parent, so for
        // set 123456 the ids are 123456 and 123457 and Кисть sits under Набор.
        val set = System.nanoTime() % 1_000_000
        ContentsStore.put(ContentsModel(set, null, product.uuid, "Набор", null, null))
        ContentsStore.put(ContentsModel(set + 1, set, product.uuid, "Кисть", 2.0, "шт"))

        val (activity, _) = openCard(product)
        val root = activity.window.decorView
        // The attribute, the contents row and the balance each appear separately, so the wait
        // covers all three.
        settle { "Белый" in texts(root) && "Кисть" in texts(root) && shown(root, R.id.catalog_card_balance) != null }

        assertEquals("Лакокрасочные материалы", shown(root, R.id.catalog_card_nom_type))
        assertEquals("НДС 10%", shown(root, R.id.catalog_card_vat_rate))
        assertEquals("5 л", shown(root, R.id.catalog_card_balance))
        // The quantity 2.0 is expected as 2 шт, without decimals.
        assertTrue(texts(root).containsAll(listOf("Цвет", "Белый", "Кисть", "2 шт")))
    }

    @Test
    fun `a VAT rate chosen on the card in edit mode is saved to the catalog`() {
        start()
        val product = product("Грунтовка " + System.nanoTime(), vatRate = NomenclatureVatRate.VT_10)
        val (activity, card) = openCard(product)
        val root = activity.window.decorView

        // Edit mode is switched on through the view state, not the menu, before the VAT field is
        // tapped.
        card.viewModel.nomenclatureViewState.onClickChangeMode()
        root.findViewById<View>(R.id.catalog_card_vat_rate).performClick()
        // The choice opens as a dialog; the test waits until the latest dialog shows the 20% row.
        settle { ShadowDialog.getLatestDialog()?.window?.decorView?.let { "НДС 20%" in texts(it) } == true }
        clickRow(ShadowDialog.getLatestDialog().window!!.decorView, "НДС 20%")
        settle { shown(root, R.id.catalog_card_vat_rate) == "НДС 20%" }
        // Read before saving, so it holds what the card showed right after the choice.
        val chosen = shown(root, R.id.catalog_card_vat_rate)
        card.viewModel.nomenclatureViewState.onClickSave()
        // The test waits for the stored record to read VT_20 rather than checking right after the
        // save call.
        settle { dataService.fetchNomenclatureRx(product.uuid, null, false).blockingGet()?.vatRate == NomenclatureVatRate.VT_20 }

        assertEquals("НДС 20%", chosen)
        assertEquals(NomenclatureVatRate.VT_20, dataService.fetchNomenclatureRx(product.uuid, null, false).blockingGet()?.vatRate)
    }

    @Test
    fun `the card lists the product's modifier groups with their limits, and a group opens to its modifiers`() {
        start()
        val product = product("Шаурма " + System.nanoTime())
        // Модификаторы номенклатуры выдаёт сервер.
        val sauces = ModifierModel(UUID.randomUUID(), null, product.uuid, true, "Соусы", null, null, null, 1.0, 2.0, null)
        ModifiersStore.put(sauces)
        // Сырный names sauces.id as its parent, which places it inside Соусы; the group's 1.0 and
        // 2.0 are expected on screen as от 1 до 2.
        ModifiersStore.put(ModifierModel(UUID.randomUUID(), sauces.id, product.uuid, false, "Сырный", null, 50.0, null, null, null, null))

        val (activity, _) = openCard(product)
        val root = activity.window.decorView
        settle { "Соусы" in texts(root) }
        // Snapshot taken before the group is opened, to show Сырный stays hidden until the click.
        val collapsed = texts(root)
        clickRow(root, "Соусы")
        settle { "Сырный" in texts(root) }

        assertTrue(collapsed.containsAll(listOf("Соусы", "от 1 до 2")))
        assertFalse("Сырный" in collapsed)
        assertTrue("Сырный" in texts(root))
    }

    @Test
    fun `a product created in the card is saved to the catalog with the name and code typed in`() {
        start()
        // The create screen gets no product id; the new product is found afterwards by its code.
        val (activity, _) = show(CatalogCardPlugin.catalogCardFeature.getCreateNomenclatureFragment(null))
        val root = activity.window.decorView
        // Waits for both the name field and the Сохранить label, so the toolbar is ready for the
        // click.
        settle { shown(root, R.id.catalog_card_name) != null && "Сохранить" in texts(root) }
        val name = "Дрель " + System.nanoTime()
        val code = "ДР-" + System.nanoTime()

        root.findViewById<EditText>(R.id.catalog_card_name).setText(name)
        root.findViewById<EditText>(R.id.catalog_card_body_code).setText(code)
        // The search is limited to the custom toolbar, so another view with the same text is not
        // hit.
        clickRow(root.findViewById(R.id.catalog_card_custom_toolbar), "Сохранить")
        // checkCode finds the product by the typed code, since the test never learns the new
        // product's id.
        settle { CatalogControllerStore.checkCode(code).nomName == name }

        assertEquals(name, CatalogControllerStore.checkCode(code).nomName)
    }

    @Test
    fun `the stock of the product by warehouse opens from the balance on the card`() {
        CatalogPermissionsStore.balancesVisible = true
        start()
        val product = product("Лак " + System.nanoTime())
        BalanceControllerStore.put(product.uuid, 7L, "Склад у вокзала", 4.0, 800.0)
        val (activity, _) = openCard(product)
        val root = activity.window.decorView
        settle { shown(root, R.id.catalog_card_balance) != null }

        root.findViewById<View>(R.id.catalog_card_balance).performClick()
        // The stock by warehouse is expected in this activity's own view tree, so the wait reads
        // texts of this window.
        settle { "Склад у вокзала" in texts(root) }

        assertTrue("Склад у вокзала" in texts(root))
    }

    @Test
    fun `a photo of the product opens from the card in the image viewer`() {
        start()
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.cacheDir, "olifa.png")
        // A real 8 by 8 PNG is written to the cache so the viewer has a file it can decode; the
        // product stores its file URI.
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val url = Uri.fromFile(file).toString()
        val product = product("Кисть " + System.nanoTime())
        dataService.nomenclatureAddImage(product.uuid, listOf(url)).blockingGet()
        val (activity, card) = openCard(product)
        settle { card.viewModel.nomenclatureViewState.imagesList.get()?.isNotEmpty() == true }
        val image = card.viewModel.nomenclatureViewState.imagesList.get()!!.single()

        card.viewModel.nomenclatureViewState.onClick(image.fullUrl!!)
        // Robolectric records the started intent instead of launching it, so the viewer activity
        // is built by hand from that intent.
        val intent = shadowOf(activity).nextStartedActivity
        val slider = Robolectric.buildActivity(ViewerSliderActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Only a resumed Viewer counts; single fails if the slider shows none or several.
        val viewer = slider.supportFragmentManager.fragments.filter { it.isResumed }.filterIsInstance<Viewer>().single()

        assertEquals("CatalogCardImageViewerFragment", viewer.javaClass.simpleName)
        assertEquals(image.imageId, viewer.viewerArgs.id)
        // A set drawable means the viewer loaded the picture from the file.
        assertTrue(slider.findViewById<ImageView>(R.id.catalog_card_previewView).drawable != null)
    }

    @Test
    fun `the card's header shows the product's photos`() {
        start()
        val app = RuntimeEnvironment.getApplication()
        // Two image files, so the header is expected to page over two photos.
        val urls = listOf("front.png", "back.png").map { name ->
            val file = File(app.cacheDir, name)
            file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            Uri.fromFile(file).toString()
        }
        val product = product("Шпатель " + System.nanoTime())
        dataService.nomenclatureAddImage(product.uuid, urls).blockingGet()
        val (activity, _) = openCard(product)
        val header = activity.window.decorView.findViewById<View>(R.id.catalog_card_header)
        settle { header.findViewById<NomImagesSlider>(R.id.catalog_card_images_slider)?.visibility == View.VISIBLE }
        val slider = header.findViewById<NomImagesSlider>(R.id.catalog_card_images_slider)

        assertEquals(View.VISIBLE, slider.visibility)
        // The ViewPager2 is looked for among the slider's direct children; an adapter count of 2
        // means one page per photo.
        assertEquals(2, (0 until slider.childCount).map { slider.getChildAt(it) }.filterIsInstance<ViewPager2>().single().adapter?.itemCount)
    }

    @Test
    fun `the card's menu of a product opened from the catalog turns on editing, and the changed name is saved to the catalog`() {
        start()
        val product = product("Мастерок " + System.nanoTime())
        // Карточку товара из списка каталога открывает хост каталога (вкладка каталога - с правкой).
        val (activity, _) = show((CatalogPlugin.catalogFeature as CatalogFeatureImpl)
            .createNomenclatureFragment(product.uuid, displayReports = true, editModeActive = true))
        val root = activity.window.decorView
        settle { shown(root, R.id.catalog_card_name) == product.name }

        // The Ещё menu item is expected to turn on editing, after which Сохранить appears in the
        // toolbar.
        clickRow(root.findViewById(R.id.catalog_card_custom_toolbar), "Ещё")
        settle { "Сохранить" in texts(root.findViewById(R.id.catalog_card_custom_toolbar)) }
        val renamed = "Мастерок угловой " + System.nanoTime()
        root.findViewById<EditText>(R.id.catalog_card_name).setText(renamed)
        clickRow(root.findViewById(R.id.catalog_card_custom_toolbar), "Сохранить")
        // Waits until the stored record carries the new name.
        settle { dataService.fetchNomenclatureRx(product.uuid, null, false).blockingGet()?.name == renamed }

        assertEquals(renamed, dataService.fetchNomenclatureRx(product.uuid, null, false).blockingGet()?.name)
    }

    @Test
    fun `the card the catalog feature opens for a product's id turns on editing from its menu`() {
        start()
        val product = product("Уровень " + System.nanoTime())
        // Карточку по идентификатору товара открывает фича каталога (с кнопкой сохранения).
        val (activity, _) = show(CatalogPlugin.catalogFeature.createNomenclatureFragment(product.uuid))
        val root = activity.window.decorView
        settle { shown(root, R.id.catalog_card_name) == product.name }

        // Same menu check for the card the feature builds from the product's id alone.
        clickRow(root.findViewById(R.id.catalog_card_custom_toolbar), "Ещё")
        settle { "Сохранить" in texts(root.findViewById(R.id.catalog_card_custom_toolbar)) }

        assertTrue("Сохранить" in texts(root.findViewById(R.id.catalog_card_custom_toolbar)))
    }
}
