/*
 * Builds MainScreenWidget inside HostActivity, a minimal activity with a body container, a bottom
 * TabNavView and floating buttons. The widget gets a docs addon, a catalog addon, and extra addons
 * and extensions read from the companion object. Tests assign links, extraAddons and
 * extraExtensions before Robolectric builds the activity, because onCreate reads them. The first
 * test checks the default tab, switching by menu click and link handling. The second test checks a
 * tab counter and which intents (push, navigation event, settings action, deep link) switch
 * sections.
 */
package ru.gardetra.sbis.main_screen

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.floatingactionbutton.FloatingActionButton
import io.reactivex.Observable
import java.lang.reflect.Proxy
import io.reactivex.disposables.CompositeDisposable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.catalog_main_screen_addon.CatalogMainScreenAddon
import ru.gardetra.sbis.common.util.scroll.ScrollHelperImpl
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemIcon
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemLabel
import ru.gardetra.sbis.design.navigation.view.view.tabmenu.TabNavView
import ru.gardetra.sbis.design.navigation.view.view.tabmenu.item.HorizontalTabItemView
import ru.gardetra.sbis.storekeeper.presentation.modules.settings.screen.dependency.NavNotificationCounter
import ru.gardetra.sbis.toolbox_decl.counters.CounterProvider
import ru.gardetra.sbis.main_screen.widget.MainScreenWidget
import ru.gardetra.sbis.main_screen.widget.util.manageBy
import ru.gardetra.sbis.main_screen.widget.view.SbisRoundButtonBottomBarProvider
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen
import ru.gardetra.sbis.main_screen_decl.MainScreen
import ru.gardetra.sbis.main_screen_decl.MainScreenAddon
import ru.gardetra.sbis.main_screen_decl.content.ContentContainer
import ru.gardetra.sbis.main_screen_decl.content.ContentController
import ru.gardetra.sbis.main_screen_decl.content.SimplifiedContentController
import ru.gardetra.sbis.main_screen_decl.env.BottomBarProviderExt
import ru.gardetra.sbis.main_screen_decl.env.BottomMenu
import ru.gardetra.sbis.main_screen_decl.env.MainScreenHost
import ru.gardetra.sbis.main_screen_decl.env.MainScreenMenu
import ru.gardetra.sbis.main_screen_decl.env.MenuCounters
import ru.gardetra.sbis.main_screen_decl.navigation.DefaultNavigationItem
import ru.gardetra.sbis.main_screen_linkopen_handle_extension.LinkOpenMainScreenExtension
import ru.gardetra.sbis.main_screen_deeplink_handle_extension.DeepLinkHandleMainScreenExtension
import ru.gardetra.sbis.main_screen_deeplink_handle_extension.deepLinkHandleExtension
import ru.gardetra.sbis.main_screen_generic_intent_handle_extension.GenericIntentHandleMainScreenExtension
import ru.gardetra.sbis.main_screen_navigation_event_handle_extension.NavigationEventHandleMainScreenExtension
import ru.gardetra.sbis.main_screen_push_handle_extension.PushHandleMainScreenExtension
import ru.gardetra.sbis.pushnotification.controller.notification.DigestContentCategory
import ru.gardetra.sbis.pushnotification.controller.notification.base.PushIntentHelper
import ru.gardetra.sbis.pushnotification.service.StableNotificationContentCategory
import ru.gardetra.sbis.settings_main_screen_addon.SettingsMainScreenAddon
import ru.gardetra.sbis.common.navigation.MenuNavigationItemType
import ru.gardetra.sbis.deeplink.DeeplinkAction
import ru.gardetra.sbis.deeplink.DeeplinkActionNode
import ru.gardetra.sbis.deeplink.SerializableDeeplinkAction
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
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerRegistrar
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import ru.gardetra.sbis.verification_decl.permission.PermissionChecker
import ru.gardetra.sbis.storekeeper.R as RApp

@RunWith(RobolectricTestRunner::class)
class MainScreenWidgetTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /** Модуль приложения, который открывает ссылки и регистрирует обработчик документов. */
    class LinksPart : BasePlugin<Unit>() {
        // These three fields are filled by the require callbacks when the plugin system resolves
        // LinksPart's dependencies.
        lateinit var controller: FeatureProvider<OpenLinkController.Provider>
        lateinit var registrar: FeatureProvider<LinkOpenerRegistrar.Provider>
        lateinit var creator: FeatureProvider<LinkOpenHandlerCreator.Provider>
        override val api: Set<FeatureWrapper<out Feature>> = emptySet()
        override val dependency: Dependency = Dependency.Builder()
            .require(OpenLinkController.Provider::class.java) { controller = it }
            .require(LinkOpenerRegistrar.Provider::class.java) { registrar = it }
            .require(LinkOpenHandlerCreator.Provider::class.java) { creator = it }
            .build()
        override val customizationOptions = Unit
    }

    /** Раздел «Документы»: экран раздела - пустой фрагмент. */
    class DocsAddon : SimplifiedContentController(), MainScreenAddon {
        /**
         * The id "docs" is this item's persistent identifier and also the widget's defaultSection.
         * Its label and icon both take the app name string resource.
         */
        val item = DefaultNavigationItem(NavigationItemLabel(RApp.string.strk_app_name), NavigationItemIcon(RApp.string.strk_app_name), "docs", 1)
        class DocsScreen : Fragment()
        /**
         * Holds the entry point of the most recent createScreen call, so the deep-link test can
         * see what reached this section.
         */
        var lastEntry: ContentController.EntryPoint? = null
        /**
         * Each call wraps a new DocsScreen and records selectionInfo.entryPoint.
         */
        override fun createScreen(selectionInfo: ContentController.SelectionInfo, mainScreen: MainScreen) =
            ContentInfo(DocsScreen()).also { lastEntry = selectionInfo.entryPoint }
        /**
         * setup adds the item with this controller as its content, and reset removes the same
         * item.
         */
        override fun setup(mainScreen: ConfigurableMainScreen) = mainScreen.addItem(item, ConfigurableMainScreen.MenuItemConfiguration(), this)
        override fun reset(mainScreen: ConfigurableMainScreen) = mainScreen.removeItem(item)
    }

    /** Главная активити: тело, нижнее меню и кнопки, как у приложения. */
    class HostActivity(
        private val buttons: SbisRoundButtonBottomBarProvider =
            SbisRoundButtonBottomBarProvider(RApp.id.main_fab, RApp.id.extra_fab_container, RApp.id.extra_fab_1)
    ) : FragmentActivity(), BottomBarProviderExt by buttons {
        /**
         * Assigned in onCreate; tests read it after setup.
         */
        lateinit var widget: MainScreenWidget
        class CatalogScreen : Fragment()
        /**
         * This single instance is what the catalog proxy returns, so tests can check whether it
         * was added and to which container.
         */
        val catalogFragment = CatalogScreen()
        val docs = DocsAddon()
        /**
         * Counter map per menu item, starting empty and passed to the bottom menu.
         */
        val counters = io.reactivex.subjects.BehaviorSubject.createDefault(emptyMap<String, MenuCounters>())

        override fun onCreate(savedInstanceState: Bundle?) {
            /**
             * The theme is applied before super.onCreate so the views built below use it.
             */
            setTheme(ru.gardetra.sbis.design.R.style.BaseAppTheme)
            super.onCreate(savedInstanceState)
            /**
             * The buttons provider, which HostActivity also delegates BottomBarProviderExt to, is
             * given the main fab, extra container and extra fab ids that are created just below.
             */
            buttons.setActivity(this)
            setContentView(LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                // A height of 0 with weight 1 makes the body take all space left by the tab bar
                // and buttons. RApp.id.body is the container given to ContentContainer.
                addView(FrameLayout(context).apply { id = RApp.id.body }, LinearLayout.LayoutParams(-1, 0, 1f))
                addView(TabNavView(context).apply { id = RApp.id.bottom_navigation_panel })
                addView(FrameLayout(context).apply { id = RApp.id.extra_fab_container; addView(FloatingActionButton(context).apply { id = RApp.id.extra_fab_1 }) })
                addView(FloatingActionButton(context).apply { id = RApp.id.main_fab })
            })
            /**
             * A dynamic proxy that returns catalogFragment from every CatalogFeature method,
             * whatever the method and arguments.
             */
            val catalog = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CatalogFeature::class.java)) { _, _, _ -> catalogFragment } as CatalogFeature
            /**
             * links.controller is read here, so links must be initialized before the activity is
             * built. The permission checker proxy returns null from every method.
             */
            widget = MainScreenWidget(
                persistentStrategy = MainScreenWidget.PersistentStrategy.StoreUntilLogout(lazy { 7 }),
                host = MainScreenHost(context = this),
                menu = MainScreenMenu.bottomMenu(BottomMenu(findViewById(RApp.id.bottom_navigation_panel)), counters),
                content = ContentContainer(RApp.id.body, supportFragmentManager, ScrollHelperImpl(0f), this),
                permissionChecker = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PermissionChecker::class.java)) { _, _, _ -> null } as PermissionChecker,
                bottomTabPadding = true,
                startIntent = intent,
                defaultSection = "docs",
                addons = listOf(docs, CatalogMainScreenAddon(catalog)) + extraAddons,
                intentHandlerExtensions = listOf(LinkOpenMainScreenExtension(links.controller.get().openLinkController)) + extraExtensions
            )
            /**
             * manageBy binds the widget to this activity with deep-link navigation management
             * turned on.
             */
            widget.manageBy(this, manageDeepLinkNavigation = true)
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    companion object {
        // Each test assigns a new LinksPart here before building HostActivity.
        lateinit var links: LinksPart
        // These lists are appended to the widget's addons and extensions in onCreate; the second
        // test fills them.
        var extraAddons = emptyList<MainScreenAddon>()
        var extraExtensions = emptyList<MainScreenWidget.IntentHandlerExtension>()
    }

    @Test
    fun `the main screen opens its default tab, switches tabs from the menu and opens a link that comes to it`() {
        // Creates LinksPart, initializes the plugin system with it and AppStandIn, and keeps it in
        // the companion for onCreate.
        links = LinksPart().also { PluginSystem.initialize(app, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, it) }) }
        // Read access to Catalog is granted before the activity is built; the visible-items
        // assertion below expects the CATALOG tab.
        PermissionServiceStore.grant("Catalog", AccessMode.READ)
        val opened = mutableListOf<String>()
        // Registers a DOCUMENT handler that records each opened document's uuid as a string.
        links.registrar.get().linkOpenerRegistrar.register(
            links.creator.get().linkOpenerHandlerCreator.createSingle(DocType.DOCUMENT) { preview, _ -> opened += preview.docUuid.toString() }
        )

        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val widget = activity.widget
        val tabs = activity.findViewById<TabNavView>(RApp.id.bottom_navigation_panel)
        // Docs comes first and CATALOG second, and docs is selected because it is defaultSection.
        assertEquals(listOf("docs", "CATALOG"), widget.visibleItems.map { it.persistentUniqueIdentifier })
        assertEquals("docs", widget.selectedItem?.persistentUniqueIdentifier)

        // The tab bar is measured and laid out at 1000x200 before child 1, the catalog tab, is
        // clicked.
        tabs.measure(0, 0); tabs.layout(0, 0, 1000, 200)
        tabs.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("CATALOG", widget.selectedItem?.persistentUniqueIdentifier)
        // The catalog section's fragment must be added into the body container.
        assertTrue(activity.catalogFragment.isAdded)
        assertEquals(RApp.id.body, activity.catalogFragment.id)

        // The view intent goes through LinkOpenMainScreenExtension, which passes it to the
        // registered DOCUMENT handler. The guid from the URL then appears in opened.
        val handled = widget.handleNewIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://online.example/opendoc.html?guid=d7&type=document")))
        assertTrue(handled)
        assertEquals(listOf("d7"), opened)
    }

    /** Раздел «Документы» открывается диплинком на документ. */
    class DocumentDeeplinkAction : SerializableDeeplinkAction

    @Test
    fun `the settings tab shows its counter, and a push, a navigation event, the settings action and a deeplink that come to the main screen open the sections that know them`() {
        links = LinksPart().also { PluginSystem.initialize(app, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, it) }) }
        class SettingsScreen : Fragment()
        // The counter starts at 0. counter reads the subject's current value, and
        // counterEventObservable is the subject itself.
        val unsigned = io.reactivex.subjects.BehaviorSubject.createDefault(0)
        val unsignedCounter = object : CounterProvider<Int> {
            override val counterEventObservable: io.reactivex.Observable<Int> = unsigned
            override val counter: Int get() = unsigned.value!!
        }
        // fragmentFactory is a constructor reference, so every call creates a new SettingsScreen.
        extraAddons = listOf(SettingsMainScreenAddon(navigationCounter = NavNotificationCounter(unsignedCounter), fragmentFactory = ::SettingsScreen))
        extraExtensions = listOf(
            PushHandleMainScreenExtension(), DeepLinkHandleMainScreenExtension(),
            NavigationEventHandleMainScreenExtension(disposables = CompositeDisposable()), GenericIntentHandleMainScreenExtension()
        )
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val widget = activity.widget
        val docs = activity.docs.item
        // The resolver is registered on the built widget. It recognizes only
        // DocumentDeeplinkAction and maps it to the docs item.
        requireNotNull(widget.deepLinkHandleExtension()).registerDeepLinkResolver(object : DeepLinkHandleMainScreenExtension.DeepLinkIntentResolver {
            override fun recognizeDeepLink(deeplinkAction: DeeplinkAction) = deeplinkAction is DocumentDeeplinkAction
            override fun getAssociatedMenuItemForDeepLink(deeplinkAction: DeeplinkAction) = docs
        })
        // The settings addon adds a third tab after docs and CATALOG.
        assertEquals(listOf("docs", "CATALOG", "settings"), widget.visibleItems.map { it.persistentUniqueIdentifier })
        // After pushing 3 and draining the looper, the laid-out settings tab at index 2 must show
        // 3.
        unsigned.onNext(3)
        shadowOf(Looper.getMainLooper()).idle()
        val tabs = activity.findViewById<TabNavView>(RApp.id.bottom_navigation_panel).apply { measure(0, 0); layout(0, 0, 1000, 200) }
        assertEquals(3, (tabs.getChildAt(2) as HorizontalTabItemView).counter)
        // Each call first selects docs, so the intent itself has to switch to settings. It returns
        // true only if the intent was handled, settings is selected and the body holds a
        // SettingsScreen.
        fun settingsOpenedBy(intent: Intent): Boolean {
            widget.select(docs)
            val handled = widget.handleNewIntent(intent)
            return handled && widget.selectedItem?.persistentUniqueIdentifier == "settings" &&
                activity.supportFragmentManager.findFragmentById(RApp.id.body) is SettingsScreen
        }
        // The three intents are a push with a stable notification category, a navigation extra
        // naming SETTINGS, and the settings action string.
        assertTrue(settingsOpenedBy(Intent().putExtra(PushIntentHelper.EXTRA_PUSH_CONTENT_CATEGORY, StableNotificationContentCategory::class.java.name)))
        assertTrue(settingsOpenedBy(Intent().putExtra("navigation_menu_position", MenuNavigationItemType.SETTINGS)))
        assertTrue(settingsOpenedBy(Intent("ru.gardetra.sbis.storekeeper.SETTINGS")))
        // Пуш чужой категории и событие навигации в раздел, которого нет, главный экран не трогают.
        assertFalse(widget.handleNewIntent(Intent().putExtra(PushIntentHelper.EXTRA_PUSH_CONTENT_CATEGORY, DigestContentCategory::class.java.name)))
        assertFalse(widget.handleNewIntent(Intent().putExtra("navigation_menu_position", MenuNavigationItemType.EMPLOYEES)))
        // Selection stays on settings, which the last settingsOpenedBy call left selected.
        assertEquals("settings", widget.selectedItem?.persistentUniqueIdentifier)

        val deeplink = DocumentDeeplinkAction()
        // A deep-link extra carrying the action switches to docs.
        assertTrue(widget.handleNewIntent(Intent().putExtra(DeeplinkActionNode.EXTRA_DEEPLINK_ACTION, deeplink)))
        assertEquals("docs", widget.selectedItem?.persistentUniqueIdentifier)
        // assertSame checks that the entry point wraps the very action instance that was sent.
        assertSame(deeplink, (activity.docs.lastEntry as DeepLinkHandleMainScreenExtension.DeepLink).action)
    }
}
