/*
 * Dagger factory that supplies a MessagePanelRecipientsInteractor from
 * MessagePanelRecipientsModule. It feeds the module two DependencyProvider wrappers and a
 * ContactVMItemMapper. The three providers are stored once and resolved on each get(), in the
 * order employee profile, recipients controller, mapper. Unlike the attachments and contact mapper
 * factories, both get() and the static provide method are marked @Nullable. The module's result
 * passes through without a null check, so get() returns null whenever the module does.
 */
package ru.gardetra.sbis.message_panel.di.recipients;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.communicator.generated.RecipientsController;
import ru.gardetra.sbis.message_panel.interactor.recipients.MessagePanelRecipientsInteractor;
import ru.gardetra.sbis.message_panel.model.mapper.ContactVMItemMapper;
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper;

@DaggerGenerated
public final class MessagePanelRecipientsModule_ProvideRecipientsInteractorFactory implements Factory<MessagePanelRecipientsInteractor> {
  /**
   * Module instance reused for every call; the factory adds no state of its own beyond these four
   * references.
   */
  public final MessagePanelRecipientsModule module;

  public final Provider<DependencyProvider<EmployeeProfileControllerWrapper>> employeeProfileProvider;

  public final Provider<DependencyProvider<RecipientsController>> recipientsControllerProvider;

  public final Provider<ContactVMItemMapper> contactMapperProvider;

  public MessagePanelRecipientsModule_ProvideRecipientsInteractorFactory(
      MessagePanelRecipientsModule module,
      Provider<DependencyProvider<EmployeeProfileControllerWrapper>> employeeProfileProvider,
      Provider<DependencyProvider<RecipientsController>> recipientsControllerProvider,
      Provider<ContactVMItemMapper> contactMapperProvider) {
    this.module = module;
    this.employeeProfileProvider = employeeProfileProvider;
    this.recipientsControllerProvider = recipientsControllerProvider;
    this.contactMapperProvider = contactMapperProvider;
  }

  @Override
  @Nullable
  public MessagePanelRecipientsInteractor get() {
    // Resolves every provider anew per call. A null from the module reaches the caller unchanged,
    // so every injection site of this interactor has to handle null.
    return provideRecipientsInteractor(module, employeeProfileProvider.get(), recipientsControllerProvider.get(), contactMapperProvider.get());
  }

  public static MessagePanelRecipientsModule_ProvideRecipientsInteractorFactory create(
      MessagePanelRecipientsModule module,
      Provider<DependencyProvider<EmployeeProfileControllerWrapper>> employeeProfileProvider,
      Provider<DependencyProvider<RecipientsController>> recipientsControllerProvider,
      Provider<ContactVMItemMapper> contactMapperProvider) {
    return new MessagePanelRecipientsModule_ProvideRecipientsInteractorFactory(module, employeeProfileProvider, recipientsControllerProvider, contactMapperProvider);
  }

  @Nullable
  public static MessagePanelRecipientsInteractor provideRecipientsInteractor(
      MessagePanelRecipientsModule instance,
      DependencyProvider<EmployeeProfileControllerWrapper> employeeProfileProvider,
      DependencyProvider<RecipientsController> recipientsControllerProvider,
      ContactVMItemMapper contactMapperProvider) {
    // No Preconditions check wraps this call, which matches the @Nullable on both this method and
    // get().
    return instance.provideRecipientsInteractor(employeeProfileProvider, recipientsControllerProvider, contactMapperProvider);
  }
}
