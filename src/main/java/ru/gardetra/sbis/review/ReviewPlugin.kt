/*
 * Plugin for app review requests. A single lifecycle callback object both tracks activities and
 * supplies the current activity to the manager behind ReviewFeature.
 */
package ru.gardetra.sbis.review

import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.review.decl.ReviewFeature

/**
 * Плагин оценки приложения: даёт [ReviewFeature]; условие и способ задают [customizationOptions].
 */
object ReviewPlugin : BasePlugin<ReviewCustomizationOptions>() {

    /**
     * The same object is registered for activity lifecycle events in initialize and passed to the
     * manager as its ActivityProvider.
     */
    private val lifecycleCallback = ReviewLifecycleCallback()
    /**
     * Built lazily on first ReviewFeature use. The manager then reads customizationOptions, which
     * is declared further down and set up after this line during object init.
     */
    private val manager by lazy { ReviewManager(customizationOptions, lifecycleCallback) }

    override val api: Set<FeatureWrapper<out Feature>> = setOf(FeatureWrapper(ReviewFeature::class.java) { manager })

    override val dependency: Dependency = Dependency.EMPTY

    override val customizationOptions = ReviewCustomizationOptions()

    /**
     * Registers the callback so it can follow activities; the manager only finds an activity
     * through this object.
     */
    override fun initialize() {
        application.registerActivityLifecycleCallbacks(lifecycleCallback)
    }
}
