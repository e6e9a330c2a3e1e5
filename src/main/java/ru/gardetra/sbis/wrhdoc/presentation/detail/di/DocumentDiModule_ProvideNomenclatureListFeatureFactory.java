/*
 * Binds NomenclatureListFeature through DocumentDiModule.provideNomenclatureListFeature. Each
 * get() fetches a NomenclatureListFeatureImpl from its provider, and code asking for
 * NomenclatureListFeature receives whatever the module makes of it.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.NomenclatureListFeature;
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.NomenclatureListFeatureImpl;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentDiModule_ProvideNomenclatureListFeatureFactory implements Factory<NomenclatureListFeature> {
  public final DocumentDiModule module;

  // Source of the concrete implementation. It is called once per get(), so the provider's scope
  // governs whether an instance is shared.
  public final Provider<NomenclatureListFeatureImpl> implProvider;

  public DocumentDiModule_ProvideNomenclatureListFeatureFactory(DocumentDiModule module,
      Provider<NomenclatureListFeatureImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public NomenclatureListFeature get() {
    return provideNomenclatureListFeature(module, implProvider.get());
  }

  public static DocumentDiModule_ProvideNomenclatureListFeatureFactory create(
      DocumentDiModule module, Provider<NomenclatureListFeatureImpl> implProvider) {
    return new DocumentDiModule_ProvideNomenclatureListFeatureFactory(module, implProvider);
  }

  public static NomenclatureListFeature provideNomenclatureListFeature(DocumentDiModule instance,
      NomenclatureListFeatureImpl impl) {
    // Fails with a NullPointerException if the module returns null for the given implementation.
    return Preconditions.checkNotNullFromProvides(instance.provideNomenclatureListFeature(impl));
  }
}
