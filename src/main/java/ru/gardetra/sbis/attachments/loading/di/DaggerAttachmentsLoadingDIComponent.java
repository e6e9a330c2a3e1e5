/*
 * Assembles the attachments-loading object graph from three inputs. A module creates the file
 * interactor, file loader, event subscriber and subscription manager. A CommonSingletonComponent
 * supplies Context, ResourceProvider and FileUriUtil, and AttachmentsLoadingDependencies supplies
 * external storage. The Builder validates the inputs; the constructor stores the two parent
 * objects and calls initialize, which links factories into a provider chain that ends in the
 * loading manager. Bindings wrapped in DoubleCheck are created once per component on first
 * request, while the other accessors read from the parent objects on each call.
 */
package ru.gardetra.sbis.attachments.loading.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.loading.AttachmentsLoadingDependencies;
import ru.gardetra.sbis.attachments.loading.AttachmentsLoadingManagerImpl;
import ru.gardetra.sbis.attachments.loading.AttachmentsLoadingManagerImpl_Factory;
import ru.gardetra.sbis.attachments.loading.LoadErrorMessageProvider;
import ru.gardetra.sbis.attachments.loading.LoadErrorMessageProvider_Factory;
import ru.gardetra.sbis.attachments.loading.LoadTaskParamsFactory;
import ru.gardetra.sbis.attachments.loading.LoadTaskParamsFactory_Factory;
import ru.gardetra.sbis.attachments.loading.UriToStreamResolverImpl;
import ru.gardetra.sbis.attachments.loading.UriToStreamResolverImpl_Factory;
import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.FileUriUtil;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.diskmobile.generated.FileLoaderApi;
import ru.gardetra.sbis.mvp.interactor.FileInteractor;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.storage.external.SbisExternalStorage;

@DaggerGenerated
public final class DaggerAttachmentsLoadingDIComponent implements AttachmentsLoadingDIComponent {
  /**
   * The accessor methods read from this object directly, while providers in initialize reach the
   * same object through the nested adapter classes.
   */
  public final CommonSingletonComponent commonComponent;

  /**
   * Read only by sbisExternalStorage(); no provider built in initialize depends on it.
   */
  public final AttachmentsLoadingDependencies dependencies;

  public Provider<Context> contextProvider;

  public Provider<FileInteractor> fileInteractorProvider;

  public Provider<UriToStreamResolverImpl> uriResolverProvider;

  public Provider<DependencyProvider<FileLoaderApi>> fileLoaderProvider;

  public Provider<FileUriUtil> fileUriUtilProvider;

  public Provider<LoadTaskParamsFactory> loadTaskParamsFactoryProvider;

  public Provider<ResourceProvider> resourceProviderProvider;

  public Provider<LoadErrorMessageProvider> loadErrorMessageProviderProvider;

  public Provider<EventManagerServiceSubscriber> subscriberProvider;

  public Provider<SubscriptionManager> subscriptionManagerProvider;

  public Provider<AttachmentsLoadingManagerImpl> loadingManagerImplProvider;

  public Provider<AttachmentsLoadingManager> loadingManagerProvider;

  public DaggerAttachmentsLoadingDIComponent(AttachmentsLoadingDIModule attachmentsLoadingDIModuleParam,
      CommonSingletonComponent commonSingletonComponentParam,
      AttachmentsLoadingDependencies attachmentsLoadingDependenciesParam) {
    this.commonComponent = commonSingletonComponentParam;
    this.dependencies = attachmentsLoadingDependenciesParam;
    initialize(attachmentsLoadingDIModuleParam, commonSingletonComponentParam, attachmentsLoadingDependenciesParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create call captures the current value of the provider fields it is
   * given. A provider must therefore be assigned before any line that passes it on; moving a line
   * above its inputs would capture null and throw NullPointerException once get() runs.
   */
  public final void initialize(final AttachmentsLoadingDIModule attachmentsLoadingDIModuleParam,
      final CommonSingletonComponent commonSingletonComponentParam,
      final AttachmentsLoadingDependencies attachmentsLoadingDependenciesParam) {
    this.contextProvider = new ComponentContextProvider(commonSingletonComponentParam);
    this.fileInteractorProvider = DoubleCheck.provider(AttachmentsLoadingDIModule_ProvideFileInteractorFactory.create(attachmentsLoadingDIModuleParam, contextProvider));
    // Unscoped, but only the file loader below uses it, and that provider is DoubleCheck-wrapped,
    // so a resolver is made only when the file loader is first built.
    this.uriResolverProvider = UriToStreamResolverImpl_Factory.create(contextProvider);
    this.fileLoaderProvider = DoubleCheck.provider(AttachmentsLoadingDIModule_FileLoaderFactory.create(attachmentsLoadingDIModuleParam, contextProvider, uriResolverProvider));
    this.fileUriUtilProvider = new ComponentFileUriUtilProvider(commonSingletonComponentParam);
    // LoadTaskParamsFactory and LoadErrorMessageProvider are unscoped and are built whenever a new
    // AttachmentsLoadingManagerImpl is. That happens once per component because of the DoubleCheck
    // at the end of the chain.
    this.loadTaskParamsFactoryProvider = LoadTaskParamsFactory_Factory.create(fileUriUtilProvider);
    this.resourceProviderProvider = new ComponentResourceProviderProvider(commonSingletonComponentParam);
    this.loadErrorMessageProviderProvider = LoadErrorMessageProvider_Factory.create(resourceProviderProvider);
    this.subscriberProvider = DoubleCheck.provider(AttachmentsLoadingDIModule_EventManagerServiceSubscriberFactory.create(attachmentsLoadingDIModuleParam, contextProvider));
    // Both links are DoubleCheck-wrapped, so this component's single subscriber is the one handed
    // to its single subscription manager.
    this.subscriptionManagerProvider = DoubleCheck.provider(AttachmentsLoadingDIModule_SubscriptionManagerFactory.create(attachmentsLoadingDIModuleParam, subscriberProvider));
    this.loadingManagerImplProvider = AttachmentsLoadingManagerImpl_Factory.create(fileLoaderProvider, loadTaskParamsFactoryProvider, loadErrorMessageProviderProvider, subscriptionManagerProvider);
    // The raw cast lets the implementation provider be wrapped and stored as a provider of the
    // AttachmentsLoadingManager interface. getLoadingManager() therefore returns the same object
    // on every call for this component.
    this.loadingManagerProvider = DoubleCheck.provider((Provider) loadingManagerImplProvider);
  }

  @Override
  public Context context() {
    // Reads from the parent component on each call instead of through contextProvider.
    // checkNotNullFromComponent throws NullPointerException if the parent returns null.
    return Preconditions.checkNotNullFromComponent(commonComponent.getContext());
  }

  @Override
  public FileInteractor fileInteractor() {
    return fileInteractorProvider.get();
  }

  @Override
  public DependencyProvider<FileLoaderApi> getFileLoader() {
    return fileLoaderProvider.get();
  }

  @Override
  public ResourceProvider resourceProvider() {
    return Preconditions.checkNotNullFromComponent(commonComponent.getResourceProvider());
  }

  @Override
  public SbisExternalStorage sbisExternalStorage() {
    // External storage is the only value taken from AttachmentsLoadingDependencies; it is looked
    // up anew and null-checked on each call.
    return Preconditions.checkNotNullFromComponent(dependencies.getExternalStorage());
  }

  @Override
  public AttachmentsLoadingManager getLoadingManager() {
    return loadingManagerProvider.get();
  }

  /**
   * The three nested adapters turn single getters of CommonSingletonComponent into Provider
   * objects that factories can accept. Each get() asks the parent again and null-checks the
   * answer.
   */
  public static final class ComponentResourceProviderProvider implements Provider<ResourceProvider> {
    public final CommonSingletonComponent commonComponent;

    public ComponentResourceProviderProvider(CommonSingletonComponent commonComponent) {
      this.commonComponent = commonComponent;
    }

    @Override
    public ResourceProvider get() {
      return Preconditions.checkNotNullFromComponent(commonComponent.getResourceProvider());
    }
  }

  public static final class ComponentFileUriUtilProvider implements Provider<FileUriUtil> {
    public final CommonSingletonComponent commonComponent;

    public ComponentFileUriUtilProvider(CommonSingletonComponent commonComponent) {
      this.commonComponent = commonComponent;
    }

    @Override
    public FileUriUtil get() {
      return Preconditions.checkNotNullFromComponent(commonComponent.getFileUriUtil());
    }
  }

  public static final class ComponentContextProvider implements Provider<Context> {
    public final CommonSingletonComponent commonComponent;

    public ComponentContextProvider(CommonSingletonComponent commonComponent) {
      this.commonComponent = commonComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(commonComponent.getContext());
    }
  }

  public static final class Builder {
    public AttachmentsLoadingDIModule attachmentsLoadingDIModule;

    public CommonSingletonComponent commonSingletonComponent;

    public AttachmentsLoadingDependencies attachmentsLoadingDependencies;

    public Builder() {
    }

    public Builder attachmentsLoadingDIModule(AttachmentsLoadingDIModule attachmentsLoadingDIModule) {
      this.attachmentsLoadingDIModule = Preconditions.checkNotNull(attachmentsLoadingDIModule);
      return this;
    }

    public Builder commonSingletonComponent(CommonSingletonComponent commonSingletonComponent) {
      this.commonSingletonComponent = Preconditions.checkNotNull(commonSingletonComponent);
      return this;
    }

    public Builder attachmentsLoadingDependencies(
        AttachmentsLoadingDependencies attachmentsLoadingDependencies) {
      this.attachmentsLoadingDependencies = Preconditions.checkNotNull(attachmentsLoadingDependencies);
      return this;
    }

    /**
     * The module is optional and defaults to a new AttachmentsLoadingDIModule. The other two
     * inputs are required, and a missing one makes checkBuilderRequirement throw
     * IllegalStateException. Because the setters already reject null, a null field here means its
     * setter was never called.
     */
    public AttachmentsLoadingDIComponent build() {
      if (attachmentsLoadingDIModule == null) {
        this.attachmentsLoadingDIModule = new AttachmentsLoadingDIModule();
      }
      Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
      Preconditions.checkBuilderRequirement(attachmentsLoadingDependencies, AttachmentsLoadingDependencies.class);
      return new DaggerAttachmentsLoadingDIComponent(attachmentsLoadingDIModule, commonSingletonComponent, attachmentsLoadingDependencies);
    }
  }
}
