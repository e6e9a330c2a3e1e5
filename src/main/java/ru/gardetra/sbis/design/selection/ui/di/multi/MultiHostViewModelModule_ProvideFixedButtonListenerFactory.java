/*
 * Supplies the fixed-button listener for the multi-selection host. Each get() takes a Bundle and
 * the multi-selection view model from their providers and passes both, with the module, to the
 * module's provideFixedButtonListener. The static create and provideFixedButtonListener methods
 * let callers build the factory, or call the module method directly with values they already hold.
 */
package ru.gardetra.sbis.design.selection.ui.di.multi;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.design.selection.bl.vm.selection.multi.MultiSelectionViewModel;
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel;
import ru.gardetra.sbis.design.selection.ui.utils.fixed_button.FixedButtonListener;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MultiHostViewModelModule_ProvideFixedButtonListenerFactory implements Factory<FixedButtonListener<Object, FragmentActivity>> {
  public final MultiHostViewModelModule module;

  public final Provider<Bundle> bundleProvider;

  public final Provider<MultiSelectionViewModel<SelectorItemModel>> modelProvider;

  public MultiHostViewModelModule_ProvideFixedButtonListenerFactory(MultiHostViewModelModule module,
      Provider<Bundle> bundleProvider,
      Provider<MultiSelectionViewModel<SelectorItemModel>> modelProvider) {
    this.module = module;
    this.bundleProvider = bundleProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  @Nullable
  public FixedButtonListener<Object, FragmentActivity> get() {
    // Java evaluates arguments left to right, so the Bundle is resolved before the view model.
    // Nothing is cached here, so every call asks both providers again.
    return provideFixedButtonListener(module, bundleProvider.get(), modelProvider.get());
  }

  public static MultiHostViewModelModule_ProvideFixedButtonListenerFactory create(
      MultiHostViewModelModule module, Provider<Bundle> bundleProvider,
      Provider<MultiSelectionViewModel<SelectorItemModel>> modelProvider) {
    return new MultiHostViewModelModule_ProvideFixedButtonListenerFactory(module, bundleProvider, modelProvider);
  }

  @Nullable
  public static FixedButtonListener<Object, FragmentActivity> provideFixedButtonListener(
      MultiHostViewModelModule instance, Bundle bundle,
      MultiSelectionViewModel<SelectorItemModel> model) {
    // Unlike its sibling factories, this method does not null-check the result. A null from the
    // module reaches the caller, as the @Nullable annotation allows.
    return instance.provideFixedButtonListener(bundle, model);
  }
}
