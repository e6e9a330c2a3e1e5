/*
 * Exposes the app's external and internal storage as two features of one plugin object. Each
 * getter builds a new storage wrapper around the plugin's application on every access. api
 * registers the object itself as provider of both features. The plugin declares no dependencies
 * and no customization options.
 */
package ru.gardetra.sbis.storage

import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.storage.contract.ExternalStorageProvider
import ru.gardetra.sbis.storage.contract.InternalStorageProvider
import ru.gardetra.sbis.storage.external.SbisExternalStorage
import ru.gardetra.sbis.storage.internal.SbisInternalStorage

/**
 * Плагин хранилищ приложения.
 */
object StoragePlugin : BasePlugin<Unit>(), ExternalStorageProvider, InternalStorageProvider {

    override val externalStorage: SbisExternalStorage
        get() = SbisExternalStorage(application)

    override val internalStorage: SbisInternalStorage
        get() = SbisInternalStorage(application)

    /**
     * Both wrappers return this same object, so either feature lookup reaches both storages.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(ExternalStorageProvider::class.java) { this },
        FeatureWrapper(InternalStorageProvider::class.java) { this }
    )

    override val dependency: Dependency = Dependency.EMPTY

    override val customizationOptions: Unit = Unit
}
