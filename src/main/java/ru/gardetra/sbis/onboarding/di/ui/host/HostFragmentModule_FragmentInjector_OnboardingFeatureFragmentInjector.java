/*
 * Registers an injector factory for OnboardingFeatureFragment in the class-keyed map that the
 * host's DispatchingAndroidInjector consults. The subcomponent is a child of the host component.
 * Besides FeatureFragmentModule it therefore sees every host binding, such as the repository and
 * PermissionHelper.
 */
package ru.gardetra.sbis.onboarding.di.ui.host;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.gardetra.sbis.onboarding.di.ui.page.FeatureFragmentModule;
import ru.gardetra.sbis.onboarding.ui.page.OnboardingFeatureFragment;

@Module(
    subcomponents = HostFragmentModule_FragmentInjector_OnboardingFeatureFragmentInjector.OnboardingFeatureFragmentSubcomponent.class
)
@DaggerGenerated
public abstract class HostFragmentModule_FragmentInjector_OnboardingFeatureFragmentInjector {
  private HostFragmentModule_FragmentInjector_OnboardingFeatureFragmentInjector() {
  }

  /**
   * Keyed by the fragment class: AndroidSupportInjection.inject on a feature page finds this
   * factory by that key.
   */
  @Binds
  @IntoMap
  @ClassKey(OnboardingFeatureFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OnboardingFeatureFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = FeatureFragmentModule.class
  )
  public interface OnboardingFeatureFragmentSubcomponent extends AndroidInjector<OnboardingFeatureFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnboardingFeatureFragment> {
    }
  }
}
