package ru.gardetra.sbis.tasks.impl.addon

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import java.lang.reflect.Proxy
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.main_screen_decl.MainScreen
import ru.gardetra.sbis.main_screen_decl.content.ContentController
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.stubs.tasks.TasksStore
import ru.gardetra.sbis.tasks.impl.R
import ru.gardetra.sbis.tasks.impl.addon.main_screen.TasksInternalArgs
import ru.gardetra.sbis.tasks.impl.addon.main_screen.TasksMainScreenAddon

@RunWith(RobolectricTestRunner::class)
class TasksToApproveTest {

    @After
    fun clear() = TasksStore.clear()

    private fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { all(group.getChildAt(it)) } } ?: emptyList())

    @Test
    fun `the main screen's to-approve tab shows the tasks on the signed-in user in the list without tabs`() {
        PluginSystem.initialize(RuntimeEnvironment.getApplication() as Application, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn) })
        ru.gardetra.sbis.tasks.impl.TasksRegistryTest.openTasksPushStore()
        AppStandIn.signIn()
        val me = UUID.fromString(AppStandIn.loginInterface.currentAccount!!.personId)
        val boss = UUID.randomUUID()
        TasksStore.putTask(TasksStore.ServerTask(UUID.randomUUID(), "Согласовать заказ", me, boss))
        TasksStore.putTask(TasksStore.ServerTask(UUID.randomUUID(), "Согласовать возврат", me, boss))
        TasksStore.putTask(TasksStore.ServerTask(UUID.randomUUID(), "Проверить накладную", boss, me))

        // Раздел главного экрана, как его настраивает приложение: список на согласование.
        val addon = TasksMainScreenAddon(internalArgs = TasksInternalArgs.ToApprove)
        val mainScreen = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MainScreen::class.java)) { _, _, _ -> null } as MainScreen
        val screen = addon.createScreen(ContentController.SelectionInfo(null, addon.bottomNavigationMenuItemArgs.item), mainScreen)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(ru.gardetra.sbis.storekeeper.R.style.StorekeeperTheme)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen.fragment, screen.tag).commitNow()
        var texts = emptyList<String>()
        for (attempt in 0 until 150) {
            shadowOf(Looper.getMainLooper()).idle()
            val views = all(activity.window.decorView)
            views.filterIsInstance<RecyclerView>().forEach {
                it.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
                it.layout(0, 0, 600, 1600)
            }
            texts = views.filterIsInstance<TextView>().map { it.text.toString() }
            if ("Согласовать заказ" in texts && "Согласовать возврат" in texts) break
            Thread.sleep(20)
        }

        assertTrue(texts.toString(), "Согласовать заказ" in texts && "Согласовать возврат" in texts)
        assertFalse("Проверить накладную" in texts)
        assertNull(activity.findViewById<View>(R.id.tasks_impl_list_toolbar_tabs))
    }
}
