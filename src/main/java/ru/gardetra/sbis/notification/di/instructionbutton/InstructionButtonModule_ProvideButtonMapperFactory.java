/*
 * Supplies the mapper that turns a Notification into an InstructionButtonCardVM.
 * InstructionButtonModule.provideButtonMapper builds it from a Context, the instruction-level
 * mapper and the NotificationDependency. It sits downstream of the instruction mapper factory and
 * feeds the read command factory.
 */
package ru.gardetra.sbis.notification.di.instructionbutton;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.functions.Function;

import javax.inject.Provider;

import ru.gardetra.sbis.notices.generated.Notification;
import ru.gardetra.sbis.notification.contract.NotificationDependency;
import ru.gardetra.sbis.notification.data.viewmodel.InstructionButtonCardVM;
import ru.gardetra.sbis.notification.data.viewmodel.instruction.InstructionNotificationVM;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstructionButtonModule_ProvideButtonMapperFactory implements Factory<Function<Notification, InstructionButtonCardVM>> {
  public final InstructionButtonModule module;

  public final Provider<Context> contextProvider;

  // This is a Provider rather than a value, so the instruction mapper is resolved only when get()
  // runs. In DaggerInstructionButtonComponent this provider is the DoubleCheck-cached one.
  public final Provider<Function<Notification, InstructionNotificationVM>> instructionMapperProvider;

  public final Provider<NotificationDependency> dependencyProvider;

  public InstructionButtonModule_ProvideButtonMapperFactory(InstructionButtonModule module,
      Provider<Context> contextProvider,
      Provider<Function<Notification, InstructionNotificationVM>> instructionMapperProvider,
      Provider<NotificationDependency> dependencyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.instructionMapperProvider = instructionMapperProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public Function<Notification, InstructionButtonCardVM> get() {
    // Arguments resolve left to right: context, then instruction mapper, then dependency. The
    // instruction mapper's own factory also reads the context and dependency, so an uncached use
    // of this factory asks for each of them twice.
    return provideButtonMapper(module, contextProvider.get(), instructionMapperProvider.get(), dependencyProvider.get());
  }

  public static InstructionButtonModule_ProvideButtonMapperFactory create(
      InstructionButtonModule module, Provider<Context> contextProvider,
      Provider<Function<Notification, InstructionNotificationVM>> instructionMapperProvider,
      Provider<NotificationDependency> dependencyProvider) {
    return new InstructionButtonModule_ProvideButtonMapperFactory(module, contextProvider, instructionMapperProvider, dependencyProvider);
  }

  public static Function<Notification, InstructionButtonCardVM> provideButtonMapper(
      InstructionButtonModule instance, Context context,
      Function<Notification, InstructionNotificationVM> instructionMapper,
      NotificationDependency dependency) {
    // A null from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideButtonMapper(context, instructionMapper, dependency));
  }
}
