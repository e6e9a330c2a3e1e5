/*
 * Заглушка: тени Robolectric для нативных входов ядра платформы (libsbis-app-controller):
 * platform.Initializer, platform.generated.* и crashlytics.generated.LoggingInitializer.
 * Работу делает PlatformCore; тени перечислены в robolectric.properties (shadows=).
 * Класс с тенью Robolectric инструментирует, и в нём System.loadLibrary("sbis-app-controller")
 * ничего не загружает: нативные входы уже реализованы тенями.
 */
package ru.gardetra.sbis.stubs.platform

import android.content.Context
import android.content.res.AssetManager
import java.io.File
import java.util.UUID
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers.ClassParameter
import ru.gardetra.sbis.crashlytics.CrashlyticsLogger
import ru.gardetra.sbis.crashlytics.generated.LoggingInitializer
import ru.gardetra.sbis.platform.Initializer
import ru.gardetra.sbis.platform.generated.AppTypeEnum
import ru.gardetra.sbis.platform.generated.CoreInitializerImpl
import ru.gardetra.sbis.platform.generated.FsHelperImpl
import ru.gardetra.sbis.platform.generated.RestartCallbackManager
import ru.gardetra.sbis.platform.generated.UiConfigLoader
import ru.gardetra.sbis.platform.generated.UiConfigProvider
import ru.gardetra.sbis.platform.generated.UserAgentHelper

@Implements(Initializer::class)
class ShadowInitializer {

    @RealObject
    private lateinit var initializer: Initializer

    /**
     * На устройстве у приложения есть каталог нативных библиотек, а Robolectric его не задаёт:
     * хост получает каталог lib в каталоге данных приложения, затем работает настоящая инициализация.
     */
    @Implementation
    fun init(libName: String, appContext: Context, ate: AppTypeEnum?, appId: UUID?, enableCrashHandlers: Boolean) {
        val applicationInfo = appContext.applicationInfo
        if (applicationInfo.nativeLibraryDir == null) {
            applicationInfo.nativeLibraryDir = File(applicationInfo.dataDir, "lib").path
        }
        // Shadow.directlyOn runs the real, instrumented Initializer.init body instead of this
        // shadow. So the rest of the real initialisation still runs, after the host value for
        // nativeLibraryDir is set.
        Shadow.directlyOn<Unit, Initializer>(
            initializer, Initializer::class.java, "init",
            ClassParameter.from(String::class.java, libName),
            ClassParameter.from(Context::class.java, appContext),
            ClassParameter.from(AppTypeEnum::class.java, ate),
            ClassParameter.from(UUID::class.java, appId),
            ClassParameter.from(Boolean::class.javaPrimitiveType, enableCrashHandlers)
        )
    }

    /**
     * The shadowed entries only record their arguments in PlatformCore for tests to read. No
     * library code runs for them.
     */
    @Implementation
    fun initAssetManager(assetManager: AssetManager?) {
        PlatformCore.assetManager = assetManager
    }

    @Implementation
    fun initNativeLibsDir(nativeLibsDir: String?, libFileName: String?) {
        PlatformCore.nativeLibsDir = nativeLibsDir
        PlatformCore.libFileName = libFileName
    }

    @Implementation
    fun initCacheDir(cacheDir: String?) {
        PlatformCore.cacheDir = cacheDir
    }
}

@Implements(CoreInitializerImpl::class)
class ShadowCoreInitializerImpl {

    companion object {
        /**
         * filesDir is ignored and no modules are loaded, so the returned list is always empty.
         * Only the configuration file is read.
         */
        @JvmStatic
        @Implementation
        fun initCoreLoadLibrariesWithType(filesDir: String, type: AppTypeEnum): ArrayList<String> =
            PlatformCore.loadModules(filesDir, type)

        @JvmStatic
        @Implementation
        fun initCoreAfterLoadLibraries() = PlatformCore.afterLoadLibraries()

        @JvmStatic
        @Implementation
        fun initAfterLoadApplication() = PlatformCore.afterLoadApplication()

        @JvmStatic
        @Implementation
        fun addLibrarySearchPath(path: String?) {
            path?.let { PlatformCore.librarySearchPaths.add(it) }
        }

        @JvmStatic
        @Implementation
        fun setApplicationVersionInfo(
            appVersion: String,
            buildNumber: String,
            flavor: String,
            osVersion: String,
            deviceModel: String
        ) {
            PlatformCore.appVersion = appVersion
            PlatformCore.buildNumber = buildNumber
            PlatformCore.flavor = flavor
            PlatformCore.osVersion = osVersion
            PlatformCore.deviceModel = deviceModel
        }

        @JvmStatic
        @Implementation
        fun setAndroidPackageName(packageName: String) {
            PlatformCore.packageName = packageName
        }
    }
}

@Implements(FsHelperImpl::class)
class ShadowFsHelperImpl {

    companion object {
        @JvmStatic
        @Implementation
        fun setApplicationDataDir(dir: String?) {
            PlatformCore.dataDir = dir
        }
    }
}

@Implements(UiConfigLoader::class)
class ShadowUiConfigLoader {

    companion object {
        @JvmStatic
        @Implementation
        fun register(provider: UiConfigProvider) {
            PlatformCore.configProvider = provider
        }
    }
}

@Implements(UserAgentHelper::class)
class ShadowUserAgentHelper {

    companion object {
        @JvmStatic
        @Implementation
        fun getUserAgent(): String = PlatformCore.userAgent()
    }
}

@Implements(LoggingInitializer::class)
class ShadowLoggingInitializer {

    companion object {
        @JvmStatic
        @Implementation
        fun initLogger(logger: CrashlyticsLogger, appId: UUID) {
            PlatformCore.logger = logger
            PlatformCore.appId = appId
        }

        @JvmStatic
        @Implementation
        fun initCrashHandlers() {
            // Only a flag is set; no crash handlers are installed.
            PlatformCore.crashHandlersInitialized = true
        }
    }
}

/** Перезапуск приложения: ядро записывает запрос. */
object RestartCallbackManagerStore : RestartCallbackManager() {
    /**
     * The app is not restarted. The reason is only logged and appended to
     * PlatformCore.restartRequests.
     */
    override fun restartApp(reason: String) = PlatformCore.restart(reason)
}

@Implements(RestartCallbackManager::class)
class ShadowRestartCallbackManager {

    companion object {
        @JvmStatic
        @Implementation
        fun instance(): RestartCallbackManager = RestartCallbackManagerStore
    }
}
