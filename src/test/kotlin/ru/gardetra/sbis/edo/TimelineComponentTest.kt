/*
 * Exercises the document timeline component, reached through the plugin system, on a document
 * seeded in DocflowTimelineStore with two phases. showTimeline builds the component, subscribes to
 * its state before setting the config, and pumps the main looper until a Completed state has at
 * least one non-empty section. The items of that state are bound into freshly created view holders
 * without any RecyclerView, and texts walks their views to collect every TextView string. Three
 * tests share this setup: one checks phases, passages and messages, one checks markup stripping in
 * a passage comment, and one opens the passage details activity from a click.
 */
package ru.gardetra.sbis.edo

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import java.util.Date
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.docface.generated.FaceType
import ru.gardetra.sbis.docflow.generated.EventModel
import ru.gardetra.sbis.docflow.generated.EventRecord
import ru.gardetra.sbis.edo.timeline.decl.TimelineComponentFactory
import ru.gardetra.sbis.edo.timeline.decl.TimelineConfig
import ru.gardetra.sbis.edo.timeline.decl.TimelineDI
import ru.gardetra.sbis.edo.timeline.decl.TimelineState
import ru.gardetra.sbis.edo.timeline.presentation.TimelinePassageDetailsActivity
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.mobile.docflow.generated.DocMessage
import ru.gardetra.sbis.mobile.docflow.generated.DocPhase
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow
import ru.gardetra.sbis.mobile.documents.storages.generated.DocumentListController
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.regulation.generated.Phase
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.stubs.edo.DocflowTimelineStore

@RunWith(RobolectricTestRunner::class)
class TimelineComponentTest {

    /**
     * Runs after every test so activities opened by one test are closed before the next.
     */
    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /** Карточка документа, которая показывает его ленту через функцию edo. */
    class CardPlugin : BasePlugin<Unit>() {
        // Assigned by the require callback during PluginSystem.initialize, which the card property
        // initializer runs.
        lateinit var factory: FeatureProvider<TimelineComponentFactory>
        override val api: Set<FeatureWrapper<out Feature>> = emptySet()
        override val dependency: Dependency = Dependency.Builder()
            .require(TimelineComponentFactory::class.java) { factory = it }
            .build()
        override val customizationOptions = Unit
    }

    /** Документооборот ленты - у контроллера реестра документов, как его берёт карточка входящих и исходящих. */
    object CardTimelineDI : TimelineDI {
        /**
         * The docflow API is fetched lazily, so DocumentListController.instance() is called only
         * when the component first reads it.
         */
        override fun mobileDocflow(): Lazy<MobileDocflow> = lazy { DocumentListController.instance().mobileDocflowApi() }
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit 4 creates a new instance of the test class for each test method, so each test
     * initializes the plugin system again with a fresh CardPlugin.
     */
    private val card = CardPlugin().also { PluginSystem.initialize(app, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, it) }) }

    /**
     * The uuid is random unless given; showTimeline passes the signed-in account's personId for
     * the current user's face.
     */
    private fun face(surname: String, name: String, uuid: UUID = UUID.randomUUID()) = DocFace().apply {
        this.uuid = uuid
        this.surname = surname
        this.name = name
        // For "Петров", "Иван" this gives "Петров И.", the prefix the first test looks for.
        shortName = "$surname ${name.first()}."
        fullName = "$surname $name"
        type = FaceType.PRIVATE_FACE
    }

    /**
     * A null end leaves the phase open; messages are copied into an ArrayList in argument order.
     */
    private fun phase(id: Int, title: String, passage: String, executor: DocFace, end: Date?, vararg messages: DocMessage) = DocPhase().apply {
        phaseInfo = Phase(id, UUID.randomUUID(), title, null)
        // Every phase begins at the same fixed time; with the first phase ending 200_000 ms later,
        // its duration is 3 min 20 s, which the details test expects to see as "3 мин".
        event = EventRecord(EventModel().apply { uuid = UUID.randomUUID(); begin = Date(1_700_000_000_000); this.end = end })
        phaseGroupId = id.toLong()
        executors = arrayListOf(executor)
        passageName = passage
        this.messages = arrayListOf(*messages)
    }

    /**
     * Depth first: a TextView yields its own text, a ViewGroup yields its children's texts in
     * child order, and any other view yields nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private class Shown(val activity: FragmentActivity, val items: List<Item<*, *>>, val texts: List<String>)

    /** Лента документа из двух этапов (согласование с замечанием коллеги и [comment] к нему, и утверждение), как её показывает карточка. */
    private fun showTimeline(comment: String? = null): Shown {
        AppStandIn.signIn()
        /**
         * The !! fails if no account is signed in, so signIn must come first.
         */
        val me = face("Складов", "Пётр", UUID.fromString(AppStandIn.loginInterface.getCurrentAccount()!!.personId))
        val colleague = face("Петров", "Иван")
        val document = UUID.randomUUID()
        val remark = DocMessage().apply {
            uuid = UUID.randomUUID()
            sender = colleague
            receiver = arrayListOf(me)
            date = Date(1_700_000_100_000)
            // The message body is in JSON markup: one paragraph element holding the text that the
            // first test expects to see plain.
            message = """["p", "Проверил, всё верно"]"""
        }
        /**
         * Only the first phase gets the comment, and it stays null when showTimeline is called
         * without one.
         */
        DocflowTimelineStore.addPhase(document, "СлужЗап", phase(1, "Согласование", "Согласовал", colleague, Date(1_700_000_200_000), remark)
            .apply { event!!.event.comment = comment })
        /**
         * The second phase has no end and the current user as executor, so it is the active phase.
         */
        DocflowTimelineStore.addPhase(document, "СлужЗап", phase(2, "Утверждение", "Утвердить", me, null))

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val component = card.factory.get().getOrCreateComponent(activity, CardTimelineDI)
        var state: TimelineState? = null
        /**
         * Subscribing before setConfig ensures states emitted for the config are caught; state
         * keeps only the latest one.
         */
        component.state.subscribe { state = it }
        /**
         * hideActivePhase = false keeps the open second phase, whose "Утверждение" and "Утвердить"
         * the first test expects.
         */
        component.setConfig(TimelineConfig(document, hideActivePhase = false))
        val until = System.currentTimeMillis() + 10_000
        while ((state as? TimelineState.Completed)?.timeline?.sections.orEmpty().none { it.data.isNotEmpty() } &&
            System.currentTimeMillis() < until
        ) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        val items = (state as TimelineState.Completed).timeline.sections.flatMap { it.data }
        val parent = FrameLayout(activity)
        /**
         * Each item creates its own holder in a detached FrameLayout, binds itself to it, and the
         * texts of all item views are concatenated in item order.
         */
        return Shown(activity, items, items.map { item -> item.viewHolderHelper.createViewHolder(parent).also(item::bind).itemView }.flatMap(::texts))
    }

    @Test
    fun `the timeline of a document shows its events with their passages and messages from the docflow`() {
        val shown = showTimeline().texts
        // The collected texts are the assertion message, so a failure shows what was actually
        // rendered.
        assertTrue(shown.toString(), shown.containsAll(listOf("Согласование", "Согласовал", "Утверждение", "Утвердить", "Проверил, всё верно")))
        // startsWith because the short name may be followed by more text in the same view.
        assertTrue(shown.toString(), shown.any { it.startsWith("Петров И.") })
    }

    @Test
    fun `a passage comment with a marked word and a link shows the text and the link's title without the markup`() {
        // The comment wraps one word in a marking span and another in an anchor; the expected
        // string keeps the anchor's title and drops all tags, including the marked word's markup.
        val shown = showTimeline("""<span class="mark">Важно</span> Сверьте <a href="https://example.ru/doc" target="_blank">накладную</a> со счётом""").texts
        assertTrue(shown.toString(), "Сверьте накладную со счётом" in shown)
    }

    @Test
    fun `a passage of the timeline opens its details screen with its event, action and duration`() {
        val timeline = showTimeline()
        // Нажимаются начала этапов; первое - этап согласования.
        timeline.items.firstNotNullOf { it.options.onClick }.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        // Robolectric records the started intent without launching it, so the test builds the
        // details activity from that intent itself.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(TimelinePassageDetailsActivity::class.java.name, intent.component?.className)
        val details = Robolectric.buildActivity(TimelinePassageDetailsActivity::class.java, intent).setup().get()
        val shown = texts(details.window.decorView)
        // "3 мин" comes from the 200_000 ms between the first phase's begin and end.
        assertTrue(shown.toString(), shown.containsAll(listOf("Этап документа", "Согласование", "Согласовал", "Длительность", "3 мин")))
    }
}
