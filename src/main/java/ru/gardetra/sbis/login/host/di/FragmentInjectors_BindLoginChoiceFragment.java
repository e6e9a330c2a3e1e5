/*
 * Registers LoginChoiceFragment for injection: its subcomponent, scoped with @FragmentScope and
 * using LoginChoiceModule, gets its factory bound into the injector map under the fragment class.
 * The fragment instance passed to the factory becomes a binding inside the subcomponent, which is
 * how LoginChoiceModule can receive LoginChoiceFragment as a parameter.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.gardetra.sbis.login.recovery.presentation.loginchoice.view.LoginChoiceFragment;
import ru.gardetra.sbis.login.recovery.presentation.loginchoice.di.LoginChoiceModule;
import ru.gardetra.sbis.login.common.utils.FragmentScope;

@Module(
    subcomponents = FragmentInjectors_BindLoginChoiceFragment.LoginChoiceFragmentSubcomponent.class
)
@DaggerGenerated
public abstract class FragmentInjectors_BindLoginChoiceFragment {
  private FragmentInjectors_BindLoginChoiceFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(LoginChoiceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginChoiceFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = LoginChoiceModule.class)
  @FragmentScope
  public interface LoginChoiceFragmentSubcomponent extends AndroidInjector<LoginChoiceFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginChoiceFragment> {
    }
  }
}
