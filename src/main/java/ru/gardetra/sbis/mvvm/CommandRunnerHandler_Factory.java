/*
 * Builds a CommandRunnerHandler for a fragment type through Dagger's Factory interface: get reads
 * the stored provider and passes the fragment to newInstance, so each call to get constructs a new
 * handler.
 */
package ru.gardetra.sbis.mvvm;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CommandRunnerHandler_Factory<FRAGMENT extends Fragment> implements Factory<CommandRunnerHandler<FRAGMENT>> {
  public final Provider<FRAGMENT> fragmentProvider;

  public CommandRunnerHandler_Factory(Provider<FRAGMENT> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CommandRunnerHandler<FRAGMENT> get() {
    // The fragment is fetched here at call time, not in the constructor, so the provider is not
    // read until a handler is asked for.
    return newInstance(fragmentProvider.get());
  }

  public static <FRAGMENT extends Fragment> CommandRunnerHandler_Factory<FRAGMENT> create(
      Provider<FRAGMENT> fragmentProvider) {
    return new CommandRunnerHandler_Factory<FRAGMENT>(fragmentProvider);
  }

  public static <FRAGMENT extends Fragment> CommandRunnerHandler<FRAGMENT> newInstance(
      FRAGMENT fragment) {
    return new CommandRunnerHandler<FRAGMENT>(fragment);
  }
}
