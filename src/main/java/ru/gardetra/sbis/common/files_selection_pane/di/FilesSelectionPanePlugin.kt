/*
 * Holds the files selection pane plugin's shared state and its wiring into the plugin framework.
 * The dependency block stores the required AndroidSystem provider and any optional data providers.
 * initialize() captures the application context. The only exposed feature is a lazily created
 * attachment menu factory. Other classes in the module read appContext, contentResolver and
 * availableProviders from this object, so the plugin must be initialized and its dependencies
 * resolved before they are used.
 */
package ru.gardetra.sbis.common.files_selection_pane.di

import android.content.ContentResolver
import android.content.Context
import ru.gardetra.sbis.common.feature.AndroidSystem
import ru.gardetra.sbis.common.files_selection_pane.contract.AttachmentMenuFeatureFactory
import ru.gardetra.sbis.common.files_selection_pane.contract.AttachmentMenuFeatureFactoryImpl
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionDataProvider
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionSource
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин панели выбора файла
 */
internal object FilesSelectionPanePlugin : BasePlugin<FilesSelectionPanePlugin.CustomizationOptions>() {

    /**
     * Assigned in initialize(). Reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var appContext: Context
    /**
     * Filled by the require callback in dependency. Reading it before resolution fails like
     * appContext.
     */
    internal lateinit var androidSystem: FeatureProvider<AndroidSystem>
    /**
     * Stays null when no FilesSelectionDataProvider is registered, and availableProviders then
     * returns an empty list.
     */
    internal var dataProviders: Set<FeatureProvider<FilesSelectionDataProvider>>? = null
    /**
     * Each read resolves the resolver again through the AndroidSystem feature instead of caching
     * it.
     */
    internal val contentResolver: ContentResolver
        get() = androidSystem.get().contentResolver

    /**
     * Created on first access, so the factory is built only when the API feature is actually
     * requested.
     */
    private val attachmentMenuFactory: AttachmentMenuFeatureFactory by lazy { AttachmentMenuFeatureFactoryImpl() }

    override val customizationOptions: CustomizationOptions = CustomizationOptions()

    /**
     * AndroidSystem is mandatory. Data providers are an optional set that may be absent.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(AndroidSystem::class.java) { androidSystem = it }
        .optionalSet(FilesSelectionDataProvider::class.java) { dataProviders = it }
        .build()

    override fun initialize() {
        appContext = application.applicationContext
    }

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(AttachmentMenuFeatureFactory::class.java) { attachmentMenuFactory },
    )

    /**
     * List of available files selection data providers.
     */
    internal val availableProviders: List<FilesSelectionDataProvider>
        get() = dataProviders?.map { it.get() }.orEmpty()

    /**
     * Настройки поведения плагина.
     */
    internal class CustomizationOptions {
        // Defaults to empty, meaning no source is disabled. Only setDisabledSources can change it.
        internal var disabledSources: Set<FilesSelectionSource> = setOf()
            private set

        /**
         * Установить набор возможных источников файлов, которые не будут предоставляться пользователю.
         *
         * @param disabledSources Отключенные источники.
         */
        fun setDisabledSources(vararg disabledSources: FilesSelectionSource) {
            // Each call replaces the previous set and collapses duplicates. Calling it with no
            // arguments re-enables all sources.
            this.disabledSources = disabledSources.toSet()
        }
    }
}
