/*
 * Builds the NotificationAttachmentMapper<AttachmentManagerHolder> from a Context, a
 * DocumentItemViewPool and a DocumentListPoolConfig, and passes all three to
 * NotificationListModule.provideJsonAttachmentMapper. The pool and the config come from their
 * providers as finished objects, so resolving this mapper first resolves them and whatever they
 * depend on. Nothing is cached here: each get() asks every provider and the module again.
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
public final class NotificationListModule_ProvideJsonAttachmentMapperFactory implements Factory<NotificationAttachmentMapper<AttachmentManagerHolder>> {
  public final NotificationListModule module;

  public final Provider<Context> contextProvider;

  /**
   * This provider yields a finished pool, not the sizes used to build it.
   */
  public final Provider<DocumentItemViewPool> itemViewPoolProvider;

  public final Provider<DocumentListPoolConfig> listConfigProvider;

  public NotificationListModule_ProvideJsonAttachmentMapperFactory(NotificationListModule module,
      Provider<Context> contextProvider, Provider<DocumentItemViewPool> itemViewPoolProvider,
      Provider<DocumentListPoolConfig> listConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.itemViewPoolProvider = itemViewPoolProvider;
    this.listConfigProvider = listConfigProvider;
  }

  @Override
  public NotificationAttachmentMapper<AttachmentManagerHolder> get() {
    // The providers are asked in argument order: the Context, then the pool, then the config. A
    // failure in any of them stops the call before the module runs.
    return provideJsonAttachmentMapper(module, contextProvider.get(), itemViewPoolProvider.get(), listConfigProvider.get());
  }

  public static NotificationListModule_ProvideJsonAttachmentMapperFactory create(
      NotificationListModule module, Provider<Context> contextProvider,
      Provider<DocumentItemViewPool> itemViewPoolProvider,
      Provider<DocumentListPoolConfig> listConfigProvider) {
    return new NotificationListModule_ProvideJsonAttachmentMapperFactory(module, contextProvider, itemViewPoolProvider, listConfigProvider);
  }

  public static NotificationAttachmentMapper<AttachmentManagerHolder> provideJsonAttachmentMapper(
      NotificationListModule module, Context context, DocumentItemViewPool itemViewPool,
      DocumentListPoolConfig listConfig) {
    // A null mapper from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideJsonAttachmentMapper(context, itemViewPool, listConfig));
  }
}
