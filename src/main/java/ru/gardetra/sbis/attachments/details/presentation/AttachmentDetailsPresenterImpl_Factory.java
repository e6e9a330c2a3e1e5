/*
 * Builds AttachmentDetailsPresenterImpl for Dagger from eight dependencies, each reached through
 * its own Provider. The create method only stores the providers. At call time get() asks every
 * provider for a value and passes the values, in constructor order, to newInstance, which calls
 * the presenter constructor. Nothing is cached, so each get() yields a new presenter.
 */
package ru.gardetra.sbis.attachments.details.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.action.AttachmentActionPerformer;
import ru.gardetra.sbis.attachments.action.local.AttachmentLocalActionFactory;
import ru.gardetra.sbis.attachments.base.data.event.AttachmentEventManager;
import ru.gardetra.sbis.attachments.details.data.AttachmentDetailsInteractor;
import ru.gardetra.sbis.attachments.generated.Attachment;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.exceptions.ErrorHandler;
import ru.gardetra.sbis.design.stubview.StubViewContent;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

@DaggerGenerated
@SuppressWarnings("unchecked")
public final class AttachmentDetailsPresenterImpl_Factory implements Factory<AttachmentDetailsPresenterImpl> {
  /**
   * The factory keeps providers rather than resolved values, so resolution waits until get() and
   * happens again on every call.
   */
  public final Provider<ErrorHandler<StubViewContent>> errorHandlerProvider;

  public final Provider<AttachmentLocalActionFactory> localActionFactoryProvider;

  public final Provider<AttachmentActionPerformer> actionPerformerProvider;

  public final Provider<SubscriptionManager> subscriptionManagerProvider;

  public final Provider<AttachmentDetailsInteractor> interactorProvider;

  public final Provider<AttachmentEventManager> eventManagerProvider;

  public final Provider<AttachmentDetailsArgs> argsProvider;

  /**
   * This provider supplies a DependencyProvider wrapper around Attachment, not an Attachment
   * itself, and the presenter receives that wrapper.
   */
  public final Provider<DependencyProvider<Attachment>> attachmentProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory creates no
   * dependencies.
   */
  public AttachmentDetailsPresenterImpl_Factory(Provider<ErrorHandler<StubViewContent>> errorHandlerProvider,
      Provider<AttachmentLocalActionFactory> localActionFactoryProvider,
      Provider<AttachmentActionPerformer> actionPerformerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<AttachmentDetailsInteractor> interactorProvider,
      Provider<AttachmentEventManager> eventManagerProvider, Provider<AttachmentDetailsArgs> argsProvider,
      Provider<DependencyProvider<Attachment>> attachmentProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.localActionFactoryProvider = localActionFactoryProvider;
    this.actionPerformerProvider = actionPerformerProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.interactorProvider = interactorProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.argsProvider = argsProvider;
    this.attachmentProvider = attachmentProvider;
  }

  @Override
  @SuppressWarnings("GuardedBy")
  public AttachmentDetailsPresenterImpl get() {
    // Each provider is queried in the order of the presenter constructor's parameters. Because all
    // eight types differ, a reordering would fail to compile rather than wire the wrong value.
    return newInstance(errorHandlerProvider.get(), localActionFactoryProvider.get(), actionPerformerProvider.get(), subscriptionManagerProvider.get(), interactorProvider.get(), eventManagerProvider.get(), argsProvider.get(), attachmentProvider.get());
  }

  public static AttachmentDetailsPresenterImpl_Factory create(
      Provider<ErrorHandler<StubViewContent>> errorHandlerProvider,
      Provider<AttachmentLocalActionFactory> localActionFactoryProvider,
      Provider<AttachmentActionPerformer> actionPerformerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<AttachmentDetailsInteractor> interactorProvider,
      Provider<AttachmentEventManager> eventManagerProvider, Provider<AttachmentDetailsArgs> argsProvider,
      Provider<DependencyProvider<Attachment>> attachmentProvider) {
    // Each call returns a new factory, since the factory must carry the caller's own providers.
    return new AttachmentDetailsPresenterImpl_Factory(errorHandlerProvider, localActionFactoryProvider, actionPerformerProvider, subscriptionManagerProvider, interactorProvider, eventManagerProvider, argsProvider, attachmentProvider);
  }

  /**
   * Lets callers that already hold the dependencies build a presenter without providers. Its
   * arguments go to the constructor unchanged, with no null checks here.
   */
  public static AttachmentDetailsPresenterImpl newInstance(ErrorHandler<StubViewContent> errorHandler,
      AttachmentLocalActionFactory localActionFactory, AttachmentActionPerformer actionPerformer,
      SubscriptionManager subscriptionManager, AttachmentDetailsInteractor interactor,
      AttachmentEventManager eventManager, AttachmentDetailsArgs args,
      DependencyProvider<Attachment> attachmentProvider) {
    return new AttachmentDetailsPresenterImpl(errorHandler, localActionFactory, actionPerformer, subscriptionManager, interactor, eventManager, args, attachmentProvider);
  }
}
