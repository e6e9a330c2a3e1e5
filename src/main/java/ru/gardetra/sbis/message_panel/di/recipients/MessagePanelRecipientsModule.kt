/*
 * Dagger module that supplies the contact mapper and, when both controller providers are bound,
 * the recipients interactor. Otherwise it yields null, so the panel works without recipient
 * selection. The mapper from the first provider is injected into the second.
 */
package ru.gardetra.sbis.message_panel.di.recipients

import android.content.Context

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.communicator.generated.RecipientsController
import ru.gardetra.sbis.message_panel.interactor.recipients.DefaultMessagePanelRecipientsInteractor
import ru.gardetra.sbis.message_panel.interactor.recipients.MessagePanelRecipientsInteractor
import ru.gardetra.sbis.message_panel.model.mapper.ContactVMItemMapper
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper

import timber.log.Timber

/**
 * Дагер модуль предоставляющий [MessagePanelRecipientsInteractor]
 *
 */
@Module
class MessagePanelRecipientsModule {

    /**
     * Without a scope annotation, Dagger builds a new mapper from the injected Context on each
     * request.
     */
    @Provides
    fun provideContactVmMapper(appContext: Context): ContactVMItemMapper =
        ContactVMItemMapper(appContext)

    /**
     * @return [MessagePanelRecipientsInteractor] или null, если не предоставлены провайдеры [EmployeeProfileControllerWrapper] и [RecipientsController]
     */
    @Provides
    fun provideRecipientsInteractor(
        employeeProfileProvider: DependencyProvider<EmployeeProfileControllerWrapper>?,
        recipientsControllerProvider: DependencyProvider<RecipientsController>?,
        mapper: ContactVMItemMapper
    ): MessagePanelRecipientsInteractor? {
        // Both providers are nullable, and either one missing disables recipient selection.
        return if (employeeProfileProvider != null && recipientsControllerProvider != null) {
            DefaultMessagePanelRecipientsInteractor(employeeProfileProvider, recipientsControllerProvider, mapper)
        } else {
            // Logs at debug level which of the two providers is absent before giving up.
            Timber.d("Message panel initialised without recipient selection. " +
                    "EmployeeProfileControllerWrapper = %s, RecipientsController = %s",
                employeeProfileProvider, recipientsControllerProvider)
            // Consumers must treat a null interactor as recipient selection being turned off.
            null
        }
    }
}
