/*
 * Supplies the base mapper from Notification to InstructionNotificationVM.
 * InstructionButtonModule.provideInstructionMapper builds it from a Context, the NotificationUUID
 * and the NotificationDependency, and the button mapper factory builds on its result.
 */
package ru.gardetra.sbis.notification.di.instructionbutton;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.functions.Function;

import javax.inject.Provider;

import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.notices.generated.Notification;
import ru.gardetra.sbis.notification.contract.NotificationDependency;
import ru.gardetra.sbis.notification.data.viewmodel.instruction.InstructionNotificationVM;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstructionButtonModule_ProvideInstructionMapperFactory implements Factory<Function<Notification, InstructionNotificationVM>> {
  public final InstructionButtonModule module;

  public final Provider<Context> contextProvider;

  // In DaggerInstructionButtonComponent this is the InstanceFactory, so every mapper built there
  // sees the same UUID object that was given to the builder.
  public final Provider<NotificationUUID> uuidProvider;

  public final Provider<NotificationDependency> dependencyProvider;

  public InstructionButtonModule_ProvideInstructionMapperFactory(InstructionButtonModule module,
      Provider<Context> contextProvider, Provider<NotificationUUID> uuidProvider,
      Provider<NotificationDependency> dependencyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.uuidProvider = uuidProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public Function<Notification, InstructionNotificationVM> get() {
    // Each call resolves context, uuid and dependency in that order and calls the module again. No
    // instance is kept here.
    return provideInstructionMapper(module, contextProvider.get(), uuidProvider.get(), dependencyProvider.get());
  }

  public static InstructionButtonModule_ProvideInstructionMapperFactory create(
      InstructionButtonModule module, Provider<Context> contextProvider,
      Provider<NotificationUUID> uuidProvider,
      Provider<NotificationDependency> dependencyProvider) {
    return new InstructionButtonModule_ProvideInstructionMapperFactory(module, contextProvider, uuidProvider, dependencyProvider);
  }

  public static Function<Notification, InstructionNotificationVM> provideInstructionMapper(
      InstructionButtonModule instance, Context context, NotificationUUID uuid,
      NotificationDependency dependency) {
    // Rejects a null mapper with a NullPointerException before it reaches the button mapper or any
    // other dependent.
    return Preconditions.checkNotNullFromProvides(instance.provideInstructionMapper(context, uuid, dependency));
  }
}
