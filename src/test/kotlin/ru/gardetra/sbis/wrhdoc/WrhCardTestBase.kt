package ru.gardetra.sbis.wrhdoc

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import io.reactivex.plugins.RxJavaPlugins
import java.util.UUID
import java.util.concurrent.TimeUnit
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData
import ru.gardetra.sbis.list.view.SbisList
import ru.gardetra.sbis.permission.generated.AccessMode
import ru.gardetra.sbis.regulation.generated.DocflowDirection
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.storekeeper.R as RApp
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.stubs.catalog.CatalogControllerStore
import ru.gardetra.sbis.stubs.login.PermissionServiceStore
import ru.gardetra.sbis.stubs.wrhdoc.RegulationStore
import ru.gardetra.sbis.regulation.generated.Regulation as ServerRegulation
import ru.gardetra.sbis.stubs.wrhdoc.WarehouseSettingsStore
import ru.gardetra.sbis.warehouse.settings.generated.DocRegistryType
import ru.gardetra.sbis.warehouse.settings.generated.DocRegistryTypeInfo
import ru.gardetra.sbis.warehouse.settings.generated.DocRegistryTypeOrder
import ru.gardetra.sbis.stubs.pickers.ClientsStore
import ru.gardetra.sbis.wrhdoc.WrhDocumentHomeScreenTest.MainScreen
import ru.gardetra.sbis.wrhdoc.WrhDocumentHomeScreenTest.MainScreenHost
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.domain.DocNomenclatureDataServiceImpl
import ru.gardetra.sbis.wrhdoc.domain.document.DocumentDataServiceImpl
import ru.gardetra.sbis.wrhdoc.presentation.common.view.iconics_preview.IconicsPreview
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.fragment.DocumentFragment
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentHostFragment
import ru.gardetra.sbis.wrhdoc.presentation.list.view.fragment.DocumentListFragment
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.fragment.DocNomenclatureFragment

/**
 * Карточка складского документа, как её открывает плагин документов (хост с документом в теле главного экрана),
 * и строка, открытая из карточки. Открытый главный экран закрывается после каждого теста.
 */
abstract class WrhCardTestBase {

    /**
     * Application of the Robolectric test environment; it supplies resources for expected texts,
     * the package manager and the files directory.
     */
    protected val app = RuntimeEnvironment.getApplication()
    /**
     * The first six characters of a random UUID string, so they are hex digits; tests put it into
     * names, codes and marks to tell their own records apart in the shared stores.
     */
    protected val tag = UUID.randomUUID().toString().take(6)
    /**
     * Every main-screen activity built by card or list, in build order; tests reach the current
     * screen through opened.last() to pause it or to hand it a result.
     */
    protected val opened = mutableListOf<ActivityController<MainScreenHost>>()
    private val regulations = mutableListOf<UUID>()

    @After
    fun closeScreens() {
        AppStandIn.closeScreens()
        RxJavaPlugins.reset()
        regulations.forEach(RegulationStore::delete)
        CatalogControllerStore.clear()
        ClientsStore.clear()
    }

    /** Регламент [title] типа [type] (внешний документооборот [docflow]) на сервере; после теста его нет. */
    protected fun regulation(title: String, type: DocumentType, docflow: DocflowDirection? = null) = UUID.randomUUID().also { id ->
        RegulationStore.put(ServerRegulation().apply { uuid = id.also(regulations::add); this.title = title; docType = type.docTypeName; externalDocflow = docflow })
    }

    /**
     * Waits until [done] returns true, using the shared waitUntil helper with its own limit.
     */
    protected fun settle(done: () -> Boolean) = waitUntil(done = done)

    /**
     * Depth-first, pre-order list of the view and every view under it, in child order. A non-group
     * view gives just itself.
     */
    protected fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    /**
     * Keeps only views that are shown (the view and all its parents are visible). EditText and
     * Button count as well, because they are TextView subclasses.
     */
    protected fun View.texts() = all().filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() }

    /**
     * Measures with EXACTLY specs and then lays out, so that heights, isShown checks and
     * RecyclerView children exist. Without a window the test views are never laid out otherwise.
     * Returns the same view, so calls can be chained.
     */
    protected fun View.measured() = apply {
        // The size is fixed at 1080 by 1920 pixels, so every call lays the view out the same way.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    /**
     * Finds the first TextView whose text equals [text], then climbs through its parents to the
     * nearest view with a click listener and clicks that view. Throws NoSuchElementException when
     * either search finds nothing.
     */
    protected fun View.click(text: String) =
        generateSequence(all().first { (it as? TextView)?.text?.toString() == text }) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

    /**
     * Collects all child fragments recursively, parent before its children. The receiver itself is
     * not in the list.
     */
    protected fun Fragment.descendants(): List<Fragment> = childFragmentManager.fragments.flatMap { listOf(it) + it.descendants() }

    /** Системное «Назад» в окне-диалоге, где лежит фрагмент: клавиша нажата и отпущена. */
    protected fun Fragment.pressBack() = generateSequence(this) { it.parentFragment }.filterIsInstance<DialogFragment>().first().dialog!!.run {
        // A separate DOWN and UP are sent, as a real key press does. The search up the parent
        // chain starts at the fragment itself, and dialog!! fails if the DialogFragment has no
        // dialog.
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
    }

    /** Видимые тексты разложенного списка карточки (шапка, строки), по порядку. */
    protected fun DocumentFragment.rows(): List<String> =
        requireView().measured().all().filterIsInstance<SbisList>().single().texts()

    /** Приложение с главным экраном; [writable] типы документов разрешены на запись. */
    protected fun start(vararg writable: DocumentType) {
        // Every document type is set to NONE first, so that the WRITE grants for [writable] are
        // the last grants made.
        DocumentType.values().forEach { PermissionServiceStore.grant(it.permissionString, AccessMode.NONE) }
        writable.forEach { PermissionServiceStore.grant(it.permissionString, AccessMode.WRITE) }
        // Plugins are registered and the plugin system is initialised before signIn, so the
        // signed-in app runs with these plugins.
        PluginSystem.initialize(app, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, MainScreen) })
        AppStandIn.signIn()
    }

    /** Карточка документа, как её открывает плагин документов: хост с документом в теле главного экрана. */
    protected fun card(document: Document, type: DocumentType): Pair<DocumentHostFragment, DocumentFragment> {
        // setup() takes the activity through create, start and resume. The controller is recorded
        // in opened so that tests can pause it or deliver results to it later.
        val controller = Robolectric.buildActivity(MainScreenHost::class.java).setup().also { opened += it }
        // Needs the document's server id (originalId!!), and fails after 10 seconds if the lookup
        // does not emit. The cast fails unless the factory returned a DocumentHostFragment.
        val host = MainScreen.documents.get().createDocumentFragmentIfFound(document.uuid, document.originalId!!, type.docTypeName)
            .timeout(10, TimeUnit.SECONDS).blockingGet() as DocumentHostFragment
        // commitNow attaches the host to the body container at once, so the host's child fragments
        // can start loading right away.
        controller.get().supportFragmentManager.beginTransaction().add(RApp.id.body, host).commitNow()
        // Waits until the host has put a DocumentFragment with a created view; single() in the
        // next line then fails if there is more than one.
        settle { host.descendants().any { it is DocumentFragment && it.view != null } }
        return host to host.descendants().filterIsInstance<DocumentFragment>().single()
    }

    /** Список документов типа [registry] (единственная плитка главной), открытый плиткой главной в теле главного экрана. */
    protected fun list(registry: DocRegistryType): Pair<DocumentHostFragment, DocumentListFragment> {
        // The stored registry order has one entry, for [registry], and its texts are "TILE";
        // tile() below looks for the main-screen tile by that prefix.
        WarehouseSettingsStore.put(DocRegistryTypeOrder(arrayListOf(DocRegistryTypeInfo(registry, true, 0, "TILE", "TILE"))))
        val main = Robolectric.buildActivity(MainScreenHost::class.java).setup().also { opened += it }
        val host = MainScreen.documents.get().createDocumentHostFragment() as DocumentHostFragment
        main.get().supportFragmentManager.beginTransaction().add(RApp.id.body, host).commitNow()
        val body = main.get().findViewById<View>(RApp.id.body)
        // Lays the body out on every call, because the tile appears only after the main screen
        // loads. It matches the tile by its accessibility text, which begins with "TILE".
        fun tile() = body.measured().all().filterIsInstance<IconicsPreview>().firstOrNull { it.createAccessibilityNodeInfo().text?.startsWith("TILE") == true }
        settle { tile() != null }
        // The tile view itself may not handle clicks, so the nearest ancestor with a click
        // listener is clicked.
        generateSequence(tile() as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        settle { host.descendants().any { it is DocumentListFragment && it.view != null } }
        return host to host.descendants().filterIsInstance<DocumentListFragment>().single()
    }

    protected fun document(type: DocumentType, vararg goods: UUID): Document {
        // Every document is created in a warehouse named "Зал $tag". Tests look up cards, list
        // rows and write-off acts by that name.
        val document = DocumentDataServiceImpl(type).createDocumentRx(WarehouseData(5L, UUID.randomUUID(), false, "Зал $tag", null, true), null, null, null, false).blockingGet()
        // Lines are added one by one, in argument order, and each call blocks until its add
        // completes.
        goods.forEach { DocNomenclatureDataServiceImpl().addNomenclatureRx(type, document.uuid, it).blockingGet() }
        return document
    }

    /**
     * create() gives an empty catalog entry, and update() stores it and returns it with its id. A
     * good with no price given costs 80.0.
     */
    protected fun good(name: String, price: Double = 80.0): UUID =
        CatalogControllerStore.update(CatalogControllerStore.create().apply { this.name = name; this.price = price }).id!!

    /** Строка карточки с названием [name], открытая нажатием на её поле (wrhdoc_layout) в ячейке списка карточки. */
    protected fun openLine(host: DocumentHostFragment, card: DocumentFragment, name: String): DocNomenclatureFragment {
        // The line's name has to be in the card list first, or the title search below would find
        // nothing.
        settle { card.rows().contains(name) }
        val title = card.requireView().all().first { (it as? TextView)?.text?.toString() == name }
        // Climbs from the title to the first ancestor whose subtree holds wrhdoc_layout, and
        // clicks that field rather than the title.
        generateSequence(title) { it.parent as? View }.firstNotNullOf { it.findViewById<View>(R.id.wrhdoc_layout) }.performClick()
        settle { host.descendants().any { it is DocNomenclatureFragment && it.view != null } }
        return host.descendants().filterIsInstance<DocNomenclatureFragment>().single()
    }
}
