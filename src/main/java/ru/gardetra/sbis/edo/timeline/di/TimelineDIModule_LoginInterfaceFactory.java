/*
 * Supplies a LoginInterface by passing the EdoTimelineDependencies from the injected provider to
 * TimelineDIModule.loginInterface. Each get repeats that call; the component caches the result
 * with DoubleCheck, so the timeline mappers share one instance.
 */
package ru.gardetra.sbis.edo.timeline.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.edo.timeline.EdoTimelineDependencies;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TimelineDIModule_LoginInterfaceFactory implements Factory<LoginInterface> {
  public final TimelineDIModule module;

  public final Provider<EdoTimelineDependencies> dependenciesProvider;

  public TimelineDIModule_LoginInterfaceFactory(TimelineDIModule module,
      Provider<EdoTimelineDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public LoginInterface get() {
    return loginInterface(module, dependenciesProvider.get());
  }

  public static TimelineDIModule_LoginInterfaceFactory create(TimelineDIModule module,
      Provider<EdoTimelineDependencies> dependenciesProvider) {
    return new TimelineDIModule_LoginInterfaceFactory(module, dependenciesProvider);
  }

  public static LoginInterface loginInterface(TimelineDIModule instance,
      EdoTimelineDependencies dependencies) {
    // Throws NullPointerException if the module returns null, so consumers never receive a null
    // LoginInterface.
    return Preconditions.checkNotNullFromProvides(instance.loginInterface(dependencies));
  }
}
