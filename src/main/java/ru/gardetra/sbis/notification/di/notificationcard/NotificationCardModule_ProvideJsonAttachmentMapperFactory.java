/*
 * Dagger factory that supplies the attachment mapper working on AttachmentManagerHolder. Each
 * get() reads a Context, a document item view pool and a document list pool config from their
 * providers, then passes all three to the module's JSON attachment mapper method. The module is
 * held as a fixed instance, while the three inputs are fetched fresh on every call.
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
public final class NotificationCardModule_ProvideJsonAttachmentMapperFactory implements Factory<NotificationAttachmentMapper<AttachmentManagerHolder>> {
  public final NotificationCardModule module;

  public final Provider<Context> contextProvider;

  /**
   * The view pool and its config are separate bindings, so the module method receives both and
   * pairs them itself.
   */
  public final Provider<DocumentItemViewPool> documentItemViewPoolProvider;

  public final Provider<DocumentListPoolConfig> documentListPoolConfigProvider;

  public NotificationCardModule_ProvideJsonAttachmentMapperFactory(NotificationCardModule module,
      Provider<Context> contextProvider,
      Provider<DocumentItemViewPool> documentItemViewPoolProvider,
      Provider<DocumentListPoolConfig> documentListPoolConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.documentItemViewPoolProvider = documentItemViewPoolProvider;
    this.documentListPoolConfigProvider = documentListPoolConfigProvider;
  }

  @Override
  public NotificationAttachmentMapper<AttachmentManagerHolder> get() {
    // Java evaluates arguments left to right, so the Context provider runs first, then the pool,
    // then the pool config, before the module is called.
    return provideJsonAttachmentMapper(module, contextProvider.get(), documentItemViewPoolProvider.get(), documentListPoolConfigProvider.get());
  }

  /**
   * Parameter order here matches the constructor one to one, so reordering either side would need
   * both changed together.
   */
  public static NotificationCardModule_ProvideJsonAttachmentMapperFactory create(
      NotificationCardModule module, Provider<Context> contextProvider,
      Provider<DocumentItemViewPool> documentItemViewPoolProvider,
      Provider<DocumentListPoolConfig> documentListPoolConfigProvider) {
    return new NotificationCardModule_ProvideJsonAttachmentMapperFactory(module, contextProvider, documentItemViewPoolProvider, documentListPoolConfigProvider);
  }

  public static NotificationAttachmentMapper<AttachmentManagerHolder> provideJsonAttachmentMapper(
      NotificationCardModule instance, Context context, DocumentItemViewPool documentItemViewPool,
      DocumentListPoolConfig documentListPoolConfig) {
    // NullPointerException is thrown if the module returns null instead of a mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideJsonAttachmentMapper(context, documentItemViewPool, documentListPoolConfig));
  }
}
