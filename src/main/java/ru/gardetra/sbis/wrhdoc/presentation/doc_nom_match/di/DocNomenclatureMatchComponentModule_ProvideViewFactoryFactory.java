/*
 * Hands out the module's DocNomenclatureViewFactory. It needs nothing beyond the module instance,
 * so get() simply delegates to provideViewFactory, which fails with NullPointerException when the
 * module returns null.
 */
package ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.viewModel.DocNomenclatureViewFactory;

@DaggerGenerated
public final class DocNomenclatureMatchComponentModule_ProvideViewFactoryFactory implements Factory<DocNomenclatureViewFactory> {
  public final DocNomenclatureMatchComponentModule module;

  public DocNomenclatureMatchComponentModule_ProvideViewFactoryFactory(
      DocNomenclatureMatchComponentModule module) {
    this.module = module;
  }

  @Override
  public DocNomenclatureViewFactory get() {
    // Calls the module method again on each get(); reuse of one view factory would have to come
    // from the module or from scoping in the component.
    return provideViewFactory(module);
  }

  public static DocNomenclatureMatchComponentModule_ProvideViewFactoryFactory create(
      DocNomenclatureMatchComponentModule module) {
    return new DocNomenclatureMatchComponentModule_ProvideViewFactoryFactory(module);
  }

  public static DocNomenclatureViewFactory provideViewFactory(
      DocNomenclatureMatchComponentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewFactory());
  }
}
