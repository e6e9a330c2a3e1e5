/*
 * Drives the tasks "На согласование" registry under Robolectric, against stub stores that the
 * tests fill beforehand. Screens come either from TasksMainScreenAddon hosted in a bare
 * FragmentActivity or from the full MainActivity launched by AppStandIn. Because the host window
 * does not lay views out by itself, the helpers measure and lay out view trees by hand. They then
 * poll with await, rowsOf or shownTexts until the expected views appear. Taps and swipes are sent
 * as hand-built MotionEvents, and results are checked through started activities, fragments found
 * by tag, view bounds and the store contents.
 */
package ru.gardetra.sbis.tasks.impl.addon

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.graphics.Rect
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import java.lang.reflect.Proxy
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
import org.robolectric.annotation.Config
import ru.gardetra.sbis.common.navigation.NavPermissionScope
import ru.gardetra.sbis.design.navigation.view.view.tabmenu.TabNavView
import ru.gardetra.sbis.main_screen_decl.MainScreen
import ru.gardetra.sbis.main_screen_decl.content.ContentController
import ru.gardetra.sbis.person_card.ui.PersonCardActivity
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.storekeeper.presentation.modules.main.view.MainActivity
import ru.gardetra.sbis.permission.generated.AccessMode
import ru.gardetra.sbis.stubs.login.PermissionServiceStore
import ru.gardetra.sbis.stubs.tasks.TasksStore
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout
import ru.gardetra.sbis.tasks.generated.BranchType
import ru.gardetra.sbis.tasks.impl.R
import ru.gardetra.sbis.tasks.repository.impl.FoldersRepositoryImpl
import unnamed.DelayedClickListener
import ru.gardetra.sbis.tasks.impl.addon.main_screen.TasksInternalArgs
import ru.gardetra.sbis.tasks.impl.addon.main_screen.TasksMainScreenAddon

@RunWith(RobolectricTestRunner::class)
class TasksToApproveTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    @After
    fun clear() = TasksStore.clear()

    companion object {
        // Pre-order walk: the view comes first, then each child's subtree in child order; a view
        // that is not a ViewGroup yields only itself.
        private fun all(view: View): List<View> =
            listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { all(group.getChildAt(it)) } } ?: emptyList())

        /** Виды под [root]; списки разложены на размер экрана (окно на хосте их не раскладывает), чтобы появились их строки. */
        fun laidOut(root: View): List<View> {
            // Each RecyclerView gets an exact 1080x1920 pass, because rows are only created as
            // children during layout.
            all(root).filterIsInstance<RecyclerView>().forEach {
                it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                it.layout(0, 0, 1080, 1920)
            }
            // The tree is walked a second time so that rows created by the layout above are
            // included.
            return all(root)
        }

        /** Ответ [done], когда он появится (до 15 с; главный поток крутится в ожидании); нет ответа - ошибка с [what]. */
        fun <T : Any> await(what: () -> String, done: () -> T?): T {
            // The deadline is wall-clock time, not looper time, since the helper also sleeps so
            // that worker threads can make progress.
            val deadline = System.currentTimeMillis() + 15_000
            while (true) {
                // Draining the main looper on every round lets results posted to the main thread
                // land before done is checked.
                shadowOf(Looper.getMainLooper()).idle()
                done()?.let { return it }
                // check throws IllegalStateException "no <what>" once time is up; what() is only
                // evaluated at that point.
                check(System.currentTimeMillis() < deadline) { "no ${what()}" }
                Thread.sleep(20)
            }
        }

        /**
         * Приложение, запущенное с лаунчера вошедшим пользователем (онбординг позади, задачи ему доступны), на вкладке
         * «На согласование» главного экрана; ждёт в её реестре строку задачи [title] и отдаёт экран и эту строку.
         */
        fun openToApprove(title: String): Pair<MainActivity, View> {
            // Защита строк реестра от двойного нажатия помнит последнее нажатие в статическом поле, а часы хоста в каждом
            // тесте идут с начала: запуск, как у нового процесса, начинается без прошлого нажатия.
            DelayedClickListener::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
            // Sets up the preconditions the existing comment names: READ access to the tasks
            // navigation scope, onboarding marked as shown, and the tasks push store.
            PermissionServiceStore.grant(NavPermissionScope.TASKS.id, AccessMode.READ)
            AppStandIn.markOnboardingShown()
            ru.gardetra.sbis.tasks.impl.TasksRegistryTest.openTasksPushStore()
            val main = AppStandIn.launch() as MainActivity
            val tabs = main.findViewById<TabNavView>(ru.gardetra.sbis.storekeeper.R.id.bottom_navigation_panel)
            // The tab is found by the accessibility text of the panel's children, matched on the
            // "На согласование" prefix. The plain 1080 and 1920 values decode as MeasureSpecs with
            // the UNSPECIFIED mode.
            await({ "the to-approve tab" }) {
                tabs.measure(1080, 1920)
                tabs.layout(0, 0, 1080, 1920)
                (0 until tabs.childCount).map(tabs::getChildAt)
                    .firstOrNull { it.createAccessibilityNodeInfo().text?.startsWith("На согласование") == true }
            }.performClick()
            // Only a shown TextView whose text equals the title exactly counts as the row. The
            // lists are laid out again on each poll so that newly loaded rows can appear.
            val row = await({ "the row of $title" }) {
                laidOut(main.window.decorView).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == title }
            }
            return main to row
        }
    }

    /** Раздел «На согласование» главного экрана, как его настраивает приложение, с задачами вошедшего (и одной от него). */
    private fun openToApprove(): FragmentActivity {
        // Unlike openToApprove(title), this variant sets up the plugin system itself, with
        // AppStandIn as the only plugin.
        PluginSystem.initialize(RuntimeEnvironment.getApplication(), PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn) })
        ru.gardetra.sbis.tasks.impl.TasksRegistryTest.openTasksPushStore()
        AppStandIn.signIn()
        // The !! needs a signed-in account, which signIn above provides.
        val me = UUID.fromString(AppStandIn.loginInterface.currentAccount!!.personId)
        val boss = UUID.randomUUID()
        // The first two tasks put me third and the boss fourth; the third task swaps them. The
        // first test expects only the first two to be listed.
        TasksStore.putTask(TasksStore.ServerTask(UUID.randomUUID(), "Согласовать заказ", me, boss))
        TasksStore.putTask(TasksStore.ServerTask(UUID.randomUUID(), "Согласовать возврат", me, boss))
        TasksStore.putTask(TasksStore.ServerTask(UUID.randomUUID(), "Проверить накладную", boss, me))

        val addon = TasksMainScreenAddon(internalArgs = TasksInternalArgs.ToApprove)
        // Every method of this MainScreen returns null. A method with a primitive return type
        // would make the proxy throw a NullPointerException if the screen called it.
        val mainScreen = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MainScreen::class.java)) { _, _, _ -> null } as MainScreen
        val screen = addon.createScreen(ContentController.SelectionInfo(null, addon.bottomNavigationMenuItemArgs.item), mainScreen)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(ru.gardetra.sbis.storekeeper.R.style.StorekeeperTheme)
        // commitNow attaches the fragment synchronously, so its views exist when the activity is
        // returned.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen.fragment, screen.tag).commitNow()
        return activity
    }

    /** Тексты экрана, разложенного в размер экрана телефона, когда среди них будут [expected]. */
    private fun shownTexts(activity: FragmentActivity, vararg expected: String): List<String> {
        // Makes up to 150 attempts with 20 ms sleeps between them. If the expected texts never
        // appear, it returns the last texts it read and leaves the failure to the caller's
        // assertion.
        var texts = emptyList<String>()
        for (attempt in 0 until 150) {
            shadowOf(Looper.getMainLooper()).idle()
            activity.window.decorView.run {
                measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                layout(0, 0, 1080, 1920)
            }
            texts = all(activity.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }
            if (texts.containsAll(expected.toList())) break
            Thread.sleep(20)
        }
        return texts
    }

    @Test
    fun `the main screen's to-approve tab shows the tasks on the signed-in user in the list without tabs`() {
        val activity = openToApprove()
        val texts = shownTexts(activity, "Согласовать заказ", "Согласовать возврат")

        assertTrue(texts.toString(), "Согласовать заказ" in texts && "Согласовать возврат" in texts)
        assertFalse("Проверить накладную" in texts)
        // In this mode the list toolbar has no tabs view at all, not even a hidden one.
        assertNull(activity.findViewById<View>(R.id.tasks_impl_list_toolbar_tabs))
    }

    @Test
    fun `the to-approve list is readable - the search with its filter above the list, a row's photo and time beside the author above the title`() {
        val activity = openToApprove()
        shownTexts(activity, "Согласовать заказ")
        // Window-relative rectangle: a view at location (0, 200) with size 1080x100 gives Rect(0,
        // 200, 1080, 300).
        fun View.bounds() = IntArray(2).also(::getLocationInWindow).let { Rect(it[0], it[1], it[0] + width, it[1] + height) }
        val title = all(activity.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == "Согласовать заказ" }
        // Climbs the parents from the title up to the row container, so the row's own photo and
        // labels are looked up within that row.
        val row = generateSequence(title as View) { it.parent as? View }.first { it.id == R.id.tasks_impl_list_item_container }
        val photo = row.findViewById<View>(R.id.tasks_impl_list_item_photo_collage_view)

        assertTrue(activity.findViewById<View>(ru.gardetra.sbis.design.view.input.R.id.search_input_filter).run { isShown && height > 0 })
        // The bottom edge of the search panel must not go below the top edge of the list, so the
        // panel sits above it.
        assertTrue(activity.findViewById<View>(R.id.tasks_impl_list_search_filter_panel).bounds().bottom <= activity.findViewById<View>(R.id.tasks_impl_list_content).bounds().top)
        assertTrue(row.findViewById<View>(R.id.tasks_impl_list_item_time_label).bounds().bottom <= title.bounds().top)
        assertTrue(row.findViewById<View>(R.id.tasks_impl_list_item_person_name).bounds().bottom <= title.bounds().top)
        assertTrue(photo.isShown && photo.width > 0 && photo.bounds().right <= title.bounds().left)
    }

    @Test
    fun `the author on a row of the to-approve tab opens the colleague's card`() {
        // openToApprove(title) does not set up the plugin system, sign in or fill the store. The
        // test does all of this first.
        PluginSystem.initialize(RuntimeEnvironment.getApplication(), PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn) })
        AppStandIn.signIn()
        val me = UUID.fromString(AppStandIn.loginInterface.currentAccount!!.personId)
        val boss = UUID.randomUUID()
        TasksStore.putFace(boss, "Козлова Анна")
        TasksStore.putTask(TasksStore.ServerTask(UUID.randomUUID(), "Согласовать заказ", me, boss))
        val (main, row) = openToApprove("Согласовать заказ")

        generateSequence(row) { it.parent as? View }.first { it.id == R.id.tasks_impl_list_item_container }
            .findViewById<View>(R.id.tasks_impl_list_item_photo_collage_view).performClick()
        // nextStartedActivity stays null until the click starts something, so await polls it.
        val card = await({ "the colleague's card" }) { shadowOf(main).nextStartedActivity }

        assertEquals(PersonCardActivity::class.java.name, card.component?.className)
        assertEquals(boss, card.getSerializableExtra("PERSON_UUID_ARG"))
    }

    /**
     * Коллега «Гусев Пётр» с тремя задачами на нём (первая не прочитана) и одной от него на вошедшем; нажатие на его фото
     * в её строке «На согласование» открывает его карточку. Отдаёт главный экран и его задачи.
     */
    private fun openColleagueCard(): Pair<MainActivity, List<TasksStore.ServerTask>> {
        PluginSystem.initialize(RuntimeEnvironment.getApplication(), PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn) })
        AppStandIn.signIn()
        val me = UUID.fromString(AppStandIn.loginInterface.currentAccount!!.personId)
        val colleague = UUID.randomUUID()
        TasksStore.putFace(colleague, "Гусев Пётр")
        // mapIndexed marks only index 0 as unread, which gives 1 unread out of 3. Those are the
        // "1" and "3" the card tests look for.
        val his = listOf("Разгрузить фуру", "Пересчитать паллеты", "Убрать рампу").mapIndexed { i, title -> TasksStore.ServerTask(UUID.randomUUID(), title, colleague, me, isUnread = i == 0) }
        his.forEach(TasksStore::putTask)
        // This task swaps the order of the two people, so it is the one listed under "На
        // согласование" that carries the colleague's photo.
        TasksStore.putTask(TasksStore.ServerTask(UUID.randomUUID(), "Согласовать заказ", me, colleague))
        val (main, row) = openToApprove("Согласовать заказ")
        generateSequence(row) { it.parent as? View }.first { it.id == R.id.tasks_impl_list_item_container }
            .findViewById<View>(R.id.tasks_impl_list_item_photo_collage_view).performClick()
        return main to his
    }

    /** Виды, что видны на экране [activity], разложенном в размер окна. */
    private fun onScreen(activity: Activity): List<View> = activity.window.decorView.let { root ->
        all(root).forEach(View::forceLayout)
        // The size comes from the display metrics, so @Config qualifiers such as the tablet one
        // change it.
        val size = activity.resources.displayMetrics
        root.measure(View.MeasureSpec.makeMeasureSpec(size.widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(size.heightPixels, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, size.widthPixels, size.heightPixels)
        // Only views that are shown and have a non-empty visible rectangle are kept.
        all(root).filter { it.isShown && it.getGlobalVisibleRect(Rect()) }
    }

    /** Строки реестра под [root], что видны на экране [activity], когда они появятся. */
    private fun rowsOf(activity: Activity, root: View): List<View> = await({ "the registry's rows" }) {
        // idleFor moves the looper clock forward by 100 ms on each poll, so delayed tasks run,
        // which idle alone would not do.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val shown = onScreen(activity)
        // takeIf turns an empty result into null, so await keeps polling until at least one
        // visible row exists.
        all(root).filter { it.id == R.id.tasks_impl_list_item_container && it in shown }.takeIf { it.isNotEmpty() }
    }

    /**
     * A row's title is its tasks_impl_list_item_description view; passing a list returns the
     * titles of all its rows.
     */
    private fun titles(rows: View) = all(rows).filter { it.id == R.id.tasks_impl_list_item_description }.map { it as TextView }

    @Test
    fun `a colleague's card shows «Задачи» with his unread and total count apart, a tap lists exactly his tasks in rows across the screen, a row opens its card and Back returns to his card`() {
        val (main, his) = openColleagueCard()
        // Robolectric only records the Intent that main started, so the card activity is built and
        // set up from that Intent here.
        val card = Robolectric.buildActivity(PersonCardActivity::class.java, await({ "his card" }) { shadowOf(main).nextStartedActivity }).setup().get() as FragmentActivity
        fun tasksItem() = onScreen(card).filterIsInstance<TextView>().firstOrNull { it.text.toString() == "Задачи" }?.parent as View?
        fun count(item: View, value: String) = all(item).firstOrNull { it is TextView && it.isShown && it.text.toString() == value }
        // The item counts only once both "1" and "3" are shown inside it, since the counts may
        // arrive after the label.
        val item = await({ "«Задачи» with his unread and total count" }) { tasksItem()?.takeIf { item -> count(item, "1") != null && count(item, "3") != null } }
        // total.left greater than unread.right means the total count sits wholly to the right of
        // the unread count, with a gap between them.
        val (unread, total) = listOf("1", "3").map { value -> Rect().also(count(item, value)!!::getGlobalVisibleRect) }
        assertTrue("unread $unread, total $total", total.left > unread.right)

        item.performClick()
        val list = await({ "his registry" }) { card.findViewById<View>(R.id.tasks_impl_list_content) }
        // His titles in creation order must match what AppStandIn.scrollDown returns for this
        // list, judged by the last title.
        assertEquals(his.map { it.title }, AppStandIn.scrollDown(list, his.last().title) { titles(list) })
        val row = rowsOf(card, list).last()
        assertEquals(card.window.decorView.width, row.width)
        generateSequence(row) { it.parent as? View }.filterIsInstance<SwipeableLayout>().first().run {
            // DOWN then UP at a quarter of the width and half the height, both stamped 10 ms, so
            // the SwipeableLayout sees a tap rather than a swipe.
            listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { MotionEvent.obtain(0L, 10L, it, width / 4f, height / 2f, 0).also(::dispatchTouchEvent).recycle() }
        }
        fun fragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
        // A card counts as open once a fragment tagged "DocumentFragment:…" exists anywhere in the
        // nested fragment managers and has its view created.
        await({ "a task's card" }) { fragments(card.supportFragmentManager).firstOrNull { it.tag?.startsWith("DocumentFragment:") == true && it.view != null } }
        // Back is pressed twice, with one second of looper time after each press, to leave the
        // task card and then his registry.
        repeat(2) {
            card.onBackPressed()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }

        // Passes only when no registry row is still on screen and the «Задачи» item is visible
        // again.
        assertTrue(onScreen(card).none { it.id == R.id.tasks_impl_list_item_container } && tasksItem() != null)
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    fun `at tablet size a colleague's card lies opaque over the list and its «Задачи» tab with his count lists exactly his tasks across the card`() {
        val (main, his) = openColleagueCard()
        // At tablet size the card is not a separate activity. It is the parent of the host toolbar
        // found on main's own screen.
        val host = await({ "his card" }) { onScreen(main).firstOrNull { it.id == ru.gardetra.sbis.person_card.R.id.person_card_host_toolbar }?.parent as View? }
        val tab = await({ "the «Задачи» tab with his count" }) {
            val shown = onScreen(main)
            // The tab is the parent of a visible "Задачи" text inside the host, and it is accepted
            // only once a shown "3" appears in its subtree.
            all(host).filterIsInstance<TextView>().firstOrNull { it in shown && it.text.toString() == "Задачи" }?.parent?.let { it as View }
                ?.takeIf { tab -> all(tab).any { it is TextView && it.isShown && it.text.toString() == "3" } }
        }
        val listRow = all(main.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == "Согласовать заказ" }
        // The host's visible rectangle must contain the visible rectangle of the list row.
        // Together with being clickable and having a background alpha of 255, this shows the card
        // covers the list opaquely.
        val covered = Rect().also(host::getGlobalVisibleRect).contains(Rect().also(listRow::getGlobalVisibleRect))
        assertTrue(covered && host.isClickable && (host.background as ColorDrawable).alpha == 255)

        tab.performClick()

        val rows = rowsOf(main, host)
        assertEquals(his.map { it.title }, rows.flatMap(::titles).map { it.text.toString() })
        assertTrue(rows.all { it.width == host.width })
    }

    @Test
    fun `two task rows of the to-approve tab flung past their menu keep their content with the menu open, and each opens its card on a tap`() {
        PluginSystem.initialize(RuntimeEnvironment.getApplication(), PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn) })
        AppStandIn.signIn()
        val me = UUID.fromString(AppStandIn.loginInterface.currentAccount!!.personId)
        val tasks = listOf("Согласовать заказ", "Согласовать возврат").map { TasksStore.ServerTask(UUID.randomUUID(), it, me, UUID.randomUUID()) }
        tasks.forEach(TasksStore::putTask)
        val (main, _) = openToApprove(tasks[1].title)
        // Looks up the row again on every call and climbs from its title to the nearest
        // SwipeableLayout, since rows may be rebound between steps.
        fun row(title: String) = await({ "the row of $title" }) {
            laidOut(main.window.decorView).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == title }
        }.let { generateSequence(it as View) { view -> view.parent as? View }.filterIsInstance<SwipeableLayout>().first() }
        // Палец на середине высоты строки: касается в первой точке, ведёт через средние, отпускает в последней.
        fun View.touch(vararg xs: Float) = xs.forEachIndexed { i, x ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; xs.lastIndex -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            // Events are stamped 0, 10, 20… ms apart at half the row height.
            MotionEvent.obtain(0L, 10L * i, action, x, height / 2f, 0).also { dispatchTouchEvent(it) }.recycle()
        }
        fun fragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

        tasks.forEach { task ->
            row(task.title).run { touch(width - 20f, width / 2f, 30f, 30f) }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // The failure message is the task title, which shows which of the two rows did not
            // stay with its menu open.
            assertEquals(task.title, SwipeableLayout.MENU_OPEN, row(task.title).state)
        }
        // Нажатие на строку открывает карточку её задачи; «Назад» возвращает к реестру.
        tasks.forEach { task ->
            row(task.title).run { touch(width / 4f, width / 4f) }
            // The card fragment's tag carries the task's uuid, so each tap must open the card of
            // its own task.
            await({ "the card of ${task.title}" }) { fragments(main.supportFragmentManager).firstOrNull { it.tag == "DocumentFragment:${task.uuid}" && it.view != null } }
            main.onBackPressedDispatcher.onBackPressed()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        // The store must still hold the same tasks as were put in, so neither swipes nor taps
        // removed a task.
        assertEquals(tasks.toSet(), TasksStore.tasks.list().toSet())
    }

    @Test
    fun `the to-approve tab with more tasks than a page, scrolled down, shows them all in order, each once`() {
        PluginSystem.initialize(RuntimeEnvironment.getApplication(), PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn) })
        AppStandIn.signIn()
        val me = UUID.fromString(AppStandIn.loginInterface.currentAccount!!.personId)
        // 24 titles, numbered 101 to 124.
        val titles = (101..124).map { "Согласовать заказ $it" }
        titles.forEach { TasksStore.putTask(TasksStore.ServerTask(UUID.randomUUID(), it, me, UUID.randomUUID())) }
        val (main, _) = openToApprove(titles.first())
        val list = main.findViewById<RecyclerView>(R.id.tasks_impl_list_content)
        // openToApprove раскладывал списки в свой размер; дальше их раскладывает окно.
        main.window.decorView.requestLayout()

        // The expected order is the order in which the tasks were put in, and each title must
        // appear exactly once.
        assertEquals(titles, AppStandIn.scrollDown(list, titles.last()) { all(list).filterIsInstance<TextView>().filter { it.text.toString() in titles } })
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    fun `at tablet size the to-approve tab shows the side panel's folders beside the list, a folder lists its tasks and stays when flung past its menu`() {
        PluginSystem.initialize(RuntimeEnvironment.getApplication(), PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn) })
        AppStandIn.signIn()
        val me = UUID.fromString(AppStandIn.loginInterface.currentAccount!!.personId)
        // The folder is created through the repository under the root of the MYTASKS branch;
        // blockingAwait waits for it to finish.
        FoldersRepositoryImpl().create(TasksStore.root(me, BranchType.MYTASKS).uuid, "Склад").blockingAwait()
        // single() throws unless exactly one folder is named "Склад".
        val store = TasksStore.folders.list { it.name == "Склад" }.single().uuid
        TasksStore.putTask(TasksStore.ServerTask(UUID.randomUUID(), "Принять поставку", me, UUID.randomUUID(), folder = store))
        TasksStore.putTask(TasksStore.ServerTask(UUID.randomUUID(), "Согласовать возврат", me, UUID.randomUUID()))
        val (main, _) = openToApprove("Согласовать возврат")
        // Экран, разложенный в размер окна планшета: строки с текстом, что видны на нём.
        fun shown(): Map<String, Rect> = main.window.decorView.let { root ->
            all(root).forEach(View::forceLayout)
            val size = main.resources.displayMetrics
            root.measure(View.MeasureSpec.makeMeasureSpec(size.widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(size.heightPixels, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, size.widthPixels, size.heightPixels)
            // Maps each shown text to its visible rectangle. If two views share a text, toMap
            // keeps the later one.
            all(root).filterIsInstance<TextView>().mapNotNull { view -> Rect().takeIf { view.isShown && view.getGlobalVisibleRect(it) }?.let { view.text.toString() to it } }.toMap()
        }
        fun folder() = generateSequence(all(main.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == "Склад" } as View) { it.parent as? View }
            .filterIsInstance<SwipeableLayout>().first()
        fun View.touch(vararg xs: Float) = xs.forEachIndexed { i, x ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; xs.lastIndex -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            MotionEvent.obtain(0L, 10L * i, action, x, height / 2f, 0).also { dispatchTouchEvent(it) }.recycle()
        }

        val screen = await({ "the folder beside the list" }) { shown().takeIf { "Склад" in it && "Согласовать возврат" in it } }
        // The folder's right edge must not pass the row's left edge, so the side panel lies beside
        // the list, to its left.
        assertTrue(screen.toString(), screen.getValue("Склад").right <= screen.getValue("Согласовать возврат").left)
        // Каждая строка папок панели - с именем: корневая папка реестра - с тем, что дал ей сервер.
        assertEquals(listOf("Мои задачи", "Склад"), all(main.window.decorView).filter { it.id == R.id.tasks_impl_folder_name && it.isShown }.map { (it as TextView).text.toString() })
        folder().run { touch(width / 4f, width / 4f) }
        // Only the task filed in "Склад" may be listed; the task without a folder must be gone.
        await({ "the folder's tasks" }) { shown().takeIf { "Принять поставку" in it && "Согласовать возврат" !in it } }
        // A left fling from near the right edge to 10 px, past the folder row's menu.
        folder().run { touch(width - 20f, width / 2f, 10f, 10f) }
        // Looper time runs DISMISS_DELAY plus one second, so anything the layout schedules with
        // that delay has run before the state is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SwipeableLayout.DISMISS_DELAY + 1000))
        assertEquals(SwipeableLayout.MENU_OPEN, folder().state)
        // The fling must not have deleted the folder.
        assertTrue(TasksStore.folders.read(store) != null)
    }
}
