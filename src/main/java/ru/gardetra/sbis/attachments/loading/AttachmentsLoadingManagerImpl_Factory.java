/*
 * Dagger factory for AttachmentsLoadingManagerImpl. It holds providers for the file-loader API
 * wrapper, the load task parameter factory, the load error message provider and the subscription
 * manager. On each get call it resolves all four and passes them to the manager's constructor
 * through newInstance.
 */
package ru.gardetra.sbis.attachments.loading;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.diskmobile.generated.FileLoaderApi;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

@DaggerGenerated
public final class AttachmentsLoadingManagerImpl_Factory implements Factory<AttachmentsLoadingManagerImpl> {
  /**
   * The provided value is a DependencyProvider wrapping FileLoaderApi, not the API itself. This
   * factory therefore never obtains a FileLoaderApi directly; the manager receives the wrapper.
   */
  public final Provider<DependencyProvider<FileLoaderApi>> fileLoaderApiProvider;

  public final Provider<LoadTaskParamsFactory> taskParamsFactoryProvider;

  public final Provider<LoadErrorMessageProvider> errorMessageProviderProvider;

  public final Provider<SubscriptionManager> subscriptionManagerProvider;

  public AttachmentsLoadingManagerImpl_Factory(
      Provider<DependencyProvider<FileLoaderApi>> fileLoaderApiProvider,
      Provider<LoadTaskParamsFactory> taskParamsFactoryProvider,
      Provider<LoadErrorMessageProvider> errorMessageProviderProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.fileLoaderApiProvider = fileLoaderApiProvider;
    this.taskParamsFactoryProvider = taskParamsFactoryProvider;
    this.errorMessageProviderProvider = errorMessageProviderProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public AttachmentsLoadingManagerImpl get() {
    // Creates a new manager on every call. The arguments must stay in the constructor's order,
    // which here is also the order of the fields.
    return newInstance(fileLoaderApiProvider.get(), taskParamsFactoryProvider.get(), errorMessageProviderProvider.get(), subscriptionManagerProvider.get());
  }

  public static AttachmentsLoadingManagerImpl_Factory create(
      Provider<DependencyProvider<FileLoaderApi>> fileLoaderApiProvider,
      Provider<LoadTaskParamsFactory> taskParamsFactoryProvider,
      Provider<LoadErrorMessageProvider> errorMessageProviderProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new AttachmentsLoadingManagerImpl_Factory(fileLoaderApiProvider, taskParamsFactoryProvider, errorMessageProviderProvider, subscriptionManagerProvider);
  }

  /**
   * The first parameter is still called fileLoaderApiProvider because it is the DependencyProvider
   * itself, already taken out of the Dagger Provider.
   */
  public static AttachmentsLoadingManagerImpl newInstance(
      DependencyProvider<FileLoaderApi> fileLoaderApiProvider,
      LoadTaskParamsFactory taskParamsFactory, LoadErrorMessageProvider errorMessageProvider,
      SubscriptionManager subscriptionManager) {
    return new AttachmentsLoadingManagerImpl(fileLoaderApiProvider, taskParamsFactory, errorMessageProvider, subscriptionManager);
  }
}
