/*
 * Lets AccountTypeSelectionFragment be injected through the android injector map: the module
 * declares a subcomponent built from AccountTypeSelectionModule and files that subcomponent's
 * factory under the fragment's class. When the fragment asks to be injected, its class selects
 * this factory, the factory creates a subcomponent for that fragment instance, and the
 * subcomponent fills the fragment's fields.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.gardetra.sbis.login.registration.presentation.accounttype.AccountTypeSelectionFragment;
import ru.gardetra.sbis.login.registration.presentation.accounttype.di.AccountTypeSelectionModule;
import ru.gardetra.sbis.login.common.utils.FragmentScope;

@Module(
    subcomponents = FragmentInjectors_BindAccountTypeSelectionFragment.AccountTypeSelectionFragmentSubcomponent.class
)
@DaggerGenerated
public abstract class FragmentInjectors_BindAccountTypeSelectionFragment {
  private FragmentInjectors_BindAccountTypeSelectionFragment() {
  }

  /**
   * The class key must match the fragment's runtime class for the lookup to find this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(AccountTypeSelectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AccountTypeSelectionFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = AccountTypeSelectionModule.class)
  @FragmentScope
  public interface AccountTypeSelectionFragmentSubcomponent extends AndroidInjector<AccountTypeSelectionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountTypeSelectionFragment> {
    }
  }
}
