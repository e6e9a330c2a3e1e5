/*
 * Supplies a DocumentListPoolConfig built from a min and a max size by calling
 * NotificationListModule.provideDocumentListPoolConfig. The public static method is named
 * provideDocumentListViewConfig, while the module method it forwards to is
 * provideDocumentListPoolConfig, so a search for one name will not find the other.
 */
package ru.gardetra.sbis.notification.di.notificationlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.view.documentlistview.DocumentListPoolConfig;

@DaggerGenerated
public final class NotificationListModule_ProvideDocumentListViewConfigFactory implements Factory<DocumentListPoolConfig> {
  public final NotificationListModule module;

  public final Provider<Integer> minSizeProvider;

  public final Provider<Integer> maxSizeProvider;

  public NotificationListModule_ProvideDocumentListViewConfigFactory(
      NotificationListModule module, Provider<Integer> minSizeProvider,
      Provider<Integer> maxSizeProvider) {
    this.module = module;
    this.minSizeProvider = minSizeProvider;
    this.maxSizeProvider = maxSizeProvider;
  }

  @Override
  public DocumentListPoolConfig get() {
    // The two sizes are read again on each call and unboxed to int before they reach the module.
    return provideDocumentListViewConfig(module, minSizeProvider.get(), maxSizeProvider.get());
  }

  public static NotificationListModule_ProvideDocumentListViewConfigFactory create(
      NotificationListModule module, Provider<Integer> minSizeProvider,
      Provider<Integer> maxSizeProvider) {
    return new NotificationListModule_ProvideDocumentListViewConfigFactory(module, minSizeProvider, maxSizeProvider);
  }

  public static DocumentListPoolConfig provideDocumentListViewConfig(NotificationListModule module,
      int minSize, int maxSize) {
    // A null config from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideDocumentListPoolConfig(minSize, maxSize));
  }
}
