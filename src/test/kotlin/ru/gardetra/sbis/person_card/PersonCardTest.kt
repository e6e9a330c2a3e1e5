/*
 * Tests the colleague card end to end. Server stores are filled, Caller's PersonClickListener is
 * invoked as a tap would invoke it, and the activity that the click started is built with
 * Robolectric. setUp clears the card and status stores, grants READ on the employee card scope,
 * initializes the plugin system with AppStandIn and Caller, and signs in. Each test then pumps the
 * main looper through waitFor until the expected texts or colors appear, and asserts on views
 * found by walking the view tree with views and texts. Screens are closed after every test, and
 * inside the loops between cards.
 */
package ru.gardetra.sbis.person_card

import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.activity_status.generated.ActivityStatus as ServerStatus
import ru.gardetra.sbis.activity_status.generated.ProfileActivity
import ru.gardetra.sbis.design.profile_decl.person.PersonClickListener
import ru.gardetra.sbis.design.toolbar.Toolbar
import ru.gardetra.sbis.employees.generated.PersonCard
import ru.gardetra.sbis.permission.generated.AccessMode
import ru.gardetra.sbis.person_card.ui.PersonCardActivity
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.profiles.generated.Gender
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.stubs.login.PermissionServiceStore
import ru.gardetra.sbis.stubs.profile.ActivityStatusStore
import ru.gardetra.sbis.stubs.profile.PersonCardStore

/**
 * Карточка коллеги открывается нажатием на персону, как из списков приложения (PersonClickListener
 * карточки), и показывает то, что о коллеге отдаёт сервер.
 */
@RunWith(RobolectricTestRunner::class)
class PersonCardTest {

    /**
     * JUnit runs this after every test, including failed ones, so screens opened through
     * AppStandIn do not stay open.
     */
    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /** Экран приложения с персонами: открывает карточку по нажатию. */
    private object Caller : BasePlugin<Unit>() {
        // Caller is a single object shared by all tests; each setUp registers it again, and the
        // require callback reassigns this provider.
        lateinit var personClick: FeatureProvider<PersonClickListener>
        override val api = emptySet<FeatureWrapper<out Feature>>()
        override val dependency = Dependency.Builder()
            .require(PersonClickListener::class.java) { personClick = it }
            .build()
        override val customizationOptions = Unit
    }

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Both stores are emptied, and the card permission is granted, before the plugin system is
        // initialized and the user signs in.
        PersonCardStore.clear()
        ActivityStatusStore.clear()
        PermissionServiceStore.grant(EmployeeCardPermissionScope.SCOPE_TITLE, AccessMode.READ)
        PluginSystem.initialize(app, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, Caller) })
        AppStandIn.signIn()
    }

    @Test
    fun `a tapped colleague's card shows the name, position and department synced from the server`() {
        val colleague = UUID.randomUUID()
        // The status is put on the server before the card opens, so the card can read it when it
        // loads.
        ActivityStatusStore.putOnServer(ProfileActivity(colleague, ServerStatus.ONLINE_WORK, 1_000L, 180))
        val activity = openCard(colleague)

        val expected = listOf("Иванов Пётр", "Кладовщик", "Склад на Лесной")
        // waitFor returns silently on timeout, so the following assertion repeats the condition
        // and prints the collected texts if it still fails.
        waitFor { texts(activity.window.decorView).containsAll(expected) }
        assertTrue(texts(activity.window.decorView).toString(), texts(activity.window.decorView).containsAll(expected))
    }

    @Test
    fun `the card's header shows the name, and the colleague's last activity from the server apart from the position, and follows its changes`() {
        val colleague = UUID.randomUUID()
        val now = System.currentTimeMillis()
        // The last activity is set ten minutes before now, so the status text is expected to start
        // with the offline phrase and contain "10".
        ActivityStatusStore.putOnServer(ProfileActivity(colleague, ServerStatus.OFFLINE_WORK, now - 10 * 60_000L, 180))
        // Later lookups are limited to the app bar, so the header is checked rather than the rest
        // of the card.
        val header = openCard(colleague).findViewById<View>(R.id.person_card_app_bar)
        val status = header.findViewById<TextView>(R.id.person_card_last_activity_status_time)
        waitFor { status.text.startsWith("был в сети") && status.text.contains("10") }
        assertTrue(status.text.toString(), status.text.startsWith("был в сети") && status.text.contains("10"))
        // shown finds the one TextView in the header with exactly this text that is shown and
        // whose ancestors, walked up while the parent is a View, all have alpha above 0. A fully
        // transparent copy does not count, and zero or two matching views make single() fail.
        fun shown(text: String) = views(header).filterIsInstance<TextView>()
            .single { it.text.toString() == text && it.isShown && generateSequence(it as View) { v -> v.parent as? View }.all { v -> v.alpha > 0f } }
        // getLocationInWindow fills [x, y], and the Rect spans from there by width and height. For
        // example, a 100x20 view at (16, 40) gives Rect(16, 40, 116, 60).
        fun bounds(view: View) = IntArray(2).also(view::getLocationInWindow).let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }
        shown("Иванов Пётр")
        // The position line and the status line must not overlap on screen.
        assertFalse(Rect.intersects(bounds(shown("Кладовщик")), bounds(status)))

        // The status changes on the server while the same card stays open, so the card must follow
        // the update without being reopened.
        ActivityStatusStore.putOnServer(ProfileActivity(colleague, ServerStatus.OFFLINE_HOME, now - 3 * 60_000L, 180))

        // The old text "10" does not contain "3", so this wait ends only once the card shows the
        // new time.
        waitFor { status.text.contains("3") }
        assertTrue(status.text.toString(), status.text.startsWith("был в сети") && status.text.contains("3"))
    }

    @Test
    fun `20 colleague cards opened in a row, each before its colleague is in the cache, all show the name and status`() {
        // Each of the 20 rounds uses a new random UUID, so no colleague is ever seen before its
        // card opens. Results are collected as Booleans, so the failure message lists every
        // round's outcome.
        val shown = (1..20).map {
            val colleague = UUID.randomUUID()
            ActivityStatusStore.putOnServer(ProfileActivity(colleague, ServerStatus.OFFLINE_WORK, System.currentTimeMillis() - 60_000L, 180))
            val card = openCard(colleague).window.decorView
            val status = card.findViewById<TextView>(R.id.person_card_last_activity_status_time)
            waitFor { "Иванов Пётр" in texts(card) && status.text.startsWith("был в сети") }
            ("Иванов Пётр" in texts(card) && status.text.startsWith("был в сети")).also { AppStandIn.closeScreens() }
        }

        // shown.toString() prints all 20 outcomes, showing which rounds failed.
        assertTrue(shown.toString(), shown.all { it })
    }

    /** Тёмная карточка (сервер отдаёт тёмный цвет в тёмной теме): имя, ← и статус в шапке светлые; на светлой - тёмные. */
    @Test
    fun `a dark card's header draws the name, back arrow and status light, a light card's dark`() {
        // Opens a card whose server data is changed by `server`, waits for the name and status,
        // then reads the current text color of the name, the toolbar's left icon and the status,
        // and closes the card.
        fun headerColors(server: PersonCard.() -> Unit): List<Int> {
            val colleague = UUID.randomUUID()
            ActivityStatusStore.putOnServer(ProfileActivity(colleague, ServerStatus.OFFLINE_WORK, System.currentTimeMillis() - 60_000L, 180))
            val card = openCard(colleague, server).window.decorView
            val status = card.findViewById<TextView>(R.id.person_card_last_activity_status_time)
            waitFor { "Иванов Пётр" in texts(card) && status.text.startsWith("был в сети") }
            val name = views(card).filterIsInstance<TextView>().single { it.text.toString() == "Иванов Пётр" }
            val back = card.findViewById<Toolbar>(R.id.person_card_toolbar).leftIcon
            return listOf(name, back, status).map { it.currentTextColor }.also { AppStandIn.closeScreens() }
        }
        // A color counts as light when its red, green and blue sum to more than 0x240 (576). White
        // sums to 765 and is light; black sums to 0 and is not.
        fun light(color: Int) = Color.red(color) + Color.green(color) + Color.blue(color) > 0x240

        // This is the only case that changes the server card: a dark dominant color and
        // isDarkTheme true.
        val dark = headerColors { dominantColor = "#1F2B47"; isDarkTheme = true }
        assertTrue(dark.map(Integer::toHexString).toString(), dark.all(::light))
        // With no changes the card keeps card()'s defaults, "#F2F2F2" and isDarkTheme false.
        val bright = headerColors {}
        assertTrue(bright.map(Integer::toHexString).toString(), bright.none(::light))
    }

    /** Коллега [colleague] на сервере (его карточку можно поправить в [server]); нажатие на него открывает его карточку. */
    private fun openCard(colleague: UUID, server: PersonCard.() -> Unit = {}): Activity {
        // The `server` lambda is applied to the default card before it is stored under the
        // colleague's id.
        PersonCardStore.putOnServer(colleague, card("Иванов Пётр", "Кладовщик", "Склад на Лесной").apply(server))
        // The click goes through the same feature other screens use; the card activity is built
        // from the intent that this call started.
        Caller.personClick.get().onPersonClicked(app, colleague)
        // Robolectric's nextStartedActivity takes the next started intent off its queue, so each
        // openCard must follow exactly one click.
        return Robolectric.buildActivity(PersonCardActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    /**
     * Polls for up to 30 seconds. Each round runs pending main-looper tasks, then sleeps 20 ms so
     * background work can post its results. It does not fail on timeout, so callers assert
     * afterwards.
     */
    private fun waitFor(condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Returns the view followed by all its descendants, depth first and parents before children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /**
     * Collects the text of every TextView in depth-first order; other leaf views contribute
     * nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The same name, position and department in every card, with a light dominant color,
     * isDarkTheme false and hasPermission true, so tests change only what they pass through
     * `server`.
     */
    private fun card(name: String, position: String, department: String) = PersonCard(
        privatePersonId = null, name = name, photoUrl = null, gender = Gender.MALE, birthday = null, age = null,
        country = null, city = null, company = "ООО Склад", department = department, workPosition = position,
        experiencePrefix = null, experience = null, info = null, contacts = arrayListOf(), socialNetworks = arrayListOf(),
        isStubPhoto = true, personUrl = null, dominantColor = "#F2F2F2", isDarkTheme = false, isSubscribed = false,
        myProfileAdditionalInfo = null, fullDepartment = department, hasPermission = true, isGphContract = false
    )
}
