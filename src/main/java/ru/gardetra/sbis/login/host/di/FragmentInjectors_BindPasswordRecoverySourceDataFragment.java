/*
 * Makes PasswordRecoverySourceDataFragment injectable: a subcomponent using
 * PasswordRecoverySourceDataModule is declared, and its factory is entered into the injector map
 * keyed by the fragment class. On injection the factory receives the fragment itself, which is
 * then bindable inside the subcomponent, and @FragmentScope bindings live as long as that one
 * subcomponent.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.gardetra.sbis.login.recovery.presentation.loginphoneinput.PasswordRecoverySourceDataFragment;
import ru.gardetra.sbis.login.recovery.presentation.loginphoneinput.di.PasswordRecoverySourceDataModule;
import ru.gardetra.sbis.login.common.utils.FragmentScope;

@Module(
    subcomponents = FragmentInjectors_BindPasswordRecoverySourceDataFragment.PasswordRecoverySourceDataFragmentSubcomponent.class
)
@DaggerGenerated
public abstract class FragmentInjectors_BindPasswordRecoverySourceDataFragment {
  private FragmentInjectors_BindPasswordRecoverySourceDataFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(PasswordRecoverySourceDataFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PasswordRecoverySourceDataFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = PasswordRecoverySourceDataModule.class)
  @FragmentScope
  public interface PasswordRecoverySourceDataFragmentSubcomponent extends AndroidInjector<PasswordRecoverySourceDataFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PasswordRecoverySourceDataFragment> {
    }
  }
}
