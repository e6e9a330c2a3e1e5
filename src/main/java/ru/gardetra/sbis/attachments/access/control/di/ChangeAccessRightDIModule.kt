/*
 * Binds the change-access-right interfaces to their @Inject-constructed implementations for
 * ChangeAccessRightDIComponent.
 */
package ru.gardetra.sbis.attachments.access.control.di

import dagger.Binds
import dagger.Module
import ru.gardetra.sbis.attachments.access.control.data.change.ChangeAccessRightUseCase
import ru.gardetra.sbis.attachments.access.control.data.change.ChangeAccessRightUseCaseImpl
import ru.gardetra.sbis.attachments.access.control.presentation.ChangeAccessRightPresenter
import ru.gardetra.sbis.attachments.access.control.presentation.ChangeAccessRightPresenterImpl

/**
 * Модуль инъектирующий зависимость для [ChangeAccessRightDIComponent].
 */
@Module
internal interface ChangeAccessRightDIModule {

    /**
     * Scoped, so there is one use case instance per component, and the presenter receives it
     * through its constructor.
     */
    @Binds
    @ChangeAccessRightDIScope
    fun asChangeAccessRightUseCase(useCase: ChangeAccessRightUseCaseImpl): ChangeAccessRightUseCase

    /**
     * The presenter is scoped as well, so one instance is kept for the component's lifetime.
     */
    @Binds
    @ChangeAccessRightDIScope
    fun asPresenter(impl: ChangeAccessRightPresenterImpl): ChangeAccessRightPresenter

}
