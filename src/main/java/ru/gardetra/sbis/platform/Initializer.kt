/*
 * Starts the native core once per process and then runs each module's Java-side initializer. State
 * is held in fields of a singleton, and every public entry point that changes it is synchronized.
 * setAppVersionInfo must run before init for version data to reach the core.
 * initAfterLoadApplication throws unless init has finished. init loads the native library and
 * passes it the asset manager, directories, a logger and optional crash handlers. It then asks the
 * core for a list of module names and calls a static init(Context) on a class derived from each
 * name.
 */
package ru.gardetra.sbis.platform

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.os.Build
import android.util.Log
import java.lang.reflect.Method
import java.util.Arrays
import java.util.UUID
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.crashlytics.CrashlyticsLogger
import ru.gardetra.sbis.crashlytics.SBISUncaughtExceptionHandler
import ru.gardetra.sbis.crashlytics.generated.LoggingInitializer
import ru.gardetra.sbis.platform.generated.AppTypeEnum
import ru.gardetra.sbis.platform.generated.CoreInitializerImpl
import ru.gardetra.sbis.platform.generated.FsHelperImpl
import ru.gardetra.sbis.platform.generated.UiConfigLoader

object Initializer {

    /**
     * Becomes true only as the last step of init. If init throws partway through, it stays false
     * and a later call starts the whole sequence again.
     */
    @Volatile
    private var initialized = false
    /**
     * These fields are filled by setAppVersionInfo or init and read during init. packageName also
     * serves as the log tag.
     */
    private var assetManager: AssetManager? = null
    private var appVersion: String? = null
    private var appBuildNumber: String? = null
    private var appFlavor: String? = null
    private var osVersion: String? = null
    private var deviceModel: String? = null
    private var packageName: String? = null
    /**
     * Only the first setAppVersionInfo call is stored; every later call is ignored.
     */
    @Volatile
    private var versionInfoSet = false

    /**
     * The three external functions are implemented in the library loaded by init, so they can only
     * be called after System.loadLibrary.
     */
    private external fun initAssetManager(assetManager: AssetManager?)

    private external fun initNativeLibsDir(nativeLibsDir: String, libFileName: String)

    private external fun initCacheDir(cacheDir: String)

    @Synchronized
    @Throws(SbisException::class)
    fun init(appContext: Context) = init("sbis-app-controller", appContext, AppTypeEnum.GENERIC_APPLICATION)

    @Synchronized
    @Throws(SbisException::class)
    fun initAfterLoadApplication() {
        // This guard rejects calls made before init has completed.
        if (!initialized) {
            throw SbisException("Call initAfterLoadApplication before core initialized")
        }
        Log.d(packageName, "Started load application callback's")
        CoreInitializerImpl.initAfterLoadApplication()
        Log.d(packageName, "Finished load application callback's")
    }

    /**
     * Задание информации о версии приложения
     *
     * @param applicationVersion Версия приложения
     * @param buildNumber        Номер сборки приложения
     * @param flavor             Флейвор для которого собрано приложение
     */
    @Synchronized
    fun setAppVersionInfo(applicationVersion: String?, buildNumber: String?, flavor: String?) {
        if (!versionInfoSet) {
            appVersion = applicationVersion
            appBuildNumber = buildNumber
            appFlavor = flavor
            // The OS version and device model are captured together with the first call's values.
            osVersion = Build.VERSION.RELEASE
            val manufacturer = Build.MANUFACTURER
            // A manufacturer equal to Build.UNKNOWN, ignoring case, gives the model alone.
            // Otherwise the result is the manufacturer, a space and the model, such as "M N".
            deviceModel = if (manufacturer.equals(Build.UNKNOWN, true)) {
                Build.MODEL
            } else {
                "$manufacturer ${Build.MODEL}"
            }
            versionInfoSet = true
        }
    }

    /**
     * This plain alias has no lock of its own, but the overload it calls is synchronized.
     */
    fun setApplicationVersionInfo(applicationVersion: String?, buildNumber: String?, flavor: String?) =
            setAppVersionInfo(applicationVersion, buildNumber, flavor)

    @Synchronized
    fun setAppVersionInfo(applicationVersion: String?, buildNumber: String?) =
            setAppVersionInfo(applicationVersion, buildNumber, "")

    @Synchronized
    @Throws(SbisException::class)
    fun init(lib_name: String, appContext: Context) = init(lib_name, appContext, AppTypeEnum.GENERIC_APPLICATION)

    @Synchronized
    @Throws(SbisException::class)
    fun init(appContext: Context, ate: AppTypeEnum?) = init("sbis-app-controller", appContext, ate)

    /**
     * JvmOverloads generates Java overloads for the two trailing defaults. Unless appId is passed,
     * each call creates a new random id.
     */
    @Synchronized
    @JvmOverloads
    @Throws(SbisException::class)
    fun init(
        lib_name: String,
        appContext: Context,
        ate: AppTypeEnum?,
        appId: UUID? = UUID.randomUUID(),
        enableCrashHandlers: Boolean = false
    ) {
        // This is set on every call, even once initialized, because it is used as the log tag.
        packageName = appContext.packageName
        Log.d(packageName, "started sbis core initialization")
        if (!initialized) {
            Log.d(packageName, "started loading sbis core libraries")
            assetManager = appContext.resources.assets
            // The library must load before any external function or generated wrapper below is
            // used.
            System.loadLibrary(lib_name)
            Log.d(packageName, "finished loading sbis core libraries")
            val appDataDir = getApplicationDataDir(appContext)
            if (appDataDir == null) {
                Log.e(packageName, "error occured during initialization of application data directory")
            }
            FsHelperImpl.setApplicationDataDir(appDataDir!!)
            val appNativeLibsDir = appContext.applicationInfo.nativeLibraryDir
            // With the default name, the file name passed is "libsbis-app-controller.so".
            initNativeLibsDir(appNativeLibsDir, "lib$lib_name.so")
            val appCacheDir = appContext.cacheDir.absolutePath
            initCacheDir(appCacheDir)
            Log.d(packageName, "started crashlytics logger initialization")
            // Set Crashlytics appender
            val logger = CrashlyticsLogger()
            LoggingInitializer.initLogger(logger, appId!!)
            Log.d(packageName, "finished crashlytics logger initialization")
            if (enableCrashHandlers) {
                LoggingInitializer.initCrashHandlers()
                // Set Crashlytics uncaught exception handler
                val default_handler = Thread.getDefaultUncaughtExceptionHandler()
                Thread.setDefaultUncaughtExceptionHandler(SBISUncaughtExceptionHandler(default_handler))
                Log.d(packageName, "finished crash logger initialization")
            }
            CoreInitializerImpl.addLibrarySearchPath(appNativeLibsDir)
            Log.d(packageName, "started assets manager initialization")
            initAssetManager(assetManager)
            Log.d(packageName, "finished assets manager initialization")
            // Version data is injected only if setAppVersionInfo ran earlier. A missing build
            // number or flavor becomes an empty string.
            if (versionInfoSet) {
                Log.d(packageName, "started injecting application info")
                CoreInitializerImpl.setApplicationVersionInfo(appVersion!!, appBuildNumber.orEmpty(), appFlavor.orEmpty(), osVersion!!, deviceModel!!)
                CoreInitializerImpl.setAndroidPackageName(packageName!!)
                Log.d(packageName, "finished injecting application info")
            }
            // The UI config provider is registered before modules load.
            val uiConfigProvider = UiConfigProviderImpl()
            UiConfigLoader.register(uiConfigProvider)
            Log.d(packageName, "started loading modules")
            val filesDir = appContext.filesDir.absolutePath
            // The core returns the module names in the order the loop below initializes them.
            val list = CoreInitializerImpl.initCoreLoadLibrariesWithType(filesDir, ate!!)
            // Only a method init taking a single Context parameter is looked up.
            val paramTypes = arrayOf<Class<*>>(Context::class.java)
            for (fullModuleName in list) {
                val initMethod: Method
                try {
                    // For example, "Foo Bar" becomes "ru.gardetra.ModuleFoo_BarInitializer": spaces
                    // and tabs turn into underscores.
                    val simpleName = fullModuleName.toModuleInitializerName()
                    val cls = Class.forName(simpleName)
                    initMethod = cls.getMethod("init", *paramTypes)
                    Log.d(packageName, "Вызов java-функции инициализации модуля $fullModuleName")
                    try {
                        // A null receiver means init must be static, for example a JvmStatic
                        // method on an object.
                        initMethod.invoke(null, appContext)
                    } catch (e: Exception) {
                        Log.e(packageName, "Ошибка при вызове java-функции инициализации модуля $fullModuleName")
                        val cause = e.cause
                        if (cause != null) {
                            Log.e(packageName, "Message: " + cause.message)
                        }
                        Log.e(packageName, "StackTrace: ", e)

                        // Reflection wraps a failure inside init in another exception. Its cause's
                        // stack trace is logged when present, otherwise the wrapper's. The loop
                        // then continues with the next module.
                        val infoMsg = Arrays.toString((cause ?: e).stackTrace)
                        logger.logException(infoMsg)
                    }

                } catch (e: Exception) {
                    //Если инициализатора модуля нету, то просто пропускаем этот модуль и переходим к следующему
                }

            }
            // This runs only after every listed module has been tried.
            CoreInitializerImpl.initCoreAfterLoadLibraries()
            Log.d(packageName, "finished loading modules")

            initialized = true
        }
        Log.d(packageName, "finished sbis core initialization")
    }

    /**
     * Each space or tab is replaced on its own, so "A  B" becomes
     * "ru.gardetra.ModuleA__BInitializer".
     */
    private fun String.toModuleInitializerName() = "ru.gardetra.Module" + this.replace(Regex("[ \\t]"), "_") +
            "Initializer"

    /**
     * Получение каталога данных приложения
     *
     * @param applicationContext контекст приложения
     * @return строка с путем к каталогу
     */
    private fun getApplicationDataDir(applicationContext: Context): String? {
        // Returns null when the package lookup fails or the package info has no application info.
        var result: String? = null
        val packageManager = applicationContext.packageManager
        try {
            val packageInfo = packageManager.getPackageInfo(applicationContext.packageName, 0)
            result = packageInfo.applicationInfo?.dataDir
        } catch (e: PackageManager.NameNotFoundException) {
            result = null
            Log.e("ErrApplicationDataDir", e.message!!)
        }

        return result
    }
}
