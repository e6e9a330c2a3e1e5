/*
 * Sets up the application process. It keeps the base context, skips all setup in the
 * shared-settings process, then times platform start-up and locale loading and reports both times
 * to Crashlytics and Firebase Performance. After that it initializes the config and the plugin
 * system. Assets and resources are always read through localizableContext, which is replaced when
 * the locale is updated and on configuration changes.
 */
package ru.gardetra.sbis.storekeeper.application

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.res.AssetManager
import android.content.res.Configuration
import android.content.res.Resources

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

import ru.gardetra.sbis.application_tools.DebugTools
import ru.gardetra.sbis.auth_content.AuthContentPlugin
import ru.gardetra.sbis.common.util.AppConfig
import ru.gardetra.sbis.controller_utils.MemoryWarningCallback
import ru.gardetra.sbis.controller_utils.PlatformInitializer
import ru.gardetra.sbis.language.LanguageFeatureImpl
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.AppPlugin
import ru.gardetra.sbis.storekeeper.BuildConfig
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.storekeeper.R

import timber.log.Timber

/**
 * Класс делегата приложения. Производит первоначальную инициализацию всех зависимостей.
 */
class AppDelegate : Application() {

    /**
     * Both times are in milliseconds and stay zero until onCreate measures them;
     * reportStartupMetrics reads them.
     */
    private var platformInitTime = 0L
    private var localeLoadTime = 0L

    /** Контекст, за которым нужно следить при изменении конфигураций для ресурсов. */
    private lateinit var localizableContext: Context

    /** Признак того, что сейчас запущен процесс шаринга настроек пользователя. */
    private val sharedSettingsProcess = lazy { AuthContentPlugin.isSharedSettingsProcess(this) }

    /**
     * The base context is stored before onCreate runs, so getAssets and getResources work before
     * the locale is updated; reading the lateinit field any earlier would throw.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        this.localizableContext = base
    }

    /** @SelfDocumented */
    fun isSharedSettingsProcess() = sharedSettingsProcess.value

    @SuppressLint("CheckResult")
    private fun reportStartupMetrics() {
        Timber.i("PlatformInitBeforeLocaleLoad takes %dms", platformInitTime)
        Timber.i("LocaleLoadFromController takes %d ms", localeLoadTime)
        FirebaseCrashlytics.getInstance()
            .apply {
                setCustomKey("platform_init", platformInitTime)
                setCustomKey("locale_init", localeLoadTime)
            }
        FirebasePerformance.getInstance().apply {
            // When collection is off, no traces are recorded, but the Crashlytics keys above are
            // still set.
            if (!isPerformanceCollectionEnabled) return@apply
            // This runs on the io scheduler because runStartupTraces blocks for the sum of both
            // times. For example, 120 ms and 30 ms keep a thread asleep for about 150 ms.
            Completable.fromAction { runStartupTraces(this, this@AppDelegate) }
                .subscribeOn(Schedulers.io())
                .subscribe({ logStartupAnalytics() }, { logStartupError(it) })
        }
    }

    /**
     * Going through localizableContext makes every asset and resource lookup use the
     * locale-adjusted context rather than the raw base.
     */
    override fun getAssets(): AssetManager = localizableContext.assets

    override fun getResources(): Resources = localizableContext.resources

    override fun onConfigurationChanged(config: Configuration) {
        // One copy is given both to the language interactor and to super, so both see the same
        // configuration.
        val updatedConfig = Configuration(config)

        // In the shared-settings process, onCreate returns before the plugin system starts, so the
        // language interactor is not called there.
        if (!isSharedSettingsProcess()) {
            localizableContext = AppPlugin.languageComponent.getInteractor().updateResources(this.baseContext, updatedConfig)
        }

        super.onConfigurationChanged(updatedConfig)
    }

    override fun onCreate() {
        // The theme is set before super.onCreate so it is in place for everything that onCreate
        // starts.
        setTheme(R.style.StorekeeperTheme)
        super.onCreate()
        if(isSharedSettingsProcess()) {
            // Если запущен диалог авторизации для шаринга настроек пользователей, то повторную инициализацию нужно пропустить.
            return
        }

        DebugTools(this, BuildConfig.DEBUG, false, BuildConfig.APPLICATION_ID, BuildConfig.VERSION_NAME, versionCode = BuildConfig.VERSION_CODE).init()
        // Each step is timed by taking a timestamp before it and subtracting after; for example, a
        // start at 1000 and an end at 1120 give 120 ms.
        var time = System.currentTimeMillis()
        PlatformInitializer.init(this)
        platformInitTime = System.currentTimeMillis() - time
        time = System.currentTimeMillis()
        // The field is replaced by a context whose resources use the current app locale.
        localizableContext = LanguageFeatureImpl.actualizeLocaleAndUpdateResources(this.baseContext)
        localeLoadTime = System.currentTimeMillis() - time
        // This must come after both measurements, or zeros would be reported.
        reportStartupMetrics()
        AppConfig.init(this)
        // The custom resolver makes PersonClickListener features resolve to the AppPlugin
        // implementation.
        val pluginManager = PluginManager(PersonClickListenerFeatureResolver())
        PluginSystem.initialize(this, pluginManager)
        registerComponentCallbacks(MemoryWarningCallback())
    }

    /** @SelfDocumented */
    private fun logStartupError(throwable: Throwable) {
        Timber.w(throwable)
    }

    /** @SelfDocumented */
    private fun logStartupAnalytics() {
        Timber.i("Statup analytics was submitted")
    }

    /** @SelfDocumented */
    private fun runStartupTraces(
        performancePlugin: FirebasePerformance,
        delegate: AppDelegate
    ) {
        with(performancePlugin) {
            val platformTrace: Trace = newTrace("PlatformInitBeforeLocaleLoad")
            platformTrace.start()
            // Sleeping for the measured time makes each trace last as long as the step it stands
            // for.
            Thread.sleep(delegate.platformInitTime)
            platformTrace.stop()
            val localeTrace: Trace = newTrace("LocaleLoadFromController")
            localeTrace.start()
            Thread.sleep(delegate.localeLoadTime)
            localeTrace.stop()
        }
    }
}
