/*
 * Builds the instruction-button presenter from the notification UUID, the read command and the
 * subscription manager via InstructionButtonModule.providePresenter. It is the last link in the
 * chain, and the component's getPresenter returns what it produces.
 */
package ru.gardetra.sbis.notification.di.instructionbutton;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.notification.data.command.BaseNotificationReadCommand;
import ru.gardetra.sbis.notification.data.viewmodel.InstructionButtonCardVM;
import ru.gardetra.sbis.notification.ui.instructionbutton.InstructionButtonContract;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstructionButtonModule_ProvidePresenterFactory implements Factory<InstructionButtonContract.Presenter> {
  public final InstructionButtonModule module;

  public final Provider<NotificationUUID> uuidProvider;

  // Named commandProvider here, but the component binds it to readCommandProvider; both names
  // refer to the same binding.
  public final Provider<BaseNotificationReadCommand<InstructionButtonCardVM>> commandProvider;

  public final Provider<SubscriptionManager> managerProvider;

  public InstructionButtonModule_ProvidePresenterFactory(InstructionButtonModule module,
      Provider<NotificationUUID> uuidProvider,
      Provider<BaseNotificationReadCommand<InstructionButtonCardVM>> commandProvider,
      Provider<SubscriptionManager> managerProvider) {
    this.module = module;
    this.uuidProvider = uuidProvider;
    this.commandProvider = commandProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public InstructionButtonContract.Presenter get() {
    // UUID, command and manager are resolved in that order. The command and the manager each pull
    // in their own chain, so this single call can build most of the screen's graph on first use.
    return providePresenter(module, uuidProvider.get(), commandProvider.get(), managerProvider.get());
  }

  public static InstructionButtonModule_ProvidePresenterFactory create(
      InstructionButtonModule module, Provider<NotificationUUID> uuidProvider,
      Provider<BaseNotificationReadCommand<InstructionButtonCardVM>> commandProvider,
      Provider<SubscriptionManager> managerProvider) {
    return new InstructionButtonModule_ProvidePresenterFactory(module, uuidProvider, commandProvider, managerProvider);
  }

  public static InstructionButtonContract.Presenter providePresenter(
      InstructionButtonModule instance, NotificationUUID uuid,
      BaseNotificationReadCommand<InstructionButtonCardVM> command,
      SubscriptionManager manager) {
    // A NullPointerException results if the module returns no presenter, so callers of get() never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(uuid, command, manager));
  }
}
