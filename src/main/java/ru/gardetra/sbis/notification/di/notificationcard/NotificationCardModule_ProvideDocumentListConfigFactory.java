/*
 * Adapts provideDocumentListConfig to Dagger's Factory. get() unboxes the documents limit from its
 * provider and has the module build a new DocumentListPoolConfig each time, through the static
 * helper, which rejects a null result.
 */
package ru.gardetra.sbis.notification.di.notificationcard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.view.documentlistview.DocumentListPoolConfig;

@DaggerGenerated
public final class NotificationCardModule_ProvideDocumentListConfigFactory implements Factory<DocumentListPoolConfig> {
  public final NotificationCardModule module;

  public final Provider<Integer> maxShownDocumentsNumberProvider;

  public NotificationCardModule_ProvideDocumentListConfigFactory(NotificationCardModule module,
      Provider<Integer> maxShownDocumentsNumberProvider) {
    this.module = module;
    this.maxShownDocumentsNumberProvider = maxShownDocumentsNumberProvider;
  }

  /**
   * A null Integer from the provider would fail on unboxing before the module method runs.
   */
  @Override
  public DocumentListPoolConfig get() {
    return provideDocumentListConfig(module, maxShownDocumentsNumberProvider.get());
  }

  public static NotificationCardModule_ProvideDocumentListConfigFactory create(
      NotificationCardModule module, Provider<Integer> maxShownDocumentsNumberProvider) {
    return new NotificationCardModule_ProvideDocumentListConfigFactory(module, maxShownDocumentsNumberProvider);
  }

  public static DocumentListPoolConfig provideDocumentListConfig(NotificationCardModule instance,
      int maxShownDocumentsNumber) {
    // Fails with NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentListConfig(maxShownDocumentsNumber));
  }
}
