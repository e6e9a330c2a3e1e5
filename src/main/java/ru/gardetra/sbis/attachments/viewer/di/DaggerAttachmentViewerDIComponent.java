/*
 * Wires the attachment viewer's object graph and hands out its presenter. The Builder collects the
 * parent AttachmentsDIComponent, the action performer, the viewer args, the click-event observable
 * and two optional collaborators; build checks the required ones and calls the constructor, which
 * runs initialize to link the provider fields. Values taken from the parent come through small
 * nested Provider classes that forward each call to one parent accessor. Every provider field
 * feeds, directly or through another field, into the presenter provider, which builds the
 * presenter lazily on the first attachmentViewerPresenter call and then reuses it.
 */
package ru.gardetra.sbis.attachments.viewer.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import io.reactivex.Observable;

import java.util.Set;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.attachments.AttachmentsDependencies;
import ru.gardetra.sbis.attachments.action.AttachmentActionPerformer;
import ru.gardetra.sbis.attachments.action.local.AttachmentLocalActionFactory;
import ru.gardetra.sbis.attachments.action.local.AttachmentLocalActionFactory_Factory;
import ru.gardetra.sbis.attachments.base.data.event.AttachmentEventManager;
import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentModelUseCase;
import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentModelUseCaseImpl;
import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentModelUseCaseImpl_Factory;
import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentUseCase;
import ru.gardetra.sbis.attachments.base.data.mapper.AttachmentModelMapperImpl;
import ru.gardetra.sbis.attachments.base.data.mapper.AttachmentModelMapperImpl_Factory;
import ru.gardetra.sbis.attachments.base.di.SubscriptionManagerDIModule;
import ru.gardetra.sbis.attachments.base.di.SubscriptionManagerDIModule_EventManagerServiceSubscriberFactory;
import ru.gardetra.sbis.attachments.base.di.SubscriptionManagerDIModule_SubscriptionManagerFactory;
import ru.gardetra.sbis.attachments.base.presentation.video.ViewVideoBehaviour;
import ru.gardetra.sbis.attachments.base.presentation.video.ViewVideoBehaviour_Factory;
import ru.gardetra.sbis.attachments.decl.action.AttachmentRequestAccessProvider;
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentAppliedActionClickEvent;
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapper;
import ru.gardetra.sbis.attachments.decl.viewer.AttachmentViewerArgs;
import ru.gardetra.sbis.attachments.di.AttachmentsDIComponent;
import ru.gardetra.sbis.attachments.generated.Attachment;
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType;
import ru.gardetra.sbis.attachments.ui.mapper.AttachmentPreviewSourcesFactory;
import ru.gardetra.sbis.attachments.viewer.presentation.AttachmentViewerPresenter;
import ru.gardetra.sbis.attachments.viewer.presentation.AttachmentViewerPresenterImpl;
import ru.gardetra.sbis.attachments.viewer.presentation.AttachmentViewerPresenterImpl_Factory;
import ru.gardetra.sbis.attachments.viewer.presentation.AttachmentViewerStubContentFactory;
import ru.gardetra.sbis.attachments.viewer.presentation.AttachmentViewerStubContentFactory_Factory;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.sabydoc_viewer.decl.SabyDocViewerFragmentFactory;
import ru.gardetra.sbis.storage.external.SbisExternalStorage;
import ru.gardetra.sbis.toolbox_decl.media.VideoPlayer;
import ru.gardetra.sbis.verification_decl.red_button.RedButtonActivatedProvider;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAttachmentViewerDIComponent implements AttachmentViewerDIComponent {
  // All provider fields are assigned in initialize; a field must be assigned before any later line
  // passes it to another factory, or that factory would capture null.
  public Provider<AttachmentEventManager> attachmentEventManagerProvider;

  public Provider<Context> contextProvider;

  // DoubleCheck-wrapped, so the module computes the allowed-action set once per component and
  // every mapper instance shares that set.
  public Provider<Set<AttachmentActionType>> allowedActionsProvider;

  public Provider<AttachmentViewerArgs<?>> argsProvider;

  public Provider<AttachmentModelMapperImpl> attachmentModelMapperImplProvider;

  // Holds the same object as the Impl provider, cached by DoubleCheck; the raw Provider cast lets
  // the Impl factory be exposed under the interface type.
  public Provider<AttachmentModelMapper> attachmentModelMapperProvider;

  public Provider<ReadAttachmentUseCase> readAttachmentUseCaseProvider;

  public Provider<ReadAttachmentModelUseCaseImpl> readAttachmentModelUseCaseImplProvider;

  public Provider<ReadAttachmentModelUseCase> readAttachmentModelUseCaseProvider;

  // SingleCheck caches without locking, so under concurrent first access the factory may run more
  // than once, but a single value ends up kept.
  public Provider<AttachmentViewerStubContentFactory> attachmentViewerStubContentFactoryProvider;

  public Provider<AttachmentPreviewSourcesFactory> previewSourcesFactoryProvider;

  public Provider<AttachmentActionPerformer> attachmentActionPerformerProvider;

  public Provider<SbisExternalStorage> sbisExternalStorageProvider;

  public Provider<AttachmentLocalActionFactory> attachmentLocalActionFactoryProvider;

  public Provider<AttachmentsDependencies> attachmentsDependenciesProvider;

  // Serves the parent's dependencies object itself as the VideoPlayer, fetched once and then
  // cached, so the presenter and ViewVideoBehaviour get the same player.
  public Provider<VideoPlayer> videoPlayerProvider;

  public Provider<ViewVideoBehaviour> viewVideoBehaviourProvider;

  // Unlike the other parent-backed providers, this one can yield null.
  public Provider<RedButtonActivatedProvider> redButtonActivatedProviderProvider;

  public Provider<NetworkUtils> networkUtilsProvider;

  // Can hold a null value, because the Builder accepts this collaborator without a check.
  public Provider<AttachmentRequestAccessProvider> attachmentRequestAccessProviderProvider;

  public Provider<SabyDocViewerFragmentFactory> sabyDocViewerFragmentFactoryProvider;

  public Provider<Observable<AttachmentAppliedActionClickEvent>> observableProvider;

  public Provider<DependencyProvider<Attachment>> dependencyProviderProvider;

  public Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider;

  public Provider<SubscriptionManager> subscriptionManagerProvider;

  public Provider<AttachmentViewerPresenterImpl> attachmentViewerPresenterImplProvider;

  public Provider<AttachmentViewerPresenter> attachmentViewerPresenterProvider;

  // Only the Builder calls this with fresh modules; all wiring happens in initialize, so
  // constructing the component creates no dependency objects yet.
  public DaggerAttachmentViewerDIComponent(AttachmentViewerDIModule attachmentViewerDIModuleParam,
      SubscriptionManagerDIModule subscriptionManagerDIModuleParam,
      AttachmentsDIComponent attachmentsDIComponentParam,
      AttachmentRequestAccessProvider attachmentRequestAccessProviderParam,
      SabyDocViewerFragmentFactory sabyDocViewerFragmentFactoryParam,
      AttachmentActionPerformer attachmentActionPerformerParam,
      AttachmentViewerArgs<?> argsParam,
      Observable<AttachmentAppliedActionClickEvent> observableParam) {
    initialize(attachmentViewerDIModuleParam, subscriptionManagerDIModuleParam, attachmentsDIComponentParam, attachmentRequestAccessProviderParam, sabyDocViewerFragmentFactoryParam, attachmentActionPerformerParam, argsParam, observableParam);
  }

  public static AttachmentViewerDIComponent.Builder builder() {
    return new Builder();
  }

  // Assignment order follows dependency order: each create call captures the provider objects
  // passed to it, so moving a line above the fields it uses would hand a null provider to that
  // factory.
  @SuppressWarnings("unchecked")
  public final void initialize(final AttachmentViewerDIModule attachmentViewerDIModuleParam,
      final SubscriptionManagerDIModule subscriptionManagerDIModuleParam,
      final AttachmentsDIComponent attachmentsDIComponentParam,
      final AttachmentRequestAccessProvider attachmentRequestAccessProviderParam,
      final SabyDocViewerFragmentFactory sabyDocViewerFragmentFactoryParam,
      final AttachmentActionPerformer attachmentActionPerformerParam,
      final AttachmentViewerArgs<?> argsParam,
      final Observable<AttachmentAppliedActionClickEvent> observableParam) {
    this.attachmentEventManagerProvider = new AttachmentEventManagerProvider(attachmentsDIComponentParam);
    this.contextProvider = new ContextProvider(attachmentsDIComponentParam);
    // The args instance is already non-null because the Builder checked it, so
    // InstanceFactory.create accepts it here.
    this.argsProvider = InstanceFactory.create(argsParam);
    this.allowedActionsProvider = DoubleCheck.provider(AttachmentViewerDIModule_AllowedActionsFactory.create(attachmentViewerDIModuleParam, argsProvider));
    // The Impl factory itself caches nothing; the next line adds caching, so any code that used
    // this field directly would get a new mapper on every get.
    this.attachmentModelMapperImplProvider = AttachmentModelMapperImpl_Factory.create(contextProvider, allowedActionsProvider);
    this.attachmentModelMapperProvider = DoubleCheck.provider((Provider) attachmentModelMapperImplProvider);
    this.readAttachmentUseCaseProvider = new ReadAttachmentUseCaseProvider(attachmentsDIComponentParam);
    this.readAttachmentModelUseCaseImplProvider = ReadAttachmentModelUseCaseImpl_Factory.create(readAttachmentUseCaseProvider, attachmentModelMapperProvider, attachmentEventManagerProvider);
    this.readAttachmentModelUseCaseProvider = DoubleCheck.provider((Provider) readAttachmentModelUseCaseImplProvider);
    // The stub content factory has no inputs, so a no-argument create suffices.
    this.attachmentViewerStubContentFactoryProvider = SingleCheck.provider(AttachmentViewerStubContentFactory_Factory.create());
    this.previewSourcesFactoryProvider = DoubleCheck.provider(AttachmentViewerDIModule_PreviewSourcesFactoryFactory.create(attachmentViewerDIModuleParam, contextProvider));
    this.attachmentActionPerformerProvider = InstanceFactory.create(attachmentActionPerformerParam);
    this.sbisExternalStorageProvider = new SbisExternalStorageProvider(attachmentsDIComponentParam);
    this.attachmentLocalActionFactoryProvider = AttachmentLocalActionFactory_Factory.create(sbisExternalStorageProvider);
    this.attachmentsDependenciesProvider = new AttachmentsDependenciesProvider(attachmentsDIComponentParam);
    // The raw cast skips compile-time type checking; a value that is not a VideoPlayer would fail
    // with ClassCastException only where the player is used.
    this.videoPlayerProvider = DoubleCheck.provider((Provider) attachmentsDependenciesProvider);
    this.viewVideoBehaviourProvider = ViewVideoBehaviour_Factory.create(contextProvider, videoPlayerProvider, attachmentLocalActionFactoryProvider, attachmentActionPerformerProvider);
    this.redButtonActivatedProviderProvider = new RedButtonActivatedProviderProvider(attachmentsDIComponentParam);
    this.networkUtilsProvider = new NetworkUtilsProvider(attachmentsDIComponentParam);
    // createNullable is needed for this and the next provider, because build does not require
    // these two values and a plain create would reject null.
    this.attachmentRequestAccessProviderProvider = InstanceFactory.createNullable(attachmentRequestAccessProviderParam);
    this.sabyDocViewerFragmentFactoryProvider = InstanceFactory.createNullable(sabyDocViewerFragmentFactoryParam);
    this.observableProvider = InstanceFactory.create(observableParam);
    this.dependencyProviderProvider = new AttachmentProviderProvider(attachmentsDIComponentParam);
    // Neither the subscriber nor the subscription manager is cached, so each presenter
    // construction gets its own pair; since the presenter is itself cached, that happens once.
    this.eventManagerServiceSubscriberProvider = SubscriptionManagerDIModule_EventManagerServiceSubscriberFactory.create(subscriptionManagerDIModuleParam, contextProvider);
    this.subscriptionManagerProvider = SubscriptionManagerDIModule_SubscriptionManagerFactory.create(subscriptionManagerDIModuleParam, eventManagerServiceSubscriberProvider);
    // The sixteen providers must stay in the order of the presenter factory's create parameters;
    // several of them (context, args, action performer) are shared with the mapper, video and
    // local-action chains built above.
    this.attachmentViewerPresenterImplProvider = AttachmentViewerPresenterImpl_Factory.create(readAttachmentModelUseCaseProvider, attachmentViewerStubContentFactoryProvider, previewSourcesFactoryProvider, attachmentActionPerformerProvider, attachmentLocalActionFactoryProvider, viewVideoBehaviourProvider, videoPlayerProvider, redButtonActivatedProviderProvider, attachmentEventManagerProvider, networkUtilsProvider, argsProvider, attachmentRequestAccessProviderProvider, sabyDocViewerFragmentFactoryProvider, observableProvider, dependencyProviderProvider, subscriptionManagerProvider);
    // DoubleCheck makes the presenter a single instance per component, built with thread-safe
    // double-checked locking on first use.
    this.attachmentViewerPresenterProvider = DoubleCheck.provider((Provider) attachmentViewerPresenterImplProvider);
  }

  @Override
  public AttachmentViewerPresenter attachmentViewerPresenter() {
    // The first call resolves the whole chain (parent lookups, mapper, use cases, video behaviour)
    // at once; later calls return the same presenter.
    return attachmentViewerPresenterProvider.get();
  }

  // Collects the constructor inputs; four setters reject null immediately, two accept null, and
  // build checks that the four required values were set.
  public static final class Builder implements AttachmentViewerDIComponent.Builder {
    public AttachmentViewerArgs<?> args;

    public AttachmentActionPerformer attachmentActionPerformer;

    public AttachmentRequestAccessProvider attachmentRequestAccessProvider;

    public SabyDocViewerFragmentFactory sabyDocViewerFragmentFactory;

    public AttachmentsDIComponent attachmentsDIComponent;

    public Observable<AttachmentAppliedActionClickEvent> observable;

    public Builder() {
    }

    @Override
    public Builder args(AttachmentViewerArgs<?> args) {
      // Null is rejected at the setter with a NullPointerException, so build never sees null args.
      this.args = Preconditions.checkNotNull(args);
      return this;
    }

    @Override
    public Builder attachmentActionPerformer(AttachmentActionPerformer attachmentActionPerformer) {
      this.attachmentActionPerformer = Preconditions.checkNotNull(attachmentActionPerformer);
      return this;
    }

    @Override
    public Builder attachmentRequestAccessProvider(
        AttachmentRequestAccessProvider attachmentRequestAccessProvider) {
      // No null check: this collaborator is optional, and null is passed on to the presenter as
      // is.
      this.attachmentRequestAccessProvider = attachmentRequestAccessProvider;
      return this;
    }

    @Override
    public Builder sabyDocViewerFragmentFactory(SabyDocViewerFragmentFactory factory) {
      // Also optional and stored unchecked; a null factory reaches the presenter through a
      // nullable provider.
      this.sabyDocViewerFragmentFactory = factory;
      return this;
    }

    @Override
    public Builder attachmentsDIComponent(AttachmentsDIComponent attachmentsDIComponent) {
      this.attachmentsDIComponent = Preconditions.checkNotNull(attachmentsDIComponent);
      return this;
    }

    @Override
    public Builder attachmentAppliedActionClickEventObservable(
        Observable<AttachmentAppliedActionClickEvent> observable) {
      this.observable = Preconditions.checkNotNull(observable);
      return this;
    }

    @Override
    public AttachmentViewerDIComponent build() {
      // Each missing required value makes build throw IllegalStateException before any component
      // is created; the two optional setters are not checked.
      Preconditions.checkBuilderRequirement(attachmentsDIComponent, AttachmentsDIComponent.class);
      Preconditions.checkBuilderRequirement(attachmentActionPerformer, AttachmentActionPerformer.class);
      Preconditions.checkBuilderRequirement(args, AttachmentViewerArgs.class);
      Preconditions.checkBuilderRequirement(observable, Observable.class);
      // Fresh module instances are created on each build, so two components never share module
      // state.
      return new DaggerAttachmentViewerDIComponent(new AttachmentViewerDIModule(), new SubscriptionManagerDIModule(), attachmentsDIComponent, attachmentRequestAccessProvider, sabyDocViewerFragmentFactory, attachmentActionPerformer, args, observable);
    }
  }

  // Each call forwards to the parent component without caching; a null result from the parent
  // throws NullPointerException instead of being injected.
  public static final class AttachmentEventManagerProvider implements Provider<AttachmentEventManager> {
    public final AttachmentsDIComponent attachmentsDIComponent;

    public AttachmentEventManagerProvider(AttachmentsDIComponent attachmentsDIComponent) {
      this.attachmentsDIComponent = attachmentsDIComponent;
    }

    @Override
    public AttachmentEventManager get() {
      return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.attachmentEventManager());
    }
  }

  public static final class ContextProvider implements Provider<Context> {
    public final AttachmentsDIComponent attachmentsDIComponent;

    public ContextProvider(AttachmentsDIComponent attachmentsDIComponent) {
      this.attachmentsDIComponent = attachmentsDIComponent;
    }

    @Override
    public Context get() {
      // Supplies the Context used by the mapper, the preview sources factory, the video behaviour
      // and the subscription subscriber.
      return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.context());
    }
  }

  public static final class SbisExternalStorageProvider implements Provider<SbisExternalStorage> {
    public final AttachmentsDIComponent attachmentsDIComponent;

    public SbisExternalStorageProvider(AttachmentsDIComponent attachmentsDIComponent) {
      this.attachmentsDIComponent = attachmentsDIComponent;
    }

    @Override
    public SbisExternalStorage get() {
      // Consumed only by the local action factory, which in turn feeds both the video behaviour
      // and the presenter.
      return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.sbisExternalStorage());
    }
  }

  public static final class AttachmentsDependenciesProvider implements Provider<AttachmentsDependencies> {
    public final AttachmentsDIComponent attachmentsDIComponent;

    public AttachmentsDependenciesProvider(AttachmentsDIComponent attachmentsDIComponent) {
      this.attachmentsDIComponent = attachmentsDIComponent;
    }

    @Override
    public AttachmentsDependencies get() {
      // Its result is cached by the videoPlayer DoubleCheck, so the parent accessor is normally
      // called once per component.
      return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.dependencies());
    }
  }

  public static final class NetworkUtilsProvider implements Provider<NetworkUtils> {
    public final AttachmentsDIComponent attachmentsDIComponent;

    public NetworkUtilsProvider(AttachmentsDIComponent attachmentsDIComponent) {
      this.attachmentsDIComponent = attachmentsDIComponent;
    }

    @Override
    public NetworkUtils get() {
      return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.networkUtils());
    }
  }

  public static final class AttachmentProviderProvider implements Provider<DependencyProvider<Attachment>> {
    public final AttachmentsDIComponent attachmentsDIComponent;

    public AttachmentProviderProvider(AttachmentsDIComponent attachmentsDIComponent) {
      this.attachmentsDIComponent = attachmentsDIComponent;
    }

    @Override
    public DependencyProvider<Attachment> get() {
      // Registered as the presenter's attachment DependencyProvider, looked up anew on every get.
      return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.attachmentProvider());
    }
  }

  public static final class ReadAttachmentUseCaseProvider implements Provider<ReadAttachmentUseCase> {
    public final AttachmentsDIComponent attachmentsDIComponent;

    public ReadAttachmentUseCaseProvider(AttachmentsDIComponent attachmentsDIComponent) {
      this.attachmentsDIComponent = attachmentsDIComponent;
    }

    @Override
    public ReadAttachmentUseCase get() {
      // Uncached, but read only while building the single cached model use case.
      return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.readAttachmentUseCase());
    }
  }

  public static final class RedButtonActivatedProviderProvider implements Provider<RedButtonActivatedProvider> {
    public final AttachmentsDIComponent attachmentsDIComponent;

    public RedButtonActivatedProviderProvider(AttachmentsDIComponent attachmentsDIComponent) {
      this.attachmentsDIComponent = attachmentsDIComponent;
    }

    /**
     * Returns the parent's value without a null check, matching the Nullable annotation, so the
     * presenter must handle a missing red button provider.
     */
    @Override
    @Nullable
    public RedButtonActivatedProvider get() {
      return attachmentsDIComponent.getRedButtonActivatedProvider();
    }
  }
}
