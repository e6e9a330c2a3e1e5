/*
 * Creates AllDocumentsDataService objects from a Context taken from a provider: get reads the
 * provider and hands the value to newInstance.
 */
package ru.gardetra.sbis.wrhdoc.domain.document;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AllDocumentsDataService_Factory implements Factory<AllDocumentsDataService> {
  public final Provider<Context> contextProvider;

  public AllDocumentsDataService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static AllDocumentsDataService_Factory create(Provider<Context> contextProvider) {
    return new AllDocumentsDataService_Factory(contextProvider);
  }

  public static AllDocumentsDataService newInstance(Context context) {
    return new AllDocumentsDataService(context);
  }

  @Override
  public AllDocumentsDataService get() {
    // The Context is requested on every call, so each returned service is a fresh object built
    // with whatever Context the provider yields at that moment.
    return newInstance(contextProvider.get());
  }
}
