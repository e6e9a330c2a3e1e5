/*
 * Wires the object graph for the signature list and hands out its presenter. The Builder collects
 * a parent AttachmentsDIComponent, a redaction UUID and an object name. build() then creates fresh
 * module instances and constructs the component, whose constructor runs initialize once to link
 * every provider field. Values from the parent component are reached through three nested adapter
 * classes, which call the parent only when get() is invoked. The repository, mapper, list command,
 * error stub factory and presenter bindings are wrapped in DoubleCheck, so each is created at most
 * once per component and then reused.
 */
package ru.gardetra.sbis.attachments.signature_list.di;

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
import ru.gardetra.sbis.attachments.generated.DataRefreshedSignInfoCallback;
import ru.gardetra.sbis.attachments.generated.ListResultOfSignDataMapOfStringString;
import ru.gardetra.sbis.attachments.generated.SignFilter;
import ru.gardetra.sbis.attachments.generated.SignInfo;
import ru.gardetra.sbis.attachments.signature_list.data.SignatureListRepository;
import ru.gardetra.sbis.attachments.signature_list.data.SignatureListRepository_Factory;
import ru.gardetra.sbis.attachments.signature_list.presentaton.SignatureListPresenter;
import ru.gardetra.sbis.attachments.signature_list.presentaton.SignatureListPresenterImpl;
import ru.gardetra.sbis.attachments.signature_list.presentaton.SignatureListPresenterImpl_Factory;
import ru.gardetra.sbis.attachments.signature_list.presentaton.SignatureListUiFilter;
import ru.gardetra.sbis.attachments.signature_list.presentaton.SignatureListUiFilter_Factory;
import ru.gardetra.sbis.attachments.signature_list.presentaton.viewmodel.SignatureVM;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerSignatureListDIComponent implements SignatureListDIComponent {
  // Wraps the UUID passed to the builder. This provider and objectNameProvider return the same
  // instance given at build time on every get().
  public Provider<UUID> uuidProvider;

  public Provider<String> objectNameProvider;

  // Not wrapped in DoubleCheck, so whether filters are reused is left to
  // SignatureListUiFilter_Factory.
  public Provider<SignatureListUiFilter> uiFilterProvider;

  public Provider<Context> contextProvider;

  public Provider<NetworkUtils> networkUtilsProvider;

  public Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider;

  // Not wrapped in DoubleCheck. Within this component its only consumer is the presenter factory,
  // and that factory sits behind the cached presenter provider.
  public Provider<SubscriptionManager> subscriptionManagerProvider;

  public Provider<DependencyProvider<SignInfo>> signatureProvider;

  public Provider<SignatureListRepository> signatureListRepositoryProvider;

  // Holds the same cached repository as signatureListRepositoryProvider, exposed under the
  // BaseListRepository type that the list command factory expects.
  public Provider<BaseListRepository<ListResultOfSignDataMapOfStringString, SignFilter, DataRefreshedSignInfoCallback>> listRepositoryProvider;

  public Provider<Function<ListResultOfSignDataMapOfStringString, PagedListResult<SignatureVM>>> signatureListVMMapperProvider;

  public Provider<BaseListObservableCommand<PagedListResult<SignatureVM>, SignFilter, DataRefreshedSignInfoCallback>> listCommandProvider;

  public Provider<ErrorStubFactory> errorStubFactoryProvider;

  public Provider<RefreshErrorHandler> refreshErrorHandlerProvider;

  // Not cached itself. signatureListPresenterProvider is the cached wrapper that
  // signatureListPresenter() reads from.
  public Provider<SignatureListPresenterImpl> signatureListPresenterImplProvider;

  public Provider<SignatureListPresenter> signatureListPresenterProvider;

  // Builder.build() calls this only after checking that the parent component, UUID and object name
  // are set.
  public DaggerSignatureListDIComponent(SignatureListDIModule signatureListDIModuleParam,
      SubscriptionManagerDIModule subscriptionManagerDIModuleParam,
      AttachmentsDIComponent attachmentsDIComponentParam, UUID attachmentDiskRedactionUuidParam,
      String blObjectNameParam) {

    // All provider wiring happens here, so the component is usable as soon as construction
    // returns.
    initialize(signatureListDIModuleParam, subscriptionManagerDIModuleParam, attachmentsDIComponentParam, attachmentDiskRedactionUuidParam, blObjectNameParam);

  }

  // Entry point for creating the component. Each builder produces an independent component with
  // its own cached objects.
  public static SignatureListDIComponent.Builder builder() {
    return new Builder();
  }

  // The assignment order is required. Each factory captures the provider fields it is given at
  // that moment, so a field must be assigned before any later line passes it on. For example,
  // moving the contextProvider line below the event subscriber line would pass null instead of the
  // context provider. No dependency is created here; objects are made only when get() calls start,
  // such as from signatureListPresenter().
  public final void initialize(final SignatureListDIModule signatureListDIModuleParam,
      final SubscriptionManagerDIModule subscriptionManagerDIModuleParam,
      final AttachmentsDIComponent attachmentsDIComponentParam,
      final UUID attachmentDiskRedactionUuidParam, final String blObjectNameParam) {
    // InstanceFactory returns the given object on every get(). The builder has already rejected
    // null for both values.
    this.uuidProvider = InstanceFactory.create(attachmentDiskRedactionUuidParam);
    this.objectNameProvider = InstanceFactory.create(blObjectNameParam);
    this.uiFilterProvider = SignatureListUiFilter_Factory.create(uuidProvider, objectNameProvider);
    // Adapters defer calls to the parent component until a dependency is actually requested.
    this.contextProvider = new ru_gardetra_sbis_attachments_di_AttachmentsDIComponent_context(attachmentsDIComponentParam);
    this.networkUtilsProvider = new ru_gardetra_sbis_attachments_di_AttachmentsDIComponent_networkUtils(attachmentsDIComponentParam);
    this.eventManagerServiceSubscriberProvider = SubscriptionManagerDIModule_EventManagerServiceSubscriberFactory.create(subscriptionManagerDIModuleParam, contextProvider);
    this.subscriptionManagerProvider = SubscriptionManagerDIModule_SubscriptionManagerFactory.create(subscriptionManagerDIModuleParam, eventManagerServiceSubscriberProvider);
    this.signatureProvider = new ru_gardetra_sbis_attachments_di_AttachmentsDIComponent_signature(attachmentsDIComponentParam);
    this.signatureListRepositoryProvider = SignatureListRepository_Factory.create(signatureProvider);
    // The raw cast lets the provider of the concrete SignatureListRepository serve the
    // BaseListRepository binding. DoubleCheck caches the first repository so that every later
    // request shares it.
    this.listRepositoryProvider = DoubleCheck.provider((Provider) signatureListRepositoryProvider);
    this.signatureListVMMapperProvider = DoubleCheck.provider(SignatureListDIModule_SignatureListVMMapperFactory.create(signatureListDIModuleParam, contextProvider));
    this.listCommandProvider = DoubleCheck.provider(SignatureListDIModule_ListCommandFactory.create(signatureListDIModuleParam, listRepositoryProvider, signatureListVMMapperProvider));
    // The raw cast lets the DefaultErrorStubFactory factory serve the ErrorStubFactory binding,
    // and DoubleCheck caches the single instance.
    this.errorStubFactoryProvider = DoubleCheck.provider((Provider) DefaultErrorStubFactory_Factory.create());
    // The handler provider is not cached, but any handler built from it draws on the single cached
    // error stub factory.
    this.refreshErrorHandlerProvider = RefreshErrorHandler_Factory.create(errorStubFactoryProvider);
    this.signatureListPresenterImplProvider = SignatureListPresenterImpl_Factory.create(subscriptionManagerProvider, networkUtilsProvider, uiFilterProvider, listCommandProvider, refreshErrorHandlerProvider);
    // DoubleCheck makes the presenter one instance per component. The raw cast exposes
    // SignatureListPresenterImpl under the SignatureListPresenter interface.
    this.signatureListPresenterProvider = DoubleCheck.provider((Provider) signatureListPresenterImplProvider);
  }

  // Returns the same presenter on every call for this component. The first call triggers
  // construction of the whole dependency chain.
  @Override
  public SignatureListPresenter signatureListPresenter() {
    return signatureListPresenterProvider.get();
  }

  // Each setter rejects null at once with a NullPointerException and returns the builder for
  // chaining. Calling a setter twice keeps the last value.
  public static final class Builder implements SignatureListDIComponent.Builder {
    public AttachmentsDIComponent attachmentsDIComponent;

    public String blObjectName;

    public UUID attachmentDiskRedactionUuid;

    public Builder() {
    }

    @Override
    public Builder attachmentsDIComponent(
        AttachmentsDIComponent attachmentsDIComponent) {
      this.attachmentsDIComponent = Preconditions.checkNotNull(attachmentsDIComponent);
      return this;
    }

    @Override
    public Builder blObjectName(String blObjectName) {
      this.blObjectName = Preconditions.checkNotNull(blObjectName);
      return this;
    }

    @Override
    public Builder attachmentDiskRedactionUuid(
        UUID attachmentDiskRedactionUuid) {
      this.attachmentDiskRedactionUuid = Preconditions.checkNotNull(attachmentDiskRedactionUuid);
      return this;
    }

    /**
     * Each required value is checked in turn, and a missing one fails with an
     * IllegalStateException naming its type. The two modules take no input, so a new instance of
     * each is created here.
     */
    @Override
    public SignatureListDIComponent build() {
      Preconditions.checkBuilderRequirement(attachmentsDIComponent, AttachmentsDIComponent.class);
      Preconditions.checkBuilderRequirement(attachmentDiskRedactionUuid, UUID.class);
      Preconditions.checkBuilderRequirement(blObjectName, String.class);
      return new DaggerSignatureListDIComponent(new SignatureListDIModule(), new SubscriptionManagerDIModule(), attachmentsDIComponent, attachmentDiskRedactionUuid, blObjectName);
    }
  }

  // Adapter that exposes the parent component's signature dependency as a Provider. Each get()
  // calls attachmentsDIComponent.signature() again, and a null return fails with a
  // NullPointerException instead of reaching the repository.
  public static final class ru_gardetra_sbis_attachments_di_AttachmentsDIComponent_signature implements Provider<DependencyProvider<SignInfo>> {
    public final AttachmentsDIComponent attachmentsDIComponent;

    public ru_gardetra_sbis_attachments_di_AttachmentsDIComponent_signature(
        AttachmentsDIComponent attachmentsDIComponent) {
      this.attachmentsDIComponent = attachmentsDIComponent;
    }

    @Override
    public DependencyProvider<SignInfo> get() {
      return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.signature());
    }
  }

  // Same adapter pattern for network utilities: the value is fetched from the parent on each
  // get(), and null is rejected.
  public static final class ru_gardetra_sbis_attachments_di_AttachmentsDIComponent_networkUtils implements Provider<NetworkUtils> {
    public final AttachmentsDIComponent attachmentsDIComponent;

    public ru_gardetra_sbis_attachments_di_AttachmentsDIComponent_networkUtils(
        AttachmentsDIComponent attachmentsDIComponent) {
      this.attachmentsDIComponent = attachmentsDIComponent;
    }

    @Override
    public NetworkUtils get() {
      return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.networkUtils());
    }
  }

  // Same adapter for the Android Context, which feeds both the event subscriber factory and the
  // view model mapper factory.
  public static final class ru_gardetra_sbis_attachments_di_AttachmentsDIComponent_context implements Provider<Context> {
    public final AttachmentsDIComponent attachmentsDIComponent;

    public ru_gardetra_sbis_attachments_di_AttachmentsDIComponent_context(
        AttachmentsDIComponent attachmentsDIComponent) {
      this.attachmentsDIComponent = attachmentsDIComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.context());
    }
  }
}
