/*
 * Supplies a FragmentActivity that MultiViewHolderHelperModule derives from a Fragment. Each get()
 * takes the Fragment from its provider and hands it to the module through the static helper.
 */
package ru.gardetra.sbis.design.selection.ui.di.multi;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MultiViewHolderHelperModule_ProvideFragmentActivityFactory implements Factory<FragmentActivity> {
  public final MultiViewHolderHelperModule module;

  public final Provider<Fragment> fragmentProvider;

  public MultiViewHolderHelperModule_ProvideFragmentActivityFactory(
      MultiViewHolderHelperModule module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FragmentActivity get() {
    // The Fragment is fetched anew on every call, and this class keeps no activity between calls.
    return provideFragmentActivity(module, fragmentProvider.get());
  }

  public static MultiViewHolderHelperModule_ProvideFragmentActivityFactory create(
      MultiViewHolderHelperModule module, Provider<Fragment> fragmentProvider) {
    return new MultiViewHolderHelperModule_ProvideFragmentActivityFactory(module, fragmentProvider);
  }

  public static FragmentActivity provideFragmentActivity(MultiViewHolderHelperModule instance,
      Fragment fragment) {
    // A null activity from the module becomes an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentActivity(fragment));
  }
}
