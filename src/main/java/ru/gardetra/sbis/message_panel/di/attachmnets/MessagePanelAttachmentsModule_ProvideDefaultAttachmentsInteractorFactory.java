/*
 * Builds a MessagePanelAttachmentsInteractor for Dagger by handing the work to
 * MessagePanelAttachmentsModule.provideDefaultAttachmentsInteractor. The constructor stores three
 * providers, and get() resolves each of them on every call. It then passes their values and the
 * module to the static provide method, which rejects a null result. create takes the same
 * arguments as the constructor, and the static provide method serves callers that already hold the
 * three values.
 */
package ru.gardetra.sbis.message_panel.di.attachmnets;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.generated.Attachment;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.message_panel.contract.MessagePanelDependency;
import ru.gardetra.sbis.message_panel.interactor.attachments.MessagePanelAttachmentsInteractor;
import ru.gardetra.sbis.message_panel.interactor.attachments.model.AttachmentCatalogParams;

@DaggerGenerated
public final class MessagePanelAttachmentsModule_ProvideDefaultAttachmentsInteractorFactory implements Factory<MessagePanelAttachmentsInteractor> {
  /**
   * Module whose provide method does the real construction. The same object is used for every
   * get() call of this factory.
   */
  public final MessagePanelAttachmentsModule module;

  public final Provider<DependencyProvider<Attachment>> attachmentsProvider;

  public final Provider<MessagePanelDependency> dependencyProvider;

  public final Provider<AttachmentCatalogParams> paramsProvider;

  public MessagePanelAttachmentsModule_ProvideDefaultAttachmentsInteractorFactory(
      MessagePanelAttachmentsModule module,
      Provider<DependencyProvider<Attachment>> attachmentsProvider,
      Provider<MessagePanelDependency> dependencyProvider,
      Provider<AttachmentCatalogParams> paramsProvider) {
    this.module = module;
    this.attachmentsProvider = attachmentsProvider;
    this.dependencyProvider = dependencyProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public MessagePanelAttachmentsInteractor get() {
    // Calls get() on all three providers on each call, in the order attachments, dependency,
    // params. Any scoping or caching comes from those providers, not from this factory.
    return provideDefaultAttachmentsInteractor(module, attachmentsProvider.get(), dependencyProvider.get(), paramsProvider.get());
  }

  public static MessagePanelAttachmentsModule_ProvideDefaultAttachmentsInteractorFactory create(
      MessagePanelAttachmentsModule module,
      Provider<DependencyProvider<Attachment>> attachmentsProvider,
      Provider<MessagePanelDependency> dependencyProvider,
      Provider<AttachmentCatalogParams> paramsProvider) {
    return new MessagePanelAttachmentsModule_ProvideDefaultAttachmentsInteractorFactory(module, attachmentsProvider, dependencyProvider, paramsProvider);
  }

  public static MessagePanelAttachmentsInteractor provideDefaultAttachmentsInteractor(
      MessagePanelAttachmentsModule instance,
      DependencyProvider<Attachment> attachmentsProvider, MessagePanelDependency dependencyProvider,
      AttachmentCatalogParams paramsProvider) {
    // Dagger's checkNotNullFromProvides turns a null from the module into a NullPointerException,
    // so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultAttachmentsInteractor(attachmentsProvider, dependencyProvider, paramsProvider));
  }
}
