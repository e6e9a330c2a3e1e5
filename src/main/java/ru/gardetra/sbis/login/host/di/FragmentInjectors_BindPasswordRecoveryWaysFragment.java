/*
 * Hooks PasswordRecoveryWaysFragment into class-keyed injection: the module names a
 * fragment-scoped subcomponent built on PasswordRecoveryWaysModule and binds that subcomponent's
 * factory into the map under the fragment's class. An injection request for the fragment picks the
 * factory by that key and creates a fresh subcomponent for the instance.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.gardetra.sbis.login.recovery.presentation.recoveryways.PasswordRecoveryWaysFragment;
import ru.gardetra.sbis.login.recovery.presentation.recoveryways.di.PasswordRecoveryWaysModule;
import ru.gardetra.sbis.login.common.utils.FragmentScope;

@Module(
    subcomponents = FragmentInjectors_BindPasswordRecoveryWaysFragment.PasswordRecoveryWaysFragmentSubcomponent.class
)
@DaggerGenerated
public abstract class FragmentInjectors_BindPasswordRecoveryWaysFragment {
  /**
   * The class holds only abstract binding declarations, and the private constructor keeps it from
   * being instantiated.
   */
  private FragmentInjectors_BindPasswordRecoveryWaysFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(PasswordRecoveryWaysFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PasswordRecoveryWaysFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = PasswordRecoveryWaysModule.class)
  @FragmentScope
  public interface PasswordRecoveryWaysFragmentSubcomponent extends AndroidInjector<PasswordRecoveryWaysFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PasswordRecoveryWaysFragment> {
    }
  }
}
