/*
 * Plugs the audio message view into the plugin system: it publishes a
 * CloudAudioMessageViewFactory.Provider that yields AudioMessageView.Factory, and accepts an
 * optional WaveformDownscaleUtil.Provider. The dependency builder stores the optional feature
 * provider, and initialize later resolves it into waveformHelperProvider for use inside the
 * module. The customisation options carry no settings.
 */
package ru.gardetra.sbis.design.audio_player_view

import ru.gardetra.sbis.design.audio_player_view.view.message.AudioMessageView
import ru.gardetra.sbis.design.cloud_view.content.audio.CloudAudioMessageViewFactory
import ru.gardetra.sbis.design.cloud_view.content.audio.WaveformDownscaleUtil
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

object AudioPlayerViewPlugin : BasePlugin<AudioPlayerViewPlugin.CustomisationOptions>() {

    private var waveformHelperProviderFeature: FeatureProvider<WaveformDownscaleUtil.Provider>? = null

    /**
     * Stays null before initialize runs, and also whenever no waveform provider feature was
     * supplied.
     */
    internal var waveformHelperProvider: WaveformDownscaleUtil.Provider? = null

    private val audioMessageViewProvider = CloudAudioMessageViewFactory.Provider { AudioMessageView.Factory }

    override fun initialize() {
        waveformHelperProvider = waveformHelperProviderFeature?.get()
    }

    /** @SelfDocumented */
    class CustomisationOptions

    override val dependency: Dependency = Dependency.Builder()
        .optional(WaveformDownscaleUtil.Provider::class.java, ::waveformHelperProviderFeature::set)
        .build()

    private val customisationOptions = CustomisationOptions()

    override val customizationOptions: CustomisationOptions get() = customisationOptions

    private val apiFeatures: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(CloudAudioMessageViewFactory.Provider::class.java) { audioMessageViewProvider }
    )

    override val api: Set<FeatureWrapper<out Feature>> get() = apiFeatures

}
