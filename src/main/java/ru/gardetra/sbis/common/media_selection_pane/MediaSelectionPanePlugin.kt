/*
 * Registers the media selection pane as a plugin that needs two features and offers one. The
 * dependency callbacks store the supplied providers; the photo helper factory is published through
 * the api set. The singleton component is built lazily from the buffer provider, so those
 * callbacks must run before the component is first read.
 */
package ru.gardetra.sbis.common.media_selection_pane

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.media_selection_pane.contract.MediaSelectionPaneDependency
import ru.gardetra.sbis.common.media_selection_pane.di.MediaSelectionPaneSingletonComponent
import ru.gardetra.sbis.common.media_selection_pane.di.MediaSelectionPaneSingletonComponentInitializer
import ru.gardetra.sbis.common.media_selection_pane.photoSelectionHelper.PhotoSelectionHelperFactory
import ru.gardetra.sbis.common.media_selection_pane.photoSelectionHelper.PhotoSelectionHelperFactoryImpl
import ru.gardetra.sbis.disk.decl.buffer.BufferDocumentsProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Plugin for common media selection pane logic for retrieving media content.
 */
object MediaSelectionPanePlugin : BasePlugin<Unit>() {
    /**
     * Set only by the require callback in dependency; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var commonSingletonComponent: FeatureProvider<CommonSingletonComponent>
    private lateinit var bufferDocumentsProvider: FeatureProvider<BufferDocumentsProvider>

    /**
     * The factory is created once, on the first request through the api, and that same instance is
     * returned afterwards.
     */
    private val photoSelectionHelperFactory = lazy { PhotoSelectionHelperFactoryImpl() }

    override val dependency: Dependency =
        Dependency.Builder()
            .require(CommonSingletonComponent::class.java) { commonSingletonComponent = it }
            .require(BufferDocumentsProvider::class.java) { bufferDocumentsProvider = it }
            .build()

    override val api: Set<FeatureWrapper<out Feature>> =
        setOf(FeatureWrapper(PhotoSelectionHelperFactory::class.java) { photoSelectionHelperFactory.value })

    override val customizationOptions = Unit

    internal val mediaSelectionPaneSingletonComponent: MediaSelectionPaneSingletonComponent by lazy {
        // The anonymous object delegates every BufferDocumentsProvider member to the instance
        // fetched once here, at first access.
        MediaSelectionPaneSingletonComponentInitializer.init(object: MediaSelectionPaneDependency, BufferDocumentsProvider by bufferDocumentsProvider.get() {})
    }
}
