/*
 * Registers an injector for InOutFiltersFragment. Its subcomponent factory is put into the
 * injector-factory map under that class, and each injection builds a ScreenScope subcomponent with
 * InOutDocumentFilterModule.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.InOutDocumentFilterModule;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.InOutFiltersFragment;

@dagger.Module(
    subcomponents = FragmentBuilder_BindInOutFiltersFragment.InOutFiltersFragmentSubcomponent.class
)
public abstract class FragmentBuilder_BindInOutFiltersFragment {
  @Binds
  @IntoMap
  @ClassKey(InOutFiltersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InOutFiltersFragmentSubcomponent.Factory builder);

  /**
   * A new subcomponent is created for each injected fragment, so ScreenScope bindings are shared
   * only within one fragment instance.
   */
  @Subcomponent(
      modules = InOutDocumentFilterModule.class
  )
  @ScreenScope
  public interface InOutFiltersFragmentSubcomponent extends AndroidInjector<InOutFiltersFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InOutFiltersFragment> {}
  }
}
