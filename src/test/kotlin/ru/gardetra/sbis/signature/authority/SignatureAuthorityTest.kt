/*
 * Tests the contractor authority list and card screens under Robolectric. Each test creates
 * authorities through SignatureAuthorityApi for a contractor id unique to the test instance, opens
 * the list or card activity, then finds views by their exact visible text and clicks them. The
 * list is reached only through the ContractorAuthoritiesIntentFactory feature that the nested
 * Caller plugin requires, so the plugin system is initialised with Caller while the test instance
 * is built, before any test body runs. Waiting is done by polling: the main looper is idled with
 * short sleeps so answers from other threads can be posted and run.
 */
package ru.gardetra.sbis.signature.authority

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import java.util.Calendar
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ru.gardetra.sbis.cryptography.generated.AuthorityType
import ru.gardetra.sbis.cryptography.generated.SignatureAuthorityApi
import ru.gardetra.sbis.cryptography.generated.SignatureAuthorityModel
import ru.gardetra.sbis.design.utils.CalendarUtils
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.signature.authority.decl.ContractorAuthoritiesIntentFactory
import ru.gardetra.sbis.signature.authority.details.ExistingAuthorityParams
import ru.gardetra.sbis.signature.authority.details.presentation.AuthorityDetailsActivity
import ru.gardetra.sbis.signature.authority.list.presentation.ContractorAuthoritiesActivity
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem

@RunWith(RobolectricTestRunner::class)
class SignatureAuthorityTest {

    /**
     * Runs after each test, so the list and card activities of one test do not stay open in the
     * process while the next test runs.
     */
    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /** Экран приложения, который открывает полномочия контрагента через фичу плагина (как список подписей). */
    class Caller : BasePlugin<Unit>() {
        // Filled by the dependency callback when the plugin manager registers Caller. Because it
        // is lateinit, reading it before PluginSystem.initialize has run throws.
        lateinit var authorities: FeatureProvider<ContractorAuthoritiesIntentFactory>
        override val api: Set<FeatureWrapper<out Feature>> = emptySet()
        // The required feature's provider is handed to the callback, which stores it for openList.
        override val dependency: Dependency = Dependency.Builder()
            .require(ContractorAuthoritiesIntentFactory::class.java) { authorities = it }
            .build()
        override val customizationOptions = Unit
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The plugin system is initialised inside this property initialiser, so every test instance
     * registers AppStandIn and a fresh Caller with a new PluginManager. It relies on app being
     * initialised on the line above, which holds because Kotlin runs property initialisers in
     * declaration order.
     */
    private val caller = Caller().also { PluginSystem.initialize(app, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, it) }) }
    private val api = SignatureAuthorityApi.instance()
    /**
     * nanoTime gives each test instance its own contractor, so authorities created by earlier
     * tests in the same process do not appear in this test's list.
     */
    private val contractorId = System.nanoTime()

    /**
     * Fifty rounds of idling the main looper, each followed by a 20 ms sleep, which is about one
     * second in all. This lets work finished on other threads post back and then run.
     */
    private fun settle() = repeat(50) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }

    /** Полномочие, выданное контрагенту (за сервер). */
    private fun entrust(name: String?, used: Boolean = false, validTo: Calendar? = null) = api.create(SignatureAuthorityModel().apply {
        contractor = DocFace().apply { cloudId = contractorId }
        whomTrust = name?.let { DocFace().apply { uuid = UUID.randomUUID(); fullName = it; position = "Кладовщик" } }
        isUsed = used
        // A null Calendar leaves validTo null. The card test expects the open-ended period text
        // for such an authority.
        this.validTo = validTo?.time
    })

    /**
     * Depth-first search that returns the first TextView whose whole text equals the argument and
     * which is shown. Partial matches do not count, and views that are not shown are skipped.
     */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text && isShown -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /** Ячейка с текстом, когда список её покажет. */
    private fun View.await(text: String): View? {
        // Polls up to 250 times with a 20 ms sleep between tries, roughly five seconds. It returns
        // null instead of failing, so the caller's assert reports the miss.
        repeat(250) {
            withText(text)?.let { return it }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return null
    }

    private fun View.click(text: String) {
        var view = withText(text)!!
        // Climbs from the matched text view to the nearest ancestor that has a click listener,
        // because a row usually handles the click on a container rather than on its label.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        settle()
    }

    private fun FragmentActivity.root() = window.decorView

    /**
     * Collects fragments one and two levels below the top-level fragments and returns the last
     * DialogFragment in that order. Top-level fragments themselves are not searched, and the call
     * throws NoSuchElementException when no dialog is found.
     */
    private fun FragmentActivity.dialog(): DialogFragment = supportFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments + it.childFragmentManager.fragments.flatMap { f -> f.childFragmentManager.fragments } }
        .filterIsInstance<DialogFragment>().last()

    /**
     * Takes the intent from the plugin feature, the same path an app screen uses. setup() moves
     * the activity through create, start and resume before the settle.
     */
    private fun openList(): ContractorAuthoritiesActivity {
        val intent = caller.authorities.get().createContractorAuthoritiesIntent(app, contractorId, "ООО Ромашка")
        return Robolectric.buildActivity(ContractorAuthoritiesActivity::class.java, intent).setup().get().also { settle() }
    }

    @Test
    fun `the contractor's list shows actual authorities and keeps outdated ones folded`() {
        // The first authority has no end date and the second one ended three days ago. Only the
        // first belongs in the actual group, and the second is expected under the folded outdated
        // header.
        entrust("Иванов Иван")
        entrust("Петров Пётр", validTo = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -3) })

        val root = openList().root()

        assertNotNull(root.withText("ООО Ромашка"))
        assertNotNull(root.await("Действующие полномочия"))
        assertNotNull(root.withText("Иванов Иван"))
        // The outdated group starts folded, so its row is not shown until the header is clicked on
        // the next line.
        assertNull(root.withText("Петров Пётр"))
        root.click("Недействующие полномочия")
        assertNotNull(root.withText("Петров Пётр"))
    }

    @Test
    fun `an authority of the list opens its card`() {
        entrust("Сидоров Сидор")
        val list = openList()

        list.root().await("Сидоров Сидор")
        list.root().click("Сидоров Сидор")

        // Robolectric records started activities instead of starting them. The card is built by
        // hand from the intent that the list's click fired.
        val card = Robolectric.buildActivity(AuthorityDetailsActivity::class.java, shadowOf(list).nextStartedActivity)
            .setup().get().also { settle() }
        assertNotNull(card.root().withText("Сидоров Сидор"))
        assertNotNull(card.root().withText("Бессрочно"))
        assertNotNull(card.root().withText("Подтверждать отложенную подпись"))
        assertNotNull(card.root().withText("Отозвать"))
    }

    @Test
    fun `an authority with no trusted person opens its card with its period and signing switch`() {
        // A null name creates an authority with no trusted person. The card must still open and
        // show its period and signing switch.
        val authority = entrust(null)
        val card = Robolectric.buildActivity(
            AuthorityDetailsActivity::class.java,
            AuthorityDetailsActivity.newIntent(app, ExistingAuthorityParams(authority.uuid!!))
        ).setup().get().also { settle() }

        assertNotNull(card.root().await("Бессрочно"))
        assertNotNull(card.root().withText("Подтверждать отложенную подпись"))
    }

    @Test
    fun `an untouched card whose group of types is only partly on closes on Back without asking`() {
        // update stores three authority types, which the test name describes as a group that is
        // only partly on. The card is then opened with this loaded state, and Back must treat it
        // as unchanged.
        val authority = api.update(entrust("Зайцев Захар").apply {
            authorityTypes = arrayListOf(
                AuthorityType(1, null, true, "Документы", true),
                AuthorityType(2, 1, false, "Подписание документов", true),
                AuthorityType(3, 1, false, "Отклонение документов", false)
            )
        })
        val card = Robolectric.buildActivity(
            AuthorityDetailsActivity::class.java,
            AuthorityDetailsActivity.newIntent(app, ExistingAuthorityParams(authority.uuid!!))
        ).setup().get().also { settle() }
        assertNotNull(card.root().await("Документы"))

        // On an untouched card, Back must finish the activity directly. A confirmation dialog
        // would leave isFinishing false.
        card.onBackPressed()
        settle()

        assertTrue(card.isFinishing)
    }

    @Test
    fun `revoking all revokes the unused authorities only`() {
        // One unused and one used authority. Revoke-all must delete only the first.
        val unused = entrust("Козлов Кирилл")
        val used = entrust("Орлов Олег", used = true)
        val list = openList()

        list.root().await("Отозвать все")
        list.root().click("Отозвать все")
        // The confirmation is a nested DialogFragment. Its text and buttons live in the dialog's
        // own window, not in the activity's decor view.
        val dialog = list.dialog()
        assertNotNull(dialog.requireDialog().window!!.decorView.withText("Отозвать все неиспользованные полномочия?"))
        dialog.requireDialog().window!!.decorView.click("ОК")

        assertEquals("Неиспользованные полномочия отозваны", ShadowToast.getTextOfLatestToast())
        // read returns null for the deleted, unused authority, while the used one must still be
        // readable.
        assertNull(api.read(unused.uuid!!))
        assertNotNull(api.read(used.uuid!!))
        assertNull(list.root().withText("Козлов Кирилл"))
        assertNotNull(list.root().withText("Орлов Олег"))
    }

    @Test
    fun `revoking a used authority ends its validity today instead of deleting it`() {
        // A used authority is kept when revoked; only its end date changes to the end of today.
        val used = entrust("Морозов Максим", used = true)
        val card = Robolectric.buildActivity(
            AuthorityDetailsActivity::class.java,
            AuthorityDetailsActivity.newIntent(app, ExistingAuthorityParams(used.uuid!!))
        ).setup().get().also { settle() }

        card.root().await("Отозвать")
        card.root().click("Отозвать")
        val dialog = card.dialog()
        assertNotNull(dialog.requireDialog().window!!.decorView.withText("Полномочие уже использовалось. Завершить срок его действия сегодня?"))
        dialog.requireDialog().window!!.decorView.click("ОК")

        assertEquals("Срок действия полномочия завершён", ShadowToast.getTextOfLatestToast())
        // The expected end is computed at assert time with CalendarUtils.getDateEnd from the
        // current time, and it must equal the stored validTo exactly.
        assertEquals(CalendarUtils.getDateEnd(Calendar.getInstance().time), api.read(used.uuid!!)!!.validTo)
        assertTrue(card.isFinishing)
    }
}
