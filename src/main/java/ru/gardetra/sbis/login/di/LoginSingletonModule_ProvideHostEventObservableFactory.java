/*
 * Exposes the HostEvent Subject returned by the module's provideHostEventObservable, with no other
 * dependencies. Because a Subject is both an Observer and an Observable, the one object returned
 * here can be pushed to and subscribed to.
 */
package ru.gardetra.sbis.login.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

import ru.gardetra.sbis.verification_decl.login.event.HostEvent;

@DaggerGenerated
public final class LoginSingletonModule_ProvideHostEventObservableFactory implements Factory<Subject<HostEvent>> {
  public final LoginSingletonModule module;

  public LoginSingletonModule_ProvideHostEventObservableFactory(LoginSingletonModule module) {
    this.module = module;
  }

  @Override
  public Subject<HostEvent> get() {
    // Every call goes back to the module. Whether callers share one Subject therefore depends on
    // what the module returns, not on this class.
    return provideHostEventObservable(module);
  }

  public static LoginSingletonModule_ProvideHostEventObservableFactory create(
      LoginSingletonModule module) {
    return new LoginSingletonModule_ProvideHostEventObservableFactory(module);
  }

  public static Subject<HostEvent> provideHostEventObservable(LoginSingletonModule instance) {
    // A null Subject from the module is rejected with a NullPointerException instead of being
    // passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideHostEventObservable());
  }
}
