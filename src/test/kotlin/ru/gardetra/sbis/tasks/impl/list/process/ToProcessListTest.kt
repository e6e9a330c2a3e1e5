/*
 * Checks that the mass passage document list, opened by its own factory as a child of the tasks
 * list fragment, shows the tasks whose executor is the signed-in person once a filter is emitted
 * for its session. The test signs in, seeds three tasks, hosts the tasks registry fragment in an
 * activity, waits for the nested TasksListFragment, adds the passage list under it, emits a
 * ByGroupIds filter and polls the view tree for task titles. The view and fragment walkers are
 * recursive, so the test does not depend on how deep the lists sit.
 */
package ru.gardetra.sbis.tasks.impl.list.process

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.edo.passage.EdoPassagePlugin
import ru.gardetra.sbis.edo.passage.decl.mass_passage.MassPassagesDocListFilter
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.stubs.tasks.TasksStore
import ru.gardetra.sbis.tasks.impl.TasksRegistryTest
import ru.gardetra.sbis.tasks.impl.list.TasksListFragment

@RunWith(RobolectricTestRunner::class)
class ToProcessListTest {

    /**
     * Screens opened during the test are closed after it.
     */
    @After
    fun closeScreens() = AppStandIn.closeScreens()

    @After
    fun clear() = TasksStore.clear()

    /**
     * Depth-first flattening: the view itself, then every descendant; a view that is not a
     * ViewGroup gives a one-element list.
     */
    private fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { all(group.getChildAt(it)) } } ?: emptyList())

    /**
     * Same walk over child fragment managers, since TasksListFragment sits somewhere below the
     * host fragment.
     */
    private fun fragments(fragment: Fragment): List<Fragment> =
        listOf(fragment) + fragment.childFragmentManager.fragments.flatMap(::fragments)

    /**
     * Up to 150 rounds of looper idling and 20 ms sleeps; it returns quietly on timeout, so
     * callers assert on the result afterwards.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun `the mass passage list of the registry shows the tasks on the user once the passage chose its phases`() {
        val caller = TasksRegistryTest.CallerPlugin()
        PluginSystem.initialize(RuntimeEnvironment.getApplication(), PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, caller) })
        TasksRegistryTest.openTasksPushStore()
        AppStandIn.signIn()
        // The account's personId is parsed as the uuid used as executor, so the first two tasks
        // are on the signed-in user.
        val me = UUID.fromString(AppStandIn.loginInterface.currentAccount!!.personId)
        val boss = UUID.randomUUID()
        TasksStore.putTask(TasksStore.ServerTask(UUID.randomUUID(), "Принять поставку", me, boss))
        TasksStore.putTask(TasksStore.ServerTask(UUID.randomUUID(), "Пересчитать остатки", me, boss))
        TasksStore.putTask(TasksStore.ServerTask(UUID.randomUUID(), "Подписать акт", boss, me))

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The theme is set before any fragment is added, so views inflated afterwards resolve its
        // attributes.
        activity.setTheme(ru.gardetra.sbis.storekeeper.R.style.StorekeeperTheme)
        val host = caller.feature.get().createTasksListFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        var list: TasksListFragment? = null
        // The lambda stores the found fragment in list as a side effect, so list is non-null once
        // this wait succeeds.
        idleUntil { fragments(host).filterIsInstance<TasksListFragment>().firstOrNull()?.also { list = it } != null }

        // Массовое прохождение, запущенное из реестра, открывает список своей фабрикой внутри списка задач.
        val session = UUID.randomUUID()
        // The same session uuid is passed to the factory and to emitFilter below, which is what
        // ties the filter to this fragment.
        val toProcess = MassPassagesDocListFragmentFactoryImpl().createDocListFragment(session)
        // Added by tag only, without a container, into the tasks list's child manager; commitNow
        // attaches it before the filter is emitted.
        list!!.childFragmentManager.beginTransaction().add(toProcess, "TO_PROCESS").commitNow()
        // runBlocking holds the test thread until emitFilter returns; the group id pair is random.
        runBlocking {
            EdoPassagePlugin.massPassagesDocListFilterProvider.emitFilter(
                session, MassPassagesDocListFilter.ByGroupIds(listOf(UUID.randomUUID() to UUID.randomUUID()))
            )
        }
        var texts = emptyList<String>()
        idleUntil {
            val views = all(toProcess.requireView())
            views.filterIsInstance<RecyclerView>().forEach {
                // Measuring and laying out each RecyclerView at a fixed 600 by 1600 makes it
                // create and bind rows, so their TextViews join the tree read on the next line.
                it.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
                it.layout(0, 0, 600, 1600)
            }
            texts = views.filterIsInstance<TextView>().map { it.text.toString() }
            "Принять поставку" in texts && "Пересчитать остатки" in texts
        }

        // The collected texts are the failure message, showing what was on screen.
        assertTrue(texts.toString(), "Принять поставку" in texts && "Пересчитать остатки" in texts)
        // The task with boss as executor must not be listed.
        assertFalse("Подписать акт" in texts)
    }
}
