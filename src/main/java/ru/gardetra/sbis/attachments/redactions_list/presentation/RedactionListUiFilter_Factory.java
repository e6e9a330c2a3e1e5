/*
 * Dagger factory that creates a RedactionListUiFilter from a UUID provider. get() resolves the
 * UUID on each call and passes it to newInstance, so each call constructs a new filter; create and
 * the constructor only store the provider.
 */
package ru.gardetra.sbis.attachments.redactions_list.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.UUID;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RedactionListUiFilter_Factory implements Factory<RedactionListUiFilter> {
  public final Provider<UUID> uuidProvider;

  public RedactionListUiFilter_Factory(Provider<UUID> uuidProvider) {
    this.uuidProvider = uuidProvider;
  }

  @Override
  public RedactionListUiFilter get() {
    return newInstance(uuidProvider.get());
  }

  public static RedactionListUiFilter_Factory create(Provider<UUID> uuidProvider) {
    return new RedactionListUiFilter_Factory(uuidProvider);
  }

  public static RedactionListUiFilter newInstance(UUID uuid) {
    return new RedactionListUiFilter(uuid);
  }
}
