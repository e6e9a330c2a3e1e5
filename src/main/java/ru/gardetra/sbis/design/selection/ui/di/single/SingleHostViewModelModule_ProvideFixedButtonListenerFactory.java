/*
 * Supplies an optional FixedButtonListener built by the module from a Bundle taken from its
 * provider. Unlike the sibling factories, this one performs no null check, so null is a valid
 * result and is passed straight through to whoever injects it.
 */
package ru.gardetra.sbis.design.selection.ui.di.single;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.design.selection.ui.utils.fixed_button.FixedButtonListener;

@DaggerGenerated
public final class SingleHostViewModelModule_ProvideFixedButtonListenerFactory implements Factory<FixedButtonListener<Object, FragmentActivity>> {
  public final SingleHostViewModelModule module;

  public final Provider<Bundle> bundleProvider;

  public SingleHostViewModelModule_ProvideFixedButtonListenerFactory(SingleHostViewModelModule module,
      Provider<Bundle> bundleProvider) {
    this.module = module;
    this.bundleProvider = bundleProvider;
  }

  /**
   * Nullable on get() tells consumers they must handle the case where no listener is configured.
   */
  @Override
  @Nullable
  public FixedButtonListener<Object, FragmentActivity> get() {
    return provideFixedButtonListener(module, bundleProvider.get());
  }

  public static SingleHostViewModelModule_ProvideFixedButtonListenerFactory create(
      SingleHostViewModelModule module, Provider<Bundle> bundleProvider) {
    return new SingleHostViewModelModule_ProvideFixedButtonListenerFactory(module, bundleProvider);
  }

  @Nullable
  public static FixedButtonListener<Object, FragmentActivity> provideFixedButtonListener(
      SingleHostViewModelModule instance, Bundle bundle) {
    // Returned without Preconditions wrapping, so a null from the module reaches the caller
    // unchanged.
    return instance.provideFixedButtonListener(bundle);
  }
}
