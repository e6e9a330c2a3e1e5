/*
 * Makes RegCompanyFragment injectable by declaring a subcomponent backed by RegCompanyModule and
 * binding its factory into the injector map keyed by the fragment class. The fragment instance
 * handed to the factory is bound inside the subcomponent, and @FragmentScope objects are created
 * once per such subcomponent.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.gardetra.sbis.login.registration.presentation.code.regcompany.RegCompanyFragment;
import ru.gardetra.sbis.login.registration.presentation.code.regcompany.RegCompanyModule;
import ru.gardetra.sbis.login.common.utils.FragmentScope;

@Module(
    subcomponents = FragmentInjectors_BindRegCompanyModule.RegCompanyFragmentSubcomponent.class
)
@DaggerGenerated
public abstract class FragmentInjectors_BindRegCompanyModule {
  private FragmentInjectors_BindRegCompanyModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(RegCompanyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegCompanyFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = RegCompanyModule.class)
  @FragmentScope
  public interface RegCompanyFragmentSubcomponent extends AndroidInjector<RegCompanyFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegCompanyFragment> {
    }
  }
}
