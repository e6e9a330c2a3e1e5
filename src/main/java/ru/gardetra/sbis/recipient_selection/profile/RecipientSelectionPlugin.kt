/*
 * Registers recipient selection as a plugin. It declares the features it needs, receives their
 * providers through dependency callbacks, and publishes one lazily built feature under five API
 * interfaces. The singleton component is created on first access from a
 * RecipientSelectionDependencyImpl and the common singleton component. Because of that, it reads
 * the stored providers and must not be accessed before the required dependencies arrive.
 */
package ru.gardetra.sbis.recipient_selection.profile

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.communication_decl.recipient_selection.RecipientSelectionProvider
import ru.gardetra.sbis.communication_decl.recipient_selection.RecipientSelectionResultManagerProviderContract
import ru.gardetra.sbis.design.profile.person.feature.requirePersonViewComponent
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardIntentFactory
import ru.gardetra.sbis.person_decl.profile.ActivityStatusConductorProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.recipient_selection.profile.contract.RecipientSelectionFeature
import ru.gardetra.sbis.recipient_selection.profile.contract.RecipientSelectionFeatureImpl
import ru.gardetra.sbis.recipient_selection.profile.contract.RecipientSelectionResultManagerProvider
import ru.gardetra.sbis.recipient_selection.profile.contract.RepostRecipientSelectionResultManagerProvider
import ru.gardetra.sbis.recipient_selection.profile.contract.VideoCallRecipientSelectionResultManagerProvider
import ru.gardetra.sbis.recipient_selection.profile.di.RecipientSelectionSingletonComponent
import ru.gardetra.sbis.recipient_selection.profile.di.RecipientSelectionSingletonComponentInitializer

object RecipientSelectionPlugin : BasePlugin<Unit>() {

    /**
     * Set by the require callbacks in dependency; reading any of these three fields earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
    internal lateinit var activityStatusConductorProvider: FeatureProvider<ActivityStatusConductorProvider>
    internal lateinit var employeeProfileControllerWrapperProvider: FeatureProvider<EmployeeProfileControllerWrapper.Provider>
    /**
     * Optional, so it stays null when no provider is offered; readers use a null-safe get.
     */
    internal var personCardIntentFactoryProvider: FeatureProvider<PersonCardIntentFactory>? = null

    private val featureLazy = lazy { RecipientSelectionFeatureImpl() }
    /**
     * All five wrappers return the same instance through featureLazy, so the feature is built
     * once, on the first request through any interface.
     */
    private val featureWrappers = setOf(
        FeatureWrapper(RecipientSelectionProvider::class.java) { recipientSelectionFeature },
        FeatureWrapper(RecipientSelectionResultManagerProvider::class.java) { recipientSelectionFeature },
        FeatureWrapper(RecipientSelectionResultManagerProviderContract::class.java) { recipientSelectionFeature },
        FeatureWrapper(VideoCallRecipientSelectionResultManagerProvider::class.java) { recipientSelectionFeature },
        FeatureWrapper(RepostRecipientSelectionResultManagerProvider::class.java) { recipientSelectionFeature }
    )
    /**
     * Each callback stores the provider it receives into the matching field above; these are the
     * fields later read by RecipientSelectionDependencyImpl and singletonComponentLazy.
     */
    override val dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
        .require(ActivityStatusConductorProvider::class.java) { activityStatusConductorProvider = it }
        .require(EmployeeProfileControllerWrapper.Provider::class.java) { employeeProfileControllerWrapperProvider = it }
        .optional(PersonCardIntentFactory::class.java) { personCardIntentFactoryProvider = it }
        .requirePersonViewComponent()
        .build()
    override val customizationOptions = Unit

    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads of singletonComponent
     * create only one component.
     */
    private val singletonComponentLazy: Lazy<RecipientSelectionSingletonComponent> = lazy {
        RecipientSelectionSingletonComponentInitializer(
            RecipientSelectionDependencyImpl()
        ).init(commonSingletonComponentProvider.get())
    }

    /**
     * Returns the same set on every read; the feature behind it stays unbuilt until a wrapper is
     * asked for it.
     */
    override val api: Set<FeatureWrapper<out Feature>> get() = featureWrappers

    internal val singletonComponent: RecipientSelectionSingletonComponent
        get() = singletonComponentLazy.value

    internal val recipientSelectionFeature: RecipientSelectionFeature
        get() = featureLazy.value
}
