/*
 * Connects NotificationCardModule.provideArrayAttachmentMapper to Dagger's Factory interface. It
 * keeps the module plus one Provider for each argument of that method. Every get() pulls current
 * values from those providers and calls the module through the static helper, with no caching, so
 * each call yields a new mapper. The static create() builds the factory. The static helper can
 * also run the provision directly with values the caller already holds.
 */
package ru.gardetra.sbis.notification.di.notificationcard;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.data.mapper.notification.attachment.AttachmentManagerHolder;
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.NotificationAttachmentMapper;
import ru.gardetra.sbis.notification.view.documentlistview.DocumentItemViewPool;
import ru.gardetra.sbis.notification.view.documentlistview.DocumentListPoolConfig;

@DaggerGenerated
public final class NotificationCardModule_ProvideArrayAttachmentMapperFactory implements Factory<NotificationAttachmentMapper<AttachmentManagerHolder>> {
  public final NotificationCardModule module;

  public final Provider<Context> contextProvider;

  public final Provider<DocumentItemViewPool> documentItemViewPoolProvider;

  public final Provider<DocumentListPoolConfig> documentListPoolConfigProvider;

  public NotificationCardModule_ProvideArrayAttachmentMapperFactory(NotificationCardModule module,
      Provider<Context> contextProvider,
      Provider<DocumentItemViewPool> documentItemViewPoolProvider,
      Provider<DocumentListPoolConfig> documentListPoolConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.documentItemViewPoolProvider = documentItemViewPoolProvider;
    this.documentListPoolConfigProvider = documentListPoolConfigProvider;
  }

  /**
   * Each call reads all three providers again, so any unscoped pool or config behind them is also
   * created anew.
   */
  @Override
  public NotificationAttachmentMapper<AttachmentManagerHolder> get() {
    return provideArrayAttachmentMapper(module, contextProvider.get(), documentItemViewPoolProvider.get(), documentListPoolConfigProvider.get());
  }

  public static NotificationCardModule_ProvideArrayAttachmentMapperFactory create(
      NotificationCardModule module, Provider<Context> contextProvider,
      Provider<DocumentItemViewPool> documentItemViewPoolProvider,
      Provider<DocumentListPoolConfig> documentListPoolConfigProvider) {
    return new NotificationCardModule_ProvideArrayAttachmentMapperFactory(module, contextProvider, documentItemViewPoolProvider, documentListPoolConfigProvider);
  }

  public static NotificationAttachmentMapper<AttachmentManagerHolder> provideArrayAttachmentMapper(
      NotificationCardModule instance, Context context, DocumentItemViewPool documentItemViewPool,
      DocumentListPoolConfig documentListPoolConfig) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // mapper never reaches the class being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideArrayAttachmentMapper(context, documentItemViewPool, documentListPoolConfig));
  }
}
