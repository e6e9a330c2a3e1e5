/*
 * Connects EntryFragment to its dependencies: the subcomponent declared here draws on EntryModule,
 * and its factory is placed in the class-keyed injector map so that an injection request for
 * EntryFragment resolves to it.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.view.EntryFragment;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.di.EntryModule;
import ru.gardetra.sbis.login.common.utils.FragmentScope;

@Module(
    subcomponents = FragmentInjectors_BindEntryModule.EntryFragmentSubcomponent.class
)
@DaggerGenerated
public abstract class FragmentInjectors_BindEntryModule {
  private FragmentInjectors_BindEntryModule() {
  }

  /**
   * Without this map entry, injecting EntryFragment would find no factory for its class and fail.
   */
  @Binds
  @IntoMap
  @ClassKey(EntryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EntryFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = EntryModule.class)
  @FragmentScope
  public interface EntryFragmentSubcomponent extends AndroidInjector<EntryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EntryFragment> {
    }
  }
}
