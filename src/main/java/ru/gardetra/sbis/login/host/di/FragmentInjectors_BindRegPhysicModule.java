/*
 * Wires RegPhysicFragment: its fragment-scoped subcomponent uses RegPhysicModule, and the factory
 * for it is stored in the class-keyed injector map. Injecting the fragment looks up its class,
 * creates a subcomponent for that instance and injects it.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.gardetra.sbis.login.registration.presentation.code.regphysic.RegPhysicFragment;
import ru.gardetra.sbis.login.registration.presentation.code.regphysic.RegPhysicModule;
import ru.gardetra.sbis.login.common.utils.FragmentScope;

@Module(
    subcomponents = FragmentInjectors_BindRegPhysicModule.RegPhysicFragmentSubcomponent.class
)
@DaggerGenerated
public abstract class FragmentInjectors_BindRegPhysicModule {
  private FragmentInjectors_BindRegPhysicModule() {
  }

  /**
   * Two map entries with the same class key would be a duplicate-key error, so RegPhysicFragment
   * may be bound into this map in one place only.
   */
  @Binds
  @IntoMap
  @ClassKey(RegPhysicFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegPhysicFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = RegPhysicModule.class)
  @FragmentScope
  public interface RegPhysicFragmentSubcomponent extends AndroidInjector<RegPhysicFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegPhysicFragment> {
    }
  }
}
