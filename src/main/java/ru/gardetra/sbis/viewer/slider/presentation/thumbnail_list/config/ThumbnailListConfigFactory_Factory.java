/*
 * Builds a ThumbnailListConfigFactory from an Android Context obtained through a provider. The
 * context is fetched on every get() call and handed to the constructor via newInstance.
 */
package ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.config;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ThumbnailListConfigFactory_Factory implements Factory<ThumbnailListConfigFactory> {
  public final Provider<Context> contextProvider;

  public ThumbnailListConfigFactory_Factory(Provider<Context> contextProvider) {
    // Only the provider is stored, so no Context is obtained until get() is called.
    this.contextProvider = contextProvider;
  }

  @Override
  public ThumbnailListConfigFactory get() {
    return newInstance(contextProvider.get());
  }

  public static ThumbnailListConfigFactory_Factory create(Provider<Context> contextProvider) {
    return new ThumbnailListConfigFactory_Factory(contextProvider);
  }

  public static ThumbnailListConfigFactory newInstance(Context context) {
    return new ThumbnailListConfigFactory(context);
  }
}
