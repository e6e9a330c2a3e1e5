/*
 * Sets the viewModel field of a ManageFeaturesFragment. injectMembers takes a fresh value from the
 * stored provider on each call and hands it to injectViewModel, which writes the field directly.
 */
package ru.gardetra.sbis.manage_features.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ManageFeaturesFragment_MembersInjector implements MembersInjector<ManageFeaturesFragment> {
  public final Provider<ManageFeaturesViewModel> viewModelProvider;

  public ManageFeaturesFragment_MembersInjector(Provider<ManageFeaturesViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(ManageFeaturesFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<ManageFeaturesFragment> create(
      Provider<ManageFeaturesViewModel> viewModelProvider) {
    return new ManageFeaturesFragment_MembersInjector(viewModelProvider);
  }

  @InjectedFieldSignature("ru.gardetra.sbis.manage_features.presentation.ManageFeaturesFragment.viewModel")
  public static void injectViewModel(ManageFeaturesFragment instance,
      ManageFeaturesViewModel viewModel) {
    // This is a plain field write, so the field must not be private. A second call replaces the
    // earlier view model.
    instance.viewModel = viewModel;
  }
}
