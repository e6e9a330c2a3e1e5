/*
 * Registers RecoveryPasswordFragment in the class-keyed injector map through a fragment-scoped
 * subcomponent whose factory is bound under the fragment class.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.gardetra.sbis.login.recovery.presentation.recoverpasswordinput.RecoveryPasswordFragment;

import ru.gardetra.sbis.login.common.utils.FragmentScope;

@Module(
    subcomponents = FragmentInjectors_BindRecoverPasswordFragment.RecoveryPasswordFragmentSubcomponent.class
)
@DaggerGenerated
public abstract class FragmentInjectors_BindRecoverPasswordFragment {
  private FragmentInjectors_BindRecoverPasswordFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(RecoveryPasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RecoveryPasswordFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent lists no modules, so every dependency RecoveryPasswordFragment needs must
   * come from bindings visible in the parent component.
   */
  @Subcomponent
  @FragmentScope
  public interface RecoveryPasswordFragmentSubcomponent extends AndroidInjector<RecoveryPasswordFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecoveryPasswordFragment> {
    }
  }
}
