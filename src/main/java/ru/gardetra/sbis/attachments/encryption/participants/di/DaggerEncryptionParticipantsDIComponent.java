/*
 * Builds the encryption-participants object graph for one attachment, taking its AttachmentId and
 * a parent AttachmentsDIComponent from the Builder. Context, NetworkUtils and
 * ReadAttachmentUseCase are pulled from the parent through the three nested adapter providers. The
 * repository, the list-to-view-model mapper and the list command are wired into a presenter,
 * together with a subscription manager and a UI filter built from the attachment id. initialize
 * sets every provider in dependency order, and getPresenter() resolves the cached presenter,
 * creating the chain lazily on the first call.
 */
package ru.gardetra.sbis.attachments.encryption.participants.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentUseCase;
import ru.gardetra.sbis.attachments.base.di.SubscriptionManagerDIModule;
import ru.gardetra.sbis.attachments.base.di.SubscriptionManagerDIModule_EventManagerServiceSubscriberFactory;
import ru.gardetra.sbis.attachments.base.di.SubscriptionManagerDIModule_SubscriptionManagerFactory;
import ru.gardetra.sbis.attachments.di.AttachmentsDIComponent;
import ru.gardetra.sbis.attachments.encryption.participants.data.EncryptionParticipantsRepository;
import ru.gardetra.sbis.attachments.encryption.participants.data.EncryptionParticipantsRepository_Factory;
import ru.gardetra.sbis.attachments.encryption.participants.presentation.EncryptionParticipantVM;
import ru.gardetra.sbis.attachments.encryption.participants.presentation.EncryptionParticipantsPresenter;
import ru.gardetra.sbis.attachments.encryption.participants.presentation.EncryptionParticipantsPresenterImpl;
import ru.gardetra.sbis.attachments.encryption.participants.presentation.EncryptionParticipantsPresenterImpl_Factory;
import ru.gardetra.sbis.attachments.encryption.participants.presentation.EncryptionParticipantsUiFilter;
import ru.gardetra.sbis.attachments.encryption.participants.presentation.EncryptionParticipantsUiFilter_Factory;
import ru.gardetra.sbis.attachments.generated.RecipientFace;
import ru.gardetra.sbis.attachments.models.id.AttachmentId;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.ListRepository;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ListObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerEncryptionParticipantsDIComponent implements EncryptionParticipantsDIComponent {
  // Wraps the id passed to the builder; within this component only the UI filter consumes it
  // directly.
  public Provider<AttachmentId> attachmentIdProvider;

  public Provider<Context> contextProvider;

  // Unscoped, like the subscription manager built from it: each resolution asks
  // SubscriptionManagerDIModule for a new object, though the cached presenter resolves them only
  // once.
  public Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider;

  public Provider<SubscriptionManager> subscriptionManagerProvider;

  public Provider<NetworkUtils> networkUtilsProvider;

  public Provider<EncryptionParticipantsUiFilter> encryptionParticipantsUiFilterProvider;

  public Provider<ReadAttachmentUseCase> readAttachmentUseCaseProvider;

  public Provider<EncryptionParticipantsRepository> encryptionParticipantsRepositoryProvider;

  // Typed as the generic ListRepository so the module's listCommand can consume it; backed by the
  // concrete EncryptionParticipantsRepository.
  public Provider<ListRepository<ArrayList<RecipientFace>, AttachmentId>> provideRepositoryProvider;

  public Provider<Function<ArrayList<RecipientFace>, PagedListResult<EncryptionParticipantVM>>> listVMMapperProvider;

  public Provider<ListObservableCommand<PagedListResult<EncryptionParticipantVM>, AttachmentId>> listCommandProvider;

  public Provider<EncryptionParticipantsPresenterImpl> encryptionParticipantsPresenterImplProvider;

  public Provider<EncryptionParticipantsPresenter> encryptionParticipantsPresenterProvider;

  public DaggerEncryptionParticipantsDIComponent(EncryptionParticipantsDIModule encryptionParticipantsDIModuleParam,
      SubscriptionManagerDIModule subscriptionManagerDIModuleParam,
      AttachmentsDIComponent attachmentsDIComponentParam, AttachmentId attachmentIdParam) {
    initialize(encryptionParticipantsDIModuleParam, subscriptionManagerDIModuleParam, attachmentsDIComponentParam, attachmentIdParam);

  }

  public static EncryptionParticipantsDIComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final EncryptionParticipantsDIModule encryptionParticipantsDIModuleParam,
      final SubscriptionManagerDIModule subscriptionManagerDIModuleParam,
      final AttachmentsDIComponent attachmentsDIComponentParam, final AttachmentId attachmentIdParam) {
    this.attachmentIdProvider = InstanceFactory.create(attachmentIdParam);
    // Context comes from the parent component, not from the builder. It must be assigned before
    // the subscriber and mapper providers below, which capture it.
    this.contextProvider = new ContextProvider(attachmentsDIComponentParam);
    this.eventManagerServiceSubscriberProvider = SubscriptionManagerDIModule_EventManagerServiceSubscriberFactory.create(subscriptionManagerDIModuleParam, contextProvider);
    this.subscriptionManagerProvider = SubscriptionManagerDIModule_SubscriptionManagerFactory.create(subscriptionManagerDIModuleParam, eventManagerServiceSubscriberProvider);
    this.networkUtilsProvider = new NetworkUtilsProvider(attachmentsDIComponentParam);
    this.encryptionParticipantsUiFilterProvider = EncryptionParticipantsUiFilter_Factory.create(attachmentIdProvider);
    this.readAttachmentUseCaseProvider = new ReadAttachmentUseCaseProvider(attachmentsDIComponentParam);
    this.encryptionParticipantsRepositoryProvider = EncryptionParticipantsRepository_Factory.create(readAttachmentUseCaseProvider);
    // The raw cast exposes the concrete repository as the ListRepository binding. DoubleCheck
    // keeps one repository per component even though its factory builds a new one per get().
    this.provideRepositoryProvider = DoubleCheck.provider((Provider) encryptionParticipantsRepositoryProvider);
    // Mapper and command are cached, so their module methods run at most once per component. The
    // command factory receives the cached repository and mapper providers, which is why those are
    // assigned first.
    this.listVMMapperProvider = DoubleCheck.provider(EncryptionParticipantsDIModule_ListVMMapperFactory.create(encryptionParticipantsDIModuleParam, contextProvider));
    this.listCommandProvider = DoubleCheck.provider(EncryptionParticipantsDIModule_ListCommandFactory.create(encryptionParticipantsDIModuleParam, provideRepositoryProvider, listVMMapperProvider));
    // The presenter factory combines the unscoped subscription manager, network utils and UI
    // filter with the cached list command.
    this.encryptionParticipantsPresenterImplProvider = EncryptionParticipantsPresenterImpl_Factory.create(subscriptionManagerProvider, networkUtilsProvider, encryptionParticipantsUiFilterProvider, listCommandProvider);
    this.encryptionParticipantsPresenterProvider = DoubleCheck.provider((Provider) encryptionParticipantsPresenterImplProvider);
  }

  // Returns the same presenter on every call for a given component instance.
  @Override
  public EncryptionParticipantsPresenter getPresenter() {
    return encryptionParticipantsPresenterProvider.get();
  }

  public static final class Builder implements EncryptionParticipantsDIComponent.Builder {
    public AttachmentsDIComponent attachmentsDIComponent;

    public AttachmentId attachmentId;

    public Builder() {
    }

    @Override
    public Builder attachmentId(AttachmentId attachmentId) {
      // Rejects null immediately with NullPointerException, earlier than the build-time check.
      this.attachmentId = Preconditions.checkNotNull(attachmentId);
      return this;
    }

    @Override
    public Builder attachmentsDIComponent(AttachmentsDIComponent attachmentsDIComponent) {
      this.attachmentsDIComponent = Preconditions.checkNotNull(attachmentsDIComponent);
      return this;
    }

    @Override
    public EncryptionParticipantsDIComponent build() {
      // Both attachmentsDIComponent and attachmentId are required; a missing one makes build()
      // throw IllegalStateException naming its type. Both modules are instantiated here with no
      // arguments, so only these two values come from the caller.
      Preconditions.checkBuilderRequirement(attachmentsDIComponent, AttachmentsDIComponent.class);
      Preconditions.checkBuilderRequirement(attachmentId, AttachmentId.class);
      return new DaggerEncryptionParticipantsDIComponent(new EncryptionParticipantsDIModule(), new SubscriptionManagerDIModule(), attachmentsDIComponent, attachmentId);
    }
  }

  // Adapter that forwards to the parent component's readAttachmentUseCase() on every get(), with
  // no caching. It fails with NullPointerException if the parent returns null.
  public static final class ReadAttachmentUseCaseProvider implements Provider<ReadAttachmentUseCase> {
    public final AttachmentsDIComponent attachmentsDIComponent;

    public ReadAttachmentUseCaseProvider(AttachmentsDIComponent attachmentsDIComponent) {
      this.attachmentsDIComponent = attachmentsDIComponent;
    }

    @Override
    public ReadAttachmentUseCase get() {
      return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.readAttachmentUseCase());
    }
  }

  // Same forwarding pattern for NetworkUtils; the parent is queried each time the presenter
  // factory runs.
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

  // Forwards to the parent's context(). Both the subscriber factory and the mapper factory use it,
  // and the cached mapper keeps the context it received first.
  public static final class ContextProvider implements Provider<Context> {
    public final AttachmentsDIComponent attachmentsDIComponent;

    public ContextProvider(AttachmentsDIComponent attachmentsDIComponent) {
      this.attachmentsDIComponent = attachmentsDIComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.context());
    }
  }
}
