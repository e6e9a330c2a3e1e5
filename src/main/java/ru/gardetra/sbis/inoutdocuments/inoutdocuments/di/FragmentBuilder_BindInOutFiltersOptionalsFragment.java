/*
 * Registers an injector for InOutFiltersOptionalsFragment. The subcomponent factory is bound into
 * the injector-factory map keyed by that fragment class, so injecting it builds a ScreenScope
 * subcomponent configured by InOutDocumentOptionalFilterModule.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.optionals.InOutDocumentOptionalFilterModule;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.optionals.InOutFiltersOptionalsFragment;

@dagger.Module(
    subcomponents = FragmentBuilder_BindInOutFiltersOptionalsFragment.InOutFiltersOptionalsFragmentSubcomponent.class
)
public abstract class FragmentBuilder_BindInOutFiltersOptionalsFragment {
  @Binds
  @IntoMap
  @ClassKey(InOutFiltersOptionalsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InOutFiltersOptionalsFragmentSubcomponent.Factory builder);

  /**
   * Each injection creates its own subcomponent, so objects in ScreenScope live as long as the
   * single fragment they were created for.
   */
  @Subcomponent(
      modules = InOutDocumentOptionalFilterModule.class
  )
  @ScreenScope
  public interface InOutFiltersOptionalsFragmentSubcomponent extends AndroidInjector<InOutFiltersOptionalsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InOutFiltersOptionalsFragment> {}
  }
}
