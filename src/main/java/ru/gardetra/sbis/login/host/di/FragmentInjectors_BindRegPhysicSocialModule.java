/*
 * Registers RegPhysicSocialFragment for injection through a fragment-scoped subcomponent built on
 * RegPhysicSocialModule; the subcomponent's factory goes into the injector map under the fragment
 * class.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.gardetra.sbis.login.registration.presentation.code.regsocial.RegPhysicSocialFragment;
import ru.gardetra.sbis.login.registration.presentation.code.regsocial.RegPhysicSocialModule;
import ru.gardetra.sbis.login.common.utils.FragmentScope;

@Module(
    subcomponents = FragmentInjectors_BindRegPhysicSocialModule.RegPhysicSocialFragmentSubcomponent.class
)
@DaggerGenerated
public abstract class FragmentInjectors_BindRegPhysicSocialModule {
  private FragmentInjectors_BindRegPhysicSocialModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(RegPhysicSocialFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegPhysicSocialFragmentSubcomponent.Factory builder);

  /**
   * Inside this subcomponent the fragment itself is available as a binding, because the factory
   * receives it when the injector is created.
   */
  @Subcomponent(modules = RegPhysicSocialModule.class)
  @FragmentScope
  public interface RegPhysicSocialFragmentSubcomponent extends AndroidInjector<RegPhysicSocialFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegPhysicSocialFragment> {
    }
  }
}
