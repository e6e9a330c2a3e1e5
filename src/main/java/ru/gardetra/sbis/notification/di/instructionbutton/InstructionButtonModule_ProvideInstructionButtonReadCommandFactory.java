/*
 * Assembles the command that reads instruction-button notifications into InstructionButtonCardVM
 * objects. It passes a NotificationRepository, the button mapper and the controller wrapper to
 * InstructionButtonModule.provideInstructionButtonReadCommand. Its output is the command the
 * presenter factory takes.
 */
package ru.gardetra.sbis.notification.di.instructionbutton;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.functions.Function;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.notices.generated.Notification;
import ru.gardetra.sbis.notices.generated.NotificationsController;
import ru.gardetra.sbis.notification.data.command.BaseNotificationReadCommand;
import ru.gardetra.sbis.notification.data.repository.NotificationRepository;
import ru.gardetra.sbis.notification.data.viewmodel.InstructionButtonCardVM;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstructionButtonModule_ProvideInstructionButtonReadCommandFactory implements Factory<BaseNotificationReadCommand<InstructionButtonCardVM>> {
  public final InstructionButtonModule module;

  public final Provider<NotificationRepository> repositoryProvider;

  public final Provider<Function<Notification, InstructionButtonCardVM>> buttonMapperProvider;

  // The controller arrives wrapped in a DependencyProvider, and this factory passes the wrapper on
  // unchanged.
  public final Provider<DependencyProvider<NotificationsController>> controllerProvider;

  public InstructionButtonModule_ProvideInstructionButtonReadCommandFactory(
      InstructionButtonModule module,
      Provider<NotificationRepository> repositoryProvider,
      Provider<Function<Notification, InstructionButtonCardVM>> buttonMapperProvider,
      Provider<DependencyProvider<NotificationsController>> controllerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.buttonMapperProvider = buttonMapperProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public BaseNotificationReadCommand<InstructionButtonCardVM> get() {
    // Resolution order is repository, mapper, controller. Resolving the mapper may in turn build
    // the instruction mapper, so a failure there surfaces from this call before the controller is
    // fetched.
    return provideInstructionButtonReadCommand(module, repositoryProvider.get(), buttonMapperProvider.get(), controllerProvider.get());
  }

  public static InstructionButtonModule_ProvideInstructionButtonReadCommandFactory create(
      InstructionButtonModule module, Provider<NotificationRepository> repositoryProvider,
      Provider<Function<Notification, InstructionButtonCardVM>> buttonMapperProvider,
      Provider<DependencyProvider<NotificationsController>> controllerProvider) {
    return new InstructionButtonModule_ProvideInstructionButtonReadCommandFactory(module, repositoryProvider, buttonMapperProvider, controllerProvider);
  }

  public static BaseNotificationReadCommand<InstructionButtonCardVM> provideInstructionButtonReadCommand(
      InstructionButtonModule instance, NotificationRepository repository,
      Function<Notification, InstructionButtonCardVM> buttonMapper,
      DependencyProvider<NotificationsController> controller) {
    // Static entry that takes already resolved values. checkNotNullFromProvides throws a
    // NullPointerException if the module returns null, so a command returned from here is never
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideInstructionButtonReadCommand(repository, buttonMapper, controller));
  }
}
