/*
 * Tests the attachment screens end to end under Robolectric through the plugin system. When the
 * test instance is built, the Caller plugin is registered next to AppStandIn, which fills its
 * providers for the list viewer factory and the add-attachments use case. documentWith writes real
 * files and adds them. Extra server-side state is seeded through Attachment, RightsApi and
 * SignInfoStore before openCard runs. openCard attaches the card list viewer to a Card fragment
 * and renders it in an SbisList, storing activity and list, which card and openDetails need
 * afterwards. Each step taps visible text, then polls with waitFor while idling the main looper.
 */
package ru.gardetra.sbis.attachments

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Completable
import java.io.File
import java.time.Duration
import java.util.UUID
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.attachments.access.control.presentation.ChangeAccessRightFragment
import ru.gardetra.sbis.attachments.access.list.presentation.AccessRightsFragment
import ru.gardetra.sbis.attachments.attachment_link.ui.AttachmentLinkFragment
import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory
import ru.gardetra.sbis.attachments.details.presentation.AttachmentDetailsFragment
import ru.gardetra.sbis.attachments.generated.AccessRightType
import ru.gardetra.sbis.attachments.generated.AccessRightsFilter
import ru.gardetra.sbis.attachments.generated.AccessSubject
import ru.gardetra.sbis.attachments.generated.Attachment
import ru.gardetra.sbis.attachments.generated.AttachmentFilter
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments.generated.RightsApi
import ru.gardetra.sbis.attachments.generated.SignData
import ru.gardetra.sbis.attachments.redactions_list.presentation.RedactionListFragment
import ru.gardetra.sbis.attachments.catalog_viewer.CatalogViewerActivity
import ru.gardetra.sbis.attachments.decl.attachment_list.data.CloudObject
import ru.gardetra.sbis.attachments.generated.DecryptType
import ru.gardetra.sbis.attachments.generated.RecipientsInfo
import ru.gardetra.sbis.attachments.generated.ResponsibleInfo
import ru.gardetra.sbis.attachments.ui.view.card.AttachmentCardView
import ru.gardetra.sbis.attachments.viewer.previewer.AdaptivePrintFormViewerFragment
import ru.gardetra.sbis.attachments.viewer.previewer.EncryptedFilePreviewerFragment
import ru.gardetra.sbis.attachments.viewer.previewer.FilePreviewerFragment
import ru.gardetra.sbis.attachments.viewer.previewer.FolderPreviewerFragment
import ru.gardetra.sbis.attachments.viewer.previewer.video.VideoPreviewerFragment
import ru.gardetra.sbis.viewer.slider.presentation.ViewerSliderActivity
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.startFresco
import ru.gardetra.sbis.disk.decl.documentparams.DocumentParams as DiskParams
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams
import ru.gardetra.sbis.list.view.SbisList
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.utils.Sections
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.stubs.attachments.SignInfoStore
import ru.gardetra.sbis.storekeeper.R as AppR

/**
 * Экраны вложений, открытые из списка вложений карточки документа, как их открывает пользователь: детали, действия,
 * папки и страницы слайдера.
 */
@RunWith(RobolectricTestRunner::class)
class AttachmentScreensTest {

    /**
     * JUnit calls this after each test, whether the test passed or failed.
     */
    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /** Карточка документа (как карточки wrhdoc и документов): берёт список вложений у фабрики модуля. */
    class Caller : BasePlugin<Unit>() {
        // Both providers are filled by the require callbacks when PluginSystem.initialize runs for
        // the host field. Reading them earlier would throw UninitializedPropertyAccessException.
        lateinit var viewers: FeatureProvider<AttachmentListViewerFactory>
        lateinit var adding: FeatureProvider<AddAttachmentsUseCase>
        // The plugin exposes no features and only consumes the two it requires.
        override val api = emptySet<FeatureWrapper<out Feature>>()
        override val dependency: Dependency = Dependency.Builder()
            .require(AttachmentListViewerFactory::class.java) { viewers = it }
            .require(AddAttachmentsUseCase::class.java) { adding = it }
            .build()
        override val customizationOptions = Unit
    }

    /** Экран карточки, к которому привязывают список вложений. */
    class Card : Fragment(), AndroidComponent {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(requireContext())

        override fun getFragment(): Fragment = this

        /**
         * The card sits in the activity's supportFragmentManager, so this returns that manager.
         * Screens the viewer opens through it are added at activity level.
         */
        override fun getSupportFragmentManager(): FragmentManager = parentFragmentManager
    }

    /**
     * This field must stay above host, whose initializer uses app.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The plugins are registered in a new PluginManager and initialized while the test instance is
     * built. Caller's providers are therefore ready before any test body runs.
     */
    private val host = Caller().also {
        PluginSystem.initialize(app, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, it) })
    }

    /**
     * Each of up to 500 rounds idles the main looper and then waits 10 ms for the Completable to
     * end. awaitTerminalEvent is also true on an error, which assertComplete then turns into a
     * failure. The empty let makes the return value Unit.
     */
    private fun Completable.await() {
        val observer = test()
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (observer.awaitTerminalEvent(10, TimeUnit.MILLISECONDS)) return observer.assertComplete().let { }
        }
        error("not completed")
    }

    /** Крутит главный поток, пока не выполнится [done] (не дольше 10 секунд). */
    private fun waitFor(what: String, done: () -> Boolean) {
        // The deadline is wall-clock time, 10 s from the call.
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            // The condition is checked before the deadline, so a state reached in the last round
            // still counts.
            if (done()) return
            check(System.currentTimeMillis() < deadline) { "no $what" }
            // The sleep gives background threads time to post their work before the next idle.
            Thread.sleep(20)
        }
    }

    /**
     * Writing the same name again overwrites the file. The content is "содержимое " followed by
     * the name, so file sizes follow from the names.
     */
    private fun file(name: String) = File(app.filesDir, name).apply { writeText("содержимое $name") }.path

    /**
     * A random id per call keeps the attachments of different documents apart.
     */
    private fun documentWith(vararg names: String) = DocumentParams("Документ", UUID.randomUUID(), null).also {
        host.adding.get().addAttachments(it, names.map(::file), emptyList()).await()
    }

    /**
     * This lists the files whose catalog is the document id and reads the result synchronously.
     */
    private fun filesOf(document: DocumentParams): List<FileInfo> =
        Attachment.instance().list(AttachmentFilter(catalogIds = arrayListOf(document.id))).result

    /**
     * The search is depth-first and does not descend into a card view once it has found one.
     */
    private fun View.cards(): List<AttachmentCardView<*>> = when (this) {
        is AttachmentCardView<*> -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).cards() }
        else -> emptyList()
    }

    /**
     * A view that is not VISIBLE is dropped along with its whole subtree. Groups are returned
     * themselves, ahead of their descendants.
     */
    private fun View.visibleViews(): List<View> = if (visibility != View.VISIBLE) emptyList() else when (this) {
        is ViewGroup -> listOf(this) + (0 until childCount).flatMap { getChildAt(it).visibleViews() }
        else -> listOf(this)
    }

    private fun View.texts(): List<String> = visibleViews().filterIsInstance<TextView>().map { it.text.toString() }

    /** Нажать на видимый текст [text]: нажатие получает ближайшее нажимаемое вью. */
    private fun View.tap(text: String) {
        // Only an exact match on the full text counts. Views hidden by any ancestor were already
        // pruned by visibleViews.
        var view: View? = visibleViews().filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }
            ?: error("no '$text' among ${texts()}")
        // The loop climbs to the nearest clickable ancestor. If there is none, view ends as null
        // and the !! on the next line throws.
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The walk is depth-first through the child managers, listing each parent before its children.
     */
    private fun Fragment.allFragments(): List<Fragment> = childFragmentManager.fragments.flatMap { listOf(it) + it.allFragments() }

    private fun FragmentActivity.allFragments() = supportFragmentManager.fragments.flatMap { listOf(it) + it.allFragments() }

    /**
     * This returns null until a fragment of type F is resumed and its view is visible, which lets
     * waitFor poll it.
     */
    private inline fun <reified F : Fragment> FragmentActivity.shown(): F? =
        allFragments().filterIsInstance<F>().firstOrNull { it.isResumed && it.view?.visibility == View.VISIBLE }

    /**
     * Both fields are set by openCard, which must run before card, openDetails or any tap on the
     * list.
     */
    private lateinit var activity: FragmentActivity
    private lateinit var list: SbisList

    /** Открыть карточку документа с секцией вложений и дождаться карточек его [count] файлов. */
    private fun openCard(document: DocumentParams, count: Int) {
        // Fresco is started before any card view is created.
        startFresco()
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().apply {
            // The theme is set after setup, so it applies to views created later from this
            // activity, such as the card list and the screens it opens.
            setTheme(AppR.style.StorekeeperTheme)
        }
        val card = Card()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, card).commitNow()
        val viewer = host.viewers.get().createAttachmentCardListViewer()
        // Attaching the viewer to Card makes it use Card's fragment manager, meaning the
        // activity's manager.
        viewer.attachToAndroidComponent(card)
        viewer.setCatalogParams(document)
        viewer.refresh(true)
        list = SbisList(activity).also { (card.requireView() as ViewGroup).addView(it) }
        list.setListData(Sections(listOf(Section(data = viewer.asAttachmentSection()))))
        // Every round re-measures the list at 1000 px wide and at most 2000 px high and lays it
        // out, so that newly loaded items become card views. The wait ends only when the count is
        // exact.
        waitFor("cards") {
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1000, list.measuredHeight)
            list.cards().size == count
        }
    }

    /**
     * The match uses the name before its first dot, so "счёт.xlsx" matches any title starting with
     * "счёт". single throws if no card or more than one card matches.
     */
    private fun card(name: String) = list.cards().single { it.titleView.text.toString().startsWith(name.substringBefore('.')) }

    /** Нажать «подробнее» на карточке файла [name] и дождаться окна деталей с его строками. */
    private fun openDetails(name: String): AttachmentDetailsFragment {
        // The details button is looked up inside the card, so the tap belongs to this file.
        card(name).findViewById<View>(ru.gardetra.sbis.attachments.ui.R.id.attachments_ui_detailsBtn).performClick()
        var details: AttachmentDetailsFragment? = null
        waitFor("details of $name") {
            details = activity.shown()
            // The rename label is the signal that the action rows are bound, not just that the
            // fragment exists.
            details?.view?.texts()?.contains(activity.getString(R.string.attachments_rename)) == true
        }
        return details!!
    }


    @Test
    fun `details of a document's file show its signatures, date and size and actions, and its redactions`() {
        // One file is added locally and the invoice is bound on the server, which gives the two
        // cards awaited below.
        val document = documentWith("акт.pdf")
        // Счёт поставщика: его файл и подписи держит сервер.
        val invoice = FileInfo(fileName = "счёт.xlsx", localUrl = file("счёт.xlsx"), redactionId = UUID.randomUUID(),
            responsibleInfo = ResponsibleInfo(profileId = UUID.randomUUID().toString(), name = "Петров Пётр", department = "Бухгалтерия"))
        // The signatures are stored under the invoice's redactionId, which the details screen is
        // expected to query.
        Attachment.instance().bindAttachments(document.blObjectName, document.id, arrayListOf(invoice), false)
        SignInfoStore.put(invoice.redactionId!!, listOf(
            SignData(UUID.randomUUID(), "ООО «Склад»", "7701234567", "Иванов Иван", true),
            SignData(UUID.randomUUID(), "ООО «Поставщик»", "7707654321", "Петров Пётр", false)
        ))
        openCard(document, 2)

        val details = openDetails("счёт.xlsx")

        val texts = details.requireView().texts()
        // "34 Б" is the byte size of "содержимое счёт.xlsx" in UTF-8. Ten Cyrillic letters take 20
        // bytes, the space 1, "счёт" 8 and ".xlsx" 5, which adds up to 34.
        assert(texts.containsAll(listOf("Иванов Иван", "Петров Пётр", "ООО «Поставщик»", "34 Б", "Скачать", "Переименовать", "Удалить", "Ссылка"))) { texts.toString() }

        // Секции редакций и доступа - в конце списка деталей.
        details.requireView().visibleViews().filterIsInstance<RecyclerView>().forEach { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        // Idling lets the RecyclerView lay out at its scrolled position, so the redactions row is
        // visible for the tap.
        shadowOf(Looper.getMainLooper()).idle()
        details.requireView().tap("Редакции")
        // The department of the invoice's responsible person shows up in the redaction list.
        waitFor("redactions") { activity.shown<RedactionListFragment>()?.view?.texts()?.contains("Бухгалтерия") == true }
    }

    @Test
    fun `the access rights of a file list who has access, and a changed level reaches the controller`() {
        val document = documentWith("акт.pdf", "счёт.xlsx")
        // The invoice's server id comes from the listing, because the file was added through the
        // use case and not built here.
        val invoice = filesOf(document).single { it.fileName == "счёт.xlsx" }
        val storekeeper = AccessSubject(UUID.randomUUID(), name = "Сидоров Сидор", department = "Склад")
        // Доступ, выданный за сервером до открытия карточки.
        RightsApi.instance().provideAccessRight(invoice.id, arrayListOf(storekeeper), AccessRightType.READ)
        openCard(document, 2)
        val details = openDetails("счёт.xlsx")

        details.requireView().tap("Доступ")
        waitFor("access rights") { activity.shown<AccessRightsFragment>()?.view?.texts()?.contains("Сидоров Сидор") == true }
        // Tapping the subject's row opens the screen for changing that subject's access level.
        activity.shown<AccessRightsFragment>()!!.requireView().tap("Сидоров Сидор")
        waitFor("access right change") { activity.shown<ChangeAccessRightFragment>() != null }
        activity.shown<ChangeAccessRightFragment>()!!.requireView().tap("Изменение")

        // The right was granted as READ, so a single right of type WRITE on the server shows that
        // the change reached it.
        waitFor("changed right") {
            RightsApi.instance().getAccessRights(AccessRightsFilter(invoice.id)).accessRights.single().type == AccessRightType.WRITE
        }
    }

    @Test
    fun `the link of a file is opened from its details, made public and copied`() {
        val document = documentWith("акт.pdf", "счёт.xlsx")
        // The act's id and the document's object name are used below to read the link state from
        // the server.
        val act = filesOf(document).single { it.fileName == "акт.pdf" }
        openCard(document, 2)
        val details = openDetails("акт.pdf")

        details.requireView().tap("Ссылка")
        waitFor("link") { activity.shown<AttachmentLinkFragment>() != null }
        val link = activity.shown<AttachmentLinkFragment>()!!.requireView()
        // The switch answers once the link's state has come from the server; while it switches it is disabled.
        waitFor("public link") {
            // The switch is looked up again in each round, so the current view is the one checked.
            val switcher = link.findViewById<View>(R.id.attachments_publicly_available_switcher)
            // A click is made only while the link is still private and the switch is enabled, so a
            // finished toggle is never toggled back. The wait ends once the server reports the
            // link as public.
            RightsApi.instance().getLinkInfo(act.id, document.blObjectName)!!.publiclyAvailable
                .also { public -> if (!public && switcher.isEnabled) switcher.performClick() }
        }
        link.findViewById<View>(R.id.attachments_copy_btn).performClick()

        waitFor("copied link") {
            // The text of the first clip item must equal the url the server holds for the link.
            val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip
            clip?.getItemAt(0)?.text?.toString() == RightsApi.instance().getLinkInfo(act.id, document.blObjectName)!!.url
        }
        // Скопированная ссылка закрывает экран ссылки: детали снова показывают свой список.
        waitFor("details list again") { activity.shown<AttachmentLinkFragment>() == null }
    }

    @Test
    fun `a file deleted from its details after confirmation leaves the document and its list`() {
        val document = documentWith("акт.pdf", "счёт.xlsx")
        openCard(document, 2)
        val details = openDetails("акт.pdf")

        // This label exists both in the details and in the confirmation dialog. The search below
        // therefore looks only inside dialog windows that are showing.
        details.requireView().tap("Удалить")
        var confirmation: DialogFragment? = null
        waitFor("delete confirmation") {
            // Dialog windows are separate from the activity's views, so their decor views are
            // searched on their own.
            confirmation = activity.allFragments().filterIsInstance<DialogFragment>()
                .firstOrNull { it.dialog?.isShowing == true && it.dialog!!.window!!.decorView.texts().contains("Удалить файл?") }
            confirmation != null
        }
        // Tapping within the dialog's decor view hits the confirm button and not the details row
        // with the same label.
        confirmation!!.dialog!!.window!!.decorView.tap("Удалить")

        // On the server only the other file must remain.
        waitFor("deleted file") { filesOf(document).map { it.fileName } == listOf("счёт.xlsx") }
        // The list is laid out again each round until the deleted file's card has gone.
        waitFor("one card left") {
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1000, list.measuredHeight)
            list.cards().size == 1
        }
    }

    /** Экран, который запускает нажатие [tap] на этом экране (нажатие повторяется, пока список карточек перестраивается). */
    private inline fun <reified A : FragmentActivity> FragmentActivity.startedBy(crossinline tap: () -> Unit): A {
        // Each round repeats the tap, advances the main looper clock by one second, and pops the
        // next recorded intent. A tap lost while the list rebuilds is simply tried again.
        var intent: Intent? = null
        waitFor("start of ${A::class.java.simpleName}") {
            tap()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            intent = shadowOf(this).nextStartedActivity
            intent != null
        }
        // The first recorded intent must target A. The activity is then built from that same
        // intent and driven to resumed.
        assertEquals(A::class.java.name, intent!!.component?.className)
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }

    @Test
    fun `a folder picked from the disk opens from the document's card in the folder browser, which lists its files and opens one`() {
        // Обозреватель папок открывается только вошедшему пользователю (иначе приложение уходит на вход).
        AppStandIn.signIn()
        // The folder id serves both as the disk document id and as the catalog id of the folder's
        // server files.
        val folderId = UUID.randomUUID()
        val document = DocumentParams("Документ", UUID.randomUUID(), null)
        val folder = DiskDocumentParams(folderId.toString(), null, "Фото склада", DiskParams.Attributes(true, null, 0, false, false, 0, true, true))
        // One local file plus the folder gives the two cards that openCard waits for.
        host.adding.get().addAttachments(document, listOf(file("акт.pdf")), listOf(folder)).await()
        // Сервер диска: файлы в папке.
        Attachment.instance().bindAttachments(document.blObjectName, folderId, arrayListOf(
            FileInfo(fileName = "стеллаж.xlsx", localUrl = file("стеллаж.xlsx"), folder = folderId),
            FileInfo(fileName = "опись.docx", localUrl = file("опись.docx"), folder = folderId)), false)
        openCard(document, 2)

        // The folder card's clickable view is expected to start the folder browser.
        val browser = activity.startedBy<CatalogViewerActivity> { card("Фото склада").clickableView.performClick() }

        waitFor("rows of the folder") {
            // Строки выкладывает кадр отрисовки: часы главного потока идут вперёд.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Rows are matched by the start of the name, so it does not matter whether the
            // extension is shown.
            browser.window.decorView.texts().let { texts -> listOf("стеллаж", "опись").all { name -> texts.any { it.startsWith(name) } } }
        }
        val slider = browser.startedBy<ViewerSliderActivity> {
            // The text is read from the browser's current views, and the tap goes to the nearest
            // clickable row around it.
            browser.window.decorView.tap(browser.window.decorView.texts().first { it.startsWith("опись") })
        }
        // The slider only needs a resumed FilePreviewerFragment of any type parameter.
        waitFor("the file's preview") { slider.allFragments().any { it is FilePreviewerFragment<*> && it.isResumed } }
    }

    @Test
    fun `the viewer slider opened on a document's file shows its disk folder on a folder page that opens the folder browser`() {
        // The test signs in, because opening the folder browser needs a signed-in user, as the
        // previous test notes.
        AppStandIn.signIn()
        val folderId = UUID.randomUUID()
        val document = DocumentParams("Документ", UUID.randomUUID(), null)
        val folder = DiskDocumentParams(folderId.toString(), null, "Фото склада", DiskParams.Attributes(true, null, 0, false, false, 0, true, true))
        host.adding.get().addAttachments(document, listOf(file("акт.pdf")), listOf(folder)).await()
        openCard(document, 2)
        // The slider is opened on the file's card, not on the folder's card.
        val slider = activity.startedBy<ViewerSliderActivity> { card("акт.pdf").clickableView.performClick() }

        // single fails unless exactly one visible ViewPager2 exists.
        val pager = slider.window.decorView.visibleViews().filterIsInstance<androidx.viewpager2.widget.ViewPager2>().single()
        // The folder's position in the server listing is taken as its page index in the slider.
        val folderPage = filesOf(document).indexOfFirst { it.isFolder }
        // The switch is immediate, without smooth scrolling, so the page fragment is created
        // directly.
        pager.setCurrentItem(folderPage, false)
        var page: FolderPreviewerFragment? = null
        // The check looks for a resumed previewer, which means the pager has brought the folder
        // page forward.
        waitFor("folder page") { page = slider.allFragments().filterIsInstance<FolderPreviewerFragment>().firstOrNull { it.isResumed }; page != null }
        // Кнопка «Открыть папку» рисует свой текст сама.
        slider.startedBy<CatalogViewerActivity> { page!!.requireView().visibleViews().filterIsInstance<SbisButton>().single().performClick() }
    }

    @Test
    fun `the viewer slider shows a video, an encrypted file and a print form of a document each on its own previewer`() {
        // Unlike the other documents, this one carries a CloudObject.
        val document = DocumentParams("Документ", UUID.randomUUID(), CloudObject(UUID.randomUUID().toString()))
        // The video is added locally and the two PDFs are bound on the server, which gives the
        // three cards awaited below.
        host.adding.get().addAttachments(document, listOf(file("приёмка.mp4")), emptyList()).await()
        // Сервер: файл, зашифрованный паролем, и печатная форма документа.
        Attachment.instance().bindAttachments(document.blObjectName, document.id, arrayListOf(
            FileInfo(fileName = "договор.pdf", size = 2048, recipientsInfo = RecipientsInfo(decryptType = DecryptType.BY_PASSWORD)),
            FileInfo(fileName = "накладная.pdf", size = 4096, hasAdaptiveForm = true, docSubType = "ТОРГ-12", isFormalized = true)), false)
        openCard(document, 3)

        // Each name is paired with the previewer class its slider must show. Every round opens a
        // new slider from the same card list.
        mapOf(
            "приёмка" to VideoPreviewerFragment::class.java,
            "договор" to EncryptedFilePreviewerFragment::class.java,
            "накладная" to AdaptivePrintFormViewerFragment::class.java
        ).forEach { (name, previewer) ->
            val slider = activity.startedBy<ViewerSliderActivity> { card(name).clickableView.performClick() }
            // isInstance also accepts subclasses of the expected previewer.
            waitFor("$name on ${previewer.simpleName}") { slider.allFragments().any { previewer.isInstance(it) && it.isResumed } }
        }
    }
}
