/*
 * Registers the LoginSettingsFragment subcomponent and binds its Factory into the class-keyed
 * injector map. DaggerSettingsHostComponent builds the same map entry in getInjectorFactories and
 * implements the interfaces declared here.
 */
package ru.gardetra.sbis.auth_settings.host.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.LoginSettingsFragment;
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.di.LoginSettingsModule;
import ru.gardetra.sbis.login.common.utils.FragmentScope;

@Module(
    subcomponents = FragmentInjectors_BindLoginSettingsFragment.LoginSettingsFragmentSubcomponent.class
)
@DaggerGenerated
public abstract class FragmentInjectors_BindLoginSettingsFragment {
  /**
   * Private constructor: the module is only read for its bindings, never instantiated.
   */
  private FragmentInjectors_BindLoginSettingsFragment() {
  }

  /**
   * Puts the subcomponent factory into the map under LoginSettingsFragment.class. The dispatching
   * injector uses that key to find the factory for a fragment instance.
   */
  @Binds
  @IntoMap
  @ClassKey(LoginSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginSettingsFragmentSubcomponent.Factory builder);

  /**
   * Child graph installing LoginSettingsModule under FragmentScope. Injecting a
   * LoginSettingsFragment through it fills in that fragment's members.
   */
  @Subcomponent(modules = LoginSettingsModule.class)
  @FragmentScope
  public interface LoginSettingsFragmentSubcomponent extends AndroidInjector<LoginSettingsFragment> {
    /**
     * Takes the fragment instance when created. DaggerSettingsHostComponent implements it as
     * LoginSettingsFragmentSubcomponentFactory.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginSettingsFragment> {
    }
  }
}
