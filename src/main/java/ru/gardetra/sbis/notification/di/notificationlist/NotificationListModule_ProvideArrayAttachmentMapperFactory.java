/*
 * Dagger-generated factory for the ARRAY_ATTACHMENT_MAPPER binding. It keeps the module plus
 * providers for the Context, the document view pool and the pool config, and on each get()
 * resolves all three and passes them to provideArrayAttachmentMapper.
 */
package ru.gardetra.sbis.notification.di.notificationlist;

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
public final class NotificationListModule_ProvideArrayAttachmentMapperFactory implements Factory<NotificationAttachmentMapper<AttachmentManagerHolder>> {
  public final NotificationListModule module;

  public final Provider<Context> contextProvider;

  public final Provider<DocumentItemViewPool> poolProvider;

  public final Provider<DocumentListPoolConfig> configProvider;

  public NotificationListModule_ProvideArrayAttachmentMapperFactory(
      NotificationListModule module, Provider<Context> contextProvider,
      Provider<DocumentItemViewPool> poolProvider, Provider<DocumentListPoolConfig> configProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.poolProvider = poolProvider;
    this.configProvider = configProvider;
  }

  @Override
  public NotificationAttachmentMapper<AttachmentManagerHolder> get() {
    // Providers are resolved in the module method's parameter order, context, pool, then config,
    // so each get() builds a new mapper from freshly provided values unless those providers cache.
    return provideArrayAttachmentMapper(module, contextProvider.get(), poolProvider.get(), configProvider.get());
  }

  /**
   * Only forwards to the constructor; no provider is called until get().
   */
  public static NotificationListModule_ProvideArrayAttachmentMapperFactory create(
      NotificationListModule module, Provider<Context> contextProvider,
      Provider<DocumentItemViewPool> poolProvider, Provider<DocumentListPoolConfig> configProvider) {
    return new NotificationListModule_ProvideArrayAttachmentMapperFactory(module, contextProvider, poolProvider, configProvider);
  }

  public static NotificationAttachmentMapper<AttachmentManagerHolder> provideArrayAttachmentMapper(
      NotificationListModule module, Context context, DocumentItemViewPool documentItemViewPool,
      DocumentListPoolConfig mDocumentListPoolConfig) {
    return Preconditions.checkNotNullFromProvides(module.provideArrayAttachmentMapper(context, documentItemViewPool, mDocumentListPoolConfig));
  }
}
