/*
 * Provides the use-case builder and the delegate that wraps it, so the view-model graph can create
 * use-case subcomponents.
 */
package ru.gardetra.sbis.design.message_panel.di.vm

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.design.message_panel.di.usecase.MessagePanelUseCaseComponent
import ru.gardetra.sbis.design.message_panel.domain.MessagePanelUseCaseBuilder
import ru.gardetra.sbis.design.message_panel.vm.usecase.UseCaseDelegate
import ru.gardetra.sbis.design.message_panel.vm.usecase.UseCaseDelegateImpl

/**
 * Listing the subcomponent makes its Factory injectable into provideUseCaseBuilder.
 */
@Module(subcomponents = [MessagePanelUseCaseComponent::class])
internal class MessagePanelUseCaseDelegateModule {

    @Provides
    fun provideUseCaseBuilder(
        context: Context,
        componentFactory: MessagePanelUseCaseComponent.Factory
    ): MessagePanelUseCaseBuilder = MessagePanelUseCaseBuilder(context, componentFactory)

    /**
     * Nothing is scoped, so each request creates a new builder and delegate.
     */
    @Provides
    fun providesUseCaseDelegate(builder: MessagePanelUseCaseBuilder): UseCaseDelegate = UseCaseDelegateImpl(builder)
}
