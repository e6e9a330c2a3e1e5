/*
 * Supplies the CardDraftViewModel by passing the fragment, a CardDraftViewModelFactory and a
 * String key to the module's provideCardDraftViewModel. get resolves the three providers in that
 * order at call time. The static helper throws NullPointerException, through Dagger's
 * checkNotNullFromProvides, if the module yields null.
 */
package ru.gardetra.sbis.tasks.create.draft;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CardDraftModule_ProvideCardDraftViewModelFactory implements Factory<CardDraftViewModel> {
  public final CardDraftModule module;

  public final Provider<CardDraftFragment> fragmentProvider;

  public final Provider<CardDraftViewModelFactory> factoryProvider;

  /**
   * In the component this is the derived key from uniqueKeyProvider, not the raw master key given
   * to create.
   */
  public final Provider<String> keyProvider;

  public CardDraftModule_ProvideCardDraftViewModelFactory(CardDraftModule module,
      Provider<CardDraftFragment> fragmentProvider,
      Provider<CardDraftViewModelFactory> factoryProvider, Provider<String> keyProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
    this.keyProvider = keyProvider;
  }

  @Override
  public CardDraftViewModel get() {
    // Nothing is cached here, so every get goes through the module again. The component wraps this
    // factory in DoubleCheck so the view model is built once.
    return provideCardDraftViewModel(module, fragmentProvider.get(), factoryProvider.get(), keyProvider.get());
  }

  public static CardDraftModule_ProvideCardDraftViewModelFactory create(CardDraftModule module,
      Provider<CardDraftFragment> fragmentProvider,
      Provider<CardDraftViewModelFactory> factoryProvider, Provider<String> keyProvider) {
    return new CardDraftModule_ProvideCardDraftViewModelFactory(module, fragmentProvider, factoryProvider, keyProvider);
  }

  public static CardDraftViewModel provideCardDraftViewModel(CardDraftModule instance,
      CardDraftFragment fragment, CardDraftViewModelFactory factory, String key) {
    return Preconditions.checkNotNullFromProvides(instance.provideCardDraftViewModel(fragment, factory, key));
  }
}
