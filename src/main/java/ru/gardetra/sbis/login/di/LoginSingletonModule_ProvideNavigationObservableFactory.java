/*
 * Exposes the NavigationEvent Subject returned by the module's provideNavigationObservable, with
 * no other inputs. Because it is a Subject, the same object can be both pushed to and observed.
 */
package ru.gardetra.sbis.login.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

import ru.gardetra.sbis.verification_decl.login.event.NavigationEvent;

@DaggerGenerated
public final class LoginSingletonModule_ProvideNavigationObservableFactory implements Factory<Subject<NavigationEvent>> {
  public final LoginSingletonModule module;

  public LoginSingletonModule_ProvideNavigationObservableFactory(LoginSingletonModule module) {
    this.module = module;
  }

  @Override
  public Subject<NavigationEvent> get() {
    // Each call reaches the module again. Whether callers get the same Subject depends on what the
    // module returns.
    return provideNavigationObservable(module);
  }

  public static LoginSingletonModule_ProvideNavigationObservableFactory create(
      LoginSingletonModule module) {
    return new LoginSingletonModule_ProvideNavigationObservableFactory(module);
  }

  public static Subject<NavigationEvent> provideNavigationObservable(LoginSingletonModule instance) {
    // checkNotNullFromProvides makes a null Subject fail immediately with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigationObservable());
  }
}
