/*
 * Obtains the FragmentActivity for view holder helpers by passing a Fragment from its provider to
 * the module's provideFragmentActivity. It is a likely backing for the activity providers that the
 * click delegate and view holder helper factories receive.
 */
package ru.gardetra.sbis.design.selection.ui.di.single;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SingleViewHolderHelperModule_ProvideFragmentActivityFactory implements Factory<FragmentActivity> {
  public final SingleViewHolderHelperModule module;

  public final Provider<Fragment> fragmentProvider;

  public SingleViewHolderHelperModule_ProvideFragmentActivityFactory(
      SingleViewHolderHelperModule module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FragmentActivity get() {
    // The fragment is fetched on every call, so the activity reflects whatever fragment the
    // provider supplies at that moment.
    return provideFragmentActivity(module, fragmentProvider.get());
  }

  public static SingleViewHolderHelperModule_ProvideFragmentActivityFactory create(
      SingleViewHolderHelperModule module, Provider<Fragment> fragmentProvider) {
    return new SingleViewHolderHelperModule_ProvideFragmentActivityFactory(module, fragmentProvider);
  }

  public static FragmentActivity provideFragmentActivity(SingleViewHolderHelperModule instance,
      Fragment fragment) {
    // A null activity from the module results in a NullPointerException here, so injected
    // activities are never null.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentActivity(fragment));
  }
}
