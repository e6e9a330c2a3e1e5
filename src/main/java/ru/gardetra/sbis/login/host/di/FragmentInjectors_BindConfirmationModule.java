/*
 * Wires ConfirmationFragment into the injector map: a fragment-scoped subcomponent using
 * ConfirmationModule is declared, and its factory is bound into the map under
 * ConfirmationFragment's class. Injecting the fragment looks up that key, builds a subcomponent
 * for the instance and injects it.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.gardetra.sbis.login.entry.presentation.confirmation.ConfirmationFragment;
import ru.gardetra.sbis.login.entry.presentation.confirmation.ConfirmationModule;
import ru.gardetra.sbis.login.common.utils.FragmentScope;

@Module(
    subcomponents = FragmentInjectors_BindConfirmationModule.ConfirmationFragmentSubcomponent.class
)
@DaggerGenerated
public abstract class FragmentInjectors_BindConfirmationModule {
  private FragmentInjectors_BindConfirmationModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(ConfirmationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConfirmationFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = ConfirmationModule.class)
  @FragmentScope
  public interface ConfirmationFragmentSubcomponent extends AndroidInjector<ConfirmationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConfirmationFragment> {
    }
  }
}
