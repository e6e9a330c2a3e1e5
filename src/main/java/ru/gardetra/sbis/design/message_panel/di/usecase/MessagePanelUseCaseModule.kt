/*
 * Builds the panel's shared use cases by calling their constructors. Each one receives the current
 * use case, the view model and, for send and draft, the matching service and helper.
 */
package ru.gardetra.sbis.design.message_panel.di.usecase

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.design.message_panel.decl.draft.MessageDraftService
import ru.gardetra.sbis.design.message_panel.decl.draft.MessageDraftServiceHelper
import ru.gardetra.sbis.design.message_panel.decl.message.MessageService
import ru.gardetra.sbis.design.message_panel.decl.message.MessageServiceHelper
import ru.gardetra.sbis.design.message_panel.domain.AbstractMessagePanelUseCase
import ru.gardetra.sbis.design.message_panel.domain.common.CleanupUseCase
import ru.gardetra.sbis.design.message_panel.domain.common.DraftUseCase
import ru.gardetra.sbis.design.message_panel.domain.common.SendUseCase
import ru.gardetra.sbis.design.message_panel.vm.MessagePanelViewModel

@Module
internal class MessagePanelUseCaseModule {

    /**
     * The parameter types mirror the keys bound in MessagePanelComponent, and the return type
     * matches Provider<SendUseCase<Object, Object>> in the use-case component. Changing one side
     * alone breaks the graph.
     */
    @Provides
    fun provideSendUseCase(
        useCase: AbstractMessagePanelUseCase,
        service: MessageService<*, *>,
        serviceHelper: MessageServiceHelper<Any, Any>,
        viewModel: MessagePanelViewModel
    ): SendUseCase<Any, Any> = SendUseCase(useCase, service, serviceHelper, viewModel)

    /**
     * MessageDraftService is covariant, so the star-projected service fits DraftUseCase<Any>,
     * which expects MessageDraftService<Any>.
     */
    @Provides
    fun provideDraftUseCase(
        useCase: AbstractMessagePanelUseCase,
        draftService: MessageDraftService<*>,
        draftServiceHelper: MessageDraftServiceHelper<Any>,
        viewModel: MessagePanelViewModel
    ): DraftUseCase<Any> = DraftUseCase(useCase, draftService, draftServiceHelper, viewModel)

    /**
     * Cleanup needs only the view model, which it resets directly.
     */
    @Provides
    fun provideCleanupUseCase(viewModel: MessagePanelViewModel): CleanupUseCase = CleanupUseCase(viewModel)
}
