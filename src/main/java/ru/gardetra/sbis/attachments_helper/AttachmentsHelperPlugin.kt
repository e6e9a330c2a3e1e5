/*
 * Registers the attachments helper as a plugin: it exposes an AttachmentViewHelperFactory,
 * declares the features it needs, and in initialize hands what it got to
 * AttachmentsHelperFeatureFacade. The dependency declaration is built on its first read and reads
 * allowUseDiskFeature at that moment. The option must therefore be set before dependency is read;
 * later changes have no effect. ViewerSliderIntentFactory is always required, and the two disk
 * factories only when the option is on. initialize reads viewerSliderIntentFactoryProvider, which
 * only the require callback sets, so it throws if that callback has not run.
 */
package ru.gardetra.sbis.attachments_helper

import ru.gardetra.sbis.attachments_helper.feature.AttachmentViewHelperFactory
import ru.gardetra.sbis.attachments_helper.helper.AttachmentViewHelperFactoryImpl
import ru.gardetra.sbis.disk.decl.DiskActivityIntentFactory
import ru.gardetra.sbis.disk.decl.params.DiskParamsBuilderFactory
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory

/**
 * Плагин пакета утилит для работы с вложениями.
 */
object AttachmentsHelperPlugin : BasePlugin<AttachmentsHelperPlugin.CustomizationOptions>() {

    override val customizationOptions: CustomizationOptions = CustomizationOptions()

    /**
     * The factory is created once, on first access through viewHelperFactory.
     */
    private val viewHelperFactoryLazy = lazy {
        AttachmentViewHelperFactoryImpl()
    }

    /**
     * The lambda reads viewHelperFactory, so the implementation is not created until the feature
     * is fetched.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(AttachmentViewHelperFactory::class.java) { viewHelperFactory }
    )

    private val dependencyLazy = lazy {
        Dependency
            .Builder()
            .require(ViewerSliderIntentFactory::class.java) { viewerSliderIntentFactoryProvider = it }
            .apply {
                // Checked once, when dependencyLazy is first computed.
                if (customizationOptions.allowUseDiskFeature) {
                    this.require(DiskParamsBuilderFactory::class.java) { diskParamsProvider = it }
                    this.require(DiskActivityIntentFactory::class.java) { diskActivityProvider = it }
                }
            }
            .build()
    }

    private val viewHelperFactory: AttachmentViewHelperFactory get() = viewHelperFactoryLazy.value

    override val dependency: Dependency get() = dependencyLazy.value

    private lateinit var viewerSliderIntentFactoryProvider: FeatureProvider<ViewerSliderIntentFactory>

    /**
     * Stays null when the disk option is off, so the facade receives null disk factories.
     */
    private var diskParamsProvider: FeatureProvider<DiskParamsBuilderFactory>? = null

    private var diskActivityProvider: FeatureProvider<DiskActivityIntentFactory>? = null

    override fun initialize() {
        // The delegate expression is evaluated once, so the instance returned by get() here backs
        // this object for its whole life.
        val requiredDeps = object : AttachmentsHelperDependencies,
            ViewerSliderIntentFactory by viewerSliderIntentFactoryProvider.get() {}
        with(AttachmentsHelperFeatureFacade) {
            this.configure(
                this@AttachmentsHelperPlugin.application,
                requiredDeps,
                diskParamsProvider?.get(),
                diskActivityProvider?.get()
            )
        }
    }

    /**
     * Настройки кастомизации плагина.
     *
     * @property allowUseDiskFeature Разрешает использование фича функций компонента "Диск".
     */
    class CustomizationOptions {
        /**
         * Defaults to false, so the disk factories are not required unless this is enabled.
         */
        var allowUseDiskFeature = false
    }
}
