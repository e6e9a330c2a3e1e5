/*
 * Plugs the attachments encryption feature into the plugin framework. The plugin requires a
 * DownloadFragmentFactory, whose provider arrives through FeatureProviderSetter and is stored.
 * initialize() then fetches the factory, wraps it as AttachmentsEncryptionDependencies and passes
 * it to the facade. In return the plugin publishes AttachmentsDecryptFragmentFactory, backed by
 * the facade object.
 */
package ru.gardetra.sbis.attachments.encryption

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import ru.gardetra.sbis.attachments.encryption.decl.AttachmentsDecryptFragmentFactory
import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadFragmentFactory
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadRequest
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

object AttachmentsEncryptionPlugin
    : BasePlugin<Unit>() {

    // lateinit: filled by the require callback, so initialize() throws
    // UninitializedPropertyAccessException if it runs first.
    private lateinit var downloadFragmentFactoryProvider: FeatureProvider<DownloadFragmentFactory>

    private val apiFeatures: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(AttachmentsDecryptFragmentFactory::class.java) {
            createDecryptFragmentFactory()
        }
    )

    // A named object implementing the function type, passed to require below as the callback that
    // receives the provider.
    private object FeatureProviderSetter : (FeatureProvider<DownloadFragmentFactory>) -> Unit {
        override fun invoke(p1: FeatureProvider<DownloadFragmentFactory>) {
            storeDownloadFragmentFactoryProvider(p1)
        }
    }

    override val dependency: Dependency = Dependency.Builder()
        .require(DownloadFragmentFactory::class.java, FeatureProviderSetter)
        .build()

    private fun createDecryptFragmentFactory(): AttachmentsDecryptFragmentFactory {
        return AttachmentsEncryptionFeatureFacade
    }

    override val customizationOptions: Unit
        get() = Unit

    // Reads apiFeatures, which is declared earlier in the object and so already initialized;
    // placed above it, this would see null.
    override val api = apiFeatures

    override fun initialize() {
        val plugin = downloadFragmentFactoryProvider.get()
        // Forwards both download calls to the factory fetched once above, so the facade uses that
        // same instance from then on.
        val pluginDependency = object : AttachmentsEncryptionDependencies, DownloadFragmentFactory {
            override fun createDownloadDialogFragment(downloadRequest: DownloadRequest): DialogFragment {
                return plugin.createDownloadDialogFragment(downloadRequest)
            }

            override fun createDownloadFragment(downloadRequest: DownloadRequest): Fragment {
                return plugin.createDownloadFragment(downloadRequest)
            }
        }
        AttachmentsEncryptionFeatureFacade.configure(
            application,
            pluginDependency
        )
    }

    private fun storeDownloadFragmentFactoryProvider(provider: FeatureProvider<DownloadFragmentFactory>) {
        downloadFragmentFactoryProvider = provider
    }

}
