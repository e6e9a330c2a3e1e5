/*
 * Robolectric tests that drive the message panel of a task card through the app's real screens.
 * Each test signs in, opens the approval tab of the bottom navigation and lets the tasks registry
 * navigate to the card; it then types, attaches, quotes, chooses recipients and sends through the
 * panel's own views. Stub stores for tasks, regulations, recipients, profiles and permissions are
 * filled before launch, and MessageControllerStore is read afterwards to see what reached the
 * controller. Most steps finish asynchronously, so every wait goes through waitFor, which pumps
 * the main looper until a condition holds. The lateinit fields activity, registry and panel are
 * set by openTaskCard and openCard, so each helper that reads them needs one of those to run
 * first.
 */
package ru.gardetra.sbis.message_panel

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.time.Duration
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ru.gardetra.sbis.attachments.viewer.view.AttachmentScalablePreviewView
import ru.gardetra.sbis.common.files_selection_pane.presentation.FilesSelectionPane
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.message_panel.decl.recipients.RecipientsView
import ru.gardetra.sbis.design.selection.selectorRows
import ru.gardetra.sbis.document.decl.WithUuidAndEventUuidArgs
import ru.gardetra.sbis.document.decl.doc_opener.DocumentOpenModel
import ru.gardetra.sbis.message_panel.model.QuoteContent
import ru.gardetra.sbis.message_panel.view.MessagePanel
import ru.gardetra.sbis.message_panel.viewModel.MessagePanelViewModelImpl
import ru.gardetra.sbis.message_panel.viewModel.stateMachine.EventQuote
import ru.gardetra.sbis.profiles.generated.EmployeeProfile
import ru.gardetra.sbis.profiles.generated.Person
import ru.gardetra.sbis.profiles.generated.PersonName
import ru.gardetra.sbis.recipient_selection.profile.ui.RecipientSelectionActivity
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.stubs.communicator.MessageControllerStore
import ru.gardetra.sbis.stubs.communicator.RecipientsControllerStore
import ru.gardetra.sbis.stubs.profile.ProfilesStore
import ru.gardetra.sbis.stubs.tasks.TasksStore
import ru.gardetra.sbis.stubs.wrhdoc.RegulationStore
import ru.gardetra.sbis.regulation.generated.Regulation
import ru.gardetra.sbis.common.navigation.NavPermissionScope
import ru.gardetra.sbis.permission.generated.AccessMode
import ru.gardetra.sbis.stubs.login.AuthServiceStore
import ru.gardetra.sbis.stubs.login.PermissionServiceStore
import ru.gardetra.sbis.tasks.impl.TasksRegistryTest
import ru.gardetra.sbis.tasks.impl.host.HostFragment
import ru.gardetra.sbis.viewer.slider.presentation.ViewerSliderActivity

/** Комментарий к задаче из панели сообщений её карточки, открытой так, как её открывает реестр задач. */
@RunWith(RobolectricTestRunner::class)
class TaskCardCommentTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    @After
    fun clear() {
        // Only the task, recipient and profile stores are reset here; other stores, including the
        // sent messages, are not cleared here, which is why send compares message counts instead
        // of expecting an empty store.
        TasksStore.clear()
        RecipientsControllerStore.clear()
        ProfilesStore.clear()
    }

    /**
     * Polls done after each 20 ms slice of main-looper time, sleeping 20 ms of real time between
     * polls so work on other threads can progress. It fails with an IllegalStateException reading
     * "no " plus what once 15 seconds of wall-clock time have passed. done is evaluated before the
     * deadline check, so a condition met on the last idle still passes.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            check(System.currentTimeMillis() < deadline) { "no $what" }
            Thread.sleep(20)
        }
    }

    /**
     * Depth-first search of the view tree: the view itself first, then each child in index order,
     * returning the first MessagePanel found or null. For example, if a decor view's first child
     * subtree holds no panel and its second child is a panel, the second child is returned.
     */
    private fun View.panel(): MessagePanel? = this as? MessagePanel
        ?: (this as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).panel() } }

    /**
     * Set by openTaskCard; read by every helper that looks up views, fragments or view models.
     */
    private lateinit var activity: FragmentActivity
    /**
     * Reassigned by openCard each time a card opens, so after a second card opens it points at
     * that card's panel.
     */
    private lateinit var panel: MessagePanel
    /**
     * The resumed registry host found by openTaskCard; its navigator opens each card in openCard.
     */
    private lateinit var registry: HostFragment

    /** Задачи сервера [openTaskCard]: карточку первой он открывает. */
    private val tasks = mutableListOf<UUID>()

    /**
     * Открыть карточку задачи, как её открывает приложение: главный экран, вкладка «На согласование», реестр открывает
     * задачу своим навигатором в своём контейнере; дождаться панели сообщений карточки с загруженным черновиком:
     * черновик загружается вне главного потока, и до него панель стирает набранный текст.
     */
    private fun openTaskCard(vararg titles: String = arrayOf("Принять поставку")) {
        // Permission, sign-in and the onboarding flag are all set before AppStandIn.launch below,
        // so the launched activity starts signed in and past onboarding with read access to tasks.
        PermissionServiceStore.grant(NavPermissionScope.TASKS.id, AccessMode.READ)
        AppStandIn.signIn()
        AppStandIn.markOnboardingShown()
        // Задача сервера всегда по регламенту: карточка читает его у документа задачи.
        val regulation = Regulation().apply { uuid = UUID.randomUUID(); title = "Поручение" }
        RegulationStore.put(regulation)
        // Each title becomes one server task with a fresh id appended to tasks, authored by the
        // signed-in user and tied to the single regulation above; lastAuthUser is forced non-null
        // with !!, so signIn must come first.
        titles.forEach { title ->
            TasksStore.putTask(TasksStore.ServerTask(UUID.randomUUID().also(tasks::add), title, AuthServiceStore.lastAuthUser!!, UUID.randomUUID(), regulation = regulation.uuid))
        }
        TasksRegistryTest.openTasksPushStore()
        activity = AppStandIn.launch() as FragmentActivity
        // The bottom navigation panel is looked up once; its tab children are searched on every
        // poll below.
        val tabs = activity.findViewById<ViewGroup>(ru.gardetra.sbis.storekeeper.R.id.bottom_navigation_panel)
        var tab: View? = null
        // The panel is measured and laid out at a fixed 1080 by 1920 on each poll, and the tab is
        // matched by the prefix of its accessibility text, not by its position.
        waitFor("the tasks tab") {
            tabs.measure(1080, 1920)
            tabs.layout(0, 0, 1080, 1920)
            tab = (0 until tabs.childCount).map(tabs::getChildAt)
                .firstOrNull { it.createAccessibilityNodeInfo().text?.startsWith("На согласование") == true }
            tab != null
        }
        tab!!.performClick()
        // Takes the first HostFragment anywhere in the fragment tree that is resumed; the also
        // block assigns registry only when one is found.
        waitFor("the tasks registry") { activity.allFragments().filterIsInstance<HostFragment>().firstOrNull { it.isResumed }?.also { registry = it } != null }
        // Opens the card of the first task created above; tests with several titles open the
        // others later through openCard.
        openCard(tasks.first())
    }

    /** Открыть из реестра карточку задачи [task] и дождаться её панели с загруженным черновиком. */
    private fun openCard(task: UUID) {
        // Navigates with the registry's own fragment navigator, passing the task id, no event id
        // and the default document type.
        registry.dependenciesHolder.fragmentNavigator.navigateToTaskCard(WithUuidAndEventUuidArgs(task, null, DocumentOpenModel.DEFAULT_DOC_TYPE))
        var found: MessagePanel? = null
        // Searches the whole window, not only the card's fragment, and keeps polling while no
        // MessagePanel is attached yet.
        waitFor("the card's panel") { found = activity.window.decorView.panel(); found != null }
        panel = found!!
        val viewModel = panelViewModel()
        waitFor("the panel's draft") { viewModel.liveData.draftUuid != null }
    }

    /** Набрать [text] в панели и отправить; вернуть сообщение, дошедшее до контроллера. */
    private fun send(text: String): MessageControllerStore.StoredMessage {
        // The count is taken before typing, so the new message is recognised by a growing store
        // size rather than by its content.
        val before = MessageControllerStore.messages().size
        val send = panel.findViewById<SbisRoundButton>(R.id.message_panel_send_button_view)
        // The send button must already have its icon before any text is typed.
        assertNotNull("the send button's icon", send.icon)
        panel.findViewById<EditText>(R.id.message_panel_edit_text_view).setText(text)
        // Setting the text does not enable sending at once; the button becomes activated and
        // clickable asynchronously.
        waitFor("send button") { send.isActivated && send.isClickable }
        // Кнопка пропускает одно нажатие за полсекунды: нажатие повторяется, пока панель не начнёт отправку.
        waitFor("sent comment") {
            // A click is made only while the button is enabled; the poll ends as soon as the store
            // holds more messages than before, so no further click is made once a message is
            // stored.
            if (send.isActivated && send.isClickable) send.performClick()
            MessageControllerStore.messages().size > before
        }
        // last() is the message this call sent, provided nothing else stores one in between.
        return MessageControllerStore.messages().last()
    }

    /** Вью-модель панели карточки (её держит фрагмент карточки, в котором стоит панель). */
    private fun panelViewModel(): MessagePanelViewModelImpl<*, *, *> {
        // Walks every fragment, deepest-listed first, and takes the first whose root view is the
        // panel or one of its ancestors and which yields a MessagePanelViewModelImpl; runCatching
        // turns a failing provider lookup into a skip. first throws NoSuchElementException if no
        // fragment qualifies.
        val owner = activity.allFragments().reversed().first { fragment ->
            fragment.view?.let { root -> generateSequence(panel as View?) { it.parent as? View }.any { it === root } } == true &&
                runCatching { ViewModelProvider(fragment)[MessagePanelViewModelImpl::class.java] }.isSuccess
        }
        // ViewModelProvider keeps one instance per owner and class, so this returns the view model
        // the check above obtained.
        return ViewModelProvider(owner)[MessagePanelViewModelImpl::class.java]
    }

    /**
     * Pre-order flattening of the child fragment tree: each fragment is listed before its own
     * children.
     */
    private fun Fragment.allFragments(): List<Fragment> = childFragmentManager.fragments.flatMap { listOf(it) + it.allFragments() }

    /**
     * The same flattening starting from the activity's top-level fragments, so every attached
     * fragment appears, parents before children.
     */
    private fun FragmentActivity.allFragments() = supportFragmentManager.fragments.flatMap { listOf(it) + it.allFragments() }

    /** Вью и все вложенные в неё. */
    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).all() } } ?: emptyList())

    /** Тексты карточки, разложенной в высокое окно (лента комментариев - в конце карточки). */
    private fun cardTexts(): List<String> {
        val root = activity.window.decorView
        // Exact specs of 1080 by 8000 pixels give the card room to lay out rows that would fall
        // below a normal screen, including the comment feed at its end.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 8000)
        // Depth-first collection that drops a whole subtree as soon as a view is not shown; a
        // TextView, including EditText and other subclasses, contributes its text and is not
        // descended into.
        fun texts(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is TextView -> listOf(view.text.toString())
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
        return texts(root)
    }

    @Test
    fun `a comment typed in the task card's panel is sent to the task's conversation and shown on the card`() {
        openTaskCard()

        // The controller must receive exactly the typed text; the card shows it only after its
        // feed refreshes, so that check is polled.
        assertEquals("Поставка принята, расхождений нет", send("Поставка принята, расхождений нет").text)
        waitFor("the comment on the card") { "Поставка принята, расхождений нет" in cardTexts() }
    }

    /** Прикрепить [file] в панели: «Файл из памяти устройства», файл выбран на системном экране выбора документов. */
    private fun attach(file: File) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        // Registers an activity that resolves an ACTION_OPEN_DOCUMENT intent for any type with
        // CATEGORY_OPENABLE, so the shadow package manager has a document picker to offer for that
        // intent.
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_OPEN_DOCUMENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.documentsui"; name = "PickActivity" } }
        )

        // Tapping attach opens a FilesSelectionPane; the wait takes the first such fragment that
        // already has a view.
        panel.findViewById<View>(R.id.message_panel_attach_button_view).performClick()
        var pane: FilesSelectionPane? = null
        waitFor("files selection pane") { pane = activity.allFragments().filterIsInstance<FilesSelectionPane>().firstOrNull { it.view != null }; pane != null }
        // Exactly one option row must carry the device-storage label; single throws if there is
        // none or more than one.
        val rows = pane!!.requireView().findViewById<ViewGroup>(ru.gardetra.sbis.common.files_selection_pane.R.id.options_list)
        (0 until rows.childCount).map { rows.getChildAt(it) }.single {
            it.findViewById<TextView?>(ru.gardetra.sbis.common.files_selection_pane.R.id.menu_item_text)?.text == "Файл из памяти устройства"
        }.performClick()
        // Файл выбирают на системном экране выбора документов: его ответ приходит экрану, который его открыл.
        val picker = shadowOf(activity).nextStartedActivityForResult
        // Delivers RESULT_OK for the picker intent that was started, with the file's file: Uri as
        // a single raw-URI clip item under an empty label.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().apply { clipData = ClipData.newRawUri("", Uri.fromFile(file)) })
        val viewModel = panelViewModel()
        // Waits only until the attachment presenter lists at least one attachment.
        waitFor("the attached file in the panel") { viewModel.attachmentPresenter.attachments.isNotEmpty() }
    }

    @Test
    fun `a file picked in the task card's panel goes with the comment to the message controller and shows on the card`() {
        openTaskCard()
        // A small file named torg12.pdf whose content is plain text, not a real PDF; only its name
        // is checked.
        attach(File(RuntimeEnvironment.getApplication().filesDir, "torg12.pdf").apply { writeText("ТОРГ-12 № 15") })

        val message = send("Накладная во вложении")

        // File names only are compared, so the one attachment must reach the controller under the
        // picked file's name.
        assertEquals(listOf("torg12.pdf"), message.attachments.map { it.fileName })
        // Both the comment text and the file name must appear among the card's visible texts.
        waitFor("the comment with its file on the card") { cardTexts().containsAll(listOf("Накладная во вложении", "torg12.pdf")) }
    }

    @Test
    fun `a file picked in the task card's panel shows in the panel before sending and is removed there`() {
        openTaskCard()
        attach(File(RuntimeEnvironment.getApplication().filesDir, "torg12.pdf").apply { writeText("ТОРГ-12 № 15") })
        val attachments = panel.findViewById<View>(R.id.message_panel_attachments_view)
        // Each call first lays out the card through cardTexts, then looks for a shown remove
        // button inside the attachments view, so it returns null once the file is gone.
        val remove = { cardTexts(); attachments.all().firstOrNull { it.id == ru.gardetra.sbis.attachments.ui.R.id.attachments_ui_removeButton && it.isShown } }
        waitFor("the file in the panel with its remove button") { remove() != null }

        remove()!!.performClick()
        // Both sides must agree: the attachments view no longer shown and the presenter's list
        // empty.
        waitFor("the file gone from the panel") { !attachments.isShown && panelViewModel().attachmentPresenter.attachments.isEmpty() }
        // Sending afterwards shows the removed file does not travel with the comment.
        assertEquals(emptyList<String>(), send("Накладная будет позже").attachments.map { it.fileName })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `a picture sent with a comment opens from the card in the viewer, whose main preview shows it`() {
        openTaskCard()
        val photo = File(RuntimeEnvironment.getApplication().filesDir, "photo.png")
        // Writes an 8 by 8 ARGB_8888 bitmap as a PNG; PNG is lossless, so the quality value 100
        // has no effect.
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        attach(photo)
        send("Фото поставки")
        var row: TextView? = null
        // The card's row is the TextView showing the file name that is not inside the panel, which
        // leaves out the panel's own attachment view; cardTexts is called only for its layout
        // pass.
        waitFor("the picture on the card") { cardTexts(); row = activity.window.decorView.all().filterIsInstance<TextView>().firstOrNull { it.text == "photo.png" && it !in panel.all() }; row != null }

        row!!.performClick()
        // Idling runs the work queued by the click so the viewer's start intent is recorded; that
        // intent is then built into a real ViewerSliderActivity, since Robolectric only records
        // started activities.
        shadowOf(Looper.getMainLooper()).idle()
        val viewer = Robolectric.buildActivity(ViewerSliderActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()

        // Главное превью вьюера показывает картинку, когда Fresco её загрузил и декодировал (графика хоста - как при запуске).
        waitFor("the picture in the viewer's main preview") {
            // A preview counts only when shown, bound to a controller, holding an image in its
            // hierarchy and fully opaque.
            viewer.window.decorView.all().filterIsInstance<AttachmentScalablePreviewView>().any { it.isShown && it.hasController() && it.hierarchy.hasImage() && it.alpha == 1f }
        }
    }

    @Test
    fun `a reply quoting a comment of the task carries the quote`() {
        openTaskCard()
        val viewModel = panelViewModel()
        val question = send("Когда отгрузка?")
        // The quote is fired only once the panel reports a draft id after the send.
        waitFor("a new draft after sending") { viewModel.liveData.draftUuid != null }
        // Цитату ставит лента комментариев (свайп по сообщению) во вью-модель панели карточки.
        viewModel.stateMachine.fire(EventQuote(QuoteContent(question.uuid, "Иванов", question.text), false))
        // The quote view turning VISIBLE shows the state machine took the EventQuote.
        waitFor("the quote in the panel") { panel.findViewById<View>(R.id.message_panel_quote_view).visibility == View.VISIBLE }

        val reply = send("Завтра до обеда")

        // The reply must carry the quoted message's id as the message it answers.
        assertEquals(question.uuid, reply.answeredMessageUuid)
    }

    /** Видимые тексты строки получателей панели. */
    private fun recipientsLine(): List<String> = panel.findViewById<View>(R.id.message_panel_recipients_view).all()
        .filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    @Test
    fun `the recipients line of the task card's panel names all participants, with no clear button while none are chosen`() {
        openTaskCard()
        // Пока получатели не загружены, строка показывает подсказку.
        waitFor("the recipients line") { panel.findViewById<RecipientsView>(R.id.message_panel_recipients_view).data != null }

        // With no one chosen the line shows only the all-participants label, without the "×" clear
        // text that choose waits for.
        assertEquals(listOf("Всем участникам"), recipientsLine())
    }

    /** Сотрудники, которых экран выбора получателей предлагает. */
    private val offered = mutableListOf<EmployeeProfile>()

    /** Сотрудники [names] («Имя Фамилия»), которых экран выбора получателей предлагает. */
    private fun colleagues(vararg names: String) = names.map { name ->
        val (first, last) = name.split(' ')
        // Each name must hold a space, since it is split into first and last name. Every colleague
        // gets the department "Склад", is added to the recipients controller, put on the profile
        // server stub and synced into the local profile store; the whole list is also appended to
        // offered, whose size choose uses to tell that the picker has loaded.
        EmployeeProfile(Person(UUID.randomUUID(), PersonName(first, last)), companyOrDepartment = "Склад").also {
            RecipientsControllerStore.addProfile(it)
            ProfilesStore.putOnServer(it)
            ProfilesStore.sync(arrayListOf(it.person.uuid), false)
        }
    }.also(offered::addAll)

    /** Выбрать получателями [people] на экране выбора, который открывает строка получателей панели. */
    private fun choose(people: List<EmployeeProfile>) {
        val recipients = panel.findViewById<View>(R.id.message_panel_recipients_view)
        // The recipients view is clicked only once it is VISIBLE.
        waitFor("the recipients control") { recipients.visibility == View.VISIBLE }
        recipients.performClick()
        // The picker started by the click is built from the recorded intent and set up as a real
        // activity.
        val selection = Robolectric.buildActivity(RecipientSelectionActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        val list = selection.findViewById<RecyclerView>(ru.gardetra.sbis.design.selection.R.id.list)
        // The list is ready when it has one row per offered colleague; offered holds every
        // colleague created in the current test.
        waitFor("the recipients list") { selectorRows(list).size == offered.size }
        // The picker must open with as many ticked selection icons as the panel already has
        // recipients, so a card with none chosen shows none ticked.
        assertEquals("colleagues ticked as the picker opens", panelViewModel().liveData.recipientsUuidList.size,
            selection.window.decorView.all().count { it.id == ru.gardetra.sbis.design.selection.R.id.selectionIcon && it.isSelected })
        // Each person's row is found by a title starting with the surname, and single fails if two
        // rows share it; the looper is idled after each tick so it settles before the next.
        people.forEach { person ->
            selectorRows(list).single { it.findViewById<TextView>(ru.gardetra.sbis.design.selection.R.id.title).text.startsWith(person.person.name.last) }
                .findViewById<View>(ru.gardetra.sbis.design.selection.R.id.selection_icon_click_area).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Done hands the selection back; the panel must then hold exactly as many recipients as
        // were chosen and show the "×" clear text.
        selection.findViewById<View>(ru.gardetra.sbis.design.selection.R.id.doneButton).performClick()
        val viewModel = panelViewModel()
        waitFor("the chosen recipients in the panel") { viewModel.liveData.recipientsUuidList.size == people.size }
        waitFor("the chosen recipients with their clear button") { "×" in recipientsLine() }
    }

    @Test
    fun `recipients chosen on the task card's panel get the comment`() {
        // Cleared at the start as well as after each test, so no leftover profiles remain in the
        // recipients controller.
        RecipientsControllerStore.clear()
        val petrov = colleagues("Пётр Петров")
        openTaskCard()
        choose(petrov)

        assertEquals(listOf(petrov.single().person.uuid), send("Прошу принять поставку").recipients)
    }

    @Test
    fun `a colleague chosen on one task card is not chosen in another card's picker, whose comment goes to its own choice only`() {
        RecipientsControllerStore.clear()
        // Three colleagues are offered but the destructuring takes only the first two; the third
        // only adds a row to the picker.
        val (petrov, smirnova) = colleagues("Пётр Петров", "Анна Смирнова", "Иван Гусев")
        openTaskCard("Принять поставку", "Пересчитать остатки")
        choose(listOf(petrov))
        send("Прошу принять поставку")
        // Going back leaves the first card; openCard then opens the second task through the same
        // registry and reassigns panel to that card's panel.
        activity.onBackPressedDispatcher.onBackPressed()
        openCard(tasks[1])
        // The second card must start for all participants, showing that the earlier choice did not
        // carry over.
        waitFor("the other card's panel for all participants") { recipientsLine() == listOf("Всем участникам") }

        choose(listOf(smirnova))

        assertEquals(listOf(smirnova.person.uuid), send("Пересчёт завтра").recipients)
    }

    @Test
    fun `the clear button of the chosen recipients leaves the panel for all participants, and the comment goes to all`() {
        RecipientsControllerStore.clear()
        val people = colleagues("Пётр Петров", "Анна Смирнова")
        openTaskCard()
        choose(people)

        // The "×" text is found first; its nearest ancestor that has a click listener, possibly
        // the text view itself, is the one clicked.
        val clear = panel.findViewById<View>(R.id.message_panel_recipients_view).all().first { it is TextView && it.isShown && it.text.toString() == "×" }
        generateSequence(clear) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        waitFor("the panel for all participants") { recipientsLine() == listOf("Всем участникам") }

        assertTrue(panel.isShown)
        // After clearing, the sent message lists no recipients.
        assertEquals(emptyList<UUID>(), send("Поставка принята").recipients)
    }

    @Test
    fun `a blank comment is refused - the send button stays off and a tap sends nothing`() {
        openTaskCard()
        // The observer is subscribed to messageSending before typing, so any send attempt would be
        // counted.
        val sending = panelViewModel().messageSending.test()
        val send = panel.findViewById<View>(R.id.message_panel_send_button_view)
        // Three spaces: the text is not empty, only blank.
        panel.findViewById<EditText>(R.id.message_panel_edit_text_view).setText("   ")
        shadowOf(Looper.getMainLooper()).idle()

        send.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Both must hold: the button stays inactive and the sending stream emitted nothing.
        assertFalse(send.isActivated)
        assertEquals(0, sending.valueCount())
    }
}
