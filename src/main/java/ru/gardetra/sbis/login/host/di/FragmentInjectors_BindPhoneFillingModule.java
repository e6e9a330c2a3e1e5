/*
 * Ties PhoneFillingFragment to PhoneFillingModule through a fragment-scoped subcomponent whose
 * factory is bound into the injector map keyed by the fragment class, so injecting the fragment
 * selects this factory.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.gardetra.sbis.login.entry.presentation.phonefilling.PhoneFillingFragment;
import ru.gardetra.sbis.login.entry.presentation.phonefilling.PhoneFillingModule;
import ru.gardetra.sbis.login.common.utils.FragmentScope;

@Module(
    subcomponents = FragmentInjectors_BindPhoneFillingModule.PhoneFillingFragmentSubcomponent.class
)
@DaggerGenerated
public abstract class FragmentInjectors_BindPhoneFillingModule {
  private FragmentInjectors_BindPhoneFillingModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(PhoneFillingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PhoneFillingFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = PhoneFillingModule.class)
  @FragmentScope
  public interface PhoneFillingFragmentSubcomponent extends AndroidInjector<PhoneFillingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PhoneFillingFragment> {
    }
  }
}
