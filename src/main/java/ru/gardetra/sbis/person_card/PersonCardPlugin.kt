/*
 * Plugs the employee person card into the plugin system. It publishes a single facade under four
 * person-card interfaces and offers the plugin itself as a click listener. It also declares the
 * features it must have and the ones it can use. Each dependency callback stores its resolved
 * FeatureProvider in a field. initialize then resolves those fields into one PersonCardDependency
 * that is passed to the facade. doAfterInitialize registers the facade as a link handler when the
 * customization flag is set. The required fields are lateinit, so initialize only works after the
 * dependency callbacks have filled them.
 */
package ru.gardetra.sbis.person_card

import android.content.Context
import java.util.UUID
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.calendar_decl.calendar.CalendarMainActivityProvider
import ru.gardetra.sbis.calendar_decl.calendar.CalendarPersonEventInfoProvider
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.communication_decl.complain.ComplainDialogFragmentFeature
import ru.gardetra.sbis.communication_decl.complain.ComplainService
import ru.gardetra.sbis.communication_decl.videocall.bl.CallStateProvider
import ru.gardetra.sbis.communication_decl.videocall.ui.CallActivityProvider
import ru.gardetra.sbis.design.profile_decl.person.PersonClickListener
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.employee_common.di.EmployeeCommonSingletonComponent
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.person_card.contract.PersonCardDependency
import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider
import ru.gardetra.sbis.person_decl.employee.person_card.achievements.AchievementsFeaturePersonCardWrapper
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardFragmentFactory
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardHostFragmentFactory
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardIntentFactory
import ru.gardetra.sbis.person_decl.motivation.BadgesListFeature
import ru.gardetra.sbis.person_decl.motivation.MotivationFeature
import ru.gardetra.sbis.person_decl.motivation.cadres.CadresFeature
import ru.gardetra.sbis.person_decl.profile.ActivityStatusConductorProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.plugin_struct.requireIf
import ru.gardetra.sbis.profile_service.controller.PersonCardControllerWrapper
import ru.gardetra.sbis.tasks.decl.TasksFeature
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerRegistrar
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature

/**
 * Плагин карточки сотрудника.
 */
object PersonCardPlugin : BasePlugin<PersonCardPlugin.CustomizationOptions>(), PersonClickListener {

    /**
     * Read twice: once when dependency is first built, where it decides whether the registrar is
     * requested, and again in doAfterInitialize, which then dereferences the registrar with !!.
     * The flag should therefore not change between those two points.
     */
    override val customizationOptions: CustomizationOptions = CustomizationOptions()

    /**
     * Filled by the matching require callback; reading any of these lateinit fields before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var personCardControllerProvider: FeatureProvider<PersonCardControllerWrapper.Provider>
    lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>
    lateinit var mainActivityProvider: FeatureProvider<MainActivityProvider>
    lateinit var activityStatusConductorProvider: FeatureProvider<ActivityStatusConductorProvider>
    lateinit var linkOpenHandlerCreatorProvider: FeatureProvider<LinkOpenHandlerCreator.Provider>
    lateinit var apiServiceProvider: FeatureProvider<ApiService.Provider>
    /**
     * Filled by the first require call of the builder; nothing in this object reads it.
     */
    internal lateinit var employeeCommonSingletonComponentProvider: FeatureProvider<EmployeeCommonSingletonComponent>

    /**
     * Optional features stay null when the builder never invokes their callback, and initialize
     * then passes null for the matching dependency member.
     */
    var callActivityProvider: FeatureProvider<CallActivityProvider>? = null
    var callStateProvider: FeatureProvider<CallStateProvider>? = null
    var conversationProvider: FeatureProvider<ConversationProvider>? = null
    var motivationFeature: FeatureProvider<MotivationFeature>? = null
    var tasksFeature: FeatureProvider<TasksFeature>? = null

    var calendarPersonEventInfoProvider: FeatureProvider<CalendarPersonEventInfoProvider>? = null
    var calendarMainActivityProvider: FeatureProvider<CalendarMainActivityProvider>? = null

    var badgesListFeature: FeatureProvider<BadgesListFeature>? = null

    var cadresFeature: FeatureProvider<CadresFeature>? = null

    var permissionFeature: FeatureProvider<PermissionFeature>? = null

    /**
     * Assigned only through the requireIf entry, so it is expected to be non-null only when
     * linkOpenerHandlerEnabled was true as the dependency was built.
     */
    var linkOpenerRegistrarProvider: FeatureProvider<LinkOpenerRegistrar.Provider>? = null

    /**
     * Unlike most optional features, this one and the two similar providers below are read through
     * getters on every access rather than once in initialize.
     */
    var achievementsFeatureProvider: FeatureProvider<AchievementsFeaturePersonCardWrapper>? = null

    var docWebViewerFeatureProvider: FeatureProvider<DocWebViewerFeature>? = null

    var complainServiceProvider: FeatureProvider<ComplainService.Provider>? = null

    var complainDialogFragmentFeatureProvider: FeatureProvider<ComplainDialogFragmentFeature>? = null

    /**
     * Action для запуска страницы карточки сотрудника.
     */
    const val ACTION_PERSON_CARD_ACTIVITY = "ru.gardetra.sbis.storekeeper.PERSON_CARD_ACTIVITY"

    /**
     * Four of the entries return the same PersonCardFeatureFacade object, so these consumers share
     * one instance and its configured state. The PersonClickListener entry supplies the plugin
     * object, which forwards clicks to the facade.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(PersonCardProvider::class.java) {
            PersonCardFeatureFacade
        },
        FeatureWrapper(PersonCardIntentFactory::class.java) {
            PersonCardFeatureFacade
        },
        FeatureWrapper(PersonCardFragmentFactory::class.java) {
            PersonCardFeatureFacade
        },
        FeatureWrapper(PersonCardHostFragmentFactory::class.java) {
            PersonCardFeatureFacade
        },
        FeatureWrapper(PersonClickListener::class.java) {
            this
        },
    )

    /**
     * Built once on first access because of lazy, so any later change to customizationOptions does
     * not alter the requested set.
     */
    override val dependency: Dependency by lazy {
        Dependency.Builder()
            .require(EmployeeCommonSingletonComponent::class.java) {
                employeeCommonSingletonComponentProvider = it
            }
            .require(PersonCardControllerWrapper.Provider::class.java) {
                personCardControllerProvider = it
            }
            .require(LoginInterface.Provider::class.java) {
                loginInterfaceProvider = it
            }
            .require(MainActivityProvider::class.java) {
                mainActivityProvider = it
            }
            .require(ActivityStatusConductorProvider::class.java) {
                activityStatusConductorProvider = it
            }
            .require(LinkOpenHandlerCreator.Provider::class.java) {
                linkOpenHandlerCreatorProvider = it
            }
            .require(ApiService.Provider::class.java) {
                apiServiceProvider = it
            }
            .requireIf(customizationOptions.linkOpenerHandlerEnabled, LinkOpenerRegistrar.Provider::class.java) {
                linkOpenerRegistrarProvider = it
            }
            .optional(CallActivityProvider::class.java) {
                callActivityProvider = it
            }
            .optional(CallStateProvider::class.java) {
                callStateProvider = it
            }
            .optional(ConversationProvider::class.java) {
                conversationProvider = it
            }
            .optional(MotivationFeature::class.java) {
                motivationFeature = it
            }
            .optional(TasksFeature::class.java) {
                tasksFeature = it
            }
            .optional(CalendarPersonEventInfoProvider::class.java) {
                calendarPersonEventInfoProvider = it
            }
            .optional(CalendarMainActivityProvider::class.java) {
                calendarMainActivityProvider = it
            }
            .optional(BadgesListFeature::class.java) {
                badgesListFeature = it
            }
            .optional(CadresFeature::class.java) {
                cadresFeature = it
            }
            .optional(PermissionFeature::class.java) {
                permissionFeature = it
            }
            .optional(AchievementsFeaturePersonCardWrapper::class.java) {
                achievementsFeatureProvider = it
            }
            .optional(DocWebViewerFeature::class.java) {
                docWebViewerFeatureProvider = it
            }
            .optional(ComplainService.Provider::class.java) {
                complainServiceProvider = it
            }
            .optional(ComplainDialogFragmentFeature::class.java) {
                complainDialogFragmentFeatureProvider = it
            }
            .build()

    }

    /**
     * Runs after initialize has configured the facade, so the facade is registered as a link
     * provider only once it has its dependencies. If the flag is true but no registrar provider
     * was assigned, the !! throws NullPointerException.
     */
    override fun doAfterInitialize() {
        if (customizationOptions.linkOpenerHandlerEnabled) {
            linkOpenerRegistrarProvider!!
                .get()
                .linkOpenerRegistrar
                .registerProvider(PersonCardFeatureFacade)
        }
    }

    /**
     * The anonymous PersonCardDependency implements six interfaces by delegation. Each delegate is
     * the instance returned by get() when initialize runs, so later changes to those providers are
     * not seen. The required fields must already be set, or accessing them throws.
     */
    override fun initialize() {
        PersonCardFeatureFacade.configure(application, object : PersonCardDependency,
            PersonCardControllerWrapper.Provider by personCardControllerProvider.get(),
            LoginInterface.Provider by loginInterfaceProvider.get(),
            MainActivityProvider by mainActivityProvider.get(),
            ActivityStatusConductorProvider by activityStatusConductorProvider.get(),
            LinkOpenHandlerCreator.Provider by linkOpenHandlerCreatorProvider.get(),
            ApiService.Provider by apiServiceProvider.get() {
            // These optional values are resolved once when the object is created. The facade keeps
            // whatever was available at initialize time, or null if the provider was absent.
            override val motivationFeature = PersonCardPlugin.motivationFeature?.get()
            override val badgesListFeature = PersonCardPlugin.badgesListFeature?.get()
            override val cadresFeature = PersonCardPlugin.cadresFeature?.get()
            override val callActivityProvider = PersonCardPlugin.callActivityProvider?.get()
            override val callStateProvider = PersonCardPlugin.callStateProvider?.get()
            override val conversationProvider = PersonCardPlugin.conversationProvider?.get()
            override val taskFeature = PersonCardPlugin.tasksFeature?.get()
            override val calendarPersonEventInfoProvider = PersonCardPlugin.calendarPersonEventInfoProvider?.get()
            override val calendarMainActivityProvider = PersonCardPlugin.calendarMainActivityProvider?.get()
            override val permissionFeature = PersonCardPlugin.permissionFeature?.get()
            // A custom getter calls the provider's get() on every read, so the current value is
            // fetched each time instead of being captured at initialize.
            override val achievementsFeature: AchievementsFeaturePersonCardWrapper?
                get() = PersonCardPlugin.achievementsFeatureProvider?.get()
            override val docWebViewerFeature: DocWebViewerFeature?
                get() = PersonCardPlugin.docWebViewerFeatureProvider?.get()
            // This one is initialised eagerly, unlike the getter-based neighbours above and below
            // it.
            override val complainServiceProvider: ComplainService.Provider? =
                PersonCardPlugin.complainServiceProvider?.get()
            // Like achievementsFeature, this is resolved on every read through its getter.
            override val complainDialogFragmentFeature: ComplainDialogFragmentFeature?
                get() = PersonCardPlugin.complainDialogFragmentFeatureProvider?.get()
        }
        )
    }
    /**
     * Builds the card intent through the facade for the given person and starts it with the
     * caller's context. It relies on the facade having been configured by initialize.
     */
    override fun onPersonClicked(context: Context, personUuid: UUID) {
        context.startActivity(PersonCardFeatureFacade.createPersonCardIntent(context, personUuid))
    }

    /**
     * Options set by the host before the plugin's dependencies are built. With the default false,
     * the link opener registrar is not requested and no link handler is registered.
     */
    class CustomizationOptions {
        @Deprecated("Оставлен для обратной совместимости, должен быть private",
            ReplaceWith(expression = "SabyLinkCfgPlugin")
        )
        /**
         * The deprecation text says it is kept for backward compatibility and names
         * SabyLinkCfgPlugin as the replacement.
         */
        var linkOpenerHandlerEnabled = false
    }
}
