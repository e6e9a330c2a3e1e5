/*
 * Lets RegistrationDataFillingFragment receive its dependencies: a subcomponent using
 * RegistrationDataFillingModule is declared with @FragmentScope, and its factory is bound into the
 * injector map keyed by the fragment's class. Injecting the fragment finds that factory by the
 * instance's class, makes a new subcomponent around the instance, and injects the fragment's
 * fields from it.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.gardetra.sbis.login.registration.presentation.fillingdata.view.RegistrationDataFillingFragment;
import ru.gardetra.sbis.login.registration.presentation.fillingdata.di.RegistrationDataFillingModule;
import ru.gardetra.sbis.login.common.utils.FragmentScope;

@Module(
    subcomponents = FragmentInjectors_BindRegistrationDataFillingFragment.RegistrationDataFillingFragmentSubcomponent.class
)
@DaggerGenerated
public abstract class FragmentInjectors_BindRegistrationDataFillingFragment {
  private FragmentInjectors_BindRegistrationDataFillingFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(RegistrationDataFillingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegistrationDataFillingFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = RegistrationDataFillingModule.class)
  @FragmentScope
  public interface RegistrationDataFillingFragmentSubcomponent extends AndroidInjector<RegistrationDataFillingFragment> {
    /**
     * The factory interface adds nothing to AndroidInjector.Factory; its create method takes the
     * fragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegistrationDataFillingFragment> {
    }
  }
}
