/*
 * Robolectric tests that open the incoming or outgoing documents registry through the plugin
 * system, the way an application would. Each test seeds DocumentsStore, then drives the screen
 * with clicks, swipes and pulls. openRegistry registers AppStandIn and CallerPlugin, signs in and
 * adds the host fragment. The helpers then poll the main looper until the expected views appear,
 * at most 150 times with 20 ms pauses. Before each check they lay out RecyclerViews so that rows
 * exist. Assertions read the view tree through all() or read DocumentsStore back. Both @After
 * methods reset shared state after every test.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.navigation

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.time.Duration
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.regulation.generated.Regulation
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation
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
import ru.gardetra.sbis.document.impl.ui.document.DocumentFragment
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.InOutDocumentsFeature
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.R
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.InOutFiltersFragment
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.optionals.InOutFiltersOptionalsFragment
import ru.gardetra.sbis.mobile.documents.generated.DocumentModelId
import ru.gardetra.sbis.mobile.documents.generated.DocumentViewType
import ru.gardetra.sbis.docflow.generated.Permissions
import ru.gardetra.sbis.design.toolbar.Toolbar
import ru.gardetra.sbis.design.view.input.searchinput.filter.SbisFilterView
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout
import ru.gardetra.sbis.stubs.documents.DocumentsStore

@RunWith(RobolectricTestRunner::class)
class InOutDocumentsHostTest {

    /**
     * After each test, screens opened through AppStandIn are closed and DocumentsStore is emptied,
     * so documents and filters from one test never show in the next.
     */
    @After
    fun closeScreens() = AppStandIn.closeScreens()

    @After
    fun clear() = DocumentsStore.clear()

    /** Приложение, которое берёт реестры документов. */
    class CallerPlugin : BasePlugin<Unit>() {
        // Set by the require callback below. It is lateinit, so reading it before the plugin
        // system has run that callback throws UninitializedPropertyAccessException.
        lateinit var feature: FeatureProvider<InOutDocumentsFeature>
        // Publishes no features; the plugin exists only to receive InOutDocumentsFeature.
        override val api: Set<FeatureWrapper<out Feature>> = emptySet()
        override val dependency: Dependency = Dependency.Builder()
            .require(InOutDocumentsFeature::class.java) { feature = it }
            .build()
        override val customizationOptions = Unit
    }

    /**
     * Pre-order, depth-first walk: the view itself comes first, then each child subtree in child
     * order. A view that is not a ViewGroup gives a one-element list. For example, a group with
     * two TextViews gives [group, text1, text2].
     */
    private fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { all(group.getChildAt(it)) } } ?: emptyList())

    /**
     * A RecyclerView creates and attaches item views only during layout. Each list is therefore
     * measured and laid out at exactly 600×1600 px, so its rows become children that all() can
     * find.
     */
    private fun layoutLists(views: List<View>) = views.filterIsInstance<RecyclerView>().forEach {
        it.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        it.layout(0, 0, 600, 1600)
    }

    /** Открывает реестр входящих (или исходящих, [outgoing]) через плагин, как его берёт приложение. */
    private fun openRegistry(outgoing: Boolean = false): FragmentActivity {
        val caller = CallerPlugin()
        // AppStandIn and the caller are registered together so that the caller's requirement on
        // InOutDocumentsFeature can be met; caller.feature is read only after this call.
        PluginSystem.initialize(RuntimeEnvironment.getApplication(), PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, caller) })
        AppStandIn.signIn()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(ru.gardetra.sbis.storekeeper.R.style.StorekeeperTheme)
        // commitNow adds the host fragment synchronously, so its view is in the window when the
        // activity is returned. The outgoing flag selects createOutDocumentsFragment instead of
        // createInDocumentsFragment.
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, caller.feature.get().getHostFragmentFactory().run { if (outgoing) createOutDocumentsFragment() else createInDocumentsFragment() })
            .commitNow()
        return activity
    }

    /** Заголовки документов реестра, когда их станет [count]. */
    private fun FragmentActivity.titles(count: Int): List<String> {
        var titles = emptyList<String>()
        // Each attempt idles the main looper, lays out the lists and collects inout_subtitile
        // texts in tree order. It stops when exactly count are found. If that never happens, the
        // last list seen is returned, so the caller's assertEquals shows what was actually on
        // screen.
        for (attempt in 0 until 150) {
            shadowOf(Looper.getMainLooper()).idle()
            val views = all(window.decorView)
            layoutLists(views)
            titles = views.filter { it.id == ru.gardetra.sbis.inoutdocuments.inoutdocuments.R.id.inout_subtitile }
                .map { (it as TextView).text.toString() }
            if (titles.size == count) break
            Thread.sleep(20)
        }
        return titles
    }

    /**
     * Depth-first through the child fragment managers as well, so fragments nested inside the
     * registry host, such as the filter window or the card, are found too.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    @Test
    fun `the incoming registry opened through the plugin shows its title, the search hint and the incoming documents only, in rows without blank lines`() {
        DocumentsStore.putDocument(DocumentViewType.INCOMING, "Накладная 12", "ООО Ромашка", Date(1_000))
        DocumentsStore.putDocument(DocumentViewType.INCOMING, "Счёт 7", "ИП Петров", Date(2_000))
        // The outgoing document is the one that must not appear in the incoming registry.
        DocumentsStore.putDocument(DocumentViewType.OUTGOING, "Акт 3", "ООО Склад", Date(3_000))
        val activity = openRegistry()

        // Newest first: Счёт 7 (Date 2_000) comes before Накладная 12 (Date 1_000).
        assertEquals(listOf("Счёт 7", "Накладная 12"), activity.titles(2))
        val title = activity.findViewById<View>(R.id.in_out_toolbar).findViewById<TextView>(R.id.in_out_title)
        // takeIf gives null when the title is not shown, so a hidden title fails the check just as
        // wrong text does.
        assertEquals("Входящие", title.text.toString().takeIf { title.isShown })
        // single() also asserts that the search panel holds exactly one EditText.
        assertEquals("Поиск документов", all(activity.findViewById(R.id.inout_search_filter_panel)).filterIsInstance<EditText>().single().hint?.toString())
        val rows = all(activity.window.decorView).filter { it.id == R.id.inout_list_item_swipe_layout }
        // A visible TextView with empty text inside a row counts as a blank line; the expected
        // empty list means there are none.
        assertEquals(emptyList<View>(), rows.flatMap(::all).filter { it is TextView && it.isShown && it.text.isEmpty() })
    }

    @Test
    fun `the outgoing registry opened through the plugin shows the outgoing documents only`() {
        DocumentsStore.putDocument(DocumentViewType.OUTGOING, "Акт 3", "ООО Склад", Date(1_000))
        DocumentsStore.putDocument(DocumentViewType.OUTGOING, "Письмо 9", "ООО Лютик", Date(3_000))
        DocumentsStore.putDocument(DocumentViewType.INCOMING, "Счёт 7", "ИП Петров", Date(2_000))

        // Письмо 9 (Date 3_000) comes before Акт 3 (Date 1_000). Счёт 7 is incoming and must be
        // absent.
        assertEquals(listOf("Письмо 9", "Акт 3"), openRegistry(outgoing = true).titles(2))
    }

    /**
     * Looked up by the design library id across the whole decor view. The sender test later casts
     * this view to SbisFilterView.
     */
    private val FragmentActivity.filterButton: View
        get() = window.decorView.findViewById(ru.gardetra.sbis.design.view.input.R.id.search_input_filter)

    /** Нажать фильтр реестра (он виден в панели поиска) и дождаться окна фильтров с [count] строками. */
    private fun FragmentActivity.openFilters(count: Int): Pair<InOutFiltersFragment, List<View>> {
        // Fails early if the filter button is hidden, instead of clicking a view the user could
        // not reach.
        assertTrue(filterButton.isShown)
        filterButton.performClick()
        var filters: InOutFiltersFragment? = null
        var rows = emptyList<View>()
        for (attempt in 0 until 150) {
            shadowOf(Looper.getMainLooper()).idle()
            // The fragment list is searched again on each attempt, because the filter window may
            // not be there yet right after the click.
            filters = fragments(supportFragmentManager).filterIsInstance<InOutFiltersFragment>().firstOrNull()
            val list = filters?.view?.findViewById<RecyclerView>(R.id.in_out_documents_filter_recycler_view)
            list?.let { layoutLists(listOf(it)) }
            // The attached children of the laid-out list are the filter rows.
            rows = list?.let { (0 until it.childCount).map(it::getChildAt) }.orEmpty()
            if (rows.size == count) break
            Thread.sleep(20)
        }
        // filters!! throws if the window never appeared. rows may still differ from count, and the
        // caller then works with what was found.
        return filters!! to rows
    }

    @Test
    fun `the filter window of the registry lists the filters, one chosen and applied narrows the list, one closed unapplied is dropped`() {
        DocumentsStore.incomingFilters.putFilter("Непрочитанные") { onlyUnread = true }
        DocumentsStore.incomingFilters.putFilter("Важные") { onlyImportant = true }
        DocumentsStore.putDocument(DocumentViewType.INCOMING, "Накладная 12", "ООО Ромашка", Date(1_000))
        // Only Счёт 7 is read, so an unread filter should keep just Накладная 12.
        DocumentsStore.putDocument(DocumentViewType.INCOMING, "Счёт 7", "ИП Петров", Date(2_000), isRead = true)
        val activity = openRegistry()
        activity.titles(2)

        val (closed, closedRows) = activity.openFilters(2)
        val filters = closedRows.map { it.findViewById<TextView>(R.id.in_out_title).text.toString() }
        // Chooses the last row, Важные. Clicking the hood container then closes the window without
        // the accept button, which should drop that choice.
        closedRows.last().performClick()
        closed.requireView().findViewById<View>(R.id.in_out_hood_container).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The window is opened again and should still list both filters.
        val (applied, rows) = activity.openFilters(2)
        // Chooses Непрочитанные this time and confirms it with the accept button.
        rows.first().performClick()
        applied.requireView().findViewById<View>(R.id.in_out_header_button_accept).performClick()

        assertEquals(listOf("Непрочитанные", "Важные"), filters)
        // Expects only the unread Накладная 12, showing that the unread filter took effect.
        assertEquals(listOf("Накладная 12"), activity.titles(1))
    }

    @Test
    fun `a sender picked from the option list of the filter window narrows the list, and the filter line names it`() {
        DocumentsStore.incomingFilters.putSenderFilter("Отправитель")
        DocumentsStore.putDocument(DocumentViewType.INCOMING, "Накладная 12", "ООО Ромашка", Date(1_000))
        DocumentsStore.putDocument(DocumentViewType.INCOMING, "Счёт 7", "ИП Петров", Date(2_000))
        val activity = openRegistry()
        activity.titles(2)

        val (window, rows) = activity.openFilters(1)
        rows.single().performClick()
        var options = emptyList<TextView>()
        // Waits for the option-list fragment inside the filter window and for exactly two sender
        // names in it.
        awaitMain {
            val list = fragments(activity.supportFragmentManager).filterIsInstance<InOutFiltersOptionalsFragment>().firstOrNull()
                ?.view?.findViewById<RecyclerView>(R.id.in_out_optionals_filter_recycler_view)
            list?.let { layoutLists(listOf(it)) }
            options = list?.let(::all).orEmpty().filter { it.id == R.id.in_out_option_name }.map { it as TextView }
            options.size == 2
        }
        val senders = options.map { it.text.toString() }
        // first() throws if no option reads ООО Ромашка.
        options.first { it.text.toString() == "ООО Ромашка" }.performClick()
        // Waits until the filter row in the window names the chosen sender before accepting.
        awaitMain { window.requireView().findViewById<TextView>(R.id.in_out_filter_title)?.text.toString() == "ООО Ромашка" }
        window.requireView().findViewById<View>(R.id.in_out_header_button_accept).performClick()

        // The senders are expected in this order, which differs from the order the documents were
        // put in.
        assertEquals(listOf("ИП Петров", "ООО Ромашка"), senders)
        assertEquals(listOf("Накладная 12"), activity.titles(1))
        // Reads the summary of the selected filters that the search panel shows after accepting.
        fun filterLine() = (activity.filterButton as SbisFilterView).selectedFilters.text.toString()
        awaitMain { filterLine() == "ООО Ромашка" }
        assertEquals("ООО Ромашка", filterLine())
    }

    /** Нажимает документ [title] в реестре и ждёт, пока карточка покажет его; тексты карточки. */
    private fun FragmentActivity.openCard(title: String): List<String> {
        // first() throws if no row shows the title. The subtitle itself may not be clickable, so
        // the loop climbs to the nearest ancestor with a click listener; row!! fails if there is
        // none.
        var row: View? = all(window.decorView).first { it.id == R.id.inout_subtitile && (it as TextView).text.toString() == title }
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
        row!!.performClick()
        var texts = emptyList<String>()
        for (attempt in 0 until 150) {
            shadowOf(Looper.getMainLooper()).idle()
            // Collects the card's views from the nested DocumentFragment once it exists, and lays
            // out any lists inside it.
            val views = fragments(supportFragmentManager).filterIsInstance<DocumentFragment>().firstOrNull()?.view?.let(::all).orEmpty()
            layoutLists(views)
            // RichViewLayout text is gathered as well as plain TextView text.
            texts = views.filterIsInstance<TextView>().map { it.text.toString() } +
                views.filterIsInstance<ru.gardetra.sbis.richtext.view.RichViewLayout>().map { it.text.toString() }
            // A substring match is enough, because the title may sit inside a longer text.
            if (texts.any { title in it }) break
            Thread.sleep(20)
        }
        return texts
    }

    @Test
    fun `a document clicked in the incoming registry opens its card`() {
        DocumentsStore.putDocument(DocumentViewType.INCOMING, "Письмо 5", "ООО Ромашка", Date(1_000), docType = "КоррВх")
        DocumentsStore.putDocument(DocumentViewType.INCOMING, "Счёт 7", "ИП Петров", Date(2_000), docType = "КоррВх")
        val activity = openRegistry()
        activity.titles(2)

        val texts = activity.openCard("Письмо 5")
        // On failure, the message prints every text the card showed.
        assertTrue(texts.toString(), texts.any { "Письмо 5" in it })
        // The card must not also show the other document.
        assertFalse(texts.any { "Счёт 7" in it })
    }

    @Test
    fun `a row flung past its menu in either registry shows «Удалено» - a tap brings it back, left alone it is deleted`() {
        for (registry in listOf(DocumentViewType.INCOMING, DocumentViewType.OUTGOING)) {
            // ids are kept in insertion order, so held() reads them back in that order. The dates
            // are 1_000, 2_000 and 3_000 ms.
            val ids = listOf("Накладная 12", "Акт приёма 14/2", "Счёт 7").mapIndexed { i, title ->
                DocumentsStore.putDocument(registry, title, "ООО Ромашка", Date(1_000L * (i + 1)))
            }
            val activity = openRegistry(outgoing = registry == DocumentViewType.OUTGOING)
            activity.titles(3)
            val looper = shadowOf(Looper.getMainLooper())
            // The text the row shows while its removal is pending.
            val deleted = activity.getString(ru.gardetra.sbis.swipeable_layout.R.string.swipeable_layout_dismiss_message)
            // The SwipeableLayout holding Акт приёма 14/2, or null once that row is gone from the
            // list.
            fun row() = all(activity.window.decorView).filterIsInstance<SwipeableLayout>()
                .firstOrNull { row -> all(row).any { it is TextView && it.text.toString() == "Акт приёма 14/2" } }
            fun shows() = all(row()!!).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
            // Палец на середине высоты строки: касается в первой точке, ведёт через средние, отпускает в последней.
            fun touch(vararg xs: Float) = row()!!.let { row ->
                xs.forEachIndexed { i, x ->
                    val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; xs.lastIndex -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
                    MotionEvent.obtain(0L, 10L * i, action, x, row.height / 2f, 0).also { row.dispatchTouchEvent(it) }.recycle()
                }
            }
            // A right-to-left drag: for a 600 px row the points are 590, 300, 10, and the finger
            // lifts at 10.
            fun fling() = row()!!.width.let { width -> touch(width - 10f, width / 2f, 10f, 10f) }
            // Titles of the three documents that DocumentsStore still holds.
            fun held() = DocumentsStore.view(registry).read(ArrayList(ids)).map { it.title }

            fling()
            // Advances the looper clock by 1 s so the fling can finish.
            looper.idleFor(Duration.ofSeconds(1))
            assertTrue(deleted in shows())
            touch(100f, 100f)
            // Waiting DISMISS_DELAY after the tap gives a pending deletion time to fire, had the
            // tap not cancelled it.
            looper.idleFor(Duration.ofMillis(SwipeableLayout.DISMISS_DELAY))
            assertEquals(SwipeableLayout.CLOSED, row()!!.state)
            assertFalse(deleted in shows())
            // All three documents are still stored.
            assertEquals(3, held().size)

            fling()
            // This time the row is left alone past DISMISS_DELAY.
            looper.idleFor(Duration.ofMillis(1_000 + SwipeableLayout.DISMISS_DELAY))
            // The clock keeps advancing in 100 ms steps, with a new layout each time, until the
            // row leaves the list.
            awaitMain { looper.idleFor(Duration.ofMillis(100)); layoutLists(all(activity.window.decorView)); row() == null }
            // In ids order; Акт приёма 14/2 is gone from the store.
            assertEquals(listOf("Накладная 12", "Счёт 7"), held())
            // The registry shows the two remaining documents newest first.
            assertEquals(listOf("Счёт 7", "Накладная 12"), activity.titles(2))
        }
    }

    @Test
    fun `either registry with 24 documents, scrolled down, shows them all in order, each once`() {
        for (registry in listOf(DocumentViewType.INCOMING, DocumentViewType.OUTGOING)) {
            val titles = (3001..3024).map { "Накладная ТН-$it" }
            // The dates fall as i grows: 100_000 for ТН-3001 down to 77_000 for ТН-3024.
            // Newest-first order therefore equals the list order.
            titles.forEachIndexed { i, title -> DocumentsStore.putDocument(registry, title, "ООО Ромашка", Date(100_000L - 1_000L * i)) }
            val list = openRegistry(outgoing = registry == DocumentViewType.OUTGOING).findViewById<RecyclerView>(R.id.inout_recycler_view)

            // AppStandIn.scrollDown gets the list, the title to reach and a lambda returning the
            // subtitle views. Its result must equal all 24 titles in order.
            assertEquals(titles, AppStandIn.scrollDown(list, titles.last()) { all(list).filter { it.id == R.id.inout_subtitile }.map { it as TextView } })
        }
    }

    /** Два входящих письма, которые сервер прислал с регламентом и правами пользователя на «важно» и удаление. */
    private fun putLetters(): Pair<DocumentModelId, DocumentModelId> {
        // Only canDelete, canRead and canImportanceFlag are true; the card tests use the delete
        // and importance menu items.
        val rights = Permissions(canEdit = false, canDelete = true, canPost = false, canRecover = false, canRead = true,
            canChangeResponsible = false, canCopy = false, canColorMark = false, canPlusMark = false, canImportanceFlag = true,
            canCloseEdit = false, canCancelation = false, canBindAttachments = false)
        // One regulation is shared by both letters, with a random UUID and the same docType as the
        // documents.
        val regulation = Regulation().apply { uuid = UUID.randomUUID(); title = "Входящее письмо"; docType = "КоррВх" }
        return DocumentsStore.putDocument(DocumentViewType.INCOMING, "Письмо 5", "ООО Ромашка", Date(1_000), docType = "КоррВх",
            permissions = rights, regulation = regulation) to
            DocumentsStore.putDocument(DocumentViewType.INCOMING, "Счёт 7", "ИП Петров", Date(2_000), docType = "КоррВх",
                permissions = rights, regulation = regulation)
    }

    /** Пункт [title] меню тулбара открытой карточки. */
    private fun FragmentActivity.chooseInCardMenu(title: String) {
        // Меню тулбара карточка получает с прочитанным документом (шапку она показывает раньше, из реестра): нажимаем, пока не откроется.
        val card = fragments(supportFragmentManager).filterIsInstance<DocumentFragment>().single().requireView()
        // single() asserts that the card has exactly one Toolbar; its rightPanel2 opens the menu.
        val menuButton = all(card).filterIsInstance<Toolbar>().single().rightPanel2
        for (attempt in 0 until 150) {
            menuButton.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // latestPopupWindow is the most recent PopupWindow that Robolectric's shadow
            // application has recorded.
            if (shadowOf(application).latestPopupWindow?.isShowing == true) break
            Thread.sleep(20)
        }
        val menu = shadowOf(application).latestPopupWindow!!.contentView
        // AT_MOST lets the menu take its own size, up to 600×1600. It is then laid out at that
        // size so its items have bounds before they are tapped.
        menu.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST))
        menu.layout(0, 0, menu.measuredWidth, menu.measuredHeight)
        tap(all(menu).first { it is TextView && it.text.toString() == title })
    }

    /**
     * Starts from the view itself and climbs through its parents. first() throws
     * NoSuchElementException if no view on that chain has a click listener.
     */
    private fun tap(view: View) = generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

    /**
     * The same polling as the other helpers, but it returns silently when done never becomes true.
     * Callers assert afterwards, so a failure shows the real value.
     */
    private fun awaitMain(done: () -> Boolean) {
        for (attempt in 0 until 150) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) break
            Thread.sleep(20)
        }
    }

    @Test
    fun `a document marked important through its card's menu is important in the registry`() {
        val (letter, bill) = putLetters()
        val activity = openRegistry()
        activity.titles(2)
        activity.openCard("Письмо 5")

        // The menu item is found by its string resource text.
        activity.chooseInCardMenu(activity.getString(ru.gardetra.sbis.document.impl.R.string.document_impl_menu_make_important))

        fun important(id: DocumentModelId) = DocumentsStore.incoming.read(arrayListOf(id)).single().isImportant
        awaitMain { important(letter) }
        // Only the letter whose card was open becomes important.
        assertEquals(listOf(true, false), listOf(important(letter), important(bill)))
    }

    @Test
    fun `a document deleted through its card's menu and confirmed leaves the registry`() {
        val (letter, bill) = putLetters()
        val activity = openRegistry()
        activity.titles(2)
        activity.openCard("Письмо 5")

        activity.chooseInCardMenu(activity.getString(ru.gardetra.sbis.document.impl.R.string.document_impl_menu_delete))
        // Lets the confirmation dialog be added before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val confirmation = fragments(activity.supportFragmentManager).filterIsInstance<PopupConfirmation>().single()
        val yes = activity.getString(ru.gardetra.sbis.document.impl.R.string.document_impl_delete_dialog_positive)
        // Taps the positive button found by its text in the dialog's own window.
        tap(all(confirmation.dialog!!.window!!.decorView).first { it is TextView && it.text.toString() == yes })

        fun left() = DocumentsStore.incoming.read(arrayListOf(letter, bill)).map { it.title }
        // left() lists the titles of the two letters that DocumentsStore still holds.
        awaitMain { left() == listOf("Счёт 7") }
        assertEquals(listOf("Счёт 7"), left())
    }

    @Test
    fun `a pull down on either registry stops its spinner and shows a document the server got meanwhile`() {
        for (registry in listOf(DocumentViewType.INCOMING, DocumentViewType.OUTGOING)) {
            listOf("Накладная 12", "Акт приёма 14/2", "Счёт 7").forEachIndexed { i, title ->
                DocumentsStore.putDocument(registry, title, "ООО Ромашка", Date(1_000L * (i + 1)))
            }
            val activity = openRegistry(outgoing = registry == DocumentViewType.OUTGOING)
            activity.titles(3)
            // Added after the registry opened, with the newest date, 4_000.
            DocumentsStore.putDocument(registry, "Письмо 20", "ИП Петров", Date(4_000))
            // Waits up to the usual limit for four titles; the result is not checked here.
            activity.titles(4)
            val refresh = activity.findViewById<SwipeRefreshLayout>(R.id.inout_swipe_refresh)
            // Палец у верха списка тянет его вниз на 600 px и отпускает.
            listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).forEachIndexed { i, action ->
                MotionEvent.obtain(0L, 10L * i, action, 300f, 50f + 300f * minOf(i, 2), 0).also { refresh.dispatchTouchEvent(it) }.recycle()
            }
            // The spinner must start from the pull alone.
            assertTrue(refresh.isRefreshing)
            // Advances the clock 100 ms per attempt until the spinner stops.
            awaitMain { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); !refresh.isRefreshing }

            assertFalse(refresh.isRefreshing)
            // Newest first: 4_000, 3_000, 2_000, then 1_000.
            assertEquals(listOf("Письмо 20", "Счёт 7", "Акт приёма 14/2", "Накладная 12"), activity.titles(4))
        }
    }
}
