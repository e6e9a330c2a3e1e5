/*
 * Singleton that stores the timeline dependencies handed over by the plugin and passes component
 * creation on to one TimelineComponentFactoryImpl. One of the two configure overloads must run
 * before anything reads dependencies; the overload that takes customizationOptions recovers the
 * optional providers by type casts, while the other takes them as explicit arguments.
 */
package ru.gardetra.sbis.edo.timeline

import android.app.Application
import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.edo.timeline.component.TimelineComponentFactoryImpl
import ru.gardetra.sbis.edo.timeline.decl.TimelineComponent
import ru.gardetra.sbis.edo.timeline.decl.TimelineComponentFactory
import ru.gardetra.sbis.edo.timeline.decl.TimelineDI
import ru.gardetra.sbis.edo.timeline.decl.vm_adapter.TimelineComponentForVMAdapter
import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider

/**
 * Реализация фасада плагина EDO Timeline, обеспечивающего работу хроники/ленты дел документа.
 */
object EdoTimelineFeatureFacade : EdoTimelineFeature, TimelineComponentFactory {

    /**
     * Only configure assigns this lateinit field, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var dependencies: EdoTimelineDependencies
    /**
     * Null whenever no person card provider was supplied; only configure can set it.
     */
    internal var personCardProvider: PersonCardProvider? = null
        private set
    internal var conversationProvider: ConversationProvider? = null
        private set
    private val componentFactoryImpl: TimelineComponentFactoryImpl = TimelineComponentFactoryImpl()

    fun configure(
        application: Application,
        dependencies: EdoTimelineDependencies,
        customizationOptions: Any?
    ) {
        this.dependencies = dependencies
        // Safe casts: an object implementing both interfaces fills both fields, an object
        // implementing only PersonCardProvider leaves conversationProvider null, and a null
        // argument nulls both.
        personCardProvider = customizationOptions as? PersonCardProvider
        conversationProvider = customizationOptions as? ConversationProvider
    }

    override fun getOrCreateComponent(
        storeOwner: ViewModelStoreOwner,
        di: TimelineDI
    ): TimelineComponent {
        return componentFactoryImpl.getOrCreateComponent(storeOwner, di)
    }

    override fun getOrCreateComponentForVMAdapter(
        storeOwner: ViewModelStoreOwner,
        di: TimelineDI
    ): TimelineComponentForVMAdapter {
        return componentFactoryImpl.getOrCreateComponentForVMAdapter(storeOwner, di)
    }

    /**
     * Overwrites all three fields, so null arguments clear providers set by an earlier call.
     */
    fun configure(
        application: Application,
        dependencies: EdoTimelineDependencies,
        personCardProvider: PersonCardProvider?,
        conversationProvider: ConversationProvider?
    ) {
        this.dependencies = dependencies
        this.personCardProvider = personCardProvider
        this.conversationProvider = conversationProvider
    }
}
