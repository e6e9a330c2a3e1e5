/*
 * Builds ChangePasswordRouter objects for dagger, taking a command runner for
 * ChangePasswordFragment, the fragment itself and a Context from three providers. create stores
 * the providers once, get() reads them, and newInstance does the construction, so code that
 * already holds the three values can call newInstance without any providers.
 */
package ru.gardetra.sbis.login.change_password.presentation;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.login.change_password.presentation.view.ChangePasswordFragment;
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner;

@DaggerGenerated
public final class ChangePasswordRouter_Factory implements Factory<ChangePasswordRouter> {
  public final Provider<FragmentCommandRunner<ChangePasswordFragment>> commandRunnerProvider;

  public final Provider<ChangePasswordFragment> fragmentProvider;

  public final Provider<Context> contextProvider;

  public ChangePasswordRouter_Factory(
      Provider<FragmentCommandRunner<ChangePasswordFragment>> commandRunnerProvider,
      Provider<ChangePasswordFragment> fragmentProvider, Provider<Context> contextProvider) {
    this.commandRunnerProvider = commandRunnerProvider;
    this.fragmentProvider = fragmentProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChangePasswordRouter get() {
    // Each call asks every provider again, in the order runner, fragment, context, so each get()
    // builds a new router unless a provider hands back a cached object.
    return newInstance(commandRunnerProvider.get(), fragmentProvider.get(), contextProvider.get());
  }

  public static ChangePasswordRouter_Factory create(
      Provider<FragmentCommandRunner<ChangePasswordFragment>> commandRunnerProvider,
      Provider<ChangePasswordFragment> fragmentProvider, Provider<Context> contextProvider) {
    return new ChangePasswordRouter_Factory(commandRunnerProvider, fragmentProvider, contextProvider);
  }

  public static ChangePasswordRouter newInstance(
      FragmentCommandRunner<ChangePasswordFragment> commandRunner,
      ChangePasswordFragment fragment, Context context) {
    return new ChangePasswordRouter(commandRunner, fragment, context);
  }
}
