/*
 * Registers the attachments loading plugin: it publishes three features and declares its
 * dependencies, then configures the facade in initialize. All three features are served by the
 * same facade object. The builder callbacks store the providers. Required ones fill lateinit
 * fields that must be set before initialize runs, while optional ones stay null when absent.
 */
package ru.gardetra.sbis.attachments.loading

import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager
import ru.gardetra.sbis.attachments.loading.decl.FileLoaderInitializer
import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadFragmentFactory
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.sabydoc_viewer.decl.SabyDocViewerFragmentFactory
import ru.gardetra.sbis.storage.contract.ExternalStorageProvider
import ru.gardetra.sbis.storage.external.SbisExternalStorage
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController

/**
 * Плагин "Загрузка вложений".
 */
public object AttachmentsLoadingPlugin : BasePlugin<Unit>() {

    /**
     * Each wrapper holds a lambda, so the facade is handed out only when a feature is requested,
     * and all three resolve to the same object.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(FileLoaderInitializer::class.java) { provideFileLoaderInitializer() },
        FeatureWrapper(AttachmentsLoadingManager::class.java) { provideAttachmentsLoadingManager() },
        FeatureWrapper(DownloadFragmentFactory::class.java) { provideDownloadFragmentFactory() }
    )

    private fun provideFileLoaderInitializer(): FileLoaderInitializer = AttachmentsLoadingFeatureFacade

    private fun provideAttachmentsLoadingManager(): AttachmentsLoadingManager = AttachmentsLoadingFeatureFacade

    private fun provideDownloadFragmentFactory(): DownloadFragmentFactory = AttachmentsLoadingFeatureFacade

    private lateinit var externalStorageProvider: FeatureProvider<ExternalStorageProvider>

    private lateinit var commonSingletonComponent: FeatureProvider<CommonSingletonComponent>

    /** Провайдер компонента для открытия ссылок. */
    internal var openLinkControllerProvider: FeatureProvider<OpenLinkController.Provider>? = null

    /** Провайдер фабрики фрагментов просмотра документов SabyDoc. **/
    internal var sabyDocViewerFragmentFactoryProvider: FeatureProvider<SabyDocViewerFragmentFactory>? = null

    /**
     * Required callbacks fill the lateinit providers. Optional providers may stay null, so readers
     * of the two nullable fields must handle their absence.
     */
    override val dependency: Dependency = Dependency.Builder()
            .require(CommonSingletonComponent::class.java) { commonSingletonComponent = it }
            .require(ExternalStorageProvider::class.java) { externalStorageProvider = it }
            .optional(OpenLinkController.Provider::class.java) { openLinkControllerProvider = it }
            .optional(SabyDocViewerFragmentFactory::class.java) { sabyDocViewerFragmentFactoryProvider = it }
            .build()

    /**
     * Unit, because the plugin has no customization options.
     */
    override val customizationOptions: Unit = Unit

    override fun initialize() {
        // The common component is resolved right here. External storage is deferred through
        // ExternalStorageDependencies until it is first read.
        AttachmentsLoadingFeatureFacade.configure(ExternalStorageDependencies(), commonSingletonComponent.get())
    }

    /**
     * Delegates the check to FileUtil, keyed only by the file name.
     */
    internal fun isConvertibleToPDF(fileName: String): Boolean {
        return FileUtil.isConvertibleToPDF(fileName)
    }


    /**
     * The lazy property calls the storage provider only on the first read of externalStorage, not
     * during initialize, and then caches the result.
     */
    private class ExternalStorageDependencies : AttachmentsLoadingDependencies {
        override val externalStorage: SbisExternalStorage by lazy {
            externalStorageProvider.get().externalStorage
        }
    }

}
