/*
 * Assembles the attachments feature's object graph from a common singleton component, an
 * AttachmentsDependencies object and five optional collaborators, and hands out use cases,
 * mappers, helpers and module-made instances through the AttachmentsDIComponent accessors. The
 * Builder collects the inputs, build() checks the two required ones and calls the constructor,
 * which stores the direct instances and then runs initialize() to wire a chain of Provider
 * objects. Most providers are memoized, so one component returns the same instance on repeated
 * calls, while values taken from the common component are looked up again on every call. Each
 * component owns its own AttachmentsDIModule and caches, so separate build() calls share no
 * instances.
 */
package ru.gardetra.sbis.attachments.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import ru.gardetra.sbis.attachment.signing.decl.AttachmentsSigningProvider;
import ru.gardetra.sbis.attachments.AttachmentsDependencies;
import ru.gardetra.sbis.attachments.action.data.DeleteAttachmentsUseCaseImpl;
import ru.gardetra.sbis.attachments.action.data.DeleteAttachmentsUseCaseImpl_Factory;
import ru.gardetra.sbis.attachments.attachment_list.base.data.FileInfoFactory;
import ru.gardetra.sbis.attachments.attachment_list.base.data.FileInfoFactory_Factory;
import ru.gardetra.sbis.attachments.attachment_list.base.data.interactor.AddAttachmentsUseCaseImpl;
import ru.gardetra.sbis.attachments.attachment_list.base.data.interactor.AddAttachmentsUseCaseImpl_Factory;
import ru.gardetra.sbis.attachments.base.data.event.AttachmentEventManager;
import ru.gardetra.sbis.attachments.base.data.event.AttachmentEventManager_Factory;
import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentUseCase;
import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentUseCaseImpl;
import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentUseCaseImpl_Factory;
import ru.gardetra.sbis.attachments.base.data.mapper.AttachmentModelMapperFactoryImpl;
import ru.gardetra.sbis.attachments.base.data.mapper.AttachmentModelMapperFactoryImpl_Factory;
import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase;
import ru.gardetra.sbis.attachments.decl.action.DeleteAttachmentsUseCase;
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapperFactory;
import ru.gardetra.sbis.attachments.generated.Attachment;
import ru.gardetra.sbis.attachments.generated.Redaction;
import ru.gardetra.sbis.attachments.generated.RightsApi;
import ru.gardetra.sbis.attachments.generated.SignInfo;
import ru.gardetra.sbis.attachments_helper.feature.AttachmentViewHelperFactory;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.common.util.FileUriUtil;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider;
import ru.gardetra.sbis.disk.decl.DiskActivityIntentFactory;
import ru.gardetra.sbis.diskmobile.generated.FileLoaderApi;
import ru.gardetra.sbis.edo_decl.scanner.ScannerIntentProvider;
import ru.gardetra.sbis.storage.external.SbisExternalStorage;
import ru.gardetra.sbis.verification_decl.red_button.RedButtonActivatedProvider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAttachmentsDIComponent implements AttachmentsDIComponent {
  // Inputs that the accessors return exactly as received; dependencies and
  // commonSingletonComponent are never null when built through the Builder, but the other five may
  // be null because their Builder setters accept null and build() does not check them.
  public final AttachmentsDependencies dependencies;

  public final ScannerIntentProvider scannerIntentProvider;

  public final ConversationProvider conversationProvider;

  public final DiskActivityIntentFactory diskActivityIntentFactory;

  public final AttachmentsSigningProvider attachmentsSigningProvider;

  public final RedButtonActivatedProvider redButtonActivatedProvider;

  public final CommonSingletonComponent commonSingletonComponent;

  // Provider fields are not final because initialize() assigns them after the constructor stores
  // the direct inputs; each is assigned exactly once, and later providers take earlier ones as
  // arguments.
  public Provider<AttachmentsDependencies> attachmentsDependenciesProvider;

  public Provider<SbisExternalStorage> sbisExternalStorageProvider;

  public Provider<DependencyProvider<Attachment>> attachmentProvider;

  public Provider<DependencyProvider<SignInfo>> signatureProvider;

  public Provider<DependencyProvider<Redaction>> redactionProvider;

  public Provider<DependencyProvider<FileLoaderApi>> fileLoaderProvider;

  public Provider<DependencyProvider<RightsApi>> rightsApiProvider;

  public Provider<FileUriUtil> fileUriUtilProvider;

  public Provider<FileInfoFactory> fileInfoFactoryProvider;

  public Provider<ReadAttachmentUseCaseImpl> readAttachmentUseCaseImplProvider;

  public Provider<ReadAttachmentUseCase> readAttachmentUseCaseProvider;

  public Provider<Context> contextProvider;

  public Provider<AddAttachmentsUseCaseImpl> addAttachmentsUseCaseImplProvider;

  public Provider<AddAttachmentsUseCase> addAttachmentsUseCaseProvider;

  public Provider<ResourceProvider> resourceProviderProvider;

  public Provider<DeleteAttachmentsUseCaseImpl> deleteAttachmentsUseCaseImplProvider;

  public Provider<DeleteAttachmentsUseCase> deleteAttachmentsUseCaseProvider;

  public Provider<AttachmentModelMapperFactoryImpl> attachmentModelMapperFactoryImplProvider;

  public Provider<AttachmentModelMapperFactory> attachmentModelMapperFactoryProvider;

  public Provider<AttachmentEventManager> attachmentEventManagerProvider;

  public Provider<AttachmentViewHelperFactory> attachmentViewHelperFactoryProvider;

  // The module instance is used only during wiring and is not stored as a field; the module
  // factories created in initialize() take it as an argument.
  public DaggerAttachmentsDIComponent(AttachmentsDIModule attachmentsDIModuleParam,
      CommonSingletonComponent commonSingletonComponentParam,
      AttachmentsDependencies dependenciesParam,
      ScannerIntentProvider scannerIntentProviderParam,
      ConversationProvider conversationProviderParam,
      AttachmentsSigningProvider attachmentsSigningProviderParam,
      RedButtonActivatedProvider redButtonActivatedProviderParam,
      DiskActivityIntentFactory diskActivityIntentFactoryParam) {
    this.dependencies = dependenciesParam;
    this.scannerIntentProvider = scannerIntentProviderParam;
    this.conversationProvider = conversationProviderParam;
    this.diskActivityIntentFactory = diskActivityIntentFactoryParam;
    this.attachmentsSigningProvider = attachmentsSigningProviderParam;
    this.redButtonActivatedProvider = redButtonActivatedProviderParam;
    this.commonSingletonComponent = commonSingletonComponentParam;
    // Runs after all direct fields are set; the provider graph is built from the parameters rather
    // than the fields, so swapping these two steps would not change what is wired.
    initialize(attachmentsDIModuleParam, commonSingletonComponentParam, dependenciesParam, scannerIntentProviderParam, conversationProviderParam, attachmentsSigningProviderParam, redButtonActivatedProviderParam, diskActivityIntentFactoryParam);

  }

  // Returns a fresh Builder with every input unset.
  public static AttachmentsDIComponent.Builder builder() {
    return new Builder();
  }

  // Statement order matters: each provider field must be assigned before a later statement passes
  // it as an argument, otherwise that factory would capture null, for example
  // readAttachmentUseCaseImplProvider needs attachmentProvider already set.
  @SuppressWarnings("unchecked")
  public final void initialize(final AttachmentsDIModule attachmentsDIModuleParam,
      final CommonSingletonComponent commonSingletonComponentParam,
      final AttachmentsDependencies dependenciesParam,
      final ScannerIntentProvider scannerIntentProviderParam,
      final ConversationProvider conversationProviderParam,
      final AttachmentsSigningProvider attachmentsSigningProviderParam,
      final RedButtonActivatedProvider redButtonActivatedProviderParam,
      final DiskActivityIntentFactory diskActivityIntentFactoryParam) {
    // InstanceFactory wraps the already-built dependencies so module factories can take it as a
    // Provider; it always returns that same object.
    this.attachmentsDependenciesProvider = InstanceFactory.create(dependenciesParam);
    // DoubleCheck memoizes with locking, so the external storage is created at most once per
    // component even under concurrent first calls; the module method receives the dependencies
    // provider.
    this.sbisExternalStorageProvider = DoubleCheck.provider(AttachmentsDIModule_ExternalStorageFactory.create(attachmentsDIModuleParam, attachmentsDependenciesProvider));
    this.attachmentProvider = DoubleCheck.provider(AttachmentsDIModule_AttachmentFactory.create(attachmentsDIModuleParam));
    this.signatureProvider = DoubleCheck.provider(AttachmentsDIModule_SignatureFactory.create(attachmentsDIModuleParam));
    this.redactionProvider = DoubleCheck.provider(AttachmentsDIModule_RedactionFactory.create(attachmentsDIModuleParam));
    this.fileLoaderProvider = DoubleCheck.provider(AttachmentsDIModule_FileLoaderFactory.create(attachmentsDIModuleParam));
    this.rightsApiProvider = DoubleCheck.provider(AttachmentsDIModule_RightsApiFactory.create(attachmentsDIModuleParam));
    // Not memoized here: each get() asks the common component again and throws
    // NullPointerException if it returns null.
    this.fileUriUtilProvider = new GetFileUriUtilProvider(commonSingletonComponentParam);
    // SingleCheck memoizes without locking, so concurrent first calls may each run
    // FileInfoFactory_Factory, but later calls return a stored instance.
    this.fileInfoFactoryProvider = SingleCheck.provider(FileInfoFactory_Factory.create(fileUriUtilProvider));
    // The impl provider alone builds a new ReadAttachmentUseCaseImpl on each get(); only the
    // cached wrapper on the next line is handed out.
    this.readAttachmentUseCaseImplProvider = ReadAttachmentUseCaseImpl_Factory.create(attachmentProvider);
    // The raw cast lets the impl provider stand in for the interface type ReadAttachmentUseCase,
    // and DoubleCheck makes the interface binding a single shared instance.
    this.readAttachmentUseCaseProvider = DoubleCheck.provider((Provider) readAttachmentUseCaseImplProvider);
    this.contextProvider = new GetContextProvider(commonSingletonComponentParam);
    // Receives the cached readAttachmentUseCaseProvider rather than the impl provider, so the add
    // use case and readAttachmentUseCase() share one ReadAttachmentUseCaseImpl; it also shares the
    // cached attachment and file loader providers.
    this.addAttachmentsUseCaseImplProvider = AddAttachmentsUseCaseImpl_Factory.create(contextProvider, attachmentProvider, readAttachmentUseCaseProvider, fileLoaderProvider, fileUriUtilProvider, fileInfoFactoryProvider);
    this.addAttachmentsUseCaseProvider = DoubleCheck.provider((Provider) addAttachmentsUseCaseImplProvider);
    this.resourceProviderProvider = new GetResourceProviderProvider(commonSingletonComponentParam);
    // Built from the cached attachment provider and a resource provider that queries the common
    // component on each get().
    this.deleteAttachmentsUseCaseImplProvider = DeleteAttachmentsUseCaseImpl_Factory.create(attachmentProvider, resourceProviderProvider);
    this.deleteAttachmentsUseCaseProvider = DoubleCheck.provider((Provider) deleteAttachmentsUseCaseImplProvider);
    // Depends only on Context, which comes from the common component at the time the mapper
    // factory is first created.
    this.attachmentModelMapperFactoryImplProvider = AttachmentModelMapperFactoryImpl_Factory.create(contextProvider);
    this.attachmentModelMapperFactoryProvider = DoubleCheck.provider((Provider) attachmentModelMapperFactoryImplProvider);
    // AttachmentEventManager_Factory takes no inputs; SingleCheck keeps one manager per component
    // once the first call has stored it.
    this.attachmentEventManagerProvider = SingleCheck.provider(AttachmentEventManager_Factory.create());
    // Created by the module from the dependencies provider, and cached with DoubleCheck so every
    // caller gets the same view helper factory.
    this.attachmentViewHelperFactoryProvider = DoubleCheck.provider(AttachmentsDIModule_AttachmentViewHelperFactoryFactory.create(attachmentsDIModuleParam, attachmentsDependenciesProvider));
  }

  @Override
  public AddAttachmentsUseCase addAttachmentsUseCase() {
    // Returns the cached interface binding, so repeated calls give the same use case object.
    return addAttachmentsUseCaseProvider.get();
  }

  @Override
  public AttachmentEventManager attachmentEventManager() {
    return attachmentEventManagerProvider.get();
  }

  @Override
  public AttachmentModelMapperFactory attachmentModelMapperFactory() {
    return attachmentModelMapperFactoryProvider.get();
  }

  @Override
  public DependencyProvider<Attachment> attachmentProvider() {
    return attachmentProvider.get();
  }

  @Override
  public AttachmentViewHelperFactory attachmentViewHelperFactory() {
    return attachmentViewHelperFactoryProvider.get();
  }

  @Override
  public ClipboardManager clipboardManager() {
    // Not cached in this component: the clipboard manager is requested from the common component
    // on each call, and a null result throws NullPointerException.
    return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getClipboardManager());
  }

  @Override
  public CommonSingletonComponent commonSingletonComponent() {
    // Returns the stored common component itself, letting callers reach bindings this component
    // does not re-expose.
    return commonSingletonComponent;
  }

  @Override
  public Context context() {
    // Looked up anew on each call, just like GetContextProvider, so the mapper factory and this
    // accessor both depend on the common component returning a non-null Context.
    return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
  }

  @Override
  public ConversationProvider conversationProvider() {
    // May return null when the Builder was never given a conversation provider.
    return conversationProvider;
  }

  @Override
  public DeleteAttachmentsUseCase deleteAttachmentsUseCase() {
    return deleteAttachmentsUseCaseProvider.get();
  }

  @Override
  public AttachmentsDependencies dependencies() {
    return dependencies;
  }

  @Override
  public DiskActivityIntentFactory diskActivityIntentFactory() {
    return diskActivityIntentFactory;
  }

  @Override
  public FileInfoFactory fileInfoFactory() {
    return fileInfoFactoryProvider.get();
  }

  @Override
  public DependencyProvider<FileLoaderApi> fileLoader() {
    return fileLoaderProvider.get();
  }

  @Override
  public FileUriUtil fileUriUtil() {
    // Bypasses fileUriUtilProvider and queries the common component directly; the result matches
    // whatever that component returns.
    return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getFileUriUtil());
  }

  @Override
  public AttachmentsSigningProvider getAttachmentsSigningProvider() {
    // Returned unchecked; null if the Builder setter was skipped or given null.
    return attachmentsSigningProvider;
  }

  @Override
  public RedButtonActivatedProvider getRedButtonActivatedProvider() {
    return redButtonActivatedProvider;
  }

  @Override
  public NetworkUtils networkUtils() {
    // No provider field exists for network utilities; each call queries the common component and
    // rejects null.
    return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getNetworkUtils());
  }

  @Override
  public ReadAttachmentUseCase readAttachmentUseCase() {
    // Same instance that the add use case holds, because both come from
    // readAttachmentUseCaseProvider.
    return readAttachmentUseCaseProvider.get();
  }

  @Override
  public DependencyProvider<Redaction> redaction() {
    return redactionProvider.get();
  }

  @Override
  public ResourceProvider resourceProvider() {
    return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getResourceProvider());
  }

  @Override
  public DependencyProvider<RightsApi> rightsApi() {
    return rightsApiProvider.get();
  }

  @Override
  public SbisExternalStorage sbisExternalStorage() {
    // First call runs the module's storage method with the dependencies; later calls return the
    // stored result.
    return sbisExternalStorageProvider.get();
  }

  @Override
  public ScannerIntentProvider scannerIntentProvider() {
    return scannerIntentProvider;
  }

  @Override
  public DependencyProvider<SignInfo> signature() {
    return signatureProvider.get();
  }

  // Collects inputs by fluent setters that return this; setters may be called in any order and
  // repeated, the last value wins.
  public static final class Builder implements AttachmentsDIComponent.Builder {
    public CommonSingletonComponent commonSingletonComponent;

    public AttachmentsDependencies dependencies;

    public ScannerIntentProvider scannerIntentProvider;

    public ConversationProvider conversationProvider;

    public AttachmentsSigningProvider attachmentsSigningProvider;

    public RedButtonActivatedProvider redButtonActivatedProvider;

    public DiskActivityIntentFactory diskActivityIntentFactory;

    @Override
    public AttachmentsDIComponent build() {
      // Rejects a build without the common component or dependencies by throwing
      // IllegalStateException; the other five inputs may stay null.
      Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
      Preconditions.checkBuilderRequirement(dependencies, AttachmentsDependencies.class);
      // A new module and component are created on every build(), so caches are never shared
      // between two built components.
      return new DaggerAttachmentsDIComponent(new AttachmentsDIModule(), commonSingletonComponent, dependencies, scannerIntentProvider, conversationProvider, attachmentsSigningProvider, redButtonActivatedProvider, diskActivityIntentFactory);
    }

    @Override
    public Builder attachmentsSigningProvider(AttachmentsSigningProvider attachmentsSigningProvider) {
      // Accepts null, unlike the two required setters, which keeps this input optional.
      this.attachmentsSigningProvider = attachmentsSigningProvider;
      return this;
    }

    @Override
    public Builder commonSingletonComponent(
        CommonSingletonComponent commonSingletonComponent) {
      // Throws NullPointerException at once on null, so a missing common component is caught here
      // as well as in build().
      this.commonSingletonComponent = Preconditions.checkNotNull(commonSingletonComponent);
      return this;
    }

    @Override
    public Builder conversationProvider(
        ConversationProvider conversationProvider) {
      this.conversationProvider = conversationProvider;
      return this;
    }

    @Override
    public Builder dependencies(AttachmentsDependencies dependencies) {
      // Null is rejected immediately, matching the build() requirement for dependencies.
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public Builder diskActivityIntentFactory(
        DiskActivityIntentFactory diskActivityIntentFactory) {
      this.diskActivityIntentFactory = diskActivityIntentFactory;
      return this;
    }

    @Override
    public Builder redButtonActivatedProvider(
        RedButtonActivatedProvider redButtonActivatedProvider) {
      this.redButtonActivatedProvider = redButtonActivatedProvider;
      return this;
    }

    @Override
    public Builder scannerIntentProvider(ScannerIntentProvider scannerIntentProvider) {
      this.scannerIntentProvider = scannerIntentProvider;
      return this;
    }
  }

  // Adapts the common component's context getter to a Provider so the add use case and mapper
  // factory can take it as an input; nothing is cached.
  public static final class GetContextProvider implements Provider<Context> {
    public final CommonSingletonComponent commonSingletonComponent;

    public GetContextProvider(CommonSingletonComponent commonSingletonComponent) {
      this.commonSingletonComponent = commonSingletonComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
    }
  }

  // Provider over the common component's file URI helper, used by the file info factory and the
  // add use case; each get() repeats the lookup.
  public static final class GetFileUriUtilProvider implements Provider<FileUriUtil> {
    public final CommonSingletonComponent commonSingletonComponent;

    public GetFileUriUtilProvider(CommonSingletonComponent commonSingletonComponent) {
      this.commonSingletonComponent = commonSingletonComponent;
    }

    @Override
    public FileUriUtil get() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getFileUriUtil());
    }
  }

  // Provider over the common component's resource provider, used only by the delete use case; a
  // null result from the component throws on get().
  public static final class GetResourceProviderProvider implements Provider<ResourceProvider> {
    public final CommonSingletonComponent commonSingletonComponent;

    public GetResourceProviderProvider(
        CommonSingletonComponent commonSingletonComponent) {
      this.commonSingletonComponent = commonSingletonComponent;
    }

    @Override
    public ResourceProvider get() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getResourceProvider());
    }
  }
}
