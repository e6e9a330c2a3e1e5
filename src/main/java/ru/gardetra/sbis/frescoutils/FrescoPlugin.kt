/*
 * Builds and starts the Fresco image pipeline when the plugin host initializes this plugin. The
 * dependency declaration and the OkHttp client depend on the same authRequired flag. When
 * authRequired is true, the declaration asks for a session-id provider and an API-service
 * provider. doAfterInitialize then uses both of them to build an OkHttp client that sends cookies.
 * The pipeline builder then goes through the external configurator, optional memory trimming, SVG
 * and GIF decoder setup and native-code switches before Fresco.initialize runs. If native
 * libraries fail to load, Fresco is shut down and initialized again with native code disabled.
 */
package ru.gardetra.sbis.frescoutils

import android.app.Application
import android.content.ComponentCallbacks2
import android.content.res.Configuration

import com.facebook.animated.giflite.GifDecoder
import com.facebook.cache.disk.DiskCacheConfig
import com.facebook.drawee.backends.pipeline.DraweeConfig
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imageformat.DefaultImageFormats
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.decoder.ImageDecoderConfig
import com.facebook.imagepipeline.nativecode.ImagePipelineNativeLoader

import java.io.File

import okhttp3.OkHttpClient

import ru.gardetra.sbis.network_native.apiservice.api.SessionIdProvider
import ru.gardetra.sbis.network_native.apiservice.api.interceptor.CookieInterceptor
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

import timber.log.Timber

/**
 * A singleton plugin, so every field below is process-wide state that lives as long as the
 * application.
 */
@Suppress("unused")
object FrescoPlugin : BasePlugin<FrescoPlugin.CustomizationOptions>() {

    /**
     * This field and sessionIdProvider are assigned only by the require callbacks registered when
     * authRequired is true. Reading either before that assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var apiServiceProvider: FeatureProvider<ApiService.Provider>

    private lateinit var sessionIdProvider: FeatureProvider<SessionIdProvider>

    /**
     * The plugin publishes no features to other plugins.
     */
    override val api: Set<FeatureWrapper<out Feature>> = emptySet()

    /**
     * Lazy, so authRequired is read once, on the first access to dependency. Changing the options
     * after that point does not change the declared requirements.
     */
    private val dependencyLazy = lazy {
        val builder = Dependency.Builder()

        if (customizationOptions.authRequired) {
            builder.require(SessionIdProvider::class.java) { provider ->
                sessionIdProvider = provider
            }

            builder.require(ApiService.Provider::class.java) { provider ->
                apiServiceProvider = provider
            }
        }

        // With authRequired false, the built Dependency declares nothing.
        builder.build()
    }

    /**
     * Each read asks the provider again rather than caching the service.
     */
    internal val apiService: ApiService
        get() = apiServiceProvider.get().apiService()

    override val dependency: Dependency get() = dependencyLazy.value

    /** Параметры инициализации **/
    override val customizationOptions: CustomizationOptions = CustomizationOptions()

    override fun doAfterInitialize() {
        // Selects the base builder. The OkHttp-backed factory is used only when authentication is
        // needed; otherwise Fresco's default network stack is used.
        val builder = when {
            customizationOptions.authRequired -> {
                // Запросы через Fresco идут через клиент с CookieInterceptor для текущей сессии
                val okHttpClientBuilder: OkHttpClient.Builder = apiServiceProvider.get().apiService().frescoOkHttpClient
                val cookieInterceptor = CookieInterceptor(sessionIdProvider.get())
                // The interceptor attaches the session cookie from sessionIdProvider to every
                // image request made by this client.
                val okHttpClient = okHttpClientBuilder.addInterceptor(cookieInterceptor).build()
                OkHttpImagePipelineConfigFactory.newBuilder(application, okHttpClient)
            }
            else -> ImagePipelineConfig.newBuilder(application)
        }

        // Изменение параметров, определённых вне плагина.
        val imagePipelineConfigurator = customizationOptions.imagePipelineConfigurator
        // All later steps modify the builder returned here, which need not be the same instance
        // that was passed in.
        val configBuilder = imagePipelineConfigurator.configureImagePipeline(application, builder)

        // Очистка кэша по сигналам системы о нехватке памяти.
        if (customizationOptions.autoTrimMemoryEnabled) {
            // The registry is handed to Fresco, and the trimmer forwards system trim levels to it
            // through the component callbacks registered below.
            val memoryRegistry = FrescoMemoryRegistry()
            val memoryTrimmer = FrescoMemoryTrimmer(memoryRegistry)
            configBuilder.setMemoryTrimmableRegistry(memoryRegistry)
            application.registerComponentCallbacks(object : ComponentCallbacks2 {
                override fun onConfigurationChanged(newConfig: Configuration) = Unit

                override fun onLowMemory() = Unit

                override fun onTrimMemory(level: Int) = memoryTrimmer.onTrimMemory(level)
            })
        }

        // Поддержка SVG
        val svgDecoder = FrescoSvgDecoder.SvgDecoder()
        // The drawable factory and the decoding capability below work as a pair. The checker and
        // decoder turn SVG bytes into CloseableSvgImage, and only this factory knows how to draw
        // that image type.
        val svgDrawableFactory = FrescoSvgDecoder.SvgDrawableFactory()
        val draweeConfig = DraweeConfig.newBuilder().addCustomDrawableFactory(svgDrawableFactory).build()

        val decodeConfigBuilder = ImageDecoderConfig.newBuilder().addDecodingCapability(
            FrescoSvgDecoder.SVG_FORMAT, FrescoSvgDecoder.SvgFormatChecker(), svgDecoder
        )

        // The numeric values passed here are repeated unchanged in the fallback after an
        // UnsatisfiedLinkError.
        if (!customizationOptions.nativeCodeEnabled) {
            //Полностью отключаем нативную часть fresco
            configBuilder
                .setMemoryChunkType(1)
                .setImageTranscoderType(1)

            configBuilder.experiment().setNativeCodeDisabled(true)
        }

        if (!customizationOptions.nativeCodeEnabled) {
            // GIF decoding is replaced by the giflite GifDecoder only when native code is switched
            // off by the option.
            decodeConfigBuilder.overrideDecoder(DefaultImageFormats.GIF, GifDecoder())
        }
        // Must run after the GIF override, because build() captures the capabilities and overrides
        // added so far.
        configBuilder.setImageDecoderConfig(
            decodeConfigBuilder.build()
        )

        when {
            customizationOptions.nativeCodeEnabled -> {
                // Cache sizes are logged only in this branch.
                val configWithHardware = configBuilder.build().apply {
                    logCacheSizes(this)
                }
                Fresco.initialize(application, configWithHardware, draweeConfig)
                // The check runs after Fresco.initialize. On UnsatisfiedLinkError Fresco is shut
                // down and started again from the same builder, with native code, memory and
                // transcoder switched off as above.
                try {
                    //Проверяем нативный код
                    ImagePipelineNativeLoader.load()
                } catch (e: UnsatisfiedLinkError) {
                    // Нативный код не загрузился: переинициализируем Fresco без него
                    Fresco.shutDown()
                    configBuilder.setMemoryChunkType(1).setImageTranscoderType(1)
                    configBuilder.experiment().setNativeCodeDisabled(true)
                    Fresco.initialize(application, configBuilder.build(), draweeConfig)
                    // The load error is logged only after Fresco has been initialized again.
                    Timber.e(e)
                }
            }
            else -> {
                // The final false argument tells Fresco not to load its native libraries during
                // initialization.
                Fresco.initialize(application, configBuilder.build(), draweeConfig, false)
            }
        }
    }

    /**
     * Sizes are converted from bytes with integer division. For example, 209,715,200 bytes prints
     * as 200 MB, and anything under 1,048,576 bytes prints as 0.
     */
    private fun logCacheSizes(config: ImagePipelineConfig) {
        Timber.i(
            """Размеры кэшей Fresco:
            |    Memory (Bitmap): %s MB
            |    Disk (default): %s MB
            |    Disk (low space): %s MB
            |    Disk (very low space): %s MB""".trimMargin(),
            config.bitmapMemoryCacheParamsSupplier.get().maxCacheSize / 1024 / 1024,
            config.mainDiskCacheConfig.defaultSizeLimit / 1024 / 1024,
            config.mainDiskCacheConfig.lowDiskSpaceSizeLimit / 1024 / 1024,
            config.mainDiskCacheConfig.minimumSizeLimit / 1024 / 1024
        )
    }


    /**
     * Mutable settings read by the dependency lazy block and by doAfterInitialize. They only take
     * effect if they are set before those run. The default configurator reads cacheSize at the
     * moment it is invoked, not when it is created.
     */
    class CustomizationOptions {
        /**
         * Автоматическая очистка кэша при смене состояния приложения и сворачивании по инициативе ОС.
         */
        var autoTrimMemoryEnabled = true

        /**
         * Включает поддержку авторизации
         */
        var authRequired = true

        /**
         * @suppress
         * Максимальное значение в мегабайтах дискового кэша Fresco
         */
        var cacheSize = 200

        /**
         * Конфигуратор Fresco
         */
        var imagePipelineConfigurator: ImagePipelineConfigurator = ImagePipelineConfigurator { app, builder ->
            ImagePipelineConfigurator.Default(cacheSize).configureImagePipeline(app, builder)
        }

        /**
         * Включить нативную часть Fresco (default true).
         */
        var nativeCodeEnabled = true

        /**
         * Класс для конфигурирования Fresco image pipeline.
         * @see ImagePipelineConfig
         * @see ImagePipelineConfig.Builder
         */
        fun interface ImagePipelineConfigurator {
            /**
             * Здесь можно изменить параметры по умолчанию для создания image pipeline Fresco.
             */
            fun configureImagePipeline(application: Application, builder: ImagePipelineConfig.Builder): ImagePipelineConfig.Builder

            /**
             * Реализация [ImagePipelineConfigurator] с поддержкой добавления конфигурации кэша диска [DiskCacheConfig]
             */
            class Default(
                cacheSize: Int,
                private val diskCacheConfigProvider: (Application) -> DiskCacheConfig
                = { app -> defaultDiskCacheConfig(app, cacheSize.toLong() * 1024 * 1024) }
            ) : ImagePipelineConfigurator {
                // Turns on downsampling, installs the disk cache from the provider and uses
                // FrescoHostIndependentKeyFactory for cache keys. With the default cacheSize of
                // 200, the provider receives 200 × 1024 × 1024 = 209,715,200 bytes.
                override fun configureImagePipeline(
                    application: Application,
                    builder: ImagePipelineConfig.Builder
                ): ImagePipelineConfig.Builder = builder
                    .setDownsampleEnabled(true)
                    .setMainDiskCacheConfig(diskCacheConfigProvider(application))
                    .setCacheKeyFactory(FrescoHostIndependentKeyFactory)
            }

            /**
             * For 209,715,200 bytes, the low-space limit is 52,428,800 bytes (a quarter) and the
             * very-low-space limit is 10,485,760 bytes (a twentieth). Long division drops any
             * remainder, and the cache directory defaults to the application's cacheDir.
             */
            companion object {
                /**
                 * В случае если для инициализации конфигурации кэш диска необходимо переопределить только размер кэша,
                 * делегируем все параметры здесь.
                 *
                 * @param cacheDirProvider возвращает желаемое расположение файлового кэша
                 * 
                 * @suppress [application] поставщик контекста приложения
                 * [maxCacheSize] максимальный размер кэша в байтах, используется скалирование в случае заполнения хранилища
                 * до 1/4 или 1/20 объема
                 *
                 * */
                @JvmOverloads
                fun defaultDiskCacheConfig(
                    application: Application,
                    maxCacheSize: Long,
                    cacheDirProvider: (Application) -> File = { it.cacheDir }
                ): DiskCacheConfig = DiskCacheConfig.newBuilder(application)
                    .setMaxCacheSize(maxCacheSize)
                    .setMaxCacheSizeOnLowDiskSpace(maxCacheSize / 4)
                    .setMaxCacheSizeOnVeryLowDiskSpace(maxCacheSize / 20)
                    .setBaseDirectoryPath(cacheDirProvider(application))
                    .build()
            }
        }
    }
}
