/*
 * Wires the redaction list screen: from an AttachmentsDIComponent and an attachment disk UUID it
 * builds the presenter together with its subscription manager, network utilities, UI filter, list
 * command and refresh error handler. Builder checks both inputs and creates the two modules, the
 * constructor hands everything to initialize, which creates every provider in dependency order,
 * and getPresenter reads the end of that chain. Context, NetworkUtils and the Redaction dependency
 * are fetched lazily from the parent component through three small adapter classes. Providers
 * wrapped in DoubleCheck hand out one instance for the life of this component.
 */
package ru.gardetra.sbis.attachments.redactions_list.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.functions.Function;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.base.di.SubscriptionManagerDIModule;
import ru.gardetra.sbis.attachments.base.di.SubscriptionManagerDIModule_EventManagerServiceSubscriberFactory;
import ru.gardetra.sbis.attachments.base.di.SubscriptionManagerDIModule_SubscriptionManagerFactory;
import ru.gardetra.sbis.attachments.base.presentation.error.DefaultErrorStubFactory_Factory;
import ru.gardetra.sbis.attachments.base.presentation.error.ErrorStubFactory;
import ru.gardetra.sbis.attachments.base.presentation.error.RefreshErrorHandler;
import ru.gardetra.sbis.attachments.base.presentation.error.RefreshErrorHandler_Factory;
import ru.gardetra.sbis.attachments.di.AttachmentsDIComponent;
import ru.gardetra.sbis.attachments.generated.DataRefreshedRedactionCallback;
import ru.gardetra.sbis.attachments.generated.ListResultOfFileInfoMapOfStringString;
import ru.gardetra.sbis.attachments.generated.Redaction;
import ru.gardetra.sbis.attachments.generated.RedactionFilter;
import ru.gardetra.sbis.attachments.redactions_list.data.RedactionListRepository;
import ru.gardetra.sbis.attachments.redactions_list.data.RedactionListRepository_Factory;
import ru.gardetra.sbis.attachments.redactions_list.data.RedactionListVMMapper;
import ru.gardetra.sbis.attachments.redactions_list.data.RedactionListVMMapper_Factory;
import ru.gardetra.sbis.attachments.redactions_list.presentation.RedactionListPresenter;
import ru.gardetra.sbis.attachments.redactions_list.presentation.RedactionListPresenterImpl;
import ru.gardetra.sbis.attachments.redactions_list.presentation.RedactionListPresenterImpl_Factory;
import ru.gardetra.sbis.attachments.redactions_list.presentation.RedactionListUiFilter;
import ru.gardetra.sbis.attachments.redactions_list.presentation.RedactionListUiFilter_Factory;
import ru.gardetra.sbis.attachments.redactions_list.presentation.RedactionVM;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

@DaggerGenerated
public final class DaggerRedactionListDIComponent implements RedactionListDIComponent {
  /**
   * Shared by the event subscriber and the view-model mapper, so both get their Context from the
   * same parent component.
   */
  public Provider<Context> contextProvider;

  public Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider;

  public Provider<SubscriptionManager> subscriptionManagerProvider;

  public Provider<NetworkUtils> networkUtilsProvider;

  public Provider<UUID> uuidProvider;

  public Provider<RedactionListUiFilter> redactionListUiFilterProvider;

  public Provider<DependencyProvider<Redaction>> redactionProvider;

  public Provider<RedactionListRepository> redactionListRepositoryProvider;

  /**
   * Wraps the concrete repository provider behind its BaseListRepository type and memoises it, so
   * every consumer sees one repository.
   */
  public Provider<BaseListRepository<ListResultOfFileInfoMapOfStringString, RedactionFilter, DataRefreshedRedactionCallback>> baseListRepositoryProvider;

  public Provider<Integer> itemViewTypeProvider;

  public Provider<RedactionListVMMapper> redactionListVMMapperProvider;

  public Provider<Function<ListResultOfFileInfoMapOfStringString, PagedListResult<RedactionVM>>> listItemMapperProvider;

  /**
   * Memoised; since the presenter is memoised too, one command serves the presenter for the whole
   * component.
   */
  public Provider<BaseListObservableCommand<PagedListResult<RedactionVM>, RedactionFilter, DataRefreshedRedactionCallback>> listCommandProvider;

  public Provider<ErrorStubFactory> errorStubFactoryProvider;

  public Provider<RefreshErrorHandler> refreshErrorHandlerProvider;

  public Provider<RedactionListPresenterImpl> redactionListPresenterImplProvider;

  public Provider<RedactionListPresenter> redactionListPresenterProvider;

  /**
   * Performs no null checks itself; Builder.build does them before calling here.
   */
  public DaggerRedactionListDIComponent(RedactionListDIModule redactionListDIModuleParam,
      SubscriptionManagerDIModule subscriptionManagerDIModuleParam,
      AttachmentsDIComponent attachmentsDIComponentParam, UUID attachmentDiskUuidParam) {
    initialize(redactionListDIModuleParam, subscriptionManagerDIModuleParam, attachmentsDIComponentParam, attachmentDiskUuidParam);

  }

  public static RedactionListDIComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final RedactionListDIModule redactionListDIModuleParam,
      final SubscriptionManagerDIModule subscriptionManagerDIModuleParam,
      final AttachmentsDIComponent attachmentsDIComponentParam,
      final UUID attachmentDiskUuidParam) {
    // Order matters: each factory below receives providers assigned on earlier lines, so moving a
    // line above the one that sets its input would pass a null provider and fail once get runs.
    this.contextProvider = new ContextProvider(attachmentsDIComponentParam);
    this.eventManagerServiceSubscriberProvider = SubscriptionManagerDIModule_EventManagerServiceSubscriberFactory.create(subscriptionManagerDIModuleParam, contextProvider);
    this.subscriptionManagerProvider = SubscriptionManagerDIModule_SubscriptionManagerFactory.create(subscriptionManagerDIModuleParam, eventManagerServiceSubscriberProvider);
    this.networkUtilsProvider = new NetworkUtilsProvider(attachmentsDIComponentParam);
    // InstanceFactory returns the exact UUID given to the builder on every call, so the UI filter
    // always sees the disk chosen at build time.
    this.uuidProvider = InstanceFactory.<UUID>create(attachmentDiskUuidParam);
    this.redactionListUiFilterProvider = RedactionListUiFilter_Factory.create(uuidProvider);
    this.redactionProvider = new RedactionRepositoryProvider(attachmentsDIComponentParam);
    this.redactionListRepositoryProvider = RedactionListRepository_Factory.create(redactionProvider);
    // The raw cast lets the provider of RedactionListRepository stand where a BaseListRepository
    // provider is expected; DoubleCheck then creates the repository on the first get and returns
    // that same object afterwards.
    this.baseListRepositoryProvider = DoubleCheck.provider((Provider) redactionListRepositoryProvider);
    // The item view type is computed once from the module and reused, so the mapper and any later
    // reader see one value.
    this.itemViewTypeProvider = DoubleCheck.provider(RedactionListDIModule_ItemViewTypeFactory.create(redactionListDIModuleParam));
    this.redactionListVMMapperProvider = RedactionListVMMapper_Factory.create(contextProvider, itemViewTypeProvider);
    this.listItemMapperProvider = DoubleCheck.provider((Provider) redactionListVMMapperProvider);
    this.listCommandProvider = DoubleCheck.provider(RedactionListDIModule_ListCommandFactory.create(redactionListDIModuleParam, baseListRepositoryProvider, listItemMapperProvider));
    // DefaultErrorStubFactory_Factory.create takes no inputs; the memoised stub factory is shared
    // by every RefreshErrorHandler built here.
    this.errorStubFactoryProvider = DoubleCheck.provider((Provider) DefaultErrorStubFactory_Factory.create());
    this.refreshErrorHandlerProvider = RefreshErrorHandler_Factory.create(errorStubFactoryProvider);
    // Unscoped: this factory builds a new presenter on every get, which is why getPresenter reads
    // only the DoubleCheck wrapper on the next line.
    this.redactionListPresenterImplProvider = RedactionListPresenterImpl_Factory.create(subscriptionManagerProvider, networkUtilsProvider, redactionListUiFilterProvider, listCommandProvider, refreshErrorHandlerProvider);
    this.redactionListPresenterProvider = DoubleCheck.provider((Provider) redactionListPresenterImplProvider);
  }

  @Override
  public RedactionListPresenter getPresenter() {
    // Returns the same presenter on each call for this component instance; a fresh presenter needs
    // a new component.
    return redactionListPresenterProvider.get();
  }

  public static final class Builder implements RedactionListDIComponent.Builder {
    public AttachmentsDIComponent attachmentsDIComponent;

    public UUID diskUuid;

    @Override
    public Builder attachmentsDIComponent(AttachmentsDIComponent attachmentsComponent) {
      // Rejects null at once with NullPointerException instead of waiting for build.
      this.attachmentsDIComponent = Preconditions.checkNotNull(attachmentsComponent);
      return this;
    }

    @Override
    public Builder attachmentDiskUuid(UUID diskUuid) {
      this.diskUuid = Preconditions.checkNotNull(diskUuid);
      return this;
    }

    @Override
    public RedactionListDIComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was skipped; the two
      // modules need no arguments and are created fresh here.
      Preconditions.checkBuilderRequirement(attachmentsDIComponent, AttachmentsDIComponent.class);
      Preconditions.checkBuilderRequirement(diskUuid, UUID.class);
      return new DaggerRedactionListDIComponent(new RedactionListDIModule(), new SubscriptionManagerDIModule(), attachmentsDIComponent, diskUuid);
    }
  }

  public static final class ContextProvider implements Provider<Context> {
    public final AttachmentsDIComponent attachmentsDIComponent;

    public ContextProvider(AttachmentsDIComponent attachmentsDIComponent) {
      this.attachmentsDIComponent = attachmentsDIComponent;
    }

    @Override
    public Context get() {
      // Asks the parent component for its Context on every get; checkNotNullFromComponent throws
      // NullPointerException if the parent hands back null.
      return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.context());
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

  public static final class RedactionRepositoryProvider implements Provider<DependencyProvider<Redaction>> {
    public final AttachmentsDIComponent attachmentsDIComponent;

    public RedactionRepositoryProvider(AttachmentsDIComponent attachmentsDIComponent) {
      this.attachmentsDIComponent = attachmentsDIComponent;
    }

    @Override
    public DependencyProvider<Redaction> get() {
      // Queried on each get like the other adapters; only the repository reads it, and that
      // happens once because the repository is memoised.
      return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.redaction());
    }
  }
}
