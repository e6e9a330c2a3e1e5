/*
 * Robolectric tests that open the logging host fragment through a plugin requiring
 * LoggingFragmentProvider, then check the log package list, swipe-to-delete and the send
 * confirmation dialog. Fixtures are built in property initialisers in declaration order. First,
 * app routes RxJava's io scheduler to trampoline and empties LogCollectionStore. Next, settings
 * registers the plugin with PluginSystem so its logging provider gets filled. Last, activity is
 * built. Tests seed packages with LogCollectionStore.collect before open(), and rows() polls until
 * the list shows the expected titles; two @After methods close screens and reset RxJava plugins.
 */
package ru.gardetra.sbis.logging

import android.os.Looper
import android.os.SystemClock
import android.text.format.Formatter
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.time.Duration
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
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.checkbox.SbisCheckboxView
import ru.gardetra.sbis.design.view_ext.FloatingButtonsBar
import ru.gardetra.sbis.logging.log_packages.presentation.LogPackagesFragment
import ru.gardetra.sbis.logging.log_packages.presentation.SendLogDialogFragment
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.stubs.logdelivery.LogCollectionStore
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout
import ru.gardetra.sbis.toolbox_decl.logging.LoggingFragmentProvider

@RunWith(RobolectricTestRunner::class)
class LoggingScreensTest {

    /**
     * Runs after each test so screens opened by one test do not stay open for the next; JUnit 4
     * gives no order between this and resetSchedulers.
     */
    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /** Экран настроек: открывает экраны журнала через фичу модуля журналирования. */
    class SettingsPlugin : BasePlugin<Unit>() {
        // Filled by the require callback below; open() reads it and so relies on registration in
        // the settings initialiser having supplied it, otherwise lateinit access throws.
        lateinit var logging: FeatureProvider<LoggingFragmentProvider>
        // The plugin only consumes a feature and publishes none.
        override val api: Set<FeatureWrapper<out Feature>> = emptySet()
        override val dependency: Dependency = Dependency.Builder()
            .require(LoggingFragmentProvider::class.java) { logging = it }
            .build()
        override val customizationOptions = Unit
    }

    /**
     * Trampoline runs io-scheduled work on the calling thread; the store is a shared object, so
     * clearing it gives every test instance an empty package list to start from.
     */
    private val app = (RuntimeEnvironment.getApplication()).also {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        LogCollectionStore.clear()
    }
    /**
     * Declared after app because registration needs it; the plugin is registered together with
     * AppStandIn.
     */
    private val settings = SettingsPlugin().also {
        PluginSystem.initialize(app, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, it) })
    }
    /**
     * Built after plugin registration, so the fragments it hosts find the plugin system already
     * initialised.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /**
     * Advances the paused main looper by one second of virtual time, running tasks posted or
     * delayed within that span.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** Открыть контейнер журнала, как пункт экрана настроек; вернуть список пакетов внутри. */
    private fun open(): LogPackagesFragment {
        // The host is asked for with false, as the settings entry would; the cast below fails if,
        // after idling, the host has not put a LogPackagesFragment in R.id.body.
        val host = settings.logging.get().getLoggingHostFragment(false)
        // commitNow attaches the host synchronously, so its child fragments can be created during
        // the following idle.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        idle()
        return host.childFragmentManager.findFragmentById(R.id.body) as LogPackagesFragment
    }

    /** Строки списка, когда их заголовки станут [expected] (данные приходят из фонового потока). */
    private fun LogPackagesFragment.rows(expected: List<String>): List<View> {
        // single() throws unless the fragment's view holds exactly one RecyclerView.
        val list = requireView().findAll<RecyclerView>().single()
        var rows = emptyList<View>()
        // At most 100 rounds of layout, idle and a 50 ms sleep, so the wait is bounded at about 5
        // s of real time plus 100 s of virtual looper time.
        repeat(100) {
            // RecyclerView creates and binds child views only during layout, so each round
            // measures exactly 1080x1920 and lays out again to pick up data that arrived in the
            // meantime.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            idle()
            // Only children containing R.id.title count as package rows; any other child is
            // dropped.
            rows = (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.title) != null }
            // Titles must equal expected in order: expecting [1001, 1002] while only 1001 is bound
            // keeps polling.
            if (rows.map { it.text(R.id.title) } == expected) return rows
            Thread.sleep(50)
        }
        // On timeout the last rows are returned instead of throwing, so the caller's assertion
        // reports what was shown.
        return rows
    }

    /**
     * Depth-first preorder list of this view and every descendant, the view itself first.
     */
    private fun View.all(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } }.orEmpty())

    private inline fun <reified T : View> View.findAll(): List<T> = all().filterIsInstance<T>()

    /**
     * Throws NullPointerException when the view has no TextView with that id.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Undoes the io scheduler handler set in the app initialiser so trampoline does not carry over
     * into other test classes.
     */
    @After
    fun resetSchedulers() = RxJavaPlugins.reset()

    @Test
    fun `logging screen opens with the package list and shows a collected package`() {
        // Seeded before open() so the first load includes it; the second argument is the package
        // size, which the send test sums.
        LogCollectionStore.collect("1001", 1500)

        val rows = open().rows(listOf("1001"))

        assertEquals(listOf("1001"), rows.map { it.text(R.id.title) })
    }

    @Test
    fun `swiping a package row and tapping delete removes the package`() {
        LogCollectionStore.collect("1001", 100)
        LogCollectionStore.collect("1002", 200)
        val screen = open()
        // Each package row is a SwipeableLayout whose first child is its hidden action menu.
        val row = screen.rows(listOf("1001", "1002")).first { it.text(R.id.title) == "1001" } as SwipeableLayout
        val menu = row.getChildAt(0) as ViewGroup
        // The row starts closed, with the menu not shown.
        assertFalse(menu.isShown)

        // The same uptime is used as both down time and event time for every event of the gesture.
        val time = SystemClock.uptimeMillis()
        // Down at x 1000, moves to 850 and 600, up at 600: a 400 px leftward drag at y 40, after
        // which the row is expected in MENU_OPEN.
        listOf(MotionEvent.ACTION_DOWN to 1000f, MotionEvent.ACTION_MOVE to 850f, MotionEvent.ACTION_MOVE to 600f, MotionEvent.ACTION_UP to 600f)
            .forEach { (action, x) -> row.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, 40f, 0)) }
        // Idling lets anything the swipe posted run before the state is read.
        idle()
        assertEquals(SwipeableLayout.MENU_OPEN, row.state)
        assertTrue(menu.isShown)
        // The menu's first child is the delete action this test expects.
        menu.getChildAt(0).performClick()
        idle()

        // Polling again waits for the reloaded list that no longer has 1001.
        assertEquals(listOf("1002"), screen.rows(listOf("1002")).map { it.text(R.id.title) })
    }

    @Test
    fun `send asks to confirm with the total size, and sending needs the confirmation mark`() {
        // Sizes 1500 and 500 give the total 2000 the dialog must show.
        LogCollectionStore.collect("1001", 1500)
        LogCollectionStore.collect("1002", 500)
        val screen = open()

        // Both single() calls require exactly one floating buttons bar with exactly one button,
        // the send button.
        screen.requireView().findAll<FloatingButtonsBar>().single().findAll<SbisButton>().single().performClick()
        idle()
        // The dialog is looked up in the screen's child fragment manager under its class simple
        // name as tag.
        val dialog = screen.childFragmentManager.findFragmentByTag(SendLogDialogFragment::class.java.simpleName) as SendLogDialogFragment
        val view = dialog.requireView()
        // Formatted sizes depend on locale, so the expected text comes from the same Formatter
        // with the app context rather than a literal.
        assertTrue(view.text(R.id.logging_total_size).contains(Formatter.formatShortFileSize(app, 2000)))

        val send = view.findViewById<SbisButton>(R.id.logging_success_button)
        // Send stays disabled until the confirmation checkbox is ticked.
        assertEquals(SbisButtonState.DISABLED, send.state)

        view.findViewById<SbisCheckboxView>(R.id.logging_confirmation_checkbox).performClick()
        // Ticking the checkbox enables send at once, without idling.
        assertEquals(SbisButtonState.ENABLED, send.state)
        send.performClick()
        idle()
        // Sending dismisses the dialog and empties the store, so the total drops to 0.
        assertEquals(null, screen.childFragmentManager.findFragmentByTag(SendLogDialogFragment::class.java.simpleName))
        assertEquals(0L, LogCollectionStore.getTotalSize())
    }
}
