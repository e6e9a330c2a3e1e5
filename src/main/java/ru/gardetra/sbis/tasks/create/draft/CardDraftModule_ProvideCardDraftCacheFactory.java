/*
 * Supplies a CardDraftCache built from SharedPreferences. get pulls the preferences from its
 * provider and hands them to the module's provideCardDraftCache, and a null result is rejected
 * with NullPointerException.
 */
package ru.gardetra.sbis.tasks.create.draft;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.tasks.create.draft.cache.CardDraftCache;

@DaggerGenerated
public final class CardDraftModule_ProvideCardDraftCacheFactory implements Factory<CardDraftCache> {
  public final CardDraftModule module;

  public final Provider<SharedPreferences> preferencesProvider;

  public CardDraftModule_ProvideCardDraftCacheFactory(CardDraftModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CardDraftCache get() {
    // Each call reads the provider again and builds a new cache. Only the DoubleCheck wrapper in
    // the component turns this into one cache per component.
    return provideCardDraftCache(module, preferencesProvider.get());
  }

  public static CardDraftModule_ProvideCardDraftCacheFactory create(CardDraftModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new CardDraftModule_ProvideCardDraftCacheFactory(module, preferencesProvider);
  }

  public static CardDraftCache provideCardDraftCache(CardDraftModule instance,
      SharedPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideCardDraftCache(preferences));
  }
}
