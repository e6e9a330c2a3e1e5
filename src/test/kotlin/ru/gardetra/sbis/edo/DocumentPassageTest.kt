/*
 * Drives the passage feature through the plugin system against MassPassagesServer and
 * DocumentPassageStandIn, and checks which phase a document ends up in. Each screen test seeds
 * phases and passages on the server, gets a passage component from the Caller plugin's provider,
 * subscribes to its events and then starts it on a Robolectric activity. Work finishes off the
 * main thread, so waitFor alternates between draining the main looper and sleeping until a
 * condition holds. The view helpers find the passage screen and its rows. The last test calls
 * SinglePassageExecutor directly instead of going through a screen.
 */
package ru.gardetra.sbis.edo

import android.os.Looper
import android.app.Activity
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.cryptography.generated.CertificateOperation
import ru.gardetra.sbis.edo.passage.R
import ru.gardetra.sbis.edo.passage.decl.PassageComponentFactory
import ru.gardetra.sbis.edo.passage.decl.PassageEvent
import ru.gardetra.sbis.edo.passage.decl.config.PassageConfig
import ru.gardetra.sbis.edo.passage.decl.config.PassageDocumentIds
import ru.gardetra.sbis.edo.passage.decl.data.PassageDataProvider
import ru.gardetra.sbis.edo.passage.domain.CryptographyApiFactory
import ru.gardetra.sbis.edo.passage.domain.ControllerFactory
import ru.gardetra.sbis.edo.passage.domain.SinglePassageExecutor
import ru.gardetra.sbis.edo.passage.presentation.PassageFragment
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.mobile.docflow.generated.PassagesInfo
import ru.gardetra.sbis.mobile.docflow.generated.SigningInfo
import ru.gardetra.sbis.mobile.docflow.generated.UiPassageListener
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.regulation.generated.Passage
import ru.gardetra.sbis.regulation.generated.Phase
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.stubs.edo.DocumentPassageStandIn
import ru.gardetra.sbis.stubs.edo.MassPassagesServer
import ru.gardetra.sbis.wrhdoc.domain.passage.PassageDIImpl

@RunWith(RobolectricTestRunner::class)
class DocumentPassageTest {

    /**
     * JUnit runs this after each test method, whether the test passed or failed.
     */
    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /** Карточка документа, которая проводит документ по маршруту. */
    class Caller : BasePlugin<Unit>() {
        // The require callback below fills this; because it is lateinit, reading it before that
        // callback has run throws UninitializedPropertyAccessException.
        lateinit var passages: FeatureProvider<PassageComponentFactory>
        // Empty because this plugin only consumes a feature and offers none to other plugins.
        override val api: Set<FeatureWrapper<out Feature>> = emptySet()
        override val dependency: Dependency = Dependency.Builder()
            .require(PassageComponentFactory::class.java) { passages = it }
            .build()
        override val customizationOptions = Unit
    }

    /**
     * JUnit builds a fresh test instance for each test method, so the plugin system is initialized
     * again before every test, with AppStandIn and this Caller registered together.
     */
    private val caller = Caller().also {
        PluginSystem.initialize(RuntimeEnvironment.getApplication(), PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, it) })
    }

    /**
     * Polls condition up to 200 times. Each round advances the main looper clock by 100 ms and
     * runs the tasks that come due, then sleeps 25 ms of real time so background threads can
     * progress. It returns as soon as the condition holds and returns silently when the rounds run
     * out, leaving the following assertion to fail. By then 20 s of looper time and at least 5 s
     * of real time have passed.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(25)
        }
    }

    /**
     * Lazy depth-first pre-order walk: the view itself comes first, then each child's subtree in
     * child index order; a view that is not a ViewGroup yields only itself.
     */
    private fun View.descendants(): Sequence<View> = sequenceOf(this) +
        ((this as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { group.getChildAt(it).descendants() } } ?: emptySequence())

    /**
     * Checks this manager's fragments in order and descends into each one's child manager before
     * moving to the next. Returns the first PassageFragment found, or null if none is attached
     * yet.
     */
    private fun FragmentManager.passageFragment(): PassageFragment? = fragments.firstNotNullOfOrNull { fragment: Fragment ->
        fragment as? PassageFragment ?: fragment.childFragmentManager.passageFragment()
    }

    @Test
    fun `a passage chosen on the passage screen moves the document to its next phase`() {
        // All three phases share one regulation id, which the passages below also carry.
        val regl = UUID.randomUUID()
        val draft = Phase(0, UUID.randomUUID(), "Черновик", regl)
        val check = Phase(1, UUID.randomUUID(), "Проверка", regl)
        val archive = Phase(2, UUID.randomUUID(), "Архив", regl)
        // The document starts in draft; the final assertion reads it back from the server to see
        // where it ended up.
        val document = MassPassagesServer.documents.create(MassPassagesServer.Document(UUID.randomUUID(), draft))
        // Two passages leave the draft phase, so the screen has to offer a choice and the test
        // picks one by clicking it.
        MassPassagesServer.passages.add(Passage().apply {
            uuid = UUID.randomUUID(); reglId = regl; title = "На проверку"; fromPhase = draft.uuid; toPhases = arrayListOf(check)
        })
        MassPassagesServer.passages.add(Passage().apply {
            uuid = UUID.randomUUID(); reglId = regl; title = "В архив"; fromPhase = draft.uuid; toPhases = arrayListOf(archive)
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val component = caller.passages.get().getOrCreatePassageComponent(activity)
        // Subscribed before start, so the recorder sees every event the component emits from the
        // very beginning.
        val events = component.events.test()

        component.start(
            activity.supportFragmentManager,
            PassageConfig(PassageDocumentIds(document.uuid, "ВнутрДок", UUID.randomUUID()), PassageDataProvider.Default, di = PassageDIImpl())
        )
        // Queried again on each poll, because the fragment and its view exist only once the
        // component has shown them.
        fun list() = activity.supportFragmentManager.passageFragment()?.view?.findViewById<RecyclerView>(R.id.edopasPassagesList)
        // Waits until the adapter holds at least one item; a missing fragment, view or adapter
        // counts as zero.
        waitFor { (list()?.adapter?.itemCount ?: 0) > 0 }
        // Окно на хосте не раскладывается: список раскладывается на размер экрана, чтобы появились ячейки.
        val list = list()!!.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        // single throws unless exactly one laid-out row has the title «На проверку», so a missing
        // or duplicated row fails here.
        val offered = (0 until list.childCount).map(list::getChildAt)
            .single { it.findViewById<TextView>(R.id.edopasItemTitle)?.text?.toString() == "На проверку" }
        // The passage runs asynchronously after the click, so the test waits for its event next.
        offered.performClick()
        waitFor { events.values().isNotEmpty() }

        // The document moved to check, the target of the chosen passage, and not to archive.
        assertEquals(check.uuid, MassPassagesServer.documents.read(document.uuid)!!.phase.uuid)
        // single also asserts that exactly one event was emitted; the cast fails if that event is
        // not a Success.
        val success = events.values().single() as PassageEvent.Success
        assertEquals("На проверку", success.passage?.title)
        assertTrue(success.documentIds.id == document.uuid)
    }

    @Test
    fun `the only passage into one phase that needs no comment runs without a choice`() {
        val regl = UUID.randomUUID()
        val draft = Phase(0, UUID.randomUUID(), "Черновик", regl)
        val done = Phase(1, UUID.randomUUID(), "Выполнено", regl)
        val document = MassPassagesServer.documents.create(MassPassagesServer.Document(UUID.randomUUID(), draft))
        // Only one passage leaves draft and it leads to a single phase, so this test clicks
        // nothing and waits for the event alone.
        MassPassagesServer.passages.add(Passage().apply {
            uuid = UUID.randomUUID(); reglId = regl; title = "Выполнить"; fromPhase = draft.uuid; toPhases = arrayListOf(done)
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val component = caller.passages.get().getOrCreatePassageComponent(activity)
        val events = component.events.test()

        component.start(
            activity.supportFragmentManager,
            PassageConfig(PassageDocumentIds(document.uuid, "ВнутрДок", UUID.randomUUID()), PassageDataProvider.Default, di = PassageDIImpl())
        )
        // No UI interaction happens, so the event must come from the component running the passage
        // by itself.
        waitFor { events.values().isNotEmpty() }

        assertEquals(done.uuid, MassPassagesServer.documents.read(document.uuid)!!.phase.uuid)
        assertEquals("Выполнить", (events.values().single() as PassageEvent.Success).passage?.title)
    }

    @Test
    fun `a passage that needs a signature opens the signing info, which shows that the provider gives no certificate`() {
        val regl = UUID.randomUUID()
        val draft = Phase(0, UUID.randomUUID(), "Черновик", regl)
        val signed = Phase(1, UUID.randomUUID(), "Подписан", regl)
        val document = MassPassagesServer.documents.create(MassPassagesServer.Document(UUID.randomUUID(), draft))
        MassPassagesServer.passages.add(Passage().apply {
            // With needSign set, the test expects an activity to be started for a result instead
            // of the document changing phase.
            uuid = UUID.randomUUID(); reglId = regl; title = "Подписать"; fromPhase = draft.uuid; toPhases = arrayListOf(signed); needSign = true
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        caller.passages.get().getOrCreatePassageComponent(activity).start(
            activity.supportFragmentManager,
            PassageConfig(PassageDocumentIds(document.uuid, "ВнутрДок", UUID.randomUUID()), PassageDataProvider.Default, di = PassageDIImpl())
        )
        // Polls until the activity has asked to start another activity for a result; peek leaves
        // that request queued for the read below.
        waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }

        // Unlike the peek above, this read takes the recorded request off the queue.
        val intent = shadowOf(activity).nextStartedActivityForResult.intent
        // The started activity is built from the class named in the intent, together with that
        // intent and its extras, so the test does not name the signing screen's class.
        val signingInfo = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
        fun root() = signingInfo.window.decorView
        // Counts only TextViews that are shown, meaning the view and all its ancestors are visible
        // and attached to a window.
        fun shown(text: String) = root().descendants().any { it is TextView && it.isShown && it.text?.toString() == text }
        // The list is measured and laid out again on every poll, because items can arrive after an
        // earlier layout. The wait ends once the no-certificate text is visible.
        waitFor {
            root().findViewById<RecyclerView>(R.id.edopasList)?.apply {
                measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                layout(0, 0, 1080, 1920)
            }
            shown("Нет сертификатов для подписи")
        }

        assertTrue(shown("Нет сертификатов для подписи"))
        // With no certificate to sign with, the signing button is hidden as GONE.
        assertEquals(View.GONE, root().findViewById<View>(R.id.edopasSigningButton).visibility)
        // The document stays in draft because nothing was signed.
        assertEquals(draft.uuid, MassPassagesServer.documents.read(document.uuid)!!.phase.uuid)
    }

    /** Контроллер прохождения, которому нужно время, чтобы запуститься. */
    private class SlowStartingPassages : ControllerFactory<IPassage> {
        /**
         * Blocks the calling thread for 300 ms before handing back DocumentPassageStandIn, so any
         * code that obtains the controller has to wait for it.
         */
        override fun createController(): IPassage = DocumentPassageStandIn.also { Thread.sleep(300) }
        /**
         * describeContents returns 0 and writeToParcel writes no fields.
         */
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = Unit
    }

    @Test
    fun `the comment of a cancelled passage is on the server once its save returns, before the cancel is sent`() {
        val draft = Phase(0, UUID.randomUUID(), "Черновик", UUID.randomUUID())
        val document = MassPassagesServer.documents.create(MassPassagesServer.Document(UUID.randomUUID(), draft))
        // The same event id goes to the executor and to selectAndExecute, so both address the same
        // document event.
        val event = UUID.randomUUID()
        // Built with SlowStartingPassages, so getting the controller during saveComment takes at
        // least 300 ms.
        val executor = SinglePassageExecutor(SlowStartingPassages(), CryptographyApiFactory(), PassageDocumentIds(document.uuid, "ВнутрДок", event), null)

        // runBlocking does not return until saveComment has finished, so the read below starts
        // only after it.
        runBlocking { executor.saveComment("Нет суммы в счёте") }
        var saved: String? = null
        // Asks DocumentPassageStandIn for the passages of the same document and event; the
        // listener records the comment it is asked to draw.
        DocumentPassageStandIn.selectAndExecute(document.uuid, event, null, null, null, null, object : UiPassageListener() {
            // saved stays null if drawPassagesInfo is never called, and then the assertion fails.
            override fun drawPassagesInfo(info: PassagesInfo) { saved = info.comment }
            // The signing dialog callback returns false; the remaining callbacks do nothing.
            override fun drawSigningInfoDialog(info: SigningInfo) = false
            override fun afterPassageExecute(passage: Passage) = Unit
            override fun drawContractorEmailDialog() = Unit
            override fun handleNecessaryAddFields(uuids: ArrayList<UUID>) = Unit
            override fun drawCertificateActivationDialog(certificate: Certificate) = Unit
            override fun drawDssCertificateActivationDialog(operation: CertificateOperation) = Unit
        })

        // The comment is already present, so saveComment did not return before the comment was
        // stored, despite the slow controller start.
        assertEquals("Нет суммы в счёте", saved)
    }
}
