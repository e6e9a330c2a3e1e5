/*
 * Wires the local attachment action presenter for a child Dagger component. Its inputs are an
 * AttachmentsDIComponent parent, a required AttachmentLocalAction, an optional OpenLinkController
 * and a module that the Builder creates itself. initialize turns parent methods into adapter
 * providers and builds the allowed action set, the model mapper, the URL file reader and the
 * action performer through module and class factories. It then combines these with the action into
 * the presenter factory. attachmentLocalActionPresenter returns one memoized presenter per
 * component; the memoized set, mapper, reader and performer are each created at most once.
 */
package ru.gardetra.sbis.attachments.action.local.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.action.AttachmentLocalAction;
import ru.gardetra.sbis.attachments.action.local.presentation.AttachmentLocalActionPresenter;
import ru.gardetra.sbis.attachments.action.local.presentation.AttachmentLocalActionPresenterImpl;
import ru.gardetra.sbis.attachments.action.local.presentation.AttachmentLocalActionPresenterImpl_Factory;
import ru.gardetra.sbis.attachments.base.data.event.AttachmentEventManager;
import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentUseCase;
import ru.gardetra.sbis.attachments.base.data.mapper.AttachmentModelMapperImpl;
import ru.gardetra.sbis.attachments.base.data.mapper.AttachmentModelMapperImpl_Factory;
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapper;
import ru.gardetra.sbis.attachments.di.AttachmentsDIComponent;
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType;
import ru.gardetra.sbis.attachments.ui.action.AttachmentLocalActionPerformer;
import ru.gardetra.sbis.attachments.ui.action.UrlFileReader;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.diskmobile.generated.FileLoaderApi;
import ru.gardetra.sbis.storage.external.SbisExternalStorage;
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController;

/**
 * Implementation of {@link AttachmentLocalActionDIComponent}.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAttachmentLocalActionDIComponent implements AttachmentLocalActionDIComponent {
  // Adapters over the parent ask it again on every get, while the DoubleCheck-wrapped fields
  // return one shared object per component.
  public Provider<Context> context;

  // Memoized, so every reader of this provider, the mapper included, shares one set from the
  // module.
  public Provider<Set<AttachmentActionType>> allowedActions;

  // Unscoped factory; the presenter receives only the memoized attachmentModelMapper wrapper
  // below.
  public Provider<AttachmentModelMapperImpl> attachmentModelMapperImpl;

  public Provider<AttachmentModelMapper> attachmentModelMapper;

  public Provider<ReadAttachmentUseCase> readAttachmentUseCase;

  public Provider<AttachmentEventManager> attachmentEventManager;

  // Holds the Builder's controller, which may be null; in that case the performer factory receives
  // null as its controller.
  public Provider<OpenLinkController> openLinkController;

  public Provider<DependencyProvider<FileLoaderApi>> fileLoader;

  public Provider<UrlFileReader> urlFileReader;

  public Provider<AttachmentLocalActionPerformer> localActionPerformer;

  public Provider<SbisExternalStorage> sbisExternalStorage;

  public Provider<NetworkUtils> networkUtils;

  public Provider<ResourceProvider> resourceProvider;

  // Always yields the exact action object that was given to the Builder.
  public Provider<AttachmentLocalAction> attachmentLocalAction;

  public Provider<AttachmentLocalActionPresenterImpl> attachmentLocalActionPresenterImpl;

  public Provider<AttachmentLocalActionPresenter> attachmentLocalActionPresenter;

  public DaggerAttachmentLocalActionDIComponent(AttachmentLocalActionDIModule attachmentLocalActionDIModule,
      AttachmentsDIComponent attachmentsDIComponent,
      OpenLinkController provideOpenLinkController, AttachmentLocalAction provideAction) {

    // Wiring only links providers; the first real object is created when the presenter is
    // requested.
    initialize(attachmentLocalActionDIModule, attachmentsDIComponent, provideOpenLinkController, provideAction);
  }

  /**
   * Returns builder for this component.
   * @return builder.
   */
  public static AttachmentLocalActionDIComponent.Builder builder() {
    // The static return type is the component's Builder interface rather than the concrete class.
    return new Builder();
  }

  public final void initialize(final AttachmentLocalActionDIModule attachmentLocalActionDIModule,
      final AttachmentsDIComponent attachmentsDIComponent,
      final OpenLinkController provideOpenLinkController,
      final AttachmentLocalAction provideAction) {
    // Ordering rule: each create call copies the provider fields it receives at that moment, so
    // every provider must be assigned before the line that passes it on. For example, context and
    // allowedActions come before the mapper factory, and urlFileReader comes before the performer
    // factory.
    this.readAttachmentUseCase = new ReadAttachmentUseCaseProvider(attachmentsDIComponent);
    this.context = new ContextProvider(attachmentsDIComponent);
    this.allowedActions = DoubleCheck.provider(AttachmentLocalActionDIModule_AllowedActionsFactory.create(attachmentLocalActionDIModule));
    this.attachmentModelMapperImpl = AttachmentModelMapperImpl_Factory.create(context, allowedActions);
    // DoubleCheck makes the mapper a single instance per component; the raw cast presents the
    // implementation provider as a provider of the mapper interface.
    this.attachmentModelMapper = DoubleCheck.provider((Provider) attachmentModelMapperImpl);
    this.attachmentEventManager = new AttachmentEventManagerProvider(attachmentsDIComponent);
    // createNullable accepts a null controller, whereas InstanceFactory.create below requires a
    // non-null action.
    this.openLinkController = InstanceFactory.createNullable(provideOpenLinkController);
    this.fileLoader = new FileLoaderApiProvider(attachmentsDIComponent);
    this.urlFileReader = DoubleCheck.provider(AttachmentLocalActionDIModule_UrlFileReaderFactory.create(attachmentLocalActionDIModule, fileLoader));
    // The performer is memoized and receives the memoized urlFileReader as its reader, so both are
    // built at most once per component.
    this.localActionPerformer = DoubleCheck.provider(AttachmentLocalActionDIModule_LocalActionPerformerFactory.create(attachmentLocalActionDIModule, context, openLinkController, urlFileReader));
    this.sbisExternalStorage = new SbisExternalStorageProvider(attachmentsDIComponent);
    this.networkUtils = new NetworkUtilsProvider(attachmentsDIComponent);
    this.resourceProvider = new ResourceProviderProvider(attachmentsDIComponent);
    this.attachmentLocalAction = InstanceFactory.create(provideAction);
    // The presenter factory takes eight providers: the mapper and performer are the memoized
    // providers built above, and the action is passed as a raw Factory.
    this.attachmentLocalActionPresenterImpl = AttachmentLocalActionPresenterImpl_Factory.create(readAttachmentUseCase, attachmentModelMapper, attachmentEventManager, localActionPerformer, sbisExternalStorage, networkUtils, resourceProvider, (Factory) attachmentLocalAction);
    // The first get builds the presenter; later calls return that same object.
    this.attachmentLocalActionPresenter = DoubleCheck.provider((Provider) attachmentLocalActionPresenterImpl);
  }

  @Override
  public AttachmentLocalActionPresenter attachmentLocalActionPresenter() {
    return attachmentLocalActionPresenter.get();
  }

  public static final class Builder implements AttachmentLocalActionDIComponent.Builder {
    public AttachmentsDIComponent attachmentsDIComponent;

    public OpenLinkController openLinkController;

    public AttachmentLocalAction action;

    public Builder() {}

    @Override
    public Builder action(AttachmentLocalAction action) {
      // Required: null fails here at once, and build fails if the action was never set.
      this.action = Preconditions.checkNotNull(action);
      return this;
    }

    @Override
    public Builder openLinkController(OpenLinkController openLinkController) {
      // Optional: null is stored without a check and reaches the performer factory as null.
      this.openLinkController = openLinkController;
      return this;
    }

    @Override
    public Builder attachmentsDIComponent(AttachmentsDIComponent attachmentsDIComponent) {
      this.attachmentsDIComponent = Preconditions.checkNotNull(attachmentsDIComponent);
      return this;
    }

    @Override
    public AttachmentLocalActionDIComponent build() {
      // Both checks throw IllegalStateException naming the missing type; the controller has no
      // such check because it may be absent.
      Preconditions.checkBuilderRequirement(attachmentsDIComponent, AttachmentsDIComponent.class);
      Preconditions.checkBuilderRequirement(action, AttachmentLocalAction.class);
      // A new module object is made on every build, so each component memoizes values from its own
      // module.
      return new DaggerAttachmentLocalActionDIComponent(new AttachmentLocalActionDIModule(), attachmentsDIComponent, openLinkController, action);
    }
  }

  public static final class ReadAttachmentUseCaseProvider implements Provider<ReadAttachmentUseCase> {
    public final AttachmentsDIComponent attachmentsDIComponent;

    public ReadAttachmentUseCaseProvider(AttachmentsDIComponent attachmentsDIComponent) {
      this.attachmentsDIComponent = attachmentsDIComponent;
    }

    @Override
    public ReadAttachmentUseCase get() {
      // Each adapter below asks the parent on every get and turns a null reply into a
      // NullPointerException.
      return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.readAttachmentUseCase());
    }
  }

  public static final class ContextProvider implements Provider<Context> {
    public final AttachmentsDIComponent attachmentsDIComponent;

    public ContextProvider(AttachmentsDIComponent attachmentsDIComponent) {
      this.attachmentsDIComponent = attachmentsDIComponent;
    }

    @Override
    public Context get() {
      // The context from the parent feeds both the mapper factory and the performer factory.
      return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.context());
    }
  }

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

  public static final class FileLoaderApiProvider implements Provider<DependencyProvider<FileLoaderApi>> {
    public final AttachmentsDIComponent attachmentsDIComponent;

    public FileLoaderApiProvider(AttachmentsDIComponent attachmentsDIComponent) {
      this.attachmentsDIComponent = attachmentsDIComponent;
    }

    @Override
    public DependencyProvider<FileLoaderApi> get() {
      // Returns the dependency provider itself, not a FileLoaderApi; the module's reader factory
      // receives it as is.
      return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.fileLoader());
    }
  }

  public static final class SbisExternalStorageProvider implements Provider<SbisExternalStorage> {
    public final AttachmentsDIComponent attachmentsDIComponent;

    public SbisExternalStorageProvider(AttachmentsDIComponent attachmentsDIComponent) {
      this.attachmentsDIComponent = attachmentsDIComponent;
    }

    @Override
    public SbisExternalStorage get() {
      return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.sbisExternalStorage());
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

  public static final class ResourceProviderProvider implements Provider<ResourceProvider> {
    public final AttachmentsDIComponent attachmentsDIComponent;

    public ResourceProviderProvider(AttachmentsDIComponent attachmentsDIComponent) {
      this.attachmentsDIComponent = attachmentsDIComponent;
    }

    @Override
    public ResourceProvider get() {
      return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.resourceProvider());
    }
  }
}
