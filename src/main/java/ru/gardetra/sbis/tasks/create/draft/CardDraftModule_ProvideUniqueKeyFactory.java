/*
 * Derives the String key used by the view model binding from the master key. get reads the master
 * key and passes it to the module's provideUniqueKey, rejecting a null result.
 */
package ru.gardetra.sbis.tasks.create.draft;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CardDraftModule_ProvideUniqueKeyFactory implements Factory<String> {
  public final CardDraftModule module;

  public final Provider<String> keyProvider;

  public CardDraftModule_ProvideUniqueKeyFactory(CardDraftModule module,
      Provider<String> keyProvider) {
    this.module = module;
    this.keyProvider = keyProvider;
  }

  @Override
  public String get() {
    // The master key comes from an InstanceFactory, so it is always the same string given to the
    // component's create.
    return provideUniqueKey(module, keyProvider.get());
  }

  public static CardDraftModule_ProvideUniqueKeyFactory create(CardDraftModule module,
      Provider<String> keyProvider) {
    return new CardDraftModule_ProvideUniqueKeyFactory(module, keyProvider);
  }

  public static String provideUniqueKey(CardDraftModule instance, String key) {
    return Preconditions.checkNotNullFromProvides(instance.provideUniqueKey(key));
  }
}
