/*
 * Assembles a NomenclatureRouter from the fragment, the card's view model, an embedding fragment
 * provider, the dependent fragments, a needDisplayReports Boolean and a ScrollHelper. get reads
 * all six providers and passes their values to NomenclatureDiModule.provideRouter through the
 * static helper, which rejects a null result. The view model input can come from the view model
 * factory in this package, and the Boolean from the needDisplayReports factory. Because the
 * needDisplayReports factory itself reads the embedding fragment provider, one get on this factory
 * may call that provider twice unless the provider wiring caches it.
 */
package ru.gardetra.sbis.catalog_card.nom.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_card.NomenclatureEmbeddingFragmentProvider;
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureCardDependentFragments;
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureContract;
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureRouter;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;

@DaggerGenerated
public final class NomenclatureDiModule_ProvideRouterFactory implements Factory<NomenclatureRouter> {
  public final NomenclatureDiModule module;

  public final Provider<Fragment> fragment;

  /**
   * View model that the router receives alongside the fragment; its type comes from
   * NomenclatureContract.
   */
  public final Provider<NomenclatureContract.ViewModel> viewModel;

  public final Provider<NomenclatureEmbeddingFragmentProvider> embeddingFragmentProvider;

  public final Provider<NomenclatureCardDependentFragments> cardDependentFragments;

  /**
   * Boxed flag; get unboxes it for the helper's primitive parameter, so a null from this provider
   * throws NullPointerException.
   */
  public final Provider<Boolean> needDisplayReports;

  public final Provider<ScrollHelper> scrollHelper;

  public NomenclatureDiModule_ProvideRouterFactory(NomenclatureDiModule module,
      Provider<Fragment> fragment, Provider<NomenclatureContract.ViewModel> viewModel,
      Provider<NomenclatureEmbeddingFragmentProvider> embeddingFragmentProvider,
      Provider<NomenclatureCardDependentFragments> cardDependentFragments,
      Provider<Boolean> needDisplayReports, Provider<ScrollHelper> scrollHelper) {
    this.module = module;
    this.fragment = fragment;
    this.viewModel = viewModel;
    this.embeddingFragmentProvider = embeddingFragmentProvider;
    this.cardDependentFragments = cardDependentFragments;
    this.needDisplayReports = needDisplayReports;
    this.scrollHelper = scrollHelper;
  }

  @Override
  public NomenclatureRouter get() {
    // Every provider is read on each call, so a new router is built every time and nothing is
    // cached in this factory.
    return provideRouter(module, fragment.get(), viewModel.get(), embeddingFragmentProvider.get(), cardDependentFragments.get(), needDisplayReports.get(), scrollHelper.get());
  }

  public static NomenclatureDiModule_ProvideRouterFactory create(NomenclatureDiModule module,
      Provider<Fragment> fragment, Provider<NomenclatureContract.ViewModel> viewModel,
      Provider<NomenclatureEmbeddingFragmentProvider> embeddingFragmentProvider,
      Provider<NomenclatureCardDependentFragments> cardDependentFragments,
      Provider<Boolean> needDisplayReports, Provider<ScrollHelper> scrollHelper) {
    return new NomenclatureDiModule_ProvideRouterFactory(module, fragment, viewModel, embeddingFragmentProvider, cardDependentFragments, needDisplayReports, scrollHelper);
  }

  /**
   * Forwards the six arguments unchanged to the module and checks the result with
   * Preconditions.checkNotNullFromProvides, which throws NullPointerException if the module
   * returns null.
   */
  public static NomenclatureRouter provideRouter(NomenclatureDiModule instance, Fragment fragment,
      NomenclatureContract.ViewModel viewModel,
      NomenclatureEmbeddingFragmentProvider embeddingFragmentProvider,
      NomenclatureCardDependentFragments cardDependentFragments, boolean needDisplayReports,
      ScrollHelper scrollHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(fragment, viewModel, embeddingFragmentProvider, cardDependentFragments, needDisplayReports, scrollHelper));
  }
}
