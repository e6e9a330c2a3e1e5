/*
 * Declares the plugin's required and optional features through a Dependency builder whose
 * callbacks store each resolved FeatureProvider in a field, and publishes EdoTimelineFeatureFacade
 * as the TimelineComponentFactory implementation. Control then reaches initialize, which resolves
 * every stored provider and passes the results to the facade's explicit configure overload. The
 * builder callbacks must have filled the lateinit provider fields before initialize runs, because
 * it reads them without checks.
 */
package ru.gardetra.sbis.edo.timeline

import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapperFactory
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.design.profile.person.feature.requirePersonViewComponent
import ru.gardetra.sbis.edo.timeline.decl.TimelineComponentFactory
import ru.gardetra.sbis.message_panel.decl.MessageControllerProvider
import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory

/**
 * Реализация плагина EDO Timeline, обеспечивающего работу хроники/ленты дел документа.
 */
@Suppress("unused")
object EdoTimelinePlugin : BasePlugin<Unit>() {

    /**
     * The factory lambda returns the facade singleton itself, so every request for
     * TimelineComponentFactory gets the same object.
     */
    private val features: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(
            TimelineComponentFactory::class.java
        ) { EdoTimelineFeatureFacade }
    )

    /**
     * Assigned by the require callback below and read once in initialize.
     */
    private lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>

    private lateinit var attachmentModelMapperFactory: FeatureProvider<AttachmentModelMapperFactory>

    internal lateinit var messageControllerProvider: FeatureProvider<MessageControllerProvider>

    internal lateinit var viewerSliderIntentFactory: FeatureProvider<ViewerSliderIntentFactory>

    /**
     * Stays null unless the optional callback below assigns it; initialize then passes null to the
     * facade.
     */
    internal var personCardProvider: FeatureProvider<PersonCardProvider>? = null

    internal var conversationProvider: FeatureProvider<ConversationProvider>? = null

    /**
     * requirePersonViewComponent adds a further requirement that is not stored in any field of
     * this object.
     */
    override val dependency = Dependency.Builder()
        .require(LoginInterface.Provider::class.java) { loginInterfaceProvider = it }
        .require(ViewerSliderIntentFactory::class.java) { viewerSliderIntentFactory = it }
        .require(AttachmentModelMapperFactory::class.java) { attachmentModelMapperFactory = it }
        .require(MessageControllerProvider::class.java) { messageControllerProvider = it }
        .requirePersonViewComponent()
        .optional(PersonCardProvider::class.java) { personCardProvider = it }
        .optional(ConversationProvider::class.java) { conversationProvider = it }
        .build()

    // region Feature initialize

    override val api: Set<FeatureWrapper<out Feature>>
        get() = features

    /**
     * Unit is a placeholder here because the facade receives its optional providers explicitly.
     */
    override val customizationOptions: Unit = Unit

    override fun initialize() {
        // Builds an anonymous EdoTimelineDependencies that forwards each interface to the instance
        // returned by get() at this moment; the trailing braces are its empty body.
        EdoTimelineFeatureFacade.configure(
            application = application,
            dependencies = object : EdoTimelineDependencies,
                LoginInterface.Provider by loginInterfaceProvider.get(),
                ViewerSliderIntentFactory by viewerSliderIntentFactory.get(),
                AttachmentModelMapperFactory by attachmentModelMapperFactory.get(),
                MessageControllerProvider by messageControllerProvider.get() {},
            personCardProvider = personCardProvider?.get(),
            conversationProvider = conversationProvider?.get()
        )
    }

    // endregion

}
