/*
 * Entry point for the media module: it publishes one api entry, VideoPlayer, and declares five
 * required providers, each of which the Dependency builder's callback stores into a lateinit
 * field. The api factory hands out the lazily created MediaFeatureImpl, while mediaComponent
 * lazily assembles the Dagger graph from the stored providers. Those providers must be assigned
 * before mediaComponent is first read, or the lateinit access throws.
 */
package ru.gardetra.sbis.media

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.disk.decl.download.DownloadFileProvider
import ru.gardetra.sbis.media.contract.MediaDependency
import ru.gardetra.sbis.media.contract.MediaFeature
import ru.gardetra.sbis.media.contract.MediaFeatureImpl
import ru.gardetra.sbis.media.di.DaggerMediaComponent
import ru.gardetra.sbis.media.di.MediaComponent
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.storage.contract.InternalStorageProvider
import ru.gardetra.sbis.toolbox_decl.media.VideoPlayer
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Точка входа для модуля [Media].
 */
object MediaPlugin :
    BasePlugin<Unit>() {

    /**
     * Набор api-функций фичи.
     */
    override val api: Set<FeatureWrapper<out Feature>> =
        setOf(
            FeatureWrapper(VideoPlayer::class.java) { createVideoPlayer() }
        )

    /**
     * Набор зависимостей фичи.
     */
    override val dependency: Dependency =
        Dependency.Builder()
            .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
            .require(DownloadFileProvider::class.java) { downloadFileProvider = it }
            .require(LoginInterface.Provider::class.java) { loginInterfaceProvider = it }
            .require(InternalStorageProvider::class.java) { internalStorageProvider = it }
            .require(ApiService.Provider::class.java) { apiServiceProvider = it }
            .build()

    /** Опции кастомизации модуля */
    override val customizationOptions = Unit

    /**
     * Реализация фичи модуля [Media].
     */
    private val mediaFeature: MediaFeature by lazy {
        // Created on first access under Kotlin's default synchronized lazy, then reused for the
        // lifetime of the object.
        MediaFeatureImpl()
    }

    /**
     * Провайдер фичи [CommonSingletonComponent].
     */
    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>

    /**
     * Провайдер фичи [DownloadFileProvider].
     */
    private lateinit var downloadFileProvider: FeatureProvider<DownloadFileProvider>

    /**
     * Провайдер для [LoginInterface].
     */
    private lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>

    /**
     * Провайдер для [InternalStorageProvider].
     */
    private lateinit var internalStorageProvider: FeatureProvider<InternalStorageProvider>

    /**
     * Провайдер для [ApiService].
     */
    private lateinit var apiServiceProvider: FeatureProvider<ApiService.Provider>

    /**
     * Компонент DI для [Media].
     */
    internal val mediaComponent: MediaComponent by lazy {
        // The four provider interfaces are delegated to instances fetched once, when this lazy
        // block first runs, so later changes behind those FeatureProviders are not picked up.
        val dependency = object :
            MediaDependency,
            DownloadFileProvider by downloadFileProvider.get(),
            LoginInterface.Provider by loginInterfaceProvider.get(),
            InternalStorageProvider by internalStorageProvider.get(),
            ApiService.Provider by apiServiceProvider.get() {}
        // CommonSingletonComponent goes in as a separate component dependency rather than through
        // the delegating object.
        DaggerMediaComponent
            .builder()
            .commonSingletonComponent(commonSingletonComponentProvider.get())
            .dependency(dependency)
            .build()
    }

    /**
     * Every call returns the same mediaFeature instance rather than a new player.
     */
    private fun createVideoPlayer(): VideoPlayer = mediaFeature
}
