/*
 * End-to-end Robolectric tests of the task document card. Each test signs in through PluginSystem
 * and AppStandIn, fills in-memory server stores (TasksStore, MassPassagesServer, RegulationStore,
 * TaskRegulationsStore) with tasks, regulations, phases and passages, and opens the card by
 * tapping the task's row in the to-approve tab. The tests then poll through
 * TasksToApproveTest.await until a screen, a toast, a pop-up or the server's phase shows the
 * expected result. Screens are found by fragment class simple name, searched through nested child
 * fragment managers, and taps go either to performClick on the nearest clickable ancestor or as
 * real touch events through the window.
 */
package ru.gardetra.sbis.document.impl

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.time.Duration
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ru.gardetra.sbis.crypto_operation.ui.DocumentSignActivity
import ru.gardetra.sbis.design_notification.popup.SbisInfoView
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.regulation.generated.AddFieldItem
import ru.gardetra.sbis.regulation.generated.AddFieldSettings
import ru.gardetra.sbis.regulation.generated.AddFieldType
import ru.gardetra.sbis.regulation.generated.AdditionalFields
import ru.gardetra.sbis.regulation.generated.ExecutorRecord
import ru.gardetra.sbis.regulation.generated.ExecutorType
import ru.gardetra.sbis.regulation.generated.Passage
import ru.gardetra.sbis.regulation.generated.Phase
import ru.gardetra.sbis.regulation.generated.Regulation
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.stubs.edo.MassPassagesServer
import ru.gardetra.sbis.stubs.tasks.TaskRegulationsStore
import ru.gardetra.sbis.stubs.tasks.TasksStore
import ru.gardetra.sbis.stubs.wrhdoc.RegulationStore
import ru.gardetra.sbis.tasks.generated.ActionButtonInfo
import ru.gardetra.sbis.tasks.generated.DedicatedExecuteButton
import ru.gardetra.sbis.tasks.generated.ExecuteButtonOperationType
import ru.gardetra.sbis.tasks.generated.ResultOfExecuteActionType
import ru.gardetra.sbis.tasks.impl.addon.TasksToApproveTest

@RunWith(RobolectricTestRunner::class)
class DocumentCardTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /** Всплывашка приложения одна на процесс: показанная тестом скрывается по своему сроку, иначе такая же следующего теста не покажется. */
    @After
    fun clear() {
        // The stores are reached statically and keep their data from one test to the next, so each
        // test's tasks, document types, passages and regulations are dropped here.
        TasksStore.clear()
        TaskRegulationsStore.docTypes.clear()
        MassPassagesServer.passages.clear()
        RegulationStore.clear()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
    }

    /**
     * Returns the view followed by all its descendants, depth-first in child order. A view that is
     * not a ViewGroup yields only itself.
     */
    private fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { all(group.getChildAt(it)) } } ?: emptyList())

    /**
     * Returns the fragment followed by every nested child fragment, depth-first.
     */
    private fun fragments(fragment: Fragment): List<Fragment> =
        listOf(fragment) + fragment.childFragmentManager.fragments.flatMap(::fragments)

    /** Показанный экран [name] (классы экранов карточки внутренние для модуля). */
    private fun FragmentActivity.fragment(name: String): Fragment? =
        supportFragmentManager.fragments.flatMap(::fragments).firstOrNull { it.javaClass.simpleName == name && it.view != null }

    /** Вид показанного экрана [name]. */
    private fun FragmentActivity.screen(name: String): View? = fragment(name)?.view

    /** Тексты вида [view] (с текстом полей разметки); списки раскладываются, чтобы их строки появились. */
    private fun texts(view: View): List<String> {
        // The text is collected from TextViews and RichViewLayout views of the laid-out tree, and
        // the two lists are joined in that order.
        val views = TasksToApproveTest.laidOut(view)
        return views.filterIsInstance<TextView>().map { it.text.toString() } +
            views.filterIsInstance<ru.gardetra.sbis.richtext.view.RichViewLayout>().map { it.text.toString() }
    }

    /**
     * await works with a nullable result, so takeIf turns false into null and true into a non-null
     * value. await then gets a result only once done() is true.
     */
    private fun waitFor(what: () -> String, done: () -> Boolean) = TasksToApproveTest.await(what) { done().takeIf { it } }

    /**
     * Climbs from the view through its parents to the first one that has a click listener and
     * clicks it. A row's TextView often has no listener while its item container does, and if no
     * view in the chain has one, first throws NoSuchElementException.
     */
    private fun View.tap() = generateSequence(this) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

    /** Строка с текстом [text] под [root], когда она появится. */
    private fun row(root: () -> View?, text: String): View = TasksToApproveTest.await({ "the row $text" }) {
        // root is called again on every attempt, so a screen that appears later is still found.
        // The text must match the whole row text, not a part of it.
        root()?.let(TasksToApproveTest::laidOut)?.filterIsInstance<TextView>()?.firstOrNull { it.text.toString() == text }
    }

    /** Регламент служебной записки: карточку задачи по нему находят по типу его документа. */
    private val memo = Regulation(0, 0, UUID.randomUUID(), "Служебная записка", "СлужЗап", null, false, false, null, false)
        .also(RegulationStore::put)

    /** Запуск приложения с вошедшим пользователем; его лицо. */
    private fun start(): UUID {
        // The plugin system is initialized with AppStandIn's plugins before sign-in. The returned
        // UUID is parsed from the signed-in account's personId, and the !! fails if no account is
        // current.
        PluginSystem.initialize(RuntimeEnvironment.getApplication(), PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn) })
        AppStandIn.signIn()
        return UUID.fromString(AppStandIn.loginInterface.currentAccount!!.personId)
    }

    /** Карточка задачи [task] (сервер знает и [others]), открытая нажатием на её строку во вкладке «На согласование»; ждёт её описание. */
    private fun openCard(task: TasksStore.ServerTask, vararg others: TasksStore.ServerTask): FragmentActivity {
        // The other tasks give the to-approve tab more rows, which lets tests check that the card
        // shows only the task that was opened.
        TasksStore.putTask(task)
        others.forEach(TasksStore::putTask)
        // openToApprove yields the main activity and the row view titled with the task's title.
        val (main, row) = TasksToApproveTest.openToApprove(task.title)
        row.tap()
        // The card counts as open once any text of the DocumentFragment screen contains the task
        // title.
        waitFor({ "the card of ${task.title}" }) { main.screen("DocumentFragment")?.let(::texts).orEmpty().any { task.title in it } }
        return main
    }

    /**
     * Window-coordinate rectangle of the view: for a view at (10, 20) of size 100x50, the result
     * is Rect(10, 20, 110, 70).
     */
    private fun View.bounds() = IntArray(2).also(::getLocationInWindow).let { Rect(it[0], it[1], it[0] + width, it[1] + height) }

    /**
     * Нажимает пальцем кнопку этапа карточки, когда она покажется: в окне телефона, каким его даёт хост, кнопка и панель
     * сообщений под ней стоят в пределах карточки (нажатие мимо кнопки её не нажмёт).
     */
    private fun FragmentActivity.tapPhaseButton() {
        val phase = findViewById<View>(R.id.document_impl_phase_button)
        waitFor({ "the phase button" }) { phase.visibility == View.VISIBLE }
        // Touches are sent by window position, so the message panel is asserted to lie within the
        // card before the button's centre is used.
        assertTrue("the message panel on the card", screen("DocumentFragment")!!.bounds().contains(findViewById<View>(R.id.document_impl_message_panel).bounds()))
        // The centre of the phase button, in the same window coordinates that the decor view's
        // touch dispatch uses.
        val (x, y) = phase.bounds().run { exactCenterX() to exactCenterY() }
        val time = SystemClock.uptimeMillis()
        // A DOWN and an UP with the same time and position form one tap. Sending them to the decor
        // view makes them go through normal hit-testing instead of calling performClick directly.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, it, x, y, 0)) }
    }

    @Test
    fun `a task tapped in the to-approve tab opens its task card with its own description`() {
        val me = start()
        val boss = UUID.randomUUID()
        val activity = openCard(
            TasksStore.ServerTask(UUID.randomUUID(), "Принять поставку", me, boss, regulation = memo.uuid),
            TasksStore.ServerTask(UUID.randomUUID(), "Пересчитать остатки", me, boss, regulation = memo.uuid)
        )

        // The card must be the native DocumentFragment, with no WebviewDocCardFragment showing.
        assertNull(activity.fragment("WebviewDocCardFragment"))
        // The second task's title must not leak into the card of the first one.
        assertFalse(texts(activity.screen("DocumentFragment")!!).any { "Пересчитать остатки" in it })
    }

    @Test
    fun `an update of the task that comes without a regulation is taken up by its open card, which shows no error`() {
        val me = start()
        val task = TasksStore.ServerTask(UUID.randomUUID(), "Принять поставку", me, UUID.randomUUID(), regulation = memo.uuid)
        val activity = openCard(task)

        // The server copy is replaced by one with a new title and no regulation, and the open card
        // must take up that update.
        TasksStore.putTask(task.copy(title = "Принять поставку целиком", regulation = null))
        waitFor({ "the updated card" }) { texts(activity.screen("DocumentFragment")!!).any { "Принять поставку целиком" in it } }
        // The idles with short sleeps give work on other threads time to post its results, so a
        // late error view would show before the check below.
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

        assertEquals(View.GONE, activity.findViewById<View>(R.id.document_impl_error).visibility)
    }

    @Test
    fun `the card's header of a task with several executors opens the list of all its executors`() {
        val me = start()
        val boss = UUID.randomUUID()
        val driver = UUID.randomUUID()
        TasksStore.putFace(me, "Петров Иван")
        TasksStore.putFace(driver, "Сидоров Олег")
        // Only the faces of me and the co-executor should appear in the list, not the face given
        // to boss.
        TasksStore.putFace(boss, "Козлова Анна")
        val activity = openCard(
            TasksStore.ServerTask(UUID.randomUUID(), "Разгрузить машину", me, boss, regulation = memo.uuid, coExecutors = listOf(driver)),
            TasksStore.ServerTask(UUID.randomUUID(), "Пересчитать остатки", boss, boss, regulation = memo.uuid)
        )

        // A click on the toolbar title opens the list of executors.
        activity.findViewById<View>(R.id.document_impl_toolbar_title).performClick()
        var shown = emptyList<String>()
        // shown is kept outside the loop, so the timeout message and the final assertion both see
        // the last list that was read.
        waitFor({ "the executors list: $shown" }) {
            shown = activity.screen("DocumentExecutorsListFragment")?.let(::texts).orEmpty()
            shown.any { "Петров Иван" in it } && shown.any { "Сидоров Олег" in it }
        }

        assertFalse(shown.toString(), shown.any { "Козлова Анна" in it })
    }

    @Test
    fun `a signing passage chosen under the phase button of a task reaches signing, which the unlicensed provider refuses`() {
        // A CRYPTO execute button with two signing actions, which the card offers under its phase
        // button.
        val button = DedicatedExecuteButton(
            ExecuteButtonOperationType.CRYPTO, "Подписать",
            arrayListOf(
                ActionButtonInfo("Утвердить с подписью", arrayListOf(ResultOfExecuteActionType.SIGN_APPROVED)),
                ActionButtonInfo("Отклонить с подписью", arrayListOf(ResultOfExecuteActionType.SIGN_DECLINED))
            )
        )
        val me = start()
        val boss = UUID.randomUUID()
        val task = TasksStore.ServerTask(UUID.randomUUID(), "Подписать акт сверки", me, boss, regulation = memo.uuid, executeButton = button)
        // The server document of the task starts in the memo's phase "Подписать акт".
        MassPassagesServer.documents.create(MassPassagesServer.Document(task.uuid, Phase(0, UUID.randomUUID(), "Подписать акт", memo.uuid)))
        val activity = openCard(task, TasksStore.ServerTask(UUID.randomUUID(), "Пересчитать остатки", me, boss, regulation = memo.uuid))

        activity.tapPhaseButton()
        // Waiting for the first row makes sure the passage list has loaded before the second row
        // is tapped.
        row({ activity.screen("CryptoPassagesFragment") }, "Утвердить с подписью")
        row({ activity.screen("CryptoPassagesFragment") }, "Отклонить с подписью").tap()
        val signing = TasksToApproveTest.await({ "the signing screen" }) {
            // Reads started-for-result intents one by one until one targets DocumentSignActivity.
            // A null intent ends the sequence, and then await tries again.
            generateSequence { shadowOf(activity).nextStartedActivityForResult?.intent }
                .firstOrNull { it.component?.className == DocumentSignActivity::class.java.name }
        }
        // Robolectric only records the started intent, so the signing activity is built and set up
        // here from that intent.
        val screen = Robolectric.buildActivity(DocumentSignActivity::class.java, signing).setup().get()
        // The signing screen finishes once it has an answer, and the toast is checked only after
        // that.
        waitFor({ "the signing answer" }) { screen.isFinishing }

        val refusal = RuntimeEnvironment.getApplication().getString(ru.gardetra.sbis.crypto_operation.R.string.cryptoopr_error_operation_fail)
        assertEquals(refusal, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun `the card shows the comment left on the task's last passage with its author`() {
        val me = start()
        val boss = UUID.randomUUID()
        val lead = UUID.randomUUID()
        TasksStore.putFace(lead, "Козлова Анна")
        val activity = openCard(
            TasksStore.ServerTask(UUID.randomUUID(), "Принять поставку", me, boss, regulation = memo.uuid, passageComment = "Проверить пломбы", passageCommentAuthor = lead),
            TasksStore.ServerTask(UUID.randomUUID(), "Пересчитать остатки", me, boss, regulation = memo.uuid, passageComment = "Не этот комментарий", passageCommentAuthor = lead)
        )

        var shown = emptyList<String>()
        waitFor({ "the passage comment" }) {
            // The whole window is scanned, not only the DocumentFragment screen.
            shown = texts(activity.window.decorView)
            shown.any { "Проверить пломбы" in it }
        }
        assertTrue(shown.toString(), shown.any { "Козлова Анна" in it })
        assertFalse(shown.any { "Не этот комментарий" in it })
    }

    /** Доп. поля с пустым обязательным полем «Номер накладной» в группе «Реквизиты». */
    private fun requiredInvoice(): AdditionalFields {
        // folder keys both the field map and the settings, and group is the id that the required
        // field points to as its group.
        val folder = UUID.randomUUID()
        val group = UUID.randomUUID()
        // Each field gets a new UUID, the given title and required flag, and the shared folder and
        // group.
        fun field(title: String, required: Boolean) = AddFieldItem(
            UUID.randomUUID(), folder, title, AddFieldType.TEXT, null, null, null, "", title, required, arrayListOf(), null, group, false, null, null
        )
        // The first item takes the group's id, so the required "Номер накладной" field belongs to
        // the «Реквизиты» group item.
        val fields = arrayListOf(field("Реквизиты", false).apply { id = group; unit = true; unitUuid = null }, field("Номер накладной", true))
        return AdditionalFields(hashMapOf(folder to fields), arrayListOf(AddFieldSettings(folder)))
    }

    /** Задача на мне на этапе «Согласование» служебной записки, откуда ведут «Согласовать» и «Отклонить»; с доп. полями [fields]. */
    private fun approvalTask(me: UUID, fields: AdditionalFields? = null): TasksStore.ServerTask {
        val approval = Phase(0, UUID.randomUUID(), "Согласование", memo.uuid)
        // Each passage leads from the approval phase to its own phase numbered index + 1:
        // "Согласовать" to phase 1 "Согласовано", and "Отклонить" to phase 2 "Отклонено".
        listOf("Согласовать" to "Согласовано", "Отклонить" to "Отклонено").forEachIndexed { index, (passage, to) ->
            MassPassagesServer.passages.add(Passage().apply {
                uuid = UUID.randomUUID(); reglId = memo.uuid; title = passage; fromPhase = approval.uuid
                toPhases = arrayListOf(Phase(index + 1, UUID.randomUUID(), to, memo.uuid))
            })
        }
        val task = TasksStore.ServerTask(UUID.randomUUID(), "Согласовать заказ", me, UUID.randomUUID(), regulation = memo.uuid, additionalFields = fields)
        // The task's server document starts in the approval phase, which is where these passages
        // begin.
        MassPassagesServer.documents.create(MassPassagesServer.Document(task.uuid, approval))
        return task
    }

    /** Карточка задачи [task]: кнопка этапа (с названием этапа) открывает переходы, выбран переход [passage]. */
    private fun pass(task: TasksStore.ServerTask, passage: String): FragmentActivity {
        val activity = openCard(task)
        activity.tapPhaseButton()
        // The passage row is picked in the PassageFragment that the phase button opened.
        row({ activity.screen("PassageFragment") }, passage).tap()
        return activity
    }

    @Test
    fun `a passage chosen under the phase button of a task on me moves the task to the passage's phase, which the card takes up`() {
        val task = approvalTask(start())

        val activity = pass(task, "Отклонить")

        // The server document has to reach the target phase of the chosen passage.
        waitFor({ "the task's new phase" }) { MassPassagesServer.documents.read(task.uuid)!!.phase.title == "Отклонено" }
        // С этапа «Отклонено» переходов нет: карточка, обновлённая по событию сервера, прячет кнопку этапа.
        waitFor({ "the card's phase button hidden" }) { activity.findViewById<View>(R.id.document_impl_phase_button).visibility == View.GONE }
    }

    @Test
    fun `a passage of a task whose required additional field is empty is refused with the app's message`() {
        val task = approvalTask(start(), requiredInvoice())

        pass(task, "Согласовать")

        val refusal = RuntimeEnvironment.getApplication().getString(ru.gardetra.sbis.tasks.shared.impl.R.string.tasks_shared_impl_additional_field_required)
        waitFor({ "the refusal" }) { ShadowToast.getTextOfLatestToast() == refusal }
        // The refused passage leaves the server document in its approval phase.
        assertEquals("Согласование", MassPassagesServer.documents.read(task.uuid)!!.phase.title)
    }

    /** Поручение с исполнителем [storekeeper] и доп. полями [fields]: с его первого этапа «Черновик» ведёт переход «На выполнение». */
    private fun order(storekeeper: UUID, fields: AdditionalFields?): Regulation {
        val draft = Phase(0, UUID.randomUUID(), "Черновик", null).apply { executorsRs = arrayListOf(ExecutorRecord(7L, ExecutorType.OPERATOR)) }
        // The random suffix gives each test's regulation a distinct docType.
        return Regulation(0, 0, UUID.randomUUID(), "Поручение", "Поручение-" + UUID.randomUUID(), null, false, false, null, false).apply {
            documentExecutors = arrayListOf(DocFace().apply { uuid = storekeeper })
            phases = arrayListOf(draft)
            additionalFields = fields
            MassPassagesServer.passages.add(Passage().apply {
                // this@apply names the Regulation, because inside the inner apply an unqualified
                // uuid would be the Passage's own uuid.
                uuid = UUID.randomUUID(); reglId = this@apply.uuid; title = "На выполнение"; fromPhase = draft.uuid
                toPhases = arrayListOf(Phase(1, UUID.randomUUID(), "Выполнение", this@apply.uuid))
            })
            // The regulation and its docType go into the stores that clear() empties after each
            // test.
            RegulationStore.put(this)
            TaskRegulationsStore.docTypes += docType
        }
    }

    /** Подзадача по [order], поручённая из меню карточки задачи на [me]: мастер создал её на сервере; черновик и его кнопка «Отправить». */
    private fun assignSubTask(me: UUID, order: Regulation): Triple<FragmentActivity, TasksStore.ServerTask, View> {
        val activity = openCard(TasksStore.ServerTask(UUID.randomUUID(), "Принять поставку", me, UUID.randomUUID(), regulation = memo.uuid))
        val bar = activity.findViewById<ru.gardetra.sbis.design.toolbar.Toolbar>(R.id.document_impl_toolbar)
        // The back icon and the menu icon are both shown and carry non-blank text before the menu
        // is opened.
        assertTrue(listOf(bar.leftIcon, bar.rightIcon2).all { it.isShown && it.text.isNotBlank() })
        bar.rightPanel2.performClick()
        // The menu opened from the bar is a popup window, read from the application's shadow.
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        row({ menu }, activity.getString(R.string.document_impl_menu_subtask)).tap()
        row({ activity.findViewById(ru.gardetra.sbis.tasks.create.R.id.tasks_create_regulations_list) }, "Поручение").tap()
        // singleOrNull keeps await waiting until exactly one task with the order's regulation
        // exists on the server.
        val created = TasksToApproveTest.await({ "the sub-task on the server" }) { TasksStore.tasks.list { it.regulation == order.uuid }.singleOrNull() }
        // The draft card counts as open once this toolbar view exists, and the view is returned as
        // the send control.
        val send = TasksToApproveTest.await({ "the draft card" }) { activity.findViewById<View>(ru.gardetra.sbis.tasks.create.R.id.tasks_create_toolbar_progress) }
        return Triple(activity, created, send)
    }

    @Test
    fun `a sub-task assigned from the menu of the card's bar (which shows back and the menu) is created through the wizard, which refuses its empty required field`() {
        val me = start()
        val storekeeper = UUID.randomUUID()
        val (activity, created, send) = assignSubTask(me, order(storekeeper, requiredInvoice()))
        // The wizard sets me as the author and the order's documentExecutors entry as the
        // executor.
        assertEquals(listOf(me, storekeeper), listOf(created.author, created.executor))

        // Черновик проверяет доп. поля, когда они загружены и показаны: пользователь нажимает «Отправить» по форме.
        row({ activity.window.decorView }, "Номер накладной")
        send.performClick()
        val decor = activity.window.decorView as ViewGroup
        // firstOrNull takes the first info view in the decor, which carries the refusal message.
        val popup = TasksToApproveTest.await({ "the refusal" }) { (0 until decor.childCount).map(decor::getChildAt).filterIsInstance<SbisInfoView>().firstOrNull() }
        assertEquals(activity.getString(ru.gardetra.sbis.edo.additional_fields.R.string.edoaddfields_required_fields_was_empty_notification), popup.messageView.text.toString())
    }

    @Test
    fun `a filled sub-task sent from the wizard goes on from its regulation's first phase and the wizard closes`() {
        val (activity, created, send) = assignSubTask(start(), order(UUID.randomUUID(), null))

        TasksToApproveTest.await({ "the draft's description" }) {
            // The draft's description container is found by id, and the first EditText among its
            // descendants gets the text.
            TasksToApproveTest.laidOut(activity.window.decorView).firstOrNull { it.id == ru.gardetra.sbis.tasks.create.R.id.tasks_create_item_draft_main_description }
                ?.let(::all)?.filterIsInstance<EditText>()?.firstOrNull()
        }.setText("Пересчитать рампу 3")
        // The send control is clicked only once it is actually shown.
        waitFor({ "the send button" }) { send.isShown }
        send.performClick()

        // The passage "На выполнение" moves the new task from the draft phase to "Выполнение" on
        // the server.
        waitFor({ "the sub-task's next phase" }) { MassPassagesServer.documents.read(created.uuid)?.phase?.title == "Выполнение" }
        // The wizard counts as closed once no WizardFragment with a view remains.
        waitFor({ "the wizard closed" }) { activity.fragment("WizardFragment") == null }
    }
}
