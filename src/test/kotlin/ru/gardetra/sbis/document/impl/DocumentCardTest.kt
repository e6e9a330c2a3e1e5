package ru.gardetra.sbis.document.impl

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.document.decl.TasksSourceSetKey
import ru.gardetra.sbis.document.decl.WithUuidAndEventUuidArgs
import ru.gardetra.sbis.document.decl.doc_opener.DocumentOpenModel
import ru.gardetra.sbis.edo.doc.opener.decl.DocOpener
import ru.gardetra.sbis.edo.doc.opener.decl.OpenDocByModelRequest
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
import ru.gardetra.sbis.tasks.generated.ActionButtonInfo
import ru.gardetra.sbis.tasks.generated.DedicatedExecuteButton
import ru.gardetra.sbis.tasks.generated.ExecuteButtonOperationType
import ru.gardetra.sbis.tasks.generated.ResultOfExecuteActionType

@RunWith(RobolectricTestRunner::class)
class DocumentCardTest {

    @After
    fun clear() = TasksStore.clear()

    /** Реестр задач, который открывает карточку задачи через открытие документов edo. */
    class CallerPlugin : BasePlugin<Unit>() {
        lateinit var opener: FeatureProvider<DocOpener>
        override val api: Set<FeatureWrapper<out Feature>> = emptySet()
        override val dependency: Dependency = Dependency.Builder()
            .require(DocOpener::class.java) { opener = it }
            .build()
        override val customizationOptions = Unit
    }

    private fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { all(group.getChildAt(it)) } } ?: emptyList())

    @Test
    fun `a task opened from the registry shows its card with its own description`() {
        val caller = CallerPlugin()
        PluginSystem.initialize(RuntimeEnvironment.getApplication() as Application, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, caller) })
        AppStandIn.signIn()
        val me = UUID.fromString(AppStandIn.loginInterface.currentAccount!!.personId)
        val boss = UUID.randomUUID()
        val task = UUID.randomUUID()
        TasksStore.putTask(TasksStore.ServerTask(task, "Принять поставку", me, boss))
        TasksStore.putTask(TasksStore.ServerTask(UUID.randomUUID(), "Пересчитать остатки", me, boss))

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(ru.gardetra.sbis.storekeeper.R.style.StorekeeperTheme)
        val args = WithUuidAndEventUuidArgs(task, null, DocumentOpenModel.DEFAULT_DOC_TYPE)
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, caller.opener.get().createOpenerFragment(
                OpenDocByModelRequest(DocumentOpenModel(task, args.docType, args = args), TasksSourceSetKey.moduleKey)
            ))
            .commitNow()
        var texts = emptyList<String>()
        for (attempt in 0 until 150) {
            shadowOf(Looper.getMainLooper()).idle()
            val views = all(activity.window.decorView)
            views.filterIsInstance<RecyclerView>().forEach {
                it.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
                it.layout(0, 0, 600, 1600)
            }
            texts = views.filterIsInstance<TextView>().map { it.text.toString() } +
                views.filterIsInstance<ru.gardetra.sbis.richtext.view.RichViewLayout>().map { it.text.toString() }
            if (texts.any { "Принять поставку" in it }) break
            Thread.sleep(20)
        }

        assertTrue(texts.toString(), texts.any { "Принять поставку" in it })
        assertFalse(texts.any { "Пересчитать остатки" in it })
    }

    private fun fragments(fragment: Fragment): List<Fragment> =
        listOf(fragment) + fragment.childFragmentManager.fragments.flatMap(::fragments)

    /** Вид показанного экрана [name] (классы экранов карточки внутренние для модуля). */
    private fun FragmentActivity.screen(name: String): View? =
        supportFragmentManager.fragments.flatMap(::fragments).firstOrNull { it.javaClass.simpleName == name }?.view

    /** Тексты вида [view] (с текстом полей разметки); списки раскладываются, чтобы их строки появились. */
    private fun texts(view: View): List<String> {
        val views = all(view)
        views.filterIsInstance<RecyclerView>().forEach {
            it.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
            it.layout(0, 0, 600, 1600)
        }
        return views.filterIsInstance<TextView>().map { it.text.toString() } +
            views.filterIsInstance<ru.gardetra.sbis.richtext.view.RichViewLayout>().map { it.text.toString() }
    }

    private fun waitFor(what: () -> String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < deadline) { "no ${what()}" }
            Thread.sleep(20)
        }
    }

    private val caller = CallerPlugin()

    /** Запуск приложения с вошедшим пользователем; его лицо. */
    private fun start(): UUID {
        PluginSystem.initialize(RuntimeEnvironment.getApplication() as Application, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, caller) })
        AppStandIn.signIn()
        return UUID.fromString(AppStandIn.loginInterface.currentAccount!!.personId)
    }

    /** Карточка задачи [task] (сервер знает и [others]), открытая, как её открывает реестр; ждёт её описание. */
    private fun openCard(task: TasksStore.ServerTask, vararg others: TasksStore.ServerTask): FragmentActivity {
        TasksStore.putTask(task)
        others.forEach(TasksStore::putTask)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(ru.gardetra.sbis.storekeeper.R.style.StorekeeperTheme)
        val args = WithUuidAndEventUuidArgs(task.uuid, null, DocumentOpenModel.DEFAULT_DOC_TYPE)
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, caller.opener.get().createOpenerFragment(
                OpenDocByModelRequest(DocumentOpenModel(task.uuid, args.docType, args = args), TasksSourceSetKey.moduleKey)
            ))
            .commitNow()
        waitFor({ "the card of ${task.title}" }) { texts(activity.window.decorView).any { task.title in it } }
        return activity
    }

    @Test
    fun `the card's header of a task with several executors opens the list of all its executors`() {
        start()
        val boss = UUID.randomUUID()
        val storekeeper = UUID.randomUUID()
        val driver = UUID.randomUUID()
        TasksStore.putFace(storekeeper, "Петров Иван")
        TasksStore.putFace(driver, "Сидоров Олег")
        TasksStore.putFace(boss, "Козлова Анна")
        val activity = openCard(
            TasksStore.ServerTask(UUID.randomUUID(), "Разгрузить машину", storekeeper, boss, coExecutors = listOf(driver)),
            TasksStore.ServerTask(UUID.randomUUID(), "Пересчитать остатки", boss, boss)
        )

        activity.findViewById<View>(R.id.document_impl_toolbar_title).performClick()
        var shown = emptyList<String>()
        waitFor({ "the executors list: $shown" }) {
            shown = activity.screen("DocumentExecutorsListFragment")?.let(::texts).orEmpty()
            shown.any { "Петров Иван" in it } && shown.any { "Сидоров Олег" in it }
        }

        assertFalse(shown.toString(), shown.any { "Козлова Анна" in it })
    }

    @Test
    fun `the phase button of a task with a crypto operation shows the operation's passages to choose from`() {
        val button = DedicatedExecuteButton(
            ExecuteButtonOperationType.CRYPTO, "Подписать",
            arrayListOf(
                ActionButtonInfo("Утвердить с подписью", arrayListOf(ResultOfExecuteActionType.SIGN_APPROVED)),
                ActionButtonInfo("Отклонить с подписью", arrayListOf(ResultOfExecuteActionType.SIGN_DECLINED))
            )
        )
        val me = start()
        val boss = UUID.randomUUID()
        val activity = openCard(
            TasksStore.ServerTask(UUID.randomUUID(), "Подписать акт сверки", me, boss, executeButton = button),
            TasksStore.ServerTask(UUID.randomUUID(), "Пересчитать остатки", me, boss)
        )

        val phase = activity.findViewById<View>(R.id.document_impl_phase_button)
        waitFor({ "the phase button" }) { phase.visibility == View.VISIBLE }
        phase.performClick()
        var shown = emptyList<String>()
        waitFor({ "the crypto passages" }) {
            shown = activity.screen("CryptoPassagesFragment")?.let(::texts).orEmpty()
            "Утвердить с подписью" in shown && "Отклонить с подписью" in shown
        }
    }

    @Test
    fun `the card shows the comment left on the task's last passage with its author`() {
        val me = start()
        val boss = UUID.randomUUID()
        val lead = UUID.randomUUID()
        TasksStore.putFace(lead, "Козлова Анна")
        val activity = openCard(
            TasksStore.ServerTask(UUID.randomUUID(), "Принять поставку", me, boss, passageComment = "Проверить пломбы", passageCommentAuthor = lead),
            TasksStore.ServerTask(UUID.randomUUID(), "Пересчитать остатки", me, boss, passageComment = "Не этот комментарий", passageCommentAuthor = lead)
        )

        var shown = emptyList<String>()
        waitFor({ "the passage comment" }) {
            shown = texts(activity.window.decorView)
            shown.any { "Проверить пломбы" in it }
        }
        assertTrue(shown.toString(), shown.any { "Козлова Анна" in it })
        assertFalse(shown.any { "Не этот комментарий" in it })
    }
}
