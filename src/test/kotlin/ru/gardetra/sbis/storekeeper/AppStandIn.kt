package ru.gardetra.sbis.storekeeper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import ru.gardetra.sbis.design.utils.DebounceActionHandler
import ru.gardetra.sbis.document.list.item.MultipleClicksTimeoutBlocker
import unnamed.DelayedClickListener
import ru.gardetra.sbis.login.common.data.repository.session.SessionRepositoryCommon
import ru.gardetra.sbis.login.common.data.services.session.SessionService
import ru.gardetra.sbis.login.common.data.storage.Prefs
import java.util.concurrent.Executors
import ru.gardetra.sbis.common.util.AppConfig
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.frescoutils.FrescoPlugin
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.stubs.login.AuthServiceStore
import ru.gardetra.sbis.toolbox_decl.language.LanguageFeature
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_manager.resolver.FeatureResolver
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.plugin_struct.Plugin

/**
 * Стоит за приложение в тестах, что сами поднимают [PluginSystem]: функции приложения даёт зарегистрированный там
 * AppPlugin; здесь - вход и запуск, как с лаунчера, и, как приложение, вход ([LoginInterface]) и язык ([LanguageFeature]).
 */
object AppStandIn : BasePlugin<Unit>() {

    /** Главная activity приложения (storekeeper). */
    const val MAIN_ACTIVITY = "ru.gardetra.sbis.storekeeper.presentation.modules.main.view.MainActivity"

    override val api: Set<FeatureWrapper<out Feature>> = emptySet()

    private lateinit var loginProvider: FeatureProvider<LoginInterface.Provider>
    private lateinit var languageProvider: FeatureProvider<LanguageFeature>

    /** Вход, который приложение берёт у плагина входа. */
    val loginInterface: LoginInterface
        get() = loginProvider.get().loginInterface

    override val dependency: Dependency = Dependency.Builder()
        .require(LoginInterface.Provider::class.java) { loginProvider = it }
        .require(LanguageFeature::class.java) { languageProvider = it }
        .build()
    override val customizationOptions = Unit

    /**
     * Вход учётной записью, которую называет настройка заглушки входа (вне главного потока, как у экрана входа):
     * экраны, которые требуют входа (AuthAware), без него отправляют на вход и завершают процесс.
     */
    fun signIn(account: String = "keeper:secret") {
        System.setProperty(AuthServiceStore.ACCOUNTS_SETTING, account)
        val (login, password) = account.split(':')
        val app = RuntimeEnvironment.getApplication()
        val session = SessionRepositoryCommon(app, SessionService(), Prefs(app))
        // Ядро входа одно на процесс тестов: вход тем же пользователем, что и в прошлом тесте, оно отмечает
        // только следующим вызовом (SessionInteractor.startAuthorizationCompletion), а отметка приходит по событию.
        repeat(3) {
            Executors.newSingleThreadExecutor().submit { AuthService.instance().authByLogin(login, password) }.get()
            val until = System.currentTimeMillis() + 2_000
            while (!session.isAuthenticated() && System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            if (session.isAuthenticated()) return
        }
    }

    /**
     * Запуск приложения, как с лаунчера (или интентом [start] другого приложения): activity, которую называет
     * манифест, и экраны, на которые она сразу переходит (закрываясь); возвращает последний.
     */
    fun launch(start: Intent? = null): Activity {
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = start ?: app.packageManager.getLaunchIntentForPackage(app.packageName)
        lateinit var activity: Activity
        while (intent != null) {
            val name = intent.component?.className ?: app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
            @Suppress("UNCHECKED_CAST")
            activity = Robolectric.buildActivity(Class.forName(name) as Class<out Activity>, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            // Запуски экрана, что остался открытым (например, ссылки главного экрана), остаются тесту.
            intent = if (activity.isFinishing) shadowOf(activity).nextStartedActivity else null
        }
        return activity
    }

    /**
     * Для @After теста с экранами. Закрывает экраны, которые тест открыл (сам или переходами приложения): хост держит их
     * до конца процесса, и их модели, подписанные на общие заглушки, ловили бы события следующих тестов. И забывает
     * нажатия теста в защитах от двойного нажатия, общих на процесс: часы хоста в каждом тесте идут с начала.
     */
    fun closeScreens() {
        ReflectionHelpers.getField<Map<*, *>>(RuntimeEnvironment.getActivityThread(), "mActivities").values.toList().forEach {
            ReflectionHelpers.getField<ActivityController<*>?>(shadowOf(ReflectionHelpers.getField<Activity>(it, "activity")), "controller")?.close()
        }
        shadowOf(Looper.getMainLooper()).idle()
        ReflectionHelpers.setStaticField(DelayedClickListener::class.java, "lastClickTime", Long.MIN_VALUE / 2)
        ReflectionHelpers.setStaticField(MultipleClicksTimeoutBlocker::class.java, "lastClickTime", 0L)
        ReflectionHelpers.setField(DebounceActionHandler.INSTANCE, "hasAction", false)
    }

    /**
     * Пользователь листает список [list] вниз: палец ведёт по нему снизу вверх на 4/5 его видимой высоты, замирает и отпускает
     * (без броска), пауза в секунду - пока список не встанет с [last] на экране (до 150 раз). Отдаёт тексты строк [rows]
     * (сверху вниз), что были на экране, в том порядке, в каком они шли, каждую столько раз, сколько она была в списке.
     */
    fun scrollDown(list: View, last: String, rows: () -> List<TextView>): List<String> {
        val seen = mutableListOf<String>()
        var before: List<String>? = null
        for (attempt in 0 until 150) {
            shadowOf(Looper.getMainLooper()).idle()
            val shown = rows().filter { it.getGlobalVisibleRect(Rect()) }.map { it.text.toString() }
            if (shown == before && last in shown) break
            seen += shown.drop((shown.size downTo 0).first { seen.takeLast(it) == shown.take(it) })
            before = shown
            val at = Rect().also(list::getGlobalVisibleRect)
            val (x, from, to) = Triple(at.exactCenterX(), at.top + at.height() * 0.9f, at.top + at.height() * 0.1f)
            listOf(MotionEvent.ACTION_DOWN to from, MotionEvent.ACTION_MOVE to (from + to) / 2, MotionEvent.ACTION_MOVE to to,
                MotionEvent.ACTION_MOVE to to, MotionEvent.ACTION_UP to to).forEachIndexed { i, (action, y) ->
                MotionEvent.obtain(0L, if (i < 3) 20L * i else 500L, action, x, y, 0).also { list.rootView.dispatchTouchEvent(it) }.recycle()
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Thread.sleep(20)
        }
        return seen
    }

    /**
     * Пользователь тянет список вниз от его верха: палец в [refresh] ведёт на 600 px вниз и отпускает. Отдаёт, что круг
     * обновления закрутился и встал: часы хоста идут по 100 мс, до 5 с (сервер отвечает из своих потоков).
     */
    fun pullDown(refresh: SwipeRefreshLayout): Boolean {
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).forEachIndexed { i, action ->
            MotionEvent.obtain(0L, 10L * i, action, 300f, 50f + 300f * minOf(i, 2), 0).also { refresh.dispatchTouchEvent(it) }.recycle()
        }
        if (!refresh.isRefreshing) return false
        for (step in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (!refresh.isRefreshing) return true
            Thread.sleep(40)
        }
        return false
    }

    /** Онбординг отмечен показанным в настройке приложения, как после первого запуска. */
    fun markOnboardingShown() {
        RuntimeEnvironment.getApplication().getSharedPreferences("onboarding", Context.MODE_PRIVATE).edit()
            .putBoolean("onboarding_shown", true).commit()
    }

    /** Как AppDelegate при создании приложения; нативной части Fresco на хосте нет. */
    override fun initialize() {
        AppConfig.init(application)
        FrescoPlugin.customizationOptions.nativeCodeEnabled = false
    }

    /** Как AppDelegate, сверяет локаль, когда плагины (и вход) готовы. */
    override fun doAfterInitialize() {
        languageProvider.get().actualizeLocale()
    }
}

/**
 * Для теста, что сам стоит за часть, которую PluginSystem уже собрал: фичу, которую дают и его плагин [own],
 * и PluginSystem, плагины берут у [own].
 */
class PreferringResolver(private val own: Plugin<*>) : FeatureResolver {
    private val simple = PersonClickListenerFeatureResolver()

    private fun Set<PluginManager.Record<out Feature>>.preferred() = filter { it.supplier === own }.toSet().ifEmpty { this }

    override fun resolveOptionalSingle(featureType: Class<out Feature>, caller: Plugin<*>, records: Set<PluginManager.Record<out Feature>>) =
        simple.resolveOptionalSingle(featureType, caller, records.preferred())

    override fun resolveRequiredSingle(featureType: Class<out Feature>, caller: Plugin<*>, records: Set<PluginManager.Record<out Feature>>) =
        simple.resolveRequiredSingle(featureType, caller, records.preferred())
}
