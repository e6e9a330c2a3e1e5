/*
 * Exercises the app from the start its manifest names, under Robolectric. The host creates
 * AppDelegate, AppStandIn signs in and launches, and the tests then drive tabs, settings rows,
 * dialogs and embedded screens by visible text, resource ids or accessibility text. Permissions,
 * catalog, warehouse, profile and the accounts setting are process-wide stores, so tests that
 * change them restore or clear them, and two @After hooks close screens and clear the catalog.
 * Waiting is always done by polling: idle() pumps the main looper, and helpers such as tab and
 * settingsRow retry up to 100 times before failing with what they saw.
 */
package ru.gardetra.sbis.storekeeper

import android.Manifest
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Looper
import android.content.Intent
import android.net.Uri
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.provider.Settings
import ru.gardetra.sbis.common.util.AppConfig
import ru.gardetra.sbis.my_profile.ui.MyProfileActivity
import ru.gardetra.sbis.storekeeper.start.Start
import ru.gardetra.sbis.stubs.catalog.CatalogControllerStore
import ru.gardetra.sbis.stubs.login.AuthServiceStore
import ru.gardetra.sbis.stubs.profile.PersonCardStore
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ru.gardetra.devices.posscannerservice.POSScannerLifecyleManager
import ru.gardetra.sbis.catalog_card.CatalogCardPlugin
import ru.gardetra.sbis.common.util.dateperiod.DatePeriod
import ru.gardetra.sbis.date_picker.DatePickerDialogFragment
import ru.gardetra.sbis.date_picker.PeriodHelper
import ru.gardetra.sbis.date_picker.current.CurrentPeriod
import ru.gardetra.sbis.mobile.ofd_reports.generated.WarehouseReportInfo
import ru.gardetra.sbis.storekeeper.application.dependencies.PeriodPickerInterfaceProvider
import ru.gardetra.sbis.stubs.whreport.WarehouseReportStore
import ru.gardetra.sbis.version_checker.VersionCheckerPlugin
import ru.gardetra.sbis.version_checker.ui.mandatory.RequiredUpdateActivity
import ru.gardetra.sbis.version_checker_decl.data.UpdateStatus
import java.time.Duration
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.common.navigation.NavPermissionScope
import ru.gardetra.sbis.catalog_card.nom.image_selection.ImageSelectorMenuActionListener
import ru.gardetra.sbis.catalog_card.nom.image_selection.MediaSelectionOption
import ru.gardetra.sbis.design.navigation.view.view.tabmenu.TabNavView
import ru.gardetra.sbis.login.LoginActivity
import ru.gardetra.sbis.login.common.BaseLoginActivity
import ru.gardetra.sbis.onboarding.ui.OnboardingActivity
import ru.gardetra.sbis.permission.generated.AccessMode
import ru.gardetra.sbis.storekeeper.application.AppDelegate
import ru.gardetra.sbis.storekeeper.application.dependencies.catalog.media_selection.MediaSelectionHostFragment
import ru.gardetra.sbis.storekeeper.presentation.modules.main.view.MainActivity
import ru.gardetra.sbis.stubs.login.PermissionServiceStore
import ru.gardetra.sbis.catalog_common.domain.CatalogScopeCheckerImpl
import ru.gardetra.sbis.catalog_screens.domain.CatalogDataServiceImpl
import ru.gardetra.sbis.commonstorekeeper.domain.PermissionCheckerImpl
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.stubs.warehouse.WarehouseStore
import ru.gardetra.sbis.warehouse.generated.WrhModel
import ru.gardetra.sbis.webviewer.DocumentViewerActivity

/**
 * Приложение с его старта: хост создаёт [AppDelegate] из манифеста, лаунчер ([AppStandIn.launch]) ведёт на свой экран.
 */
@RunWith(RobolectricTestRunner::class)
class AppTest {

    /**
     * Closes the activities this test opened, so their models do not receive the next test's
     * events. It also resets the process-wide double-click guards.
     */
    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /**
     * Folders created by one test would otherwise show up in the next test's catalog.
     */
    @After
    fun clearCatalog() = CatalogControllerStore.clear()

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Twenty rounds of a 10 ms sleep followed by idling the main looper. Sleeping first lets
     * results from worker threads be posted before the looper runs them.
     */
    private fun idle() = repeat(20) {
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Вход и онбординг позади: лаунчер открывает главный экран. */
    private fun main(): MainActivity {
        // The tasks right is granted before sign-in so the to-approve tab can appear. With
        // onboarding marked shown, launch must end on MainActivity, and the cast fails the test
        // otherwise.
        PermissionServiceStore.grant(NavPermissionScope.TASKS.id, AccessMode.READ)
        AppStandIn.signIn()
        AppStandIn.markOnboardingShown()
        return (AppStandIn.launch() as MainActivity).also { idle() }
    }

    /** Видимый текст под [view]. */
    private fun texts(view: View): List<String> = when {
        // Recursion stops at any view that is not VISIBLE, so its whole subtree is skipped. Blank
        // TextViews are dropped, so a row yields only its non-empty labels.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Вкладка главного экрана с подписью [title] и, может быть, счётчиком (вкладки приходят по правам, не сразу). */
    private fun tab(main: MainActivity, title: String): View {
        // The tab bar is looked up once; its children are the tabs.
        val tabs = main.findViewById<TabNavView>(R.id.bottom_navigation_panel)
        // Tabs arrive after permissions load, so each round lays the bar out again and reads the
        // children's accessibility text. A tab with a counter reads as its title, a space and more
        // text, which is why startsWith uses the title plus a space.
        repeat(100) {
            laidOut(tabs)
            (0 until tabs.childCount).map(tabs::getChildAt)
                .firstOrNull { it.createAccessibilityNodeInfo().text?.toString()?.let { text -> text == title || text.startsWith("$title ") } == true }
                ?.let { return it }
            idle()
        }
        // Lists the accessibility texts that did arrive, so the failure shows which tabs were
        // there.
        throw AssertionError("no tab $title among " + (0 until tabs.childCount).map { tabs.getChildAt(it).createAccessibilityNodeInfo().text })
    }

    /**
     * Plain 1080 and 1920 passed to measure have zero mode bits, which means MeasureSpec
     * UNSPECIFIED with those sizes as hints. layout then sets a 1080 by 1920 frame regardless.
     */
    private fun laidOut(view: View) = view.apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }

    @Test
    fun `the app starts as its manifest names it and sends a user who is not signed in to login, whose button reads its word`() {
        // Robolectric builds the application class the manifest names before the test runs, so
        // this checks the manifest.
        assertTrue(app is AppDelegate)
        val login = AppStandIn.launch()
        assertTrue(login is LoginActivity)
        // Button id from the login module's resources; its accessibility text carries the label.
        val button = login.findViewById<View>(ru.gardetra.sbis.login.R.id.auth_login_button)
        assertEquals("Войти", button.createAccessibilityNodeInfo().text?.toString())
    }

    @Test
    fun `a larger system font after the start reaches the app's resources`() {
        // Copy of the current configuration with only the font scale changed.
        val larger = Configuration(app.resources.configuration).apply { fontScale = 1.3f }

        app.onConfigurationChanged(larger)

        // Zero delta: the resources must carry exactly the float that was passed in.
        assertEquals(1.3f, app.resources.configuration.fontScale, 0f)
    }

    @Test
    fun `a version that must be updated sends the start to the forced update screen`() {
        // debugStatus forces the version manager's status. The critical-incompatibility flag is
        // polled because it can turn true later; each of up to 100 rounds idles only while it is
        // still false.
        val versions = VersionCheckerPlugin.getVersioningComponent().getVersionManager()
        versions.debugStatus = UpdateStatus.Mandatory
        repeat(100) { if (!versions.isApplicationCriticalIncompatibility) idle() }

        assertTrue(AppStandIn.launch() is RequiredUpdateActivity)
    }

    @Test
    fun `on the first run a signed in user sees the storekeeper onboarding pages and what's new, whose start button opens the main screen`() {
        // Onboarding is not marked shown here, so launch stops on OnboardingActivity.
        AppStandIn.signIn()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val onboarding = AppStandIn.launch() as OnboardingActivity
        val shown = mutableListOf<String>()
        // Walks page by page until the activity finishes. The current page is found from
        // ViewPager2's current item, because FragmentStateAdapter tags its fragments "f" followed
        // by the item id, and by default that id equals the position.
        while (!onboarding.isFinishing) {
            idle()
            val host = onboarding.supportFragmentManager.fragments.single()
            val position = host.requireView().findViewById<ViewPager2>(ru.gardetra.sbis.onboarding.R.id.onboarding_view_pager).currentItem
            val page = host.childFragmentManager.findFragmentByTag("f$position")!!.requireView()
            // A page with the what's-new start button is the what's-new page. Its texts are joined
            // with | into one entry, and clicking start finishes onboarding. Any other page adds
            // its description and advances with its own button.
            val start = page.findViewById<View>(ru.gardetra.sbis.whats_new.R.id.whats_new_button_start)
            shown += if (start != null) texts(page.findViewById(ru.gardetra.sbis.whats_new.R.id.whats_new_description_container_inner)).joinToString("|")
                else page.findViewById<TextView>(ru.gardetra.sbis.onboarding.R.id.onboarding_description).text.toString()
            (start ?: page.findViewById<Button>(ru.gardetra.sbis.onboarding.R.id.onboarding_button)).performClick()
        }

        // The storekeeper pages are expected in the order 3, 4, 1, 2 of their string resources.
        // The what's-new string is last, so the joined item texts must equal it exactly.
        assertEquals(listOf(R.string.page_3_description, R.string.page_4_description, R.string.page_1_description,
            R.string.page_2_description, R.string.whats_new_items).map(app::getString), shown)
        // The start button launches MainActivity as a new activity rather than showing it in
        // place.
        assertEquals(MainActivity::class.java.name, shadowOf(onboarding).nextStartedActivity.component?.className)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `the main screen has four tabs whose names read whole, and a barcode from the hardware scanner reaches the catalog search`() {
        // NATIVE graphics mode gives Paint real text metrics, so the width check below compares
        // real label widths.
        val main = main()
        val names = listOf("Документы", "На согласование", "Каталог", "Настройки")
        val tabs = names.map { tab(main, it) }
        // Exactly four tabs, so no extra tab such as a permission-dependent one is present.
        assertEquals(4, main.findViewById<TabNavView>(R.id.bottom_navigation_panel).childCount)
        // Подписи, что рисуют вкладки в окне телефона, и уместились ли они в ширину вкладки.
        main.window.decorView.requestLayout()
        idle()
        // Each tab draws onto a Canvas that records text instead of drawing it. Only the String
        // overload of drawText is overridden, and a label counts only if it starts at x ≥ 0 and
        // ends within the tab's width.
        val drawn = tabs.map { tab ->
            mutableListOf<String>().also { seen ->
                tab.draw(object : Canvas() {
                    override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
                        if (x >= 0 && x + paint.measureText(text) <= tab.width) seen += text
                    }
                })
            }
        }
        // Each tab must have drawn its own full name; the message prints every tab's recorded
        // strings.
        assertTrue(drawn.toString(), names.indices.all { names[it] in drawn[it] })

        // Index 2 is the catalog tab in the names list.
        tabs[2].performClick()
        idle()
        // Feeds the code through the scanner lifecycle manager. It must then show up as a visible
        // text in the window, which is where the catalog search displays it.
        POSScannerLifecyleManager.type("4607001234567")
        idle()

        assertTrue(texts(main.window.decorView).toString(), "4607001234567" in texts(main.window.decorView))
    }

    @Test
    fun `without a tasks right the main screen never shows the to-approve tab`() {
        // The previous access is saved and restored in finally, because PermissionServiceStore is
        // shared by all tests in the process.
        val had = PermissionServiceStore.getPermission(NavPermissionScope.TASKS.id)
        PermissionServiceStore.grant(NavPermissionScope.TASKS.id, AccessMode.NONE)
        // Samples the tab texts 30 times with idle rounds between, so a tab that arrives late is
        // still caught.
        val shown = try {
            AppStandIn.signIn()
            AppStandIn.markOnboardingShown()
            val tabs = AppStandIn.launch().findViewById<TabNavView>(R.id.bottom_navigation_panel)
            (0 until 30).flatMap { (0 until tabs.childCount).map { tabs.getChildAt(it).createAccessibilityNodeInfo().text.toString() }.also { idle() } }
        } finally {
            PermissionServiceStore.grant(NavPermissionScope.TASKS.id, had)
        }

        // isNotEmpty keeps a bar that never filled from passing. distinct() keeps the failure
        // message short.
        assertTrue(shown.distinct().toString(), shown.isNotEmpty() && shown.none { it.startsWith("На согласование") })
    }

    @Test
    fun `the start tab's screen reaches the tab bar with no blank band`() {
        // requestLayout followed by idle lays the window out at the host's screen size before
        // positions are read.
        val main = main()
        main.window.decorView.requestLayout()
        idle()
        // The view's y position in window coordinates.
        fun top(view: View) = IntArray(2).also(view::getLocationInWindow)[1]
        val body = main.findViewById<ViewGroup>(R.id.body)
        val screens = (0 until body.childCount).map(body::getChildAt).filter { it.isShown }

        assertTrue(screens.isNotEmpty())
        // The bottom of each shown screen in the body must equal the top of the tab bar. Any gap
        // or overlap fails.
        screens.forEach { assertEquals(top(main.findViewById(R.id.bottom_navigation_panel)), top(it) + it.height) }
    }

    @Test
    fun `back on the main screen asks to close the app, and yes closes it`() {
        val main = main()

        // Back goes through the dispatcher, as a system Back would. The confirmation must then be
        // the single dialog at activity level.
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        assertTrue(app.getString(R.string.close_app_confirmation) in texts(dialog.requireView()))
        // The positive button of the modal window confirms closing.
        dialog.requireView().findViewById<View>(ru.gardetra.sbis.modalwindows.R.id.modalwindows_positive_button).performClick()
        idle()

        assertTrue(main.isFinishing)
    }

    @Test
    fun `back in a catalog subfolder goes up a folder, and back at the catalog's root asks to close the app`() {
        // The catalog right is granted before the main screen starts, so the catalog tab reads it
        // from the start.
        PermissionServiceStore.grant("Catalog", AccessMode.WRITE)
        val main = main()
        // An eight-character random tag keeps this test's folders apart from others in the shared
        // catalog store. Every read below keeps only the texts that contain it.
        val tag = UUID.randomUUID().toString().take(8)
        // The service is built directly, with a fresh event subject, to create a folder and a
        // subfolder. blockingGet waits for each create, and the subfolder uses the shelf's uuid as
        // its parent.
        val catalog = CatalogDataServiceImpl(PermissionCheckerImpl(PublishSubject.create<AuthEvent>()), CatalogScopeCheckerImpl())
        val shelf = catalog.createFolder(null, "Полка $tag", null, null).blockingGet()
        catalog.createFolder(shelf.uuid, "Ящик $tag", null, null).blockingGet()
        // Measures and lays out the recycler 20000 px tall with exact specs, so every row is bound
        // as a child and not only the first screenful.
        fun rows(): List<View> = main.findViewById<RecyclerView>(ru.gardetra.sbis.catalog.R.id.catalog_recycler_view)
            ?.apply { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 20000) }
            ?.let { list -> (0 until list.childCount).map(list::getChildAt) }.orEmpty()
        /** Надписи этого теста в списке каталога, когда они станут [expected] (или последние увиденные). */
        fun shown(expected: List<String>): List<String> {
            // Returns as soon as the tagged texts equal expected. After 100 rounds it returns
            // whatever is shown, so the assert reports the actual list.
            repeat(100) { rows().flatMap(::texts).filter { tag in it }.let { if (it == expected) return it }; idle() }
            return rows().flatMap(::texts).filter { tag in it }
        }
        // Only dialogs added at activity level; a second Back at the catalog root must add exactly
        // one.
        fun dialogs() = main.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
        tab(main, "Каталог").performClick()
        shown(listOf("Полка $tag"))
        // Opening the shelf must show only its subfolder.
        rows().first { "Полка $tag" in texts(it) }.performClick()
        val inShelf = shown(listOf("Ящик $tag"))

        // Back in a subfolder must go up one level without a dialog. afterSubfolder is captured
        // before the second Back, which is expected to ask to close the app.
        main.onBackPressedDispatcher.onBackPressed()
        val back = shown(listOf("Полка $tag"))
        val afterSubfolder = dialogs()
        main.onBackPressedDispatcher.onBackPressed()
        idle()

        assertEquals(listOf("Ящик $tag"), inShelf)
        assertEquals(listOf("Полка $tag"), back)
        assertEquals(emptyList<DialogFragment>(), afterSubfolder)
        assertTrue(app.getString(R.string.close_app_confirmation) in texts(dialogs().single().requireView()))
    }

    @Test
    fun `after the catalog the settings and to-approve tabs show no round button, and the catalog shows its add and scan buttons again`() {
        // Saved so the catalog right can be restored in finally.
        val had = PermissionServiceStore.getPermission("Catalog")
        PermissionServiceStore.grant("Catalog", AccessMode.WRITE)
        // Resource entry names of the floating buttons expected on the catalog tab, in container
        // order.
        val catalog = listOf("extra_fab_2", "main_fab")
        // The catalog tab comes first and last, so the test checks that leaving for tabs without
        // buttons and coming back shows them again.
        val tabs = listOf("Каталог" to catalog, "Настройки" to emptyList(), "На согласование" to emptyList(), "Каталог" to catalog)
        val shown = try {
            val main = main()
            val buttons = main.findViewById<ViewGroup>(R.id.extra_fab_container)
            // A button counts only when it is shown, not scaled to zero and not fully transparent.
            // An animation can leave a view visible but collapsed.
            fun shown() = (0 until buttons.childCount).map(buttons::getChildAt).filter { it.isShown && it.scaleX > 0f && it.alpha > 0f }
                .map { main.resources.getResourceEntryName(it.id) }
            // After each tab click, up to 100 rounds idle the looper and advance the clock by 100
            // ms until the buttons match, so show and hide animations run to their end.
            tabs.map { (title, expected) ->
                tab(main, title).performClick()
                // Кнопки появляются и уходят анимацией.
                repeat(100) { if (shown() != expected) { idle(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) } }
                title to shown()
            }
        } finally {
            PermissionServiceStore.grant("Catalog", had)
        }

        // Both sides are lists of title and entry-name pairs, so one equality covers order and
        // every tab.
        assertEquals(tabs, shown)
    }

    @Test
    fun `the settings tab lists the account, e-signature, document type and devices items, the warehouse and language rows show their values`() {
        val main = main()
        tab(main, "Настройки").performClick()
        idle()
        // Lays the settings list out once so its rows are bound before texts are read.
        main.findViewById<View>(ru.gardetra.sbis.settings_screen.R.id.settings_screen_list)?.let(::laidOut)
        idle()

        val rows = texts(main.window.decorView)

        val items = listOf(ru.gardetra.sbis.settings_screen.R.string.settings_e_sign_title,
            ru.gardetra.sbis.wrhdoc.R.string.wrhdoc_document_type_settings_toolbar_title, R.string.settings_devices_title)
        // The account name joins the three item titles; the message prints every visible text.
        assertTrue(rows.toString(), rows.containsAll(items.map(app::getString) + "keeper"))
        // A row's texts are its title followed by its value. With no warehouse chosen, the value
        // is the default warehouse name string.
        assertEquals(listOf("Склад", app.getString(ru.gardetra.sbis.warehouse.R.string.wrh_warehouse_default_name)), texts(settingsRow(main, "Склад")))
        // The language row shows the interactor's current language as its value.
        assertEquals(listOf("Язык", AppPlugin.languageComponent.getInteractor().currentLanguage), texts(settingsRow(main, "Язык")))

        // Склад, выбранный на экране складов (его ответ сохраняет выбор), строка показывает сразу.
        WarehouseStore.put(WrhModel(4507, UUID.randomUUID(), false, "Склад у вокзала", null, true))
        // The store entry is added first so the saved id resolves to a name. The row must then
        // update without the tab being reopened.
        AppPlugin.wrhDocumentsInterface.userSettingsDataService().saveCurrentWarehouseId(4507)
        // Waits for a row showing the new name, then checks it reads title and name only.
        assertEquals(listOf("Склад", "Склад у вокзала"), texts(settingsRow(main) { "Склад у вокзала" in texts(it) }))
        // The warehouse store and the saved choice are reset, so later tests see the default
        // warehouse.
        WarehouseStore.clear()
        AppPlugin.wrhDocumentsInterface.userSettingsDataService().saveCurrentWarehouseId(null)
    }

    /** Хост вкладки настроек: открытые пунктами экраны он показывает в своём теле. */
    private fun settingsHost(main: MainActivity): Fragment =
        main.supportFragmentManager.fragments.single { it.javaClass.name == "$PKG.presentation.modules.settings.screen.SettingsHostFragment" }

    /** Строка вкладки настроек, в которой виден [title] (список разложен во всю высоту: видны все строки). */
    private fun settingsRow(main: MainActivity, title: String): View = settingsRow(main) { title in texts(it) }

    /**
     * Each round lays the list out 8000 px tall with exact specs, so every row is a child, and
     * returns the first row that matches. It throws after 100 rounds.
     */
    private fun settingsRow(main: MainActivity, which: (View) -> Boolean): View {
        repeat(100) {
            val list = main.findViewById<RecyclerView>(ru.gardetra.sbis.settings_screen.R.id.settings_screen_list)
            list?.apply {
                measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
                layout(0, 0, 1080, 8000)
                (0 until childCount).map(::getChildAt).firstOrNull(which)?.let { return it }
            }
            idle()
        }
        throw AssertionError("no such settings row")
    }

    /**
     * Что открыл пункт: экран в теле хоста настроек (возобновлённый) или запущенная activity (та, что названа в манифесте)
     * либо действие интента для чужого приложения.
     */
    private fun open(main: MainActivity, row: View): String? {
        // Counts the host's back-stack entries before the click. A screen opened inside the
        // settings host adds an entry; a launched activity does not.
        val host = settingsHost(main).childFragmentManager
        val shown = host.backStackEntryCount
        // Drains earlier start requests, so the intent read after the click belongs to this row.
        while (shadowOf(main).nextStartedActivity != null) Unit
        row.performClick()
        idle()
        val intent = shadowOf(main).nextStartedActivity
        // For a screen in the host's body, returns the resumed fragment's class name, or null if
        // none is resumed. It then pops the screen so the next row starts from the list.
        return if (host.backStackEntryCount > shown) {
            host.findFragmentById(R.id.body)?.takeIf { it.isResumed }?.javaClass?.name.also { host.popBackStackImmediate(); idle() }
        } else {
            // For an explicit intent, returns the class name only when the package manager
            // resolves it, and otherwise a marker naming the component. Implicit intents return
            // their action.
            intent?.component?.let { if (app.packageManager.resolveActivity(intent, 0) != null) it.className else "not in the manifest: $it" }
                ?: intent?.action
        }
    }

    @Test
    fun `each row of the settings tab opens its screen, and its bar reads the tab's title`() {
        // Signs in a second account before main() signs in the default one. The setting then lists
        // both accounts, so the rows are built for two accounts.
        AppStandIn.signIn("other:pw")
        val main = main()
        System.setProperty(AuthServiceStore.ACCOUNTS_SETTING, "keeper:secret,other:pw")
        AppConfig.enableDebugMode(true)
        Start.useWifi(app)
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_ADMIN)
        // Registers a handler for the Bluetooth settings intent with the shadow package manager,
        // so that intent resolves.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Settings.ACTION_BLUETOOTH_SETTINGS),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.settings"; name = "BluetoothSettings" } })
        tab(main, "Настройки").performClick()
        idle()
        // Row title mapped to what it must open: a fragment shown in the settings host, an
        // activity class from the manifest, or an intent action for another app.
        val rows = mapOf(
            "keeper" to "ru.gardetra.sbis.auth_settings.switch_account.presentation.SwitchAccountFragment",
            "Электронные подписи" to "ru.gardetra.sbis.e_signatures.list.presentation.ESignsFragment",
            "Склад" to "ru.gardetra.sbis.warehouse.presentation.module.host.view.activity.WarehouseHostActivity",
            "Типы документов" to "ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.view.RegistryTypeSettingsFragment",
            "Bluetooth-устройства" to Settings.ACTION_BLUETOOTH_SETTINGS,
            "Уведомления" to "ru.gardetra.sbis.notification_settings.ui.main.NotificationSettingsFragment",
            "Безопасность" to "ru.gardetra.sbis.auth_settings.host.SettingsHostFragment",
            "Язык" to "ru.gardetra.sbis.language.presentation.view.LanguagesFragment",
            "Политика конфиденциальности" to Intent.ACTION_VIEW,
            "Магазин приложений" to "ru.gardetra.sbis.appmarket_download.fragments.DownloadAppMarketFragment",
            "Вход по QR-коду" to "ru.gardetra.sbis.barcodereader.BarcodeCaptureActivity",
            "Журналы" to "ru.gardetra.sbis.logging.LoggingHostFragment",
            "Очистить кэш" to "android.settings.APPLICATION_DETAILS_SETTINGS",
            "Отладка" to "ru.gardetra.sbis.application_tools.debuginfo.DebugInfoSettingsFragment",
            "Проверка шрифтов" to "ru.gardetra.sbis.application_tools.fontcheck.SettingsFontCheckFragment",
        )

        // Item rows are matched only when they have no avatar. The signed-in name therefore
        // matches the switch-account row, not the account row that also shows it.
        val avatar = ru.gardetra.sbis.auth_settings.R.id.auth_settings_user_account_avatar
        // Имя вошедшего есть и в строке аккаунта (с фото): строки пунктов - без фото.
        val opened = rows.keys.associateWith { title -> open(main, settingsRow(main) { title in texts(it) && it.findViewById<View>(avatar) == null }) }
        // Only the account row has the avatar; clicking it must launch the profile activity.
        val account = open(main, settingsRow(main) { it.findViewById<View>(avatar) != null })
        val bar = main.findViewById<TextView>(ru.gardetra.sbis.auth_settings.R.id.auth_settings_title).text.toString()
        // Puts the single-account setting back before the asserts, so a failing assert does not
        // leave two accounts for later tests.
        System.setProperty(AuthServiceStore.ACCOUNTS_SETTING, "keeper:secret")

        assertEquals(rows, opened)
        assertEquals(MyProfileActivity::class.java.name, account)
        assertEquals("the settings tab's bar with two accounts", "Настройки", bar)
    }

    @Test
    fun `the account avatar opens my profile after the second account has rebuilt the settings list`() {
        AppStandIn.signIn("other:pw")
        val main = main()
        System.setProperty(AuthServiceStore.ACCOUNTS_SETTING, "keeper:secret,other:pw")
        // Загрузка учётных записей (io) ждёт, пока список покажет первое содержимое.
        val io = TestScheduler()
        RxJavaPlugins.setIoSchedulerHandler { io }
        val avatar = ru.gardetra.sbis.auth_settings.R.id.auth_settings_user_account_avatar
        val opened = try {
            tab(main, "Настройки").performClick()
            idle()
            // Waits for the account row of the first build.
            settingsRow(main) { it.findViewById<View>(avatar) != null }
            // Runs the pending io work, which rebuilds the list with the second account.
            io.triggerActions()
            settingsRow(main, "keeper")
            // Clicks the avatar view itself in the rebuilt row, not the whole row.
            open(main, settingsRow(main) { it.findViewById<View>(avatar) != null }.findViewById(avatar))
        } finally {
            // reset restores the default scheduler handlers even when the body throws.
            RxJavaPlugins.reset()
            System.setProperty(AuthServiceStore.ACCOUNTS_SETTING, "keeper:secret")
        }

        assertEquals(MyProfileActivity::class.java.name, opened)
    }

    @Test
    fun `the account row shows the name the user gave in my profile, opened from its avatar, on coming back`() {
        val main = main()
        tab(main, "Настройки").performClick()
        idle()
        val avatar = ru.gardetra.sbis.auth_settings.R.id.auth_settings_user_account_avatar
        // Drains earlier start requests, so the next recorded intent is the avatar's.
        while (shadowOf(main).nextStartedActivity != null) Unit
        settingsRow(main) { it.findViewById<View>(avatar) != null }.findViewById<View>(avatar).performClick()
        idle()
        // The profile is built from the intent that the avatar click recorded.
        val profile = Robolectric.buildActivity(MyProfileActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        // Waits until the profile shows the signed-in name, so editing starts on loaded data.
        repeat(100) { if ("keeper" !in texts(profile.get().window.decorView)) idle() }
        val name = { id: Int, text: String -> profile.get().findViewById<EditText>(id).setText(text) }
        try {
            // Clicking the name area switches to editing; the three fields are then filled and the
            // done button saves.
            profile.get().findViewById<View>(ru.gardetra.sbis.my_profile.R.id.my_profile_name_stub_for_click).performClick()
            name(ru.gardetra.sbis.my_profile.R.id.my_profile_last_name, "Петров")
            name(ru.gardetra.sbis.my_profile.R.id.my_profile_first_name, "Пётр")
            name(ru.gardetra.sbis.my_profile.R.id.my_profile_patronymic_name, "Сергеевич")
            profile.get().findViewById<View>(ru.gardetra.sbis.my_profile.R.id.my_profile_edit_done_button).performClick()
            idle()
            // The profile is taken down to destroyed, as when leaving it, so the settings tab sees
            // the return.
            profile.pause().stop().destroy()

            val row = settingsRow(main) { it.findViewById<View>(avatar) != null && "Петров" in texts(it) }
            // The first two texts of the account row are the last name, then the first name with
            // the patronymic.
            assertEquals(listOf("Петров", "Пётр Сергеевич"), texts(row).take(2))
        } finally {
            // PersonCardStore would keep the edited name for the process, so it is cleared
            // whatever the outcome.
            PersonCardStore.clear()
        }
    }

    @Test
    fun `logout in the settings tab asks for confirmation and reaches the sign-in screen`() {
        // Экран входа не открывается вторым, пока запущен первый (общий флаг BaseLoginActivity): на устройстве его
        // запуск и остановку видит один процесс, а экраны входа прошлых тестов хоста остаются запущенными.
        BaseLoginActivity::class.java.getDeclaredField("isStarted").apply { isAccessible = true }.setBoolean(null, false)
        val main = main()
        tab(main, "Настройки").performClick()
        idle()

        settingsRow(main, "Выход").performClick()
        idle()
        // The logout confirmation is a child of the settings list fragment in the host's
        // settings_list_body container.
        val list = settingsHost(main).childFragmentManager.findFragmentById(R.id.settings_list_body)!!
        val dialog = list.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        dialog.requireView().findViewById<View>(ru.gardetra.sbis.modalwindows.R.id.modalwindows_positive_button).performClick()
        // Polls up to 100 times for a started activity, idling between tries; null means none was
        // started.
        val started = (0 until 100).firstNotNullOfOrNull { shadowOf(main).nextStartedActivity ?: null.also { idle() } }

        assertEquals(LoginActivity::class.java.name, started?.component?.className)
    }

    @Test
    fun `a link of the app's host from another app starts the app, and the main screen opens the link`() {
        AppStandIn.signIn()
        AppStandIn.markOnboardingShown()
        val link = "https://online.example/opendoc.html?guid=${UUID.randomUUID()}&type=person"

        // A browsable VIEW intent, as another app would send it. Launch must follow it to
        // MainActivity.
        val main = AppStandIn.launch(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE))
        // The viewer is started through the application context, so the application's shadow
        // records it, not the activity's.
        val opened = (0 until 100).firstNotNullOfOrNull { shadowOf(app).nextStartedActivity ?: null.also { idle() } }

        assertTrue(main is MainActivity)
        assertEquals(DocumentViewerActivity::class.java.name, opened?.component?.className)
        // The link must reach the viewer unchanged in the docwebviewer_url extra.
        assertEquals(link, opened?.getStringExtra("docwebviewer_url"))
    }

    /** Карточка товара: получает выбор шторки фото. */
    class Card : Fragment(), ImageSelectorMenuActionListener {
        /**
         * Item ids received from the pane, in arrival order.
         */
        val chosen = mutableListOf<Int>()
        override fun onAttachmentMenuItemClick(itemId: Int) {
            chosen += itemId
        }
        override fun onFilesInAttachmentMenuSelected(files: List<String>) = Unit
    }

    @Test
    fun `a product photo source chosen in the media pane reaches the card through the selection host`() {
        val main = main()
        val card = Card()
        // Added without a container, so the card serves only as a listener and a host for child
        // fragments.
        main.supportFragmentManager.beginTransaction().add(card, "card").commitNow()
        val media = CatalogCardPlugin.mediaSelectionFeatureProvider!!.get()

        // The options are passed in this order, and the test expects child 1 of the pane's list to
        // be the gallery one.
        media.showMediaSelectionPane(card, listOf(MediaSelectionOption.MAKE_SNAPSHOT, MediaSelectionOption.PHOTO_FROM_GALERY), false, false, arrayOf("image/*"))
        idle()
        // The selection host is added as the card's only child fragment, and the pane as the
        // host's only child.
        val host = card.childFragmentManager.fragments.single() as MediaSelectionHostFragment
        val pane = host.childFragmentManager.fragments.single()
        // The options list is laid out so its rows are bound before child 1 is clicked.
        val list = laidOut(pane.requireView().findViewById<RecyclerView>(ru.gardetra.sbis.common.media_selection_pane.R.id.media_selection_pane_options_list)) as ViewGroup
        list.getChildAt(1).performClick()
        idle()

        // getMediaSelectionOption maps the received ids back to options; only the gallery option
        // may arrive.
        assertEquals(listOf(MediaSelectionOption.PHOTO_FROM_GALERY), card.chosen.map(media::getMediaSelectionOption))
    }

    @Test
    fun `the period picker of the app opens from the stock report, and the picked period comes back to the report`() {
        val main = main()
        // На устройстве процесс держит одно приложение, и AppPlugin строит выбор периода один раз, на его шине;
        // хост создаёт приложение на каждый тест в одном процессе: ленивое значение получает выбор периода этого приложения.
        AppPlugin::class.java.getDeclaredField("periodPickerInterfaceProvider\$delegate").apply { isAccessible = true }.get(AppPlugin)
            .let { lazy -> lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }
                .set(lazy, PeriodPickerInterfaceProvider(AppPlugin.commonSingletonComponentProvider.get(), AppPlugin.loginInterfaceProvider)) }
        // Starts from an empty report store with two income rows for the same nomenclature id,
        // dated today.
        WarehouseReportStore.clear()
        listOf(10f, 5f).forEach { income ->
            WarehouseReportStore.put(NOMENCLATURE, WarehouseReportInfo(java.text.SimpleDateFormat("yyyy-MM-dd").format(Date()),
                "Приходная накладная", UUID.randomUUID(), Date().time, "IncomingInvoice", "Основной склад", null, false,
                "Кладовщик", income, null, income))
        }
        // The report's bottom-panel fragment is added to the activity's content container.
        val report = CatalogCardPlugin.nomenclatureEmbeddingFragmentProvider!!.get().getFragmentForBottomPanel(NOMENCLATURE)
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, report).commitNow()
        // Polls until the period view is laid out and shown, up to 100 rounds.
        val period = (0 until 100).firstNotNullOfOrNull {
            laidOut(report.requireView()).findViewById<View>(ru.gardetra.sbis.whreport.R.id.period)?.takeIf { it.isShown }
                ?: null.also { idle() }
        }
        period!!.performClick()
        idle()
        val picker = report.childFragmentManager.fragments.filterIsInstance<DatePickerDialogFragment>().single()
        // The current-period buttons are children of the first child of select_current_period,
        // indexed by CurrentPeriod ordinal, so YEAR's ordinal picks the year button.
        val periods = picker.requireView().findViewById<ViewGroup>(ru.gardetra.sbis.date_picker.R.id.select_current_period).getChildAt(0) as ViewGroup
        periods.getChildAt(CurrentPeriod.YEAR.ordinal).performClick()
        idle()

        // The expected period is computed by the same helper the picker uses.
        val year = PeriodHelper().getCurrentPeriod(CurrentPeriod.YEAR)
        val list = report.childFragmentManager.findFragmentById(ru.gardetra.sbis.whreport.R.id.fragment_container)!!
        // The report's list fragment receives the period in its arguments. Exactly one DatePeriod
        // value must be there, whatever its key.
        val shown = list.requireArguments().let { args -> args.keySet().map { args.get(it) } }.filterIsInstance<DatePeriod>().single()
        assertEquals(year.from to year.to, shown.from to shown.to)
    }

    private companion object {
        /**
         * Nomenclature id shared by the stored report rows and the embedded report fragment.
         */
        const val NOMENCLATURE = 42L
        /**
         * Package prefix used to match the settings host fragment by its class name.
         */
        const val PKG = "ru.gardetra.sbis.storekeeper"
    }
}
