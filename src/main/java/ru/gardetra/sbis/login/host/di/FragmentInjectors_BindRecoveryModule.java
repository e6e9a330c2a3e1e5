/*
 * Connects RecoveryFragment to RecoveryModule: the fragment-scoped subcomponent declared here
 * supplies the fragment's RequestDelegate, and its factory is bound into the injector map under
 * RecoveryFragment's class, which is the key the fragment's injection call looks up.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.gardetra.sbis.login.recovery.presentation.code.RecoveryFragment;
import ru.gardetra.sbis.login.recovery.presentation.code.RecoveryModule;
import ru.gardetra.sbis.login.common.utils.FragmentScope;

@Module(
    subcomponents = FragmentInjectors_BindRecoveryModule.RecoveryFragmentSubcomponent.class
)
@DaggerGenerated
public abstract class FragmentInjectors_BindRecoveryModule {
  private FragmentInjectors_BindRecoveryModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(RecoveryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RecoveryFragmentSubcomponent.Factory builder);

  /**
   * RecoveryModule's scoped delegate is shared for the life of this one subcomponent.
   */
  @Subcomponent(modules = RecoveryModule.class)
  @FragmentScope
  public interface RecoveryFragmentSubcomponent extends AndroidInjector<RecoveryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecoveryFragment> {
    }
  }
}
