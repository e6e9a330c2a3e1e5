/*
 * Creates AttachmentActionPresenterImpl for Dagger from providers of the action interactor,
 * resource provider, attachment event manager and conversation provider. get() resolves each
 * provider and passes the values through newInstance to the presenter constructor, while create()
 * builds the factory itself. Providers are held unresolved, so no dependency is touched until
 * get() is called.
 */
package ru.gardetra.sbis.attachments.action.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.action.data.AttachmentActionInteractor;
import ru.gardetra.sbis.attachments.base.data.event.AttachmentEventManager;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider;

@DaggerGenerated
public final class AttachmentActionPresenterImpl_Factory implements Factory<AttachmentActionPresenterImpl> {
  public final Provider<AttachmentActionInteractor> attachmentActionInteractorProvider;

  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<AttachmentEventManager> attachmentEventManagerProvider;

  public final Provider<ConversationProvider> conversationProvider;

  /**
   * Only records the four providers, deferring all resolution to get().
   */
  public AttachmentActionPresenterImpl_Factory(
      Provider<AttachmentActionInteractor> attachmentActionInteractorProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<AttachmentEventManager> attachmentEventManagerProvider,
      Provider<ConversationProvider> conversationProvider) {
    this.attachmentActionInteractorProvider = attachmentActionInteractorProvider;
    this.resourceProvider = resourceProvider;
    this.attachmentEventManagerProvider = attachmentEventManagerProvider;
    this.conversationProvider = conversationProvider;
  }

  @Override
  public AttachmentActionPresenterImpl get() {
    // Resolves every provider on each call and returns a new presenter each time. Any sharing of
    // the interactor or event manager between presenters comes from how those providers were
    // built, not from this factory.
    return newInstance(attachmentActionInteractorProvider.get(), resourceProvider.get(), attachmentEventManagerProvider.get(), conversationProvider.get());
  }

  public static AttachmentActionPresenterImpl_Factory create(
      Provider<AttachmentActionInteractor> attachmentActionInteractorProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<AttachmentEventManager> attachmentEventManagerProvider,
      Provider<ConversationProvider> conversationProvider) {
    return new AttachmentActionPresenterImpl_Factory(attachmentActionInteractorProvider, resourceProvider, attachmentEventManagerProvider, conversationProvider);
  }

  /**
   * Direct construction path that takes resolved values in the same order as the presenter
   * constructor.
   */
  public static AttachmentActionPresenterImpl newInstance(
      AttachmentActionInteractor attachmentActionInteractor, ResourceProvider resourceProvider,
      AttachmentEventManager attachmentEventManager,
      ConversationProvider conversationProvider) {
    return new AttachmentActionPresenterImpl(attachmentActionInteractor, resourceProvider, attachmentEventManager, conversationProvider);
  }
}
