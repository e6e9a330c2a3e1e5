/*
 * Registers an injector for InOutDocumentListFragment. The subcomponent's factory is bound into
 * the map of injector factories under that fragment's class, so injecting such a fragment builds a
 * ScreenScope subcomponent with InOutDocumentsListModule.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.InOutDocumentListFragment;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.InOutDocumentsListModule;

@dagger.Module(
    subcomponents = FragmentBuilder_BindInOutDocumentListFragment.InOutDocumentListFragmentSubcomponent.class
)
public abstract class FragmentBuilder_BindInOutDocumentListFragment {
  @Subcomponent(
      modules = InOutDocumentsListModule.class
  )
  @ScreenScope
  public interface InOutDocumentListFragmentSubcomponent extends AndroidInjector<InOutDocumentListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InOutDocumentListFragment> {}
  }

  /**
   * The map key is this exact class, so lookup succeeds only for instances whose runtime class is
   * InOutDocumentListFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(InOutDocumentListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InOutDocumentListFragmentSubcomponent.Factory builder);
}
