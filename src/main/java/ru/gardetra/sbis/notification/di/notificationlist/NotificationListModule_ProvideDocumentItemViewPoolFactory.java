/*
 * Creates the DocumentItemViewPool by resolving a Context and min and max sizes, then passing them
 * to NotificationListModule.provideDocumentItemViewPool. This pool is built directly from a
 * Context, while the company-name pool receives an item view factory instead. Each get() returns
 * whatever the module gives for the current Context and sizes; this class caches nothing.
 */
package ru.gardetra.sbis.notification.di.notificationlist;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.view.documentlistview.DocumentItemViewPool;

@DaggerGenerated
public final class NotificationListModule_ProvideDocumentItemViewPoolFactory implements Factory<DocumentItemViewPool> {
  public final NotificationListModule module;

  public final Provider<Context> contextProvider;

  public final Provider<Integer> minSizeProvider;

  public final Provider<Integer> maxSizeProvider;

  public NotificationListModule_ProvideDocumentItemViewPoolFactory(NotificationListModule module,
      Provider<Context> contextProvider, Provider<Integer> minSizeProvider,
      Provider<Integer> maxSizeProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.minSizeProvider = minSizeProvider;
    this.maxSizeProvider = maxSizeProvider;
  }

  @Override
  public DocumentItemViewPool get() {
    // The Context and both sizes are fetched on every call, and a null Integer fails during
    // unboxing.
    return provideDocumentItemViewPool(module, contextProvider.get(), minSizeProvider.get(), maxSizeProvider.get());
  }

  public static NotificationListModule_ProvideDocumentItemViewPoolFactory create(
      NotificationListModule module, Provider<Context> contextProvider,
      Provider<Integer> minSizeProvider, Provider<Integer> maxSizeProvider) {
    return new NotificationListModule_ProvideDocumentItemViewPoolFactory(module, contextProvider, minSizeProvider, maxSizeProvider);
  }

  public static DocumentItemViewPool provideDocumentItemViewPool(NotificationListModule module,
      Context context, int minSize, int maxSize) {
    // If the module returns null, the call fails at once here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideDocumentItemViewPool(context, minSize, maxSize));
  }
}
