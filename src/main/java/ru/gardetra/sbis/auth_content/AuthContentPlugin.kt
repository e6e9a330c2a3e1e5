/*
 * Registers a plugin with no dependencies, exposed features or customization options; its one
 * addition reports whether the current process is the shared-settings one.
 */
package ru.gardetra.sbis.auth_content

import android.app.Application
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Plugin auth_content.
 */
@Suppress("unused")
object AuthContentPlugin : BasePlugin<Unit>() {

    override val dependency: Dependency = Dependency.Builder().build()

    override val api: Set<FeatureWrapper<out Feature>> = emptySet()

    override val customizationOptions: Unit = Unit

    /**
     * Delegates to AuthContentProcessDetector, which checks the process name for a suffix from
     * resources.
     */
    fun isSharedSettingsProcess(application: Application): Boolean {
        return AuthContentProcessDetector.isSharedSettingsProcess(application)
    }
}
