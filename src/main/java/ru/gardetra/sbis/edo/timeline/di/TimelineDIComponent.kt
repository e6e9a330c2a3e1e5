/*
 * Dagger component that builds the timeline object graph from TimelineDIModule and keeps scoped
 * bindings once per component under TimelineDIScope. A caller first builds it through
 * Factory.create with the runtime instances, then injects the fragment or reads the presenter and
 * sync publisher, all drawn from the same graph.
 */
package ru.gardetra.sbis.edo.timeline.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.controller_utils.sync.AreaSyncStatusPublisher
import ru.gardetra.sbis.edo.timeline.EdoTimelineDependencies
import ru.gardetra.sbis.edo.timeline.component.TimelineMessagesCounterEmitter
import ru.gardetra.sbis.edo.timeline.component.TimelineStateEmitter
import ru.gardetra.sbis.edo.timeline.decl.TimelineDI
import ru.gardetra.sbis.edo.timeline.presentation.TimelinePresenter
import ru.gardetra.sbis.edo.timeline.presentation.TimelineSupportFragment
import ru.gardetra.sbis.message_panel.decl.MessageControllerProvider
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardIntentFactory

/**
 * Dagger-компонент, позволяющий внедрять [TimelineSupportFragment].
 */
@Component(modules = [TimelineDIModule::class])
@TimelineDIScope
internal interface TimelineDIComponent {

    /**
     * Fills the fragment's injectable members from this graph, so the scoped objects it receives
     * are shared with the other consumers of this component.
     */
    fun inject(fragment: TimelineSupportFragment)

    val presenter: TimelinePresenter

    /**
     * Returns the scoped instance built by provideAreaSyncStatusPublisher.
     */
    val areaSyncStatusPublisher: AreaSyncStatusPublisher

    @Component.Factory
    interface Factory {

        /**
         * Each argument becomes a binding of its declared type. conversationProvider and
         * personCardIntentFactory may be null, so whatever injects them must accept null.
         */
        fun create(
            @BindsInstance context: Context,
            @BindsInstance dependencies: EdoTimelineDependencies,
            @BindsInstance conversationProvider: ConversationProvider?,
            @BindsInstance personCardIntentFactory: PersonCardIntentFactory?,
            @BindsInstance di: TimelineDI,
            @BindsInstance stateEmitter: TimelineStateEmitter,
            @BindsInstance messagesCounterEmitter: TimelineMessagesCounterEmitter,
            @BindsInstance messageControllerProvider: MessageControllerProvider
        ): TimelineDIComponent
    }
}
