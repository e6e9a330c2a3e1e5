/*
 * Robolectric tests of the documents home and the type settings as the main screen places them,
 * plus two pieces that the other test classes here import. MainScreen is a plugin that only
 * receives the WrhDocumentsFeature provider. MainScreenHost is an AppCompat activity with a body
 * container and the floating buttons the documents screens take through BottomBarProviderExt. Each
 * test writes a type order and grants to the stub stores, initializes the plugin system with
 * AppStandIn and MainScreen, signs in, and adds a fragment from MainScreen.documents to the body.
 * After settle, it reads tiles, list items and texts from the laid-out tree.
 */
package ru.gardetra.sbis.wrhdoc

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import ru.gardetra.sbis.main_screen.widget.view.SbisRoundButtonBottomBarProvider
import ru.gardetra.sbis.main_screen_decl.env.BottomBarProviderExt
import ru.gardetra.sbis.storekeeper.R as RApp
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DelegationAdapter
import ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.viewModel.RegistryTypeSettingsItem
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.catalog_decl.catalog.WrhDocumentsFeature
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData
import ru.gardetra.sbis.permission.generated.AccessMode
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.stubs.login.PermissionServiceStore
import ru.gardetra.sbis.stubs.wrhdoc.WarehouseSettingsStore
import ru.gardetra.sbis.warehouse.settings.generated.DocRegistryType
import ru.gardetra.sbis.warehouse.settings.generated.DocRegistryTypeInfo
import ru.gardetra.sbis.warehouse.settings.generated.DocRegistryTypeOrder
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.domain.document.AllDocumentsDataService
import ru.gardetra.sbis.wrhdoc.presentation.common.view.iconics_preview.IconicsPreview

/** Главная складских документов, как её ставит главный экран приложения: плитки разрешённых типов, плитка открывает список. */
@RunWith(RobolectricTestRunner::class)
class WrhDocumentHomeScreenTest {

    /**
     * Runs after every test, whatever its result.
     */
    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /**
     * The require callback stores the provider in documents. Since the field is lateinit, reading
     * it before PluginSystem.initialize has run the callback throws
     * UninitializedPropertyAccessException.
     */
    object MainScreen : BasePlugin<Unit>() {
        lateinit var documents: FeatureProvider<WrhDocumentsFeature>
        // Offers no features of its own; it only consumes one.
        override val api = emptySet<FeatureWrapper<out Feature>>()
        override val dependency = Dependency.Builder()
            .require(WrhDocumentsFeature::class.java) { documents = it }
            .build()
        override val customizationOptions = Unit
    }

    /** Главный экран приложения (AppCompat, как MainActivity): тело и кнопки нижней панели, которые берут экраны документов. */
    class MainScreenHost(
        private val buttons: SbisRoundButtonBottomBarProvider =
            SbisRoundButtonBottomBarProvider(RApp.id.main_fab, RApp.id.extra_fab_container, RApp.id.extra_fab_1, RApp.id.extra_fab_2)
    ) : AppCompatActivity(), BottomBarProviderExt by buttons {
        /**
         * The constructor's only parameter has a default, so Kotlin also generates the no-argument
         * constructor that Robolectric.buildActivity uses.
         */
        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate so that AppCompat setup and the views created
            // below use the app theme.
            setTheme(RApp.style.StorekeeperTheme)
            super.onCreate(savedInstanceState)
            buttons.setActivity(this)
            setContentView(LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                // The body is full width (-1) with zero height and weight 1, so it takes all the
                // height the buttons below leave.
                addView(FrameLayout(context).apply { id = RApp.id.body }, LinearLayout.LayoutParams(-1, 0, 1f))
                // The container and both extra buttons use the ids given to
                // SbisRoundButtonBottomBarProvider in the constructor.
                addView(FrameLayout(context).apply {
                    id = RApp.id.extra_fab_container
                    addView(FloatingActionButton(context).apply { id = RApp.id.extra_fab_1 })
                    addView(FloatingActionButton(context).apply { id = RApp.id.extra_fab_2 })
                })
                // main_fab is added last, so it sits at the bottom.
                addView(FloatingActionButton(context).apply { id = RApp.id.main_fab })
            })
        }
    }

    /**
     * Hands each wait condition to waitUntil.
     */
    private fun settle(done: () -> Boolean) = waitUntil(done = done)

    /**
     * Returns the view followed by all its descendants in depth-first order.
     */
    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    /**
     * With the order write-offs, inventory, inside moves, and inside moves left at NONE, the home
     * must show tiles WRI and INV. Clicking WRI must show a list with both new write-offs and no
     * tiles.
     */
    @Test
    fun `documents home - tiles of the permitted types, a tile opens the list of its documents`() {
        val app = RuntimeEnvironment.getApplication()
        fun info(type: DocRegistryType, order: Int) = DocRegistryTypeInfo(type, true, order, type.name, type.name.take(3))
        WarehouseSettingsStore.put(DocRegistryTypeOrder(arrayListOf(
            info(DocRegistryType.WRITE_OFF, 0), info(DocRegistryType.INVENTORY, 1), info(DocRegistryType.INSIDE_MOVE, 2)
        )))
        // Every type is set to NONE first, so only the two grants below allow anything.
        DocumentType.values().forEach { PermissionServiceStore.grant(it.permissionString, AccessMode.NONE) }
        PermissionServiceStore.grant(DocumentType.WRITE_OFF.permissionString, AccessMode.WRITE)
        PermissionServiceStore.grant(DocumentType.INVENTORY.permissionString, AccessMode.READ)
        PluginSystem.initialize(app, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, MainScreen) })
        AppStandIn.signIn()
        val tag = UUID.randomUUID().toString().take(6)
        // Gets the write-off data service from AllDocumentsDataService, the service the home uses
        // for documents.
        val writeOffs = AllDocumentsDataService(app).getDocumentDataService(DocumentType.WRITE_OFF)
        listOf("Зал", "Подсобка").forEach {
            // Two write-offs share warehouse id 91 but differ in name.
            writeOffs.createDocumentRx(WarehouseData(91L, UUID.randomUUID(), false, "$it $tag", null, true), null, null, null, false).blockingGet()
        }

        val activity = Robolectric.buildActivity(MainScreenHost::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(RApp.id.body, MainScreen.documents.get().createDocumentHostFragment())
            .commitNow()
        val root = activity.findViewById<View>(RApp.id.body)
        // IconicsPreview is not a TextView, so each tile's label is read from its accessibility
        // node text.
        fun tiles() = root.all().filterIsInstance<IconicsPreview>().map { it.createAccessibilityNodeInfo().text?.toString() }
        fun shown() = root.all().filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() }
        // Measures and lays out the body at 1080 by 1920 so RecyclerView rows get views.
        fun layout() = root.run { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 1920) }
        // Layout runs on every check, so tiles that arrive after the first pass get views.
        settle { layout(); tiles().isNotEmpty() }
        // Плитки типов в порядке сервера (ведущая может показать полное имя); внутреннее перемещение запрещено правами.
        assertEquals(listOf("WRI", "INV"), tiles().map { it?.take(3) })

        val writeOffTile = root.all().filterIsInstance<IconicsPreview>().first { it.createAccessibilityNodeInfo().text?.startsWith("WRI") == true }
        // Clicks the tile itself or its nearest ancestor with a click listener.
        generateSequence(writeOffTile as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        // Both names shown and no tiles left means the list replaced the home.
        settle { layout(); shown().containsAll(listOf("Зал $tag", "Подсобка $tag")) && tiles().isEmpty() }
        assertTrue("the list of write-offs shows both: ${shown()}", shown().containsAll(listOf("Зал $tag", "Подсобка $tag")))
        assertTrue(tiles().isEmpty())
    }

    /**
     * With all three types on WRITE, tapping INV must move it after the footer. Pressing back must
     * save the other two as the only available types.
     */
    @Test
    fun `type settings - a tapped type is left out, the choice is saved when the screen is left`() {
        val app = RuntimeEnvironment.getApplication()
        fun info(type: DocRegistryType, order: Int) = DocRegistryTypeInfo(type, true, order, type.name, type.name.take(3))
        WarehouseSettingsStore.put(DocRegistryTypeOrder(arrayListOf(
            info(DocRegistryType.WRITE_OFF, 0), info(DocRegistryType.INVENTORY, 1), info(DocRegistryType.OPENING, 2)
        )))
        DocumentType.values().forEach { PermissionServiceStore.grant(it.permissionString, AccessMode.NONE) }
        // All three types may be written, so each one gets a row.
        listOf(DocumentType.WRITE_OFF, DocumentType.INVENTORY, DocumentType.OPENING).forEach { PermissionServiceStore.grant(it.permissionString, AccessMode.WRITE) }
        PluginSystem.initialize(app, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, MainScreen) })
        AppStandIn.signIn()

        // Настройки типов, как их открывает вкладка настроек приложения: фича документов в теле экрана.
        val activity = Robolectric.buildActivity(MainScreenHost::class.java).setup().get()
        val settings = MainScreen.documents.get().createRegistryTypeSettingsFragment()
        activity.supportFragmentManager.beginTransaction().add(RApp.id.body, settings).commitNow()
        val root = activity.findViewById<View>(RApp.id.body)
        fun layout() = root.run { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 1920) }
        val list = settings.requireView().findViewById<RecyclerView>(R.id.wrhdoc_recycler_view)
        fun items() = (list.adapter as? DelegationAdapter)?.items.orEmpty()
        fun inventory() = items().indexOfFirst { (it as? RegistryTypeSettingsItem.RegistryType)?.name == "INV" }
        settle { layout(); inventory() >= 0 }
        // The failure message includes the items and the visibility of the stub view.
        assertTrue("${items()} stub ${settings.requireView().findViewById<View>(R.id.wrhdoc_stub_view).visibility}", inventory() >= 0)
        // requestLayout and a new layout pass make sure the INV row has a view holder before it is
        // tapped.
        list.requestLayout(); layout()
        list.findViewHolderForAdapterPosition(inventory())!!.itemView.performClick()
        // Исключённые типы встают после разделителя.
        settle { layout(); items().any { it is RegistryTypeSettingsItem.Footer } }
        // The footer index is lower than INV's new position.
        assertTrue(items().indexOfFirst { it is RegistryTypeSettingsItem.Footer } < inventory())
        val divider = app.getString(R.string.wrhdoc_document_type_settings_add_stub_text)
        // The divider text must be shown inside the list itself.
        assertTrue(list.all().any { it.isShown && (it as? TextView)?.text?.toString() == divider })
        // Назад сначала сохраняет выбор, экран закрывается после сохранения.
        assertTrue((settings as FragmentBackPress).onBackPressed())
        fun available() = WarehouseSettingsStore.getDocRegistryTypeOrder(true).order.filter { it.isAvailable }.map { it.type }
        // Waits until the saved order no longer marks INVENTORY as available.
        settle { DocRegistryType.INVENTORY !in available() }
        // Compared as a set, since this test does not check the order.
        assertEquals(setOf(DocRegistryType.WRITE_OFF, DocRegistryType.OPENING), available().toSet())
    }
}
