/*
 * Drives the tasks registry fragment under Robolectric, reaching it the way another plugin would.
 * Each test registers AppStandIn and a CallerPlugin that requires TasksFeature, prepares the push
 * store off the main thread and signs in. It then seeds tasks, filter groups, folders or faces,
 * and only after that adds the fragment from createTasksListFragment to a themed FragmentActivity.
 * Data arrives asynchronously, so every check polls: it drains the main looper, forces a 600×1600
 * layout on each RecyclerView so rows get bound, then reads the TextViews. The later tests go
 * through openRegistry, which fills the activity and registry fields that the other helpers read,
 * so openRegistry must run first.
 */
package ru.gardetra.sbis.tasks.impl

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import java.util.UUID
import kotlin.concurrent.thread
import org.junit.After
import android.os.SystemClock
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.stubs.tasks.TasksStore
import ru.gardetra.sbis.document.decl.RegistryType
import ru.gardetra.sbis.tasks.decl.TasksFeature
import ru.gardetra.sbis.tasks.generated.BaseFilter
import ru.gardetra.sbis.tasks.generated.BranchType
import ru.gardetra.sbis.tasks.generated.ColorSchemeType
import ru.gardetra.sbis.tasks.generated.Group
import ru.gardetra.sbis.tasks.generated.TaskActions
import ru.gardetra.sbis.tasks.generated.TasksCounter
import ru.gardetra.sbis.design.view_ext.ToggleCheckbox
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.tasks.impl.filters.FiltersFragment
import ru.gardetra.sbis.tasks.impl.folders.FoldersFragment
import ru.gardetra.sbis.tasks.decl.folders.FoldersRepository.ListUpdatesArgs.ForMovingToFolder
import ru.gardetra.sbis.tasks.repository.impl.FoldersRepositoryImpl

@RunWith(RobolectricTestRunner::class)
class TasksRegistryTest {

    /**
     * Lets AppStandIn close its screens after each test, so the next test starts without them.
     */
    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /** Папку и фильтры реестров помнит компонент задач (один на прогон): следующий тест открывает реестр без них. */
    @After
    fun clear() {
        // Empties TasksStore, so the tasks and filter groups put by one test are not seen by the
        // next.
        TasksStore.clear()
        TasksPlugin.diComponent.tasksRegistryState.run {
            // The state is written through its current registry type, so each type is made current
            // before its folder and filters are reset. The loop leaves ON_ME as the current type.
            listOf(RegistryType.FROM_ME, RegistryType.ON_ME).forEach {
                currentRegistryType = it
                currentFolder = null
                currentFilters = emptyList()
            }
        }
    }

    companion object {
        /**
         * Компонент задач строится один раз на весь прогон (`TasksPlugin` - объект, его компонент ленив) и держит
         * центр пушей того запуска, в котором построен. `HostFragment.onStart` снимает через него пуши в главном
         * потоке, а хранилище пушей (`DependencyProvider`) нельзя создать в главном потоке: хранилище центра,
         * построенного в прошлом классе, ещё не создано. Тест создаёт его в фоне до того, как открыть реестр.
         */
        fun openTasksPushStore() = thread { TasksPlugin.diComponent.pushCenter.cancelAll() }.join()
    }

    /** Карточка лица, которая показывает реестр задач сотрудника. */
    class CallerPlugin : BasePlugin<Unit>() {
        /**
         * Set by the require callback below. Every test reads it only after
         * PluginSystem.initialize has run with this plugin registered.
         */
        lateinit var feature: FeatureProvider<TasksFeature>
        /**
         * The plugin offers no features and has no options; its only role is to pull TasksFeature
         * in.
         */
        override val api: Set<FeatureWrapper<out Feature>> = emptySet()
        override val dependency: Dependency = Dependency.Builder()
            .require(TasksFeature::class.java) { feature = it }
            .build()
        override val customizationOptions = Unit
    }

    /**
     * Flattens the view tree depth-first with the root first. For example, a layout with two text
     * children gives the layout, then the first text, then the second; a view that is not a
     * ViewGroup gives just itself.
     */
    private fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { all(group.getChildAt(it)) } } ?: emptyList())

    @Test
    fun `the tasks registry opened through the plugin lists the tasks on the signed-in user`() {
        val caller = CallerPlugin()
        PluginSystem.initialize(RuntimeEnvironment.getApplication(), PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, caller) })
        openTasksPushStore()
        AppStandIn.signIn()
        // The signed-in account's personId, read as a UUID, identifies the user; the !! fails the
        // test if no account is signed in.
        val me = UUID.fromString(AppStandIn.loginInterface.currentAccount!!.personId)
        val boss = UUID.randomUUID()
        // The first two tasks carry me in the third argument and boss in the fourth, while the
        // third task swaps them. Only the first two are expected in the registry, so the third
        // argument decides whose registry lists the task.
        TasksStore.putTask(TasksStore.ServerTask(UUID.randomUUID(), "Принять поставку", me, boss))
        TasksStore.putTask(TasksStore.ServerTask(UUID.randomUUID(), "Пересчитать остатки", me, boss))
        TasksStore.putTask(TasksStore.ServerTask(UUID.randomUUID(), "Подписать акт", boss, me))

        // setup drives the activity through create, start and resume. The theme is set before the
        // fragment is added, so the fragment's views inflate with it.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(ru.gardetra.sbis.storekeeper.R.style.StorekeeperTheme)
        // commitNow adds the fragment synchronously, so its view exists by the time polling
        // starts.
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, caller.feature.get().createTasksListFragment())
            .commitNow()
        var texts = emptyList<String>()
        // Up to 150 rounds with 20 ms sleeps, about 3 s. Each round drains the looper and re-walks
        // the whole tree, because rows appear only after the data has loaded.
        for (attempt in 0 until 150) {
            shadowOf(Looper.getMainLooper()).idle()
            val views = all(activity.window.decorView)
            views.filterIsInstance<RecyclerView>().forEach {
                // A forced pass at exactly 600×1600 px makes each list bind the rows that fit, so
                // their TextViews can be found.
                it.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
                it.layout(0, 0, 600, 1600)
            }
            texts = views.filterIsInstance<TextView>().map { it.text.toString() }
            if ("Принять поставку" in texts && "Пересчитать остатки" in texts) break
            Thread.sleep(20)
        }

        assertTrue(texts.toString(), "Принять поставку" in texts && "Пересчитать остатки" in texts)
        // Checked against the texts left after the wait: the task with the roles swapped must not
        // be among them.
        assertFalse("Подписать акт" in texts)
    }

    @Test
    fun `a folder tapped in the registry narrows the list to the tasks in that folder`() {
        val caller = CallerPlugin()
        PluginSystem.initialize(RuntimeEnvironment.getApplication(), PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, caller) })
        openTasksPushStore()
        AppStandIn.signIn()
        val me = UUID.fromString(AppStandIn.loginInterface.currentAccount!!.personId)
        val boss = UUID.randomUUID()
        val folders = FoldersRepositoryImpl()
        // blockingFirst takes the first emission and getOrThrow unwraps it; single expects exactly
        // one entry, the root folder, before anything is created.
        val root = folders.listUpdates(ForMovingToFolder(me, RegistryType.ON_ME)).blockingFirst().getOrThrow().result.single()
        // blockingAwait makes sure the folder exists before the list is read again to get its uuid
        // by title.
        folders.create(root.folder.uuid, "Склад").blockingAwait()
        val store = folders.listUpdates(ForMovingToFolder(me, RegistryType.ON_ME)).blockingFirst()
            .getOrThrow().result.single { it.folder.title == "Склад" }.folder.uuid
        TasksStore.putTask(TasksStore.ServerTask(UUID.randomUUID(), "Принять поставку", me, boss))
        // Two tasks go into the new folder and one stays at the root; the root task is what the
        // folder view must drop.
        TasksStore.putTask(TasksStore.ServerTask(UUID.randomUUID(), "Разгрузить машину", me, boss, folder = store))
        TasksStore.putTask(TasksStore.ServerTask(UUID.randomUUID(), "Пересчитать остатки", me, boss, folder = store))

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(ru.gardetra.sbis.storekeeper.R.style.StorekeeperTheme)
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, caller.feature.get().createTasksListFragment())
            .commitNow()
        // Walks the tree again after the layout pass, so rows bound by that pass are included.
        fun shown(): List<TextView> {
            shadowOf(Looper.getMainLooper()).idle()
            val views = all(activity.window.decorView)
            views.filterIsInstance<RecyclerView>().forEach {
                it.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
                it.layout(0, 0, 600, 1600)
            }
            return all(activity.window.decorView).filterIsInstance<TextView>()
        }
        var folderRow: View? = null
        for (attempt in 0 until 300) {
            folderRow = shown().firstOrNull { it.text.toString() == "Склад" }
            // Waits for both the folder row and a root task, so the tap lands on a list that has
            // loaded.
            if (folderRow != null && shown().any { it.text.toString() == "Принять поставку" }) break
            Thread.sleep(20)
        }
        // Climbs from the text to its first ancestor with a click listener, the row that reacts to
        // a tap; the !! fails the test if the folder never appeared.
        generateSequence(folderRow!!) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        var texts = emptyList<String>()
        for (attempt in 0 until 300) {
            texts = shown().map { it.text.toString() }
            // Stops only when both folder tasks are shown and the root task is gone.
            if ("Разгрузить машину" in texts && "Пересчитать остатки" in texts && "Принять поставку" !in texts) break
            Thread.sleep(20)
        }

        assertTrue(texts.toString(), "Разгрузить машину" in texts && "Пересчитать остатки" in texts)
        assertFalse(texts.toString(), "Принять поставку" in texts)
    }

    @Test
    fun `the filter button of the registry opens the filter window with its checkbox filters`() {
        val caller = CallerPlugin()
        PluginSystem.initialize(RuntimeEnvironment.getApplication(), PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, caller) })
        openTasksPushStore()
        AppStandIn.signIn()
        // Registers one base filter under BranchType.MYTASKS; the filter window is expected to
        // list it as a checkbox row.
        TasksStore.putFilterGroup(BranchType.MYTASKS, Group().apply { base = BaseFilter("Непрочитанные", UUID.randomUUID(), ColorSchemeType.BLACK, TasksCounter(1L, 0L), false) })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(ru.gardetra.sbis.storekeeper.R.style.StorekeeperTheme)
        val registry = caller.feature.get().createTasksListFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, registry).commitNow()
        // One drain lets posted work run before the button is looked up; the isShown check fails
        // the test rather than clicking a hidden button.
        shadowOf(Looper.getMainLooper()).idle()

        registry.requireView().findViewById<View>(ru.gardetra.sbis.design.view.input.R.id.search_input_filter)
            .also { assertTrue("the filter button is shown", it.isShown) }.performClick()
        // The filter window may be nested under any child fragment of the registry, so the search
        // descends through every child manager.
        fun fragments(manager: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
            manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
        var rows = 0
        for (attempt in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            val window = fragments(registry.childFragmentManager).filterIsInstance<ru.gardetra.sbis.tasks.impl.filters.FiltersFragment>().firstOrNull()
            val list = window?.view?.let(::all)?.filterIsInstance<RecyclerView>()?.firstOrNull()
            list?.run {
                measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
                layout(0, 0, 600, 1600)
            }
            // Counts views carrying the checkbox id inside the first list. While the window or its
            // list does not yet exist, the count stays 0 and polling goes on.
            rows = list?.let { all(it).count { view -> view.id == ru.gardetra.sbis.tasks.impl.R.id.tasks_impl_checkbox } } ?: 0
            if (rows > 0) break
            Thread.sleep(20)
        }

        assertTrue("checkbox filters shown: $rows", rows > 0)
    }

    /**
     * Both fields are set by openRegistry; any helper that reads them before openRegistry runs
     * throws for an uninitialized lateinit property.
     */
    private lateinit var activity: FragmentActivity
    private lateinit var registry: Fragment

    /** Реестр, открытый через плагин задач, как его открывает карточка лица; возвращает вошедшего пользователя. */
    private fun openRegistry(arrange: (me: UUID) -> Unit): UUID {
        val caller = CallerPlugin()
        PluginSystem.initialize(RuntimeEnvironment.getApplication(), PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, caller) })
        openTasksPushStore()
        AppStandIn.signIn()
        val me = UUID.fromString(AppStandIn.loginInterface.currentAccount!!.personId)
        // arrange runs after sign-in and before the fragment is created, so the data it seeds is
        // there for the registry's first load.
        arrange(me)
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(ru.gardetra.sbis.storekeeper.R.style.StorekeeperTheme)
        registry = caller.feature.get().createTasksListFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, registry).commitNow()
        return me
    }

    /** Ответ [done] на вью [root] с разложенными списками, когда он появится (null - не появился за срок). */
    private fun <T> await(root: () -> View? = { null }, done: (List<View>) -> T?): T? {
        // Up to 600 rounds with 20 ms sleeps, about 12 s.
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idle()
            // root is called again in every round, so a window that only appears later is still
            // picked up. With the default root, done receives an empty list and can only check
            // state outside the views.
            root()?.let(::all).orEmpty().filterIsInstance<RecyclerView>().forEach {
                it.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
                it.layout(0, 0, 600, 1600)
            }
            // Returns the first non-null answer from done.
            done(root()?.let(::all).orEmpty())?.let { return it }
            Thread.sleep(20)
        }
        // Reached only on timeout; callers turn null into a failure through !! or their own
        // assertions.
        return null
    }

    /** Тексты реестра, когда они удовлетворят [expected] (или последние, по истечении срока). */
    private fun shownTexts(expected: (List<String>) -> Boolean): List<String> {
        var texts = emptyList<String>()
        // texts is overwritten every round, so on timeout the caller gets the last texts seen,
        // which its assertion then prints.
        await({ activity.window.decorView }) { views -> texts = views.filterIsInstance<TextView>().map { it.text.toString() }; texts.takeIf(expected) }
        return texts
    }

    /**
     * Matches the whole text exactly and returns the first match in the order that all yields.
     */
    private fun List<View>.withText(text: String): View? = filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }

    /**
     * Same climb as in the folder test: it taps the nearest clickable ancestor, and first throws
     * if there is none.
     */
    private fun View.tap() = generateSequence(this) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

    private fun windows(): List<Fragment> {
        fun fragments(manager: androidx.fragment.app.FragmentManager): List<Fragment> =
            manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
        // Collects the registry's child fragments together with all of their nested children.
        return fragments(registry.childFragmentManager)
    }

    private fun openFilters(previous: FiltersFragment? = null): FiltersFragment {
        registry.requireView().findViewById<View>(ru.gardetra.sbis.design.view.input.R.id.search_input_filter)
            .also { assertTrue("the filter button is shown", it.isShown) }.performClick()
        // Skips previous, which may still be listed, and waits for a window whose view has been
        // created; the !! fails the test if none opens in time.
        return await { windows().filterIsInstance<FiltersFragment>().firstOrNull { it !== previous && it.view != null } }!!
    }

    @Test
    fun `a filter checked in the filter window narrows the registry to its tasks, and the reset widens it again`() {
        openRegistry { me ->
            val boss = UUID.randomUUID()
            // Two of the three tasks are unread, and those two are the ones the filter must keep.
            TasksStore.putFilterGroup(BranchType.MYTASKS, Group().apply { base = BaseFilter("Непрочитанные", UUID.randomUUID(), ColorSchemeType.BLACK, TasksCounter(2L, 0L), false) })
            TasksStore.putTask(TasksStore.ServerTask(UUID.randomUUID(), "Принять поставку", me, boss, isUnread = true))
            TasksStore.putTask(TasksStore.ServerTask(UUID.randomUUID(), "Пересчитать остатки", me, boss))
            TasksStore.putTask(TasksStore.ServerTask(UUID.randomUUID(), "Разгрузить машину", me, boss, isUnread = true))
        }
        val all = listOf("Принять поставку", "Пересчитать остатки", "Разгрузить машину")
        assertTrue(shownTexts { it.containsAll(all) }.containsAll(all))

        val window = openFilters()
        // Only the filter row is tapped, and no accept button is pressed before the list narrows.
        await({ window.view }) { it.withText("Непрочитанные") }!!.tap()
        var texts = shownTexts { it.containsAll(listOf("Принять поставку", "Разгрузить машину")) && "Пересчитать остатки" !in it }
        assertTrue(texts.toString(), texts.containsAll(listOf("Принять поставку", "Разгрузить машину")))
        assertFalse(texts.toString(), "Пересчитать остатки" in texts)

        // Passing the first window as previous makes the wait return the newly opened instance.
        val reopened = openFilters(previous = window)
        // takeIf turns an unchecked box into null, so await keeps polling until the box shows
        // checked; comparing with true also fails the test on timeout.
        assertTrue(await({ reopened.view }) { views -> views.filterIsInstance<ToggleCheckbox>().firstOrNull()?.isChecked?.takeIf { it } } == true)
        // This button, followed by the header's accept button, is the reset path that brings all
        // three tasks back.
        reopened.requireView().findViewById<View>(ru.gardetra.sbis.tasks.shared.impl.R.id.tasks_shared_impl_button).performClick()
        reopened.requireView().findViewById<View>(ru.gardetra.sbis.tasks.shared.impl.R.id.tasks_shared_impl_header_button_accept).performClick()
        texts = shownTexts { it.containsAll(all) }
        assertTrue(texts.toString(), texts.containsAll(all))
    }

    @Test
    fun `a task moved to a folder from its swipe menu is listed in that folder`() {
        var store: UUID? = null
        openRegistry { me ->
            val boss = UUID.randomUUID()
            val folders = FoldersRepositoryImpl()
            val root = folders.listUpdates(ForMovingToFolder(me, RegistryType.ON_ME)).blockingFirst().getOrThrow().result.single()
            folders.create(root.folder.uuid, "Склад").blockingAwait()
            TasksStore.putTask(TasksStore.ServerTask(UUID.randomUUID(), "Принять поставку", me, boss))
            TasksStore.putTask(TasksStore.ServerTask(UUID.randomUUID(), "Пересчитать остатки", me, boss))
        }
        // The folder must be listed next to the tasks before any swipe, so that the move picker
        // can offer it.
        shownTexts { it.containsAll(listOf("Принять поставку", "Пересчитать остатки", "Склад")) }
        // Пользователь переносит задачу из устоявшегося списка: через секунду после обновления список снимает прогресс
        // подгрузки, и выбор папки, сделанный до того, реестр не берёт (переносит, только пока окно выбора - его текущее действие).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val row = swipe("Пересчитать остатки")
        // The label comes from the resources, so it matches whatever text the swipe menu shows.
        all(row).withText(activity.getString(ru.gardetra.sbis.swipeable_layout.R.string.design_swipe_menu_label_move))!!.tap()
        val picker = await { windows().filterIsInstance<FoldersFragment>().firstOrNull { it.view != null } }!!
        await({ picker.view }) { it.withText("Склад") }!!.tap()
        // Polls TasksStore itself, without a root, until some task has a folder.
        val moved = await { TasksStore.tasks.list { it.folder != null }.map { it.title }.takeIf { it.isNotEmpty() } }
        // Exactly the swiped task has been moved.
        assertTrue(moved.toString(), moved == listOf("Пересчитать остатки"))
        // Папка «Склад» реестра насчитала перенесённую задачу.
        val folder = await({ activity.window.decorView }) { views ->
            views.filter { it.isShown }.withText("Склад")?.takeIf { row -> all(row.parent as View).any { it is TextView && it.isShown && it.text.toString() == "1" } }
        }
        folder!!.tap()
        val texts = shownTexts { "Пересчитать остатки" in it && "Принять поставку" !in it }
        assertTrue(texts.toString(), "Пересчитать остатки" in texts)
        assertFalse(texts.toString(), "Принять поставку" in texts)
    }

    @Test
    fun `a folder opened in the registry is left by its way out and by Back, and the folder ribbon then shows the folders, whose tap opens them`() {
        openRegistry { me ->
            val boss = UUID.randomUUID()
            val folders = FoldersRepositoryImpl()
            val root = folders.listUpdates(ForMovingToFolder(me, RegistryType.ON_ME)).blockingFirst().getOrThrow().result.single()
            folders.create(root.folder.uuid, "Рампа 3").blockingAwait()
            folders.create(root.folder.uuid, "Рампа 4").blockingAwait()
            // Reads the list again after both folders are created, so their uuids can be matched
            // by title.
            val ramps = folders.listUpdates(ForMovingToFolder(me, RegistryType.ON_ME)).blockingFirst().getOrThrow().result
            TasksStore.putTask(TasksStore.ServerTask(UUID.randomUUID(), "Разгрузить машину", me, boss, folder = ramps.single { it.folder.title == "Рампа 3" }.folder.uuid))
            TasksStore.putTask(TasksStore.ServerTask(UUID.randomUUID(), "Пересчитать остатки", me, boss, folder = ramps.single { it.folder.title == "Рампа 4" }.folder.uuid))
        }
        val tasks = listOf("Разгрузить машину", "Пересчитать остатки")
        // Имя папки, которое видит пользователь: до входа в папку - в списке папок, после выхода - в ленте папок.
        fun open(folder: String, task: String) {
            // Only shown views are searched, since the same name may also be present on views that
            // are hidden.
            await({ activity.window.decorView }) { views -> views.filter { it.isShown }.withText(folder) }!!.tap()
            // The other task is the one of the two that differs; for "Разгрузить машину" it is
            // "Пересчитать остатки", which must be absent.
            val texts = shownTexts { task in it && tasks.single { other -> other != task } !in it }
            assertTrue(texts.toString(), task in texts && tasks.single { it != task } !in texts)
        }
        // Waits for the first load, with the tasks and the folder "Рампа 3" both present.
        shownTexts { it.containsAll(tasks + "Рампа 3") }

        open("Рампа 3", "Разгрузить машину")
        // Taps the "←" control to leave the folder.
        all(activity.window.decorView).withText("←")!!.tap()
        assertTrue(shownTexts { it.containsAll(tasks) }.containsAll(tasks))
        open("Рампа 3", "Разгрузить машину")
        // true means the registry handled Back itself by leaving the folder.
        assertTrue((registry as FragmentBackPress).onBackPressed())
        assertTrue(shownTexts { it.containsAll(tasks) }.containsAll(tasks))
        // After leaving, the folder is opened again by tapping its name, this time from the folder
        // ribbon.
        open("Рампа 4", "Пересчитать остатки")
    }

    /** Сдвигает строку реестра с текстом [text] влево: открывается её свайп-меню. */
    private fun swipe(text: String): View {
        // Climbs from the text to its nearest SwipeableLayout. If the text is not found, the
        // sequence is empty and first throws.
        val row = generateSequence(all(activity.window.decorView).withText(text)) { it.parent as? View }
            .filterIsInstance<ru.gardetra.sbis.swipeablelayout.SwipeableLayout>().first()
        // All four events share one down time and event time.
        val time = SystemClock.uptimeMillis()
        // Drags at y 20 from x 550 to x 100, 450 px to the left in the row's own coordinates, then
        // lifts.
        listOf(MotionEvent.ACTION_DOWN to 550f, MotionEvent.ACTION_MOVE to 400f, MotionEvent.ACTION_MOVE to 100f, MotionEvent.ACTION_UP to 100f)
            .forEach { (action, x) -> row.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, 20f, 0)) }
        // Drains the looper so the menu opened by the drag settles before the row is returned.
        shadowOf(Looper.getMainLooper()).idle()
        return row
    }

    @Test
    fun `a task marked read from its swipe menu in the registry filtered to the unread tasks is shown read`() {
        openRegistry { me ->
            val boss = UUID.randomUUID()
            TasksStore.putFilterGroup(BranchType.MYTASKS, Group().apply { base = BaseFilter("Непрочитанные", UUID.randomUUID(), ColorSchemeType.BLACK, TasksCounter(2L, 0L), false) })
            TasksStore.putTask(TasksStore.ServerTask(UUID.randomUUID(), "Принять поставку", me, boss, isUnread = true))
            TasksStore.putTask(TasksStore.ServerTask(UUID.randomUUID(), "Пересчитать остатки", me, boss))
            TasksStore.putTask(TasksStore.ServerTask(UUID.randomUUID(), "Разгрузить машину", me, boss, isUnread = true))
        }
        shownTexts { it.containsAll(listOf("Принять поставку", "Пересчитать остатки", "Разгрузить машину")) }
        val window = openFilters()
        await({ window.view }) { it.withText("Непрочитанные") }!!.tap()
        // Waits until the filter shows only the two unread tasks, before any task is marked read.
        shownTexts { it.containsAll(listOf("Принять поставку", "Разгрузить машину")) && "Пересчитать остатки" !in it }

        // Both labels are read from resources, so they match the menu's own text.
        val read = activity.getString(ru.gardetra.sbis.swipeable_layout.R.string.design_swipe_menu_label_mark_read)
        val unread = activity.getString(ru.gardetra.sbis.swipeable_layout.R.string.design_swipe_menu_label_mark_unread)
        // Marks "Разгрузить машину" read from its swipe menu.
        all(swipe("Разгрузить машину")).withText(read)!!.tap()
        // Уже показанная задача остаётся в реестре до его перезагрузки, но прочитанной: её меню предлагает «Не прочитано».
        fun menu(task: String) = generateSequence(all(activity.window.decorView).withText(task)) { it.parent as? View }
            .filterIsInstance<ru.gardetra.sbis.swipeablelayout.SwipeableLayout>().firstOrNull()
            ?.let(::all)?.filterIsInstance<TextView>()?.map { it.text.toString() }.orEmpty()
        // Waits until that row's menu offers only the unread label; menu returns an empty list
        // while the row is missing.
        assertTrue(menu("Разгрузить машину").toString(), await({ activity.window.decorView }) { menu("Разгрузить машину").takeIf { unread in it && read !in it } } != null)
        // The other unread task still offers the read label, so the change touched only the swiped
        // row.
        assertTrue(menu("Принять поставку").toString(), read in menu("Принять поставку"))
    }

    @Test
    fun `the delegation of the user's tasks shown in the registry is cancelled after the confirmation`() {
        val deputy = UUID.randomUUID()
        // The deputy's face and the delegation are both set before the registry opens, so the
        // first load shows the deputy's name.
        val me = openRegistry { me ->
            TasksStore.putFace(deputy, "Иванов Пётр")
            TaskActions.instance().reassign(me, deputy)
        }
        shownTexts { "Иванов Пётр" in it }
        all(activity.window.decorView).withText("Иванов Пётр")!!.tap()
        // Tapping the name opens a confirmation dialog; its positive button confirms the
        // cancellation.
        val dialog = await { windows().filterIsInstance<PopupConfirmation>().firstOrNull { it.view != null } }!!
        dialog.requireView().findViewById<View>(ru.gardetra.sbis.modalwindows.R.id.modalwindows_positive_button).performClick()

        val share = activity.getString(ru.gardetra.sbis.tasks.impl.R.string.tasks_impl_delegate_tasks)
        // After the cancellation, the registry shows the delegate-tasks label again.
        val texts = shownTexts { share in it }
        assertTrue(texts.toString(), share in texts)
        // No delegation from the user remains in TaskActions.
        assertNull(TaskActions.instance().readReassign(me, false))
    }
}
