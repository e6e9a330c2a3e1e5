/*
 * Builds and wires the object graph for the access-rights list screen. The nested Builder collects
 * an outer AttachmentsDIComponent, an object name and an AttachmentId, and build() checks that all
 * three are set before the constructor runs initialize once. initialize creates each provider from
 * providers assigned before it, so the order of its statements matters. Providers wrapped in
 * DoubleCheck create their object on the first get() and reuse it for the component's lifetime,
 * while plain factories make a new object on every get(). getPresenter pulls the whole chain
 * lazily, so nothing beyond provider objects exists until it is first called.
 */
package ru.gardetra.sbis.attachments.access.list.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.functions.Function;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.AttachmentsDependencies;
import ru.gardetra.sbis.attachments.access.control.data.provide.ProvideAccessRightsUseCase;
import ru.gardetra.sbis.attachments.access.control.data.provide.ProvideAccessRightsUseCaseImpl;
import ru.gardetra.sbis.attachments.access.control.data.provide.ProvideAccessRightsUseCaseImpl_Factory;
import ru.gardetra.sbis.attachments.access.list.data.AccessRightsListRepository;
import ru.gardetra.sbis.attachments.access.list.data.AccessRightsListRepository_Factory;
import ru.gardetra.sbis.attachments.access.list.data.AccessRightsListVMMapper;
import ru.gardetra.sbis.attachments.access.list.data.AccessRightsListVMMapper_Factory;
import ru.gardetra.sbis.attachments.access.list.presentation.AccessRightsPresenter;
import ru.gardetra.sbis.attachments.access.list.presentation.AccessRightsPresenterImpl;
import ru.gardetra.sbis.attachments.access.list.presentation.AccessRightsPresenterImpl_Factory;
import ru.gardetra.sbis.attachments.access.list.presentation.AccessRightsUIFilter;
import ru.gardetra.sbis.attachments.access.list.presentation.AccessRightsUIFilter_Factory;
import ru.gardetra.sbis.attachments.access.list.presentation.AccessRightsUiResult;
import ru.gardetra.sbis.attachments.base.di.SubscriptionManagerDIModule;
import ru.gardetra.sbis.attachments.base.di.SubscriptionManagerDIModule_EventManagerServiceSubscriberFactory;
import ru.gardetra.sbis.attachments.base.di.SubscriptionManagerDIModule_SubscriptionManagerFactory;
import ru.gardetra.sbis.attachments.di.AttachmentsDIComponent;
import ru.gardetra.sbis.attachments.generated.AccessRightsFilter;
import ru.gardetra.sbis.attachments.generated.AccessRightsResult;
import ru.gardetra.sbis.attachments.generated.RightsApi;
import ru.gardetra.sbis.attachments.models.id.AttachmentId;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.mvp.interactor.crudinterface.ListRepository;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ListObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.recipient_selection.profile.ui.resultmanager.RecipientSelectionResultManager;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAccessRightsDIComponent implements AccessRightsDIComponent {
  public Provider<Context> contextProvider;

  public Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider;

  public Provider<SubscriptionManager> subscriptionManagerProvider;

  public Provider<NetworkUtils> networkUtilsProvider;

  // Wraps the builder's object name as a fixed value and feeds it, together with
  // attachmentIdProvider, into AccessRightsUIFilter.
  public Provider<String> blObjectNameProvider;

  public Provider<AttachmentId> attachmentIdProvider;

  public Provider<AccessRightsUIFilter> accessRightsUIFilterProvider;

  public Provider<ResourceProvider> resourceProviderProvider;

  public Provider<DependencyProvider<RightsApi>> rightsApiProvider;

  public Provider<AccessRightsListRepository> accessRightsListRepositoryProvider;

  // Points at the same repository factory as accessRightsListRepositoryProvider, but memoized and
  // typed as the ListRepository interface that the list command expects.
  public Provider<ListRepository<AccessRightsResult, AccessRightsFilter>> listRepositoryProvider;

  public Provider<Integer> itemViewTypeProvider;

  public Provider<AttachmentsDependencies> attachmentsDependenciesProvider;

  public Provider<LoginInterface> loginInterfaceProvider;

  public Provider<AccessRightsListVMMapper> accessRightsListVMMapperProvider;

  public Provider<Function<AccessRightsResult, AccessRightsUiResult>> mapperProvider;

  public Provider<ListObservableCommand<AccessRightsUiResult, AccessRightsFilter>> listCommandProvider;

  public Provider<RecipientSelectionResultManager> recipientSelectionResultManagerProvider;

  public Provider<ProvideAccessRightsUseCaseImpl> provideAccessRightsUseCaseImplProvider;

  public Provider<ProvideAccessRightsUseCase> provideAccessRightsUseCaseProvider;

  public Provider<AccessRightsPresenterImpl> accessRightsPresenterImplProvider;

  public Provider<AccessRightsPresenter> accessRightsPresenterProvider;

  // Does no null checks of its own, because Builder.build has already rejected missing values.
  public DaggerAccessRightsDIComponent(AccessRightsDIModule accessRightsDIModuleParam,
      SubscriptionManagerDIModule subscriptionManagerDIModuleParam, AttachmentsDIComponent attachmentsDIComponentParam, String objectName, AttachmentId attachmentId) {

    initialize(accessRightsDIModuleParam, subscriptionManagerDIModuleParam, attachmentsDIComponentParam, objectName, attachmentId);

  }

  public static AccessRightsDIComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final AccessRightsDIModule accessRightsDIModuleParam,
      final SubscriptionManagerDIModule subscriptionManagerDIModuleParam, final AttachmentsDIComponent attachmentsDIComponentParam, final String objectName, final AttachmentId attachmentId) {

    // Fetches the Context from the outer component on every get(), with no caching at this level.
    this.contextProvider = new ComponentContextProvider(attachmentsDIComponentParam);

    // The subscription manager below takes this provider as input, so it must be assigned first.
    this.eventManagerServiceSubscriberProvider = SubscriptionManagerDIModule_EventManagerServiceSubscriberFactory.create(subscriptionManagerDIModuleParam, this.contextProvider);

    // Not wrapped in DoubleCheck here, so whether repeated get() calls share one manager depends
    // on the module method.
    this.subscriptionManagerProvider = SubscriptionManagerDIModule_SubscriptionManagerFactory.create(subscriptionManagerDIModuleParam, eventManagerServiceSubscriberProvider);

    this.networkUtilsProvider = new ComponentNetworkUtilsProvider(attachmentsDIComponentParam);

    // InstanceFactory hands back the exact object passed in on every get().
    this.blObjectNameProvider = InstanceFactory.create(objectName);

    this.attachmentIdProvider = InstanceFactory.create(attachmentId);

    // A plain factory, so each get() builds a new filter; the memoized presenter makes only one
    // get() in practice.
    this.accessRightsUIFilterProvider = AccessRightsUIFilter_Factory.create(blObjectNameProvider, attachmentIdProvider);

    this.resourceProviderProvider = new ComponentResourceProvider(attachmentsDIComponentParam);

    // The same RightsApi source feeds both the list repository and the use case.
    this.rightsApiProvider = new ComponentRightsApiProvider(attachmentsDIComponentParam);

    this.accessRightsListRepositoryProvider = AccessRightsListRepository_Factory.create(rightsApiProvider);

    // The raw cast lets the AccessRightsListRepository provider be stored as a ListRepository
    // provider. DoubleCheck makes every consumer share one repository.
    this.listRepositoryProvider = DoubleCheck.provider((Provider) accessRightsListRepositoryProvider);

    // The module computes the item view type once, and the memoized value is reused by the mapper.
    this.itemViewTypeProvider = DoubleCheck.provider(AccessRightsDIModule_ItemViewTypeFactory.create(accessRightsDIModuleParam));

    this.attachmentsDependenciesProvider = new ComponentAttachmentsDependenciesProvider(attachmentsDIComponentParam);

    // The login interface is derived from the outer component's dependencies and cached after
    // first use.
    this.loginInterfaceProvider = DoubleCheck.provider(AccessRightsDIModule_LoginInterfaceFactory.create(accessRightsDIModuleParam, attachmentsDependenciesProvider));

    // Built from the context, the item view type and the login interface, which is why those three
    // are assigned above.
    this.accessRightsListVMMapperProvider = AccessRightsListVMMapper_Factory.create(contextProvider, itemViewTypeProvider, loginInterfaceProvider);

    // Memoizes the mapper and exposes it under the RxJava Function type that the list command
    // consumes.
    this.mapperProvider = DoubleCheck.provider((Provider) accessRightsListVMMapperProvider);

    // Both inputs are memoized, so the single command always uses the one shared repository and
    // mapper.
    this.listCommandProvider = DoubleCheck.provider(AccessRightsDIModule_ListCommandFactory.create(accessRightsDIModuleParam, listRepositoryProvider, mapperProvider));

    this.recipientSelectionResultManagerProvider = DoubleCheck.provider(AccessRightsDIModule_RecipientSelectionResultManagerFactory.create(accessRightsDIModuleParam));

    this.provideAccessRightsUseCaseImplProvider = ProvideAccessRightsUseCaseImpl_Factory.create(rightsApiProvider);

    // Caches the implementation and exposes it under the ProvideAccessRightsUseCase interface.
    this.provideAccessRightsUseCaseProvider = DoubleCheck.provider((Provider) provideAccessRightsUseCaseImplProvider);

    // Receives providers, not instances, so none of the seven dependencies is resolved until the
    // presenter is first requested.
    this.accessRightsPresenterImplProvider = AccessRightsPresenterImpl_Factory.create(subscriptionManagerProvider, networkUtilsProvider, accessRightsUIFilterProvider, resourceProviderProvider, listCommandProvider, recipientSelectionResultManagerProvider, provideAccessRightsUseCaseProvider);

    // Memoized, so each call to getPresenter returns the same presenter for as long as this
    // component lives.
    this.accessRightsPresenterProvider = DoubleCheck.provider((Provider) accessRightsPresenterImplProvider);

  }

  @Override
  public AccessRightsPresenter getPresenter() {
    // The first call resolves the whole chain. A NullPointerException here can come from an outer
    // component method that returned null.
    return accessRightsPresenterProvider.get();
  }

  // Holds the three values the component needs. The modules cannot be supplied and are created
  // fresh in build.
  public static final class Builder implements AccessRightsDIComponent.Builder {
    public AttachmentsDIComponent attachmentsDIComponent;

    public String objectName;

    public AttachmentId attachmentId;

    public Builder() {
    }

    @Override
    public Builder blObjectName(String blObjectNameParam) {
      // A null argument fails at once with a NullPointerException; calling the method again
      // replaces the earlier value.
      this.objectName = Preconditions.checkNotNull(blObjectNameParam);
      return this;
    }

    @Override
    public Builder attachmentId(AttachmentId value) {
      this.attachmentId = Preconditions.checkNotNull(value);
      return this;
    }

    @Override
    public Builder attachmentsDIComponent(AttachmentsDIComponent attachmentsDIComponent) {
      this.attachmentsDIComponent = Preconditions.checkNotNull(attachmentsDIComponent);
      return this;
    }

    @Override
    public AccessRightsDIComponent build() {
      // Setters already refuse null, so these checks only catch values that were never set. Each
      // missing value raises an IllegalStateException that names its type.
      Preconditions.checkBuilderRequirement(attachmentsDIComponent, AttachmentsDIComponent.class);
      Preconditions.checkBuilderRequirement(objectName, String.class);
      Preconditions.checkBuilderRequirement(attachmentId, AttachmentId.class);
      // Each build creates new module instances, so two components built separately share no
      // module-level state.
      return new DaggerAccessRightsDIComponent(new AccessRightsDIModule(), new SubscriptionManagerDIModule(), attachmentsDIComponent, objectName, attachmentId);
    }
  }

  // Adapts one outer-component method into a Provider; the sibling adapter classes below follow
  // the same pattern for other dependencies.
  public static final class ComponentContextProvider implements Provider<Context> {
    public final AttachmentsDIComponent attachmentsDIComponent;

    public ComponentContextProvider(AttachmentsDIComponent attachmentsDIComponent) {
      this.attachmentsDIComponent = attachmentsDIComponent;
    }

    @Override
    public Context get() {
      // Calls the outer component on every get() and throws if it returned null, instead of
      // passing a null into the graph.
      return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.context());
    }
  }

  public static final class ComponentResourceProvider implements Provider<ResourceProvider> {
    public final AttachmentsDIComponent attachmentsDIComponent;

    public ComponentResourceProvider(AttachmentsDIComponent attachmentsDIComponent) {
      this.attachmentsDIComponent = attachmentsDIComponent;
    }

    @Override
    public ResourceProvider get() {
      return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.resourceProvider());
    }
  }

  public static final class ComponentNetworkUtilsProvider implements Provider<NetworkUtils> {
    public final AttachmentsDIComponent attachmentsDIComponent;

    public ComponentNetworkUtilsProvider(AttachmentsDIComponent attachmentsDIComponent) {
      this.attachmentsDIComponent = attachmentsDIComponent;
    }

    @Override
    public NetworkUtils get() {
      return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.networkUtils());
    }
  }

  // The result is a DependencyProvider wrapper, not the RightsApi itself; the repository and use
  // case receive the wrapper.
  public static final class ComponentRightsApiProvider implements Provider<DependencyProvider<RightsApi>> {
    public final AttachmentsDIComponent attachmentsDIComponent;

    public ComponentRightsApiProvider(AttachmentsDIComponent attachmentsDIComponent) {
      this.attachmentsDIComponent = attachmentsDIComponent;
    }

    @Override
    public DependencyProvider<RightsApi> get() {
      return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.rightsApi());
    }
  }

  public static final class ComponentAttachmentsDependenciesProvider implements Provider<AttachmentsDependencies> {
    public final AttachmentsDIComponent attachmentsDIComponent;

    public ComponentAttachmentsDependenciesProvider(AttachmentsDIComponent attachmentsDIComponent) {
      this.attachmentsDIComponent = attachmentsDIComponent;
    }

    @Override
    public AttachmentsDependencies get() {
      // Supplies the dependencies object that the login-interface module method consumes.
      return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.dependencies());
    }
  }
}
