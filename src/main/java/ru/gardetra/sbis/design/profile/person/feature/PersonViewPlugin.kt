/*
 * A singleton plugin that takes an optional PersonClickListener provider and publishes one
 * PersonViewComponent feature. Its dependency hands the provider to a callback that stores it in
 * personClickListenerProvider. The api getter returns a set whose single wrapper resolves to the
 * component held by the object.
 */
package ru.gardetra.sbis.design.profile.person.feature

import kotlin.Unit
import kotlin.jvm.JvmField

import ru.gardetra.sbis.design.profile_decl.person.PersonClickListener
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/** @SelfDocumented */
object PersonViewPlugin : BasePlugin<Unit>() {

    /**
     * Провайдер обработчика нажатия на фотографию.
     */
    @JvmField
    var personClickListenerProvider: FeatureProvider<PersonClickListener>? = null

    /**
     * Built once with the object, so the feature wrapper and getPersonViewComponent return the
     * same instance.
     */
    private val personViewComponent: PersonViewComponent = PersonViewComponentImpl()

    override val dependency: Dependency = Dependency.Builder()
        .optional(PersonClickListener::class.java) {
            // Until this callback runs, the field is null, so its readers must handle null.
            personClickListenerProvider = it
        }
        .build()

    /**
     * Фичи: фасад для отображения фотографий.
     */
    private val features: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(PersonViewComponent::class.java) {
            getPersonViewComponent()
        }
    )

    override val customizationOptions: Unit = Unit

    override val api: Set<FeatureWrapper<out Feature>> get() = features

    /** @SelfDocumented */
    fun getPersonViewComponent(): PersonViewComponent = personViewComponent
}
