/*
 * Dagger factory that supplies a LifecycleAttendant tied to EntryFragment. get() resolves the
 * fragment and passes it, with the module, to the static helper, which calls the module method of
 * the same name and rejects a null result.
 */
package ru.gardetra.sbis.login.entry.presentation.mainscreen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.login.entry.presentation.mainscreen.view.EntryFragment;
import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant;

@DaggerGenerated
public final class EntryModule_ProvideFragmentAttendant$auth_releaseFactory implements Factory<LifecycleAttendant<EntryFragment>> {
  public final EntryModule module;

  public final Provider<EntryFragment> fragmentProvider;

  public EntryModule_ProvideFragmentAttendant$auth_releaseFactory(EntryModule module,
      Provider<EntryFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LifecycleAttendant<EntryFragment> get() {
    // The fragment is resolved on every get(), so the attendant is built for whichever fragment
    // the provider returns at that moment.
    return provideFragmentAttendant$auth_release(module, fragmentProvider.get());
  }

  public static EntryModule_ProvideFragmentAttendant$auth_releaseFactory create(
      EntryModule module, Provider<EntryFragment> fragmentProvider) {
    return new EntryModule_ProvideFragmentAttendant$auth_releaseFactory(module, fragmentProvider);
  }

  public static LifecycleAttendant<EntryFragment> provideFragmentAttendant$auth_release(
      EntryModule instance, EntryFragment fragment) {
    // NullPointerException here if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentAttendant$auth_release(fragment));
  }
}
