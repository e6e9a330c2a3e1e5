/*
 * Wires the timeline screen's object graph with Dagger. Factory.create checks the caller's
 * instances and builds a component around a fresh TimelineDIModule. initialize then turns each
 * supplied instance and each module method into a Provider field, and getPresenter,
 * getAreaSyncStatusPublisher and inject read from those fields. Apart from the Provider wrappers,
 * nothing is built until one of those methods first calls get. Providers wrapped in DoubleCheck or
 * SingleCheck keep their first result for the life of the component, while bare factories such as
 * the view-model mappers build a new object on every get.
 */
package ru.gardetra.sbis.edo.timeline.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapperFactory;
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentRegisterModelMapper;
import ru.gardetra.sbis.attachments.ui.mapper.AttachmentPreviewSourcesFactory;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider;
import ru.gardetra.sbis.controller_utils.sync.AreaSyncStatusPublisher;
import ru.gardetra.sbis.design.cloud_view.content.utils.MessageResourcesHolder;
import ru.gardetra.sbis.design.cloud_view.content.utils.MessagesViewPool;
import ru.gardetra.sbis.edo.timeline.EdoTimelineDependencies;
import ru.gardetra.sbis.edo.timeline.component.TimelineMessagesCounterEmitter;
import ru.gardetra.sbis.edo.timeline.component.TimelineStateEmitter;
import ru.gardetra.sbis.edo.timeline.decl.TimelineDI;
import ru.gardetra.sbis.edo.timeline.domain.MessagesRepository;
import ru.gardetra.sbis.edo.timeline.domain.TimelineInteractor;
import ru.gardetra.sbis.edo.timeline.domain.TimelineInteractorImpl;
import ru.gardetra.sbis.edo.timeline.domain.TimelineInteractorImpl_Factory;
import ru.gardetra.sbis.edo.timeline.presentation.TimelinePresenter;
import ru.gardetra.sbis.edo.timeline.presentation.TimelinePresenter_Factory;
import ru.gardetra.sbis.edo.timeline.presentation.TimelineSupportFragment;
import ru.gardetra.sbis.edo.timeline.presentation.TimelineSupportFragment_MembersInjector;
import ru.gardetra.sbis.edo.timeline.presentation.vm_mapper.EventHeaderItemVMFactory;
import ru.gardetra.sbis.edo.timeline.presentation.vm_mapper.EventHeaderItemVMFactory_Factory;
import ru.gardetra.sbis.edo.timeline.presentation.vm_mapper.TimelineMessageResourcesHolder;
import ru.gardetra.sbis.edo.timeline.presentation.vm_mapper.TimelineMessageResourcesHolder_Factory;
import ru.gardetra.sbis.edo.timeline.presentation.vm_mapper.TimelineMessageVMMapper;
import ru.gardetra.sbis.edo.timeline.presentation.vm_mapper.TimelineMessageVMMapper_Factory;
import ru.gardetra.sbis.edo.timeline.presentation.vm_mapper.TimelinePassageItemVMFactory;
import ru.gardetra.sbis.edo.timeline.presentation.vm_mapper.TimelinePassageItemVMFactory_Factory;
import ru.gardetra.sbis.edo.timeline.presentation.vm_mapper.TimelinePassageVMMapper;
import ru.gardetra.sbis.edo.timeline.presentation.vm_mapper.TimelinePassageVMMapper_Factory;
import ru.gardetra.sbis.edo.timeline.presentation.vm_mapper.TimelineVMMapper;
import ru.gardetra.sbis.edo.timeline.presentation.vm_mapper.TimelineVMMapper_Factory;
import ru.gardetra.sbis.edo.timeline.router.TimelineRouter;
import ru.gardetra.sbis.edo.timeline.router.TimelineRouterImpl;
import ru.gardetra.sbis.edo.timeline.router.TimelineRouterImpl_Factory;
import ru.gardetra.sbis.message_panel.decl.MessageControllerProvider;
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow;
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardIntentFactory;
import ru.gardetra.sbis.platform.sync.generated.AreaSyncInformer;
import ru.gardetra.sbis.richtext.converter.TextConverter;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTimelineDIComponent implements TimelineDIComponent {
  // DoubleCheck keeps a single Lazy wrapper per component, so every TimelineInteractorImpl built
  // here receives the same Lazy object.
  public Provider<Lazy<MobileDocflow>> mobileDocflow;

  public Provider<EdoTimelineDependencies> dependencies;

  public Provider<AttachmentModelMapperFactory> attachmentModelMapperFactory;

  public Provider<AttachmentRegisterModelMapper> attachmentRegisterModelMapper;

  public Provider<ResourceProvider> resourceProvider;

  public Provider<EventHeaderItemVMFactory> eventHeaderItemVMFactory;

  public Provider<TimelinePassageItemVMFactory> passageItemVMFactory;

  public Provider<MessageResourcesHolder> messageResourcesHolder;

  public Provider<Context> context;

  public Provider<MessagesViewPool> messagesViewPool;

  public Provider<TextConverter> textConverter;

  public Provider<LoginInterface> loginInterface;

  public Provider<AttachmentPreviewSourcesFactory> attachmentPreviewSourcesFactory;

  // Unscoped: every get builds a new TimelineInteractorImpl, so consumers should go through
  // interactor, which caches one.
  public Provider<TimelineInteractorImpl> interactorImpl;

  public Provider<TimelineInteractor> interactor;

  public Provider<TimelineMessageVMMapper> messageVMMapper;

  public Provider<TimelinePassageVMMapper> passageVMMapper;

  public Provider<TimelineVMMapper> vmMapper;

  public Provider<ViewerSliderIntentFactory> viewerSliderIntentFactory;

  public Provider<ConversationProvider> conversationProvider;

  public Provider<PersonCardIntentFactory> personCardIntentFactory;

  public Provider<TimelineRouterImpl> routerImpl;

  // Caches the object routerImpl returns, so router and routerImpl yield the same
  // TimelineRouterImpl once either has been read.
  public Provider<TimelineRouter> router;

  public Provider<TimelineStateEmitter> stateEmitter;

  public Provider<TimelineMessagesCounterEmitter> messagesCounterEmitter;

  public Provider<MessageControllerProvider> messageControllerProvider;

  public Provider<MessagesRepository> messagesRepository;

  public Provider<TimelinePresenter> presenter;

  public Provider<TimelineDI> timelineDI;

  // Unscoped on its own; messageResourcesHolder caches one instance of it, and the graph below
  // reads only the cached field.
  public Provider<TimelineMessageResourcesHolder> timelineMessageResourcesHolder;

  public Provider<DependencyProvider<AreaSyncInformer>> areaSyncInformer;

  public Provider<AreaSyncStatusPublisher> areaSyncStatusPublisher;

  // Calling this directly skips the null checks in Factory.create. InstanceFactory.create still
  // throws NullPointerException for the required instance arguments, but conversationProviderParam
  // and personCardIntentFactoryParam may be null.
  public DaggerTimelineDIComponent(TimelineDIModule timelineDIModuleParam, Context contextParam,
      EdoTimelineDependencies dependenciesParam, ConversationProvider conversationProviderParam,
      PersonCardIntentFactory personCardIntentFactoryParam, TimelineDI timelineDIParam,
      TimelineStateEmitter stateEmitterParam,
      TimelineMessagesCounterEmitter messagesCounterEmitterParam,
      MessageControllerProvider messageControllerProviderParam) {

    initialize(timelineDIModuleParam, contextParam, dependenciesParam, conversationProviderParam, personCardIntentFactoryParam, timelineDIParam, stateEmitterParam, messagesCounterEmitterParam, messageControllerProviderParam);

  }

  // Returns a new stateless builder on each call; a component exists only once its create runs.
  public static TimelineDIComponent.Factory factory() {
    return new Factory();
  }

  // Order matters: each create call captures the Provider currently stored in a field, so a field
  // must be assigned before any line that passes it on. For example, moving the timelineDI
  // assignment below mobileDocflow would hand the module factory a null provider, and the failure
  // would surface only at the first get.
  public final void initialize(final TimelineDIModule timelineDIModuleParam,
      final Context contextParam, final EdoTimelineDependencies dependenciesParam,
      final ConversationProvider conversationProviderParam,
      final PersonCardIntentFactory personCardIntentFactoryParam, final TimelineDI timelineDIParam,
      final TimelineStateEmitter stateEmitterParam,
      final TimelineMessagesCounterEmitter messagesCounterEmitterParam,
      final MessageControllerProvider messageControllerProviderParam) {
    // InstanceFactory.create throws at once on a null instance, unlike createNullable further
    // down.
    this.timelineDI = InstanceFactory.create(timelineDIParam);
    this.mobileDocflow = DoubleCheck.provider(TimelineDIModule_MobileDocflowFactory.create(timelineDIModuleParam, timelineDI));
    this.dependencies = InstanceFactory.create(dependenciesParam);
    // Not a separate object: the dependencies instance itself is served as the
    // AttachmentModelMapperFactory. The raw cast is unchecked, so that object must implement the
    // type, or the first consumer fails with a ClassCastException.
    this.attachmentModelMapperFactory = DoubleCheck.provider((Provider) dependencies);
    this.attachmentRegisterModelMapper = DoubleCheck.provider(TimelineDIModule_AttachmentRegisterModelMapperFactory.create(timelineDIModuleParam, attachmentModelMapperFactory));
    this.context = InstanceFactory.create(contextParam);
    this.resourceProvider = DoubleCheck.provider(TimelineDIModule_ResourceProviderFactory.create(timelineDIModuleParam, context));
    this.eventHeaderItemVMFactory = EventHeaderItemVMFactory_Factory.create(resourceProvider, attachmentRegisterModelMapper);
    this.passageItemVMFactory = TimelinePassageItemVMFactory_Factory.create(resourceProvider, attachmentRegisterModelMapper);
    this.timelineMessageResourcesHolder = TimelineMessageResourcesHolder_Factory.create(resourceProvider);
    // Makes one TimelineMessageResourcesHolder per component, exposed under the
    // MessageResourcesHolder type the view pool expects.
    this.messageResourcesHolder = DoubleCheck.provider((Provider) timelineMessageResourcesHolder);
    this.messagesViewPool = DoubleCheck.provider(TimelineDIModule_MessageViewPoolFactory.create(timelineDIModuleParam, context, messageResourcesHolder));
    this.textConverter = DoubleCheck.provider(TimelineDIModule_TextConverterFactory.create(timelineDIModuleParam, context));
    this.loginInterface = DoubleCheck.provider(TimelineDIModule_LoginInterfaceFactory.create(timelineDIModuleParam, dependencies));
    this.attachmentPreviewSourcesFactory = DoubleCheck.provider(TimelineDIModule_ProvideAttachmentPreviewSourcesFactoryFactory.create(timelineDIModuleParam, context));
    this.interactorImpl = TimelineInteractorImpl_Factory.create(mobileDocflow);
    // Gives the presenter a single cached interactor, even though interactorImpl itself is
    // unscoped.
    this.interactor = DoubleCheck.provider((Provider) interactorImpl);
    // Each get builds a new mapper, but the mapper's inputs (resourceProvider, messagesViewPool,
    // textConverter, loginInterface, attachmentPreviewSourcesFactory) are all cached, so every
    // mapper shares them.
    this.messageVMMapper = TimelineMessageVMMapper_Factory.create(resourceProvider, messagesViewPool, textConverter, loginInterface, attachmentPreviewSourcesFactory, context);
    this.passageVMMapper = TimelinePassageVMMapper_Factory.create(passageItemVMFactory, messageVMMapper);
    this.vmMapper = TimelineVMMapper_Factory.create(eventHeaderItemVMFactory, passageVMMapper, loginInterface);
    // As at attachmentModelMapperFactory, the same dependencies object is cast and served as
    // ViewerSliderIntentFactory.
    this.viewerSliderIntentFactory = DoubleCheck.provider((Provider) dependencies);
    // createNullable accepts null, so the router may receive a null conversationProvider or
    // personCardIntentFactory.
    this.conversationProvider = InstanceFactory.createNullable(conversationProviderParam);
    this.personCardIntentFactory = InstanceFactory.createNullable(personCardIntentFactoryParam);
    // SingleCheck memoizes without locking, so two threads racing on the first get may each build
    // a router. After that, one instance is kept.
    this.routerImpl = SingleCheck.provider(TimelineRouterImpl_Factory.create(viewerSliderIntentFactory, conversationProvider, personCardIntentFactory));
    // Wrapping routerImpl means the presenter (via router) and the fragment (via routerImpl)
    // receive the same router object, apart from the first-call race noted above.
    this.router = DoubleCheck.provider((Provider) routerImpl);
    this.stateEmitter = InstanceFactory.create(stateEmitterParam);
    this.messagesCounterEmitter = InstanceFactory.create(messagesCounterEmitterParam);
    this.messageControllerProvider = InstanceFactory.create(messageControllerProviderParam);
    this.messagesRepository = DoubleCheck.provider(TimelineDIModule_ProvideMessagesRepositoryFactory.create(timelineDIModuleParam, messageControllerProvider));
    // SingleCheck caches the presenter, so repeated getPresenter calls return one instance. As
    // with the router, concurrent first calls can each build one.
    this.presenter = SingleCheck.provider(TimelinePresenter_Factory.create(interactor, vmMapper, router, stateEmitter, messagesCounterEmitter, messagesRepository));
    this.areaSyncInformer = DoubleCheck.provider(TimelineDIModule_ProvideAreaSyncInformerFactory.create(timelineDIModuleParam));
    // The informer provider is cached, so the publisher and any later reader share one
    // DependencyProvider.
    this.areaSyncStatusPublisher = DoubleCheck.provider(TimelineDIModule_ProvideAreaSyncStatusPublisherFactory.create(timelineDIModuleParam, areaSyncInformer));
  }

  @Override
  public AreaSyncStatusPublisher getAreaSyncStatusPublisher() {
    // The first call builds the informer and the publisher; later calls return the cached
    // publisher.
    return areaSyncStatusPublisher.get();
  }

  @Override
  public TimelinePresenter getPresenter() {
    // The first call builds the interactor, mappers, router and repository the presenter needs;
    // later calls return the same presenter.
    return presenter.get();
  }

  @Override
  public void inject(TimelineSupportFragment fragment) {
    // Only the router field is injected into the fragment; the presenter is obtained separately
    // through getPresenter.
    injectFragment(fragment);
  }

  public final TimelineSupportFragment injectFragment(TimelineSupportFragment instance) {
    // Reads routerImpl rather than router; both return the same cached object.
    TimelineSupportFragment_MembersInjector.injectRouter(instance, routerImpl.get());
    return instance;
  }

  // Stateless builder: every create call gets a new TimelineDIModule and a new component.
  public static final class Factory implements TimelineDIComponent.Factory {
    public Factory() {}

    @Override
    public TimelineDIComponent create(Context context, EdoTimelineDependencies dependencies,
        ConversationProvider conversationProvider,
        PersonCardIntentFactory personCardIntentFactory, TimelineDI timelineDI,
        TimelineStateEmitter stateEmitter, TimelineMessagesCounterEmitter messagesCounterEmitter,
        MessageControllerProvider messageControllerProvider) {
      // Six arguments are checked, and a null one throws NullPointerException before any component
      // exists. conversationProvider and personCardIntentFactory are not checked, because the
      // component accepts them as nullable.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(dependencies);
      Preconditions.checkNotNull(timelineDI);
      Preconditions.checkNotNull(stateEmitter);
      Preconditions.checkNotNull(messagesCounterEmitter);
      Preconditions.checkNotNull(messageControllerProvider);
      return new DaggerTimelineDIComponent(new TimelineDIModule(), context, dependencies, conversationProvider, personCardIntentFactory, timelineDI, stateEmitter, messagesCounterEmitter, messageControllerProvider);
    }
  }
}
