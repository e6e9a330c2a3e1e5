/*
 * Adapts provideDocumentItemViewPool to Dagger's Factory. get() reads the Context and the
 * documents limit from their providers, unboxes the limit, and has the module build a new pool
 * sized by it. Because nothing here caches, separate consumers such as the array and JSON
 * attachment mappers each end up with their own pool.
 */
package ru.gardetra.sbis.notification.di.notificationcard;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.view.documentlistview.DocumentItemViewPool;

@DaggerGenerated
public final class NotificationCardModule_ProvideDocumentItemViewPoolFactory implements Factory<DocumentItemViewPool> {
  public final NotificationCardModule module;

  public final Provider<Context> contextProvider;

  /**
   * Holds the documents limit as a boxed Integer, which must not be null because it is unboxed in
   * get().
   */
  public final Provider<Integer> maxShownDocumentsNumberProvider;

  public NotificationCardModule_ProvideDocumentItemViewPoolFactory(NotificationCardModule module,
      Provider<Context> contextProvider,
      Provider<Integer> maxShownDocumentsNumberProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.maxShownDocumentsNumberProvider = maxShownDocumentsNumberProvider;
  }

  /**
   * Both providers are read on every call, so a changed resource value is picked up by later
   * pools.
   */
  @Override
  public DocumentItemViewPool get() {
    return provideDocumentItemViewPool(module, contextProvider.get(), maxShownDocumentsNumberProvider.get());
  }

  public static NotificationCardModule_ProvideDocumentItemViewPoolFactory create(
      NotificationCardModule module, Provider<Context> contextProvider,
      Provider<Integer> maxShownDocumentsNumberProvider) {
    return new NotificationCardModule_ProvideDocumentItemViewPoolFactory(module, contextProvider, maxShownDocumentsNumberProvider);
  }

  public static DocumentItemViewPool provideDocumentItemViewPool(NotificationCardModule instance,
      Context context, int maxShownDocumentsNumber) {
    // Fails with NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentItemViewPool(context, maxShownDocumentsNumber));
  }
}
