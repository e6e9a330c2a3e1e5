/*
 * Fills the factory field of an OnboardingBaseFragment that already exists. injectMembers resolves
 * the provider once per call and delegates to the static injectFactory. The injectors for
 * OnboardingHostFragmentImpl and OnboardingFeatureFragment also call injectFactory directly, so
 * the inherited field is set by one shared method in all three cases.
 */
package ru.gardetra.sbis.onboarding.ui.base;

import androidx.databinding.ViewDataBinding;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ru.gardetra.sbis.mvvm.ViewModelFactory;

@DaggerGenerated
public final class OnboardingBaseFragment_MembersInjector<VM extends BaseViewModel, BINDING extends ViewDataBinding> implements MembersInjector<OnboardingBaseFragment<VM, BINDING>> {
  public final Provider<ViewModelFactory<VM>> viewModelFactoryProvider;

  public OnboardingBaseFragment_MembersInjector(
      Provider<ViewModelFactory<VM>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <VM extends BaseViewModel, BINDING extends ViewDataBinding> MembersInjector<OnboardingBaseFragment<VM, BINDING>> create(
      Provider<ViewModelFactory<VM>> viewModelFactoryProvider) {
    return new OnboardingBaseFragment_MembersInjector<VM, BINDING>(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OnboardingBaseFragment<VM, BINDING> instance) {
    injectFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.onboarding.ui.base.OnboardingBaseFragment.factory")
  public static <VM extends BaseViewModel, BINDING extends ViewDataBinding> void injectFactory(
      OnboardingBaseFragment<VM, BINDING> instance, ViewModelFactory<VM> factory) {
    // Writes straight to the field, so factory has to be accessible from this package. A later
    // call overwrites any earlier value, so injecting twice leaves the second factory in place.
    instance.factory = factory;
  }
}
