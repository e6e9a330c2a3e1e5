/*
 * Dagger subcomponent created for each use case. Its factory binds the use case and the view
 * model, and the three getters return providers. Those providers build the send, draft and cleanup
 * use cases from the two instances plus the services bound in the root component.
 */
package ru.gardetra.sbis.design.message_panel.di.usecase;

import javax.inject.Provider;

import dagger.BindsInstance;
import dagger.Subcomponent;

import ru.gardetra.sbis.design.message_panel.domain.AbstractMessagePanelUseCase;
import ru.gardetra.sbis.design.message_panel.domain.common.CleanupUseCase;
import ru.gardetra.sbis.design.message_panel.domain.common.DraftUseCase;
import ru.gardetra.sbis.design.message_panel.domain.common.SendUseCase;
import ru.gardetra.sbis.design.message_panel.vm.MessagePanelViewModel;

/**
 * Компонент базовых кейсов (отправка, черновик, очистка) одного кейса панели и её вью-модели.
 */
@Subcomponent
public interface MessagePanelUseCaseComponent {

    /**
     * Nothing is scoped, so each Provider.get() builds a new instance.
     */
    Provider<SendUseCase<Object, Object>> getSendUseCaseProvider();

    Provider<DraftUseCase<Object>> getDraftUseCaseProvider();

    Provider<CleanupUseCase> getCleanupUseCase();

    @Subcomponent.Factory
    interface Factory {
        /**
         * The parameter names are only labels. The bound keys are the AbstractMessagePanelUseCase
         * and MessagePanelViewModel types.
         */
        MessagePanelUseCaseComponent create(
            @BindsInstance AbstractMessagePanelUseCase getUseCase,
            @BindsInstance MessagePanelViewModel getViewModel
        );
    }
}
