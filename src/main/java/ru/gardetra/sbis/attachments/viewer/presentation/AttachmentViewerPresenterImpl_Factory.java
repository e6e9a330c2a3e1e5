/*
 * Builds AttachmentViewerPresenterImpl instances for Dagger from sixteen javax.inject.Provider
 * references. The constructor, or the static create, stores the providers. Each later get() asks
 * every provider for its value once, in a fixed order, and hands the sixteen results to
 * newInstance, which calls the presenter constructor. Nothing is cached here, so each get() yields
 * a new presenter; whether its dependencies are shared across presenters depends on the providers
 * passed in. The providers must be given in the same positional order in create, the constructor
 * and newInstance.
 */
package ru.gardetra.sbis.attachments.viewer.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.action.AttachmentActionPerformer;
import ru.gardetra.sbis.attachments.action.local.AttachmentLocalActionFactory;
import ru.gardetra.sbis.attachments.base.data.event.AttachmentEventManager;
import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentModelUseCase;
import ru.gardetra.sbis.attachments.base.presentation.video.ViewVideoBehaviour;
import ru.gardetra.sbis.attachments.decl.action.AttachmentRequestAccessProvider;
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentAppliedActionClickEvent;
import ru.gardetra.sbis.attachments.decl.viewer.AttachmentViewerArgs;
import ru.gardetra.sbis.attachments.generated.Attachment;
import ru.gardetra.sbis.attachments.ui.mapper.AttachmentPreviewSourcesFactory;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.sabydoc_viewer.decl.SabyDocViewerFragmentFactory;
import ru.gardetra.sbis.toolbox_decl.media.VideoPlayer;
import ru.gardetra.sbis.verification_decl.red_button.RedButtonActivatedProvider;

/**
 * Implements Dagger's Factory, whose single get() is what the object graph calls each time it
 * needs a presenter. The static create and newInstance let callers build the factory, or the
 * presenter itself, without an existing factory instance.
 */
@DaggerGenerated
public final class AttachmentViewerPresenterImpl_Factory implements Factory<AttachmentViewerPresenterImpl> {
  /**
   * Resolved only inside get(), never at construction, so this provider can be bound before the
   * use case it supplies can be built.
   */
  public final Provider<ReadAttachmentModelUseCase> readAttachmentModelUseCaseProvider;

  public final Provider<AttachmentViewerStubContentFactory> viewerStubContentFactoryProvider;

  public final Provider<AttachmentPreviewSourcesFactory> previewSourcesFactoryProvider;

  public final Provider<AttachmentActionPerformer> actionPerformerProvider;

  public final Provider<AttachmentLocalActionFactory> localActionFactoryProvider;

  public final Provider<ViewVideoBehaviour> viewVideoBehaviourProvider;

  public final Provider<VideoPlayer> videoPlayerProvider;

  /**
   * This field is the Provider wrapping a RedButtonActivatedProvider, so get() passes on the
   * RedButtonActivatedProvider object itself rather than a value read from it.
   */
  public final Provider<RedButtonActivatedProvider> redButtonActivatedProvider;

  public final Provider<AttachmentEventManager> eventManagerProvider;

  public final Provider<NetworkUtils> networkUtilsProvider;

  /**
   * Wildcard-typed, so the presenter receives viewer arguments of any payload type; the factory
   * never inspects them.
   */
  public final Provider<AttachmentViewerArgs<?>> viewerArgsProvider;

  /**
   * Provider around an AttachmentRequestAccessProvider; its get() yields that provider object,
   * which is what the presenter receives.
   */
  public final Provider<AttachmentRequestAccessProvider> requestAccessProvider;

  public final Provider<SabyDocViewerFragmentFactory> sabyDocViewerFragmentFactoryProvider;

  /**
   * Supplies an RxJava Observable of applied-action click events; the stream itself is handed
   * over, and get() does not subscribe to it.
   */
  public final Provider<Observable<AttachmentAppliedActionClickEvent>> appliedActionClickEventsProvider;

  /**
   * Yields a DependencyProvider parameterised by Attachment, which is passed to the presenter
   * unchanged.
   */
  public final Provider<DependencyProvider<Attachment>> attachmentDependencyProvider;

  /**
   * Last positional argument in every call chain here; adding a dependency means extending create,
   * the constructor, get() and newInstance in step.
   */
  public final Provider<SubscriptionManager> subscriptionManagerProvider;

  /**
   * Stores the providers without calling any of them, so building the factory triggers no
   * dependency creation; a null provider is noticed only when get() dereferences it.
   */
  public AttachmentViewerPresenterImpl_Factory(
      Provider<ReadAttachmentModelUseCase> readAttachmentModelUseCaseProvider,
      Provider<AttachmentViewerStubContentFactory> viewerStubContentFactoryProvider,
      Provider<AttachmentPreviewSourcesFactory> previewSourcesFactoryProvider,
      Provider<AttachmentActionPerformer> actionPerformerProvider,
      Provider<AttachmentLocalActionFactory> localActionFactoryProvider,
      Provider<ViewVideoBehaviour> viewVideoBehaviourProvider,
      Provider<VideoPlayer> videoPlayerProvider,
      Provider<RedButtonActivatedProvider> redButtonActivatedProvider,
      Provider<AttachmentEventManager> eventManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<AttachmentViewerArgs<?>> viewerArgsProvider,
      Provider<AttachmentRequestAccessProvider> requestAccessProvider,
      Provider<SabyDocViewerFragmentFactory> sabyDocViewerFragmentFactoryProvider,
      Provider<Observable<AttachmentAppliedActionClickEvent>> appliedActionClickEventsProvider,
      Provider<DependencyProvider<Attachment>> attachmentDependencyProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.readAttachmentModelUseCaseProvider = readAttachmentModelUseCaseProvider;
    this.viewerStubContentFactoryProvider = viewerStubContentFactoryProvider;
    this.previewSourcesFactoryProvider = previewSourcesFactoryProvider;
    this.actionPerformerProvider = actionPerformerProvider;
    this.localActionFactoryProvider = localActionFactoryProvider;
    this.viewVideoBehaviourProvider = viewVideoBehaviourProvider;
    this.videoPlayerProvider = videoPlayerProvider;
    this.redButtonActivatedProvider = redButtonActivatedProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.viewerArgsProvider = viewerArgsProvider;
    this.requestAccessProvider = requestAccessProvider;
    this.sabyDocViewerFragmentFactoryProvider = sabyDocViewerFragmentFactoryProvider;
    this.appliedActionClickEventsProvider = appliedActionClickEventsProvider;
    this.attachmentDependencyProvider = attachmentDependencyProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  /**
   * Resolves all providers in declaration order every time it runs; for example, two calls produce
   * two presenters and call each provider twice. An exception thrown by any provider propagates,
   * and no presenter is built.
   */
  @Override
  public AttachmentViewerPresenterImpl get() {
    return newInstance(
        readAttachmentModelUseCaseProvider.get(),
        viewerStubContentFactoryProvider.get(),
        previewSourcesFactoryProvider.get(),
        actionPerformerProvider.get(),
        localActionFactoryProvider.get(),
        viewVideoBehaviourProvider.get(),
        videoPlayerProvider.get(),
        redButtonActivatedProvider.get(),
        eventManagerProvider.get(),
        networkUtilsProvider.get(),
        viewerArgsProvider.get(),
        requestAccessProvider.get(),
        sabyDocViewerFragmentFactoryProvider.get(),
        appliedActionClickEventsProvider.get(),
        attachmentDependencyProvider.get(),
        subscriptionManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor; each call returns a new factory, unlike argument-free
   * factories that reuse one shared instance.
   */
  public static AttachmentViewerPresenterImpl_Factory create(
      Provider<ReadAttachmentModelUseCase> readAttachmentModelUseCaseProvider,
      Provider<AttachmentViewerStubContentFactory> viewerStubContentFactoryProvider,
      Provider<AttachmentPreviewSourcesFactory> previewSourcesFactoryProvider,
      Provider<AttachmentActionPerformer> actionPerformerProvider,
      Provider<AttachmentLocalActionFactory> localActionFactoryProvider,
      Provider<ViewVideoBehaviour> viewVideoBehaviourProvider,
      Provider<VideoPlayer> videoPlayerProvider,
      Provider<RedButtonActivatedProvider> redButtonActivatedProvider,
      Provider<AttachmentEventManager> eventManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<AttachmentViewerArgs<?>> viewerArgsProvider,
      Provider<AttachmentRequestAccessProvider> requestAccessProvider,
      Provider<SabyDocViewerFragmentFactory> sabyDocViewerFragmentFactoryProvider,
      Provider<Observable<AttachmentAppliedActionClickEvent>> appliedActionClickEventsProvider,
      Provider<DependencyProvider<Attachment>> attachmentDependencyProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new AttachmentViewerPresenterImpl_Factory(readAttachmentModelUseCaseProvider, viewerStubContentFactoryProvider, previewSourcesFactoryProvider, actionPerformerProvider, localActionFactoryProvider, viewVideoBehaviourProvider, videoPlayerProvider, redButtonActivatedProvider, eventManagerProvider, networkUtilsProvider, viewerArgsProvider, requestAccessProvider, sabyDocViewerFragmentFactoryProvider, appliedActionClickEventsProvider, attachmentDependencyProvider, subscriptionManagerProvider);
  }

  /**
   * Builds a presenter from values that are already resolved, bypassing the providers. The
   * arguments are forwarded unchanged and by position to the presenter constructor.
   */
  public static AttachmentViewerPresenterImpl newInstance(
      ReadAttachmentModelUseCase readAttachmentModelUseCase,
      AttachmentViewerStubContentFactory viewerStubContentFactory,
      AttachmentPreviewSourcesFactory previewSourcesFactory, AttachmentActionPerformer actionPerformer,
      AttachmentLocalActionFactory localActionFactory, ViewVideoBehaviour viewVideoBehaviour,
      VideoPlayer videoPlayer, RedButtonActivatedProvider redButtonActivatedProvider,
      AttachmentEventManager eventManager, NetworkUtils networkUtils,
      AttachmentViewerArgs<?> viewerArgs, AttachmentRequestAccessProvider requestAccessProvider,
      SabyDocViewerFragmentFactory sabyDocViewerFragmentFactory,
      Observable<AttachmentAppliedActionClickEvent> appliedActionClickEvents,
      DependencyProvider<Attachment> attachmentDependency, SubscriptionManager subscriptionManager) {
    return new AttachmentViewerPresenterImpl(readAttachmentModelUseCase, viewerStubContentFactory, previewSourcesFactory, actionPerformer, localActionFactory, viewVideoBehaviour, videoPlayer, redButtonActivatedProvider, eventManager, networkUtils, viewerArgs, requestAccessProvider, sabyDocViewerFragmentFactory, appliedActionClickEvents, attachmentDependency, subscriptionManager);
  }
}
