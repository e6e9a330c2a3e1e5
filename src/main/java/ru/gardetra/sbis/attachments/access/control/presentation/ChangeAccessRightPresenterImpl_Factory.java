/*
 * Supplies ChangeAccessRightPresenterImpl objects for dependency injection from three providers:
 * resources, the access right being edited and the change use case. get resolves all three on each
 * call and passes them in that order to newInstance, which calls the constructor. In
 * DaggerChangeAccessRightDIComponent these inputs are a parent-component adapter, a fixed instance
 * and a DoubleCheck-wrapped use case.
 */
package ru.gardetra.sbis.attachments.access.control.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.access.control.data.change.ChangeAccessRightUseCase;
import ru.gardetra.sbis.attachments.generated.AccessRight;
import ru.gardetra.sbis.common.util.ResourceProvider;

@DaggerGenerated
public final class ChangeAccessRightPresenterImpl_Factory implements Factory<ChangeAccessRightPresenterImpl> {
  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<AccessRight> accessRightProvider;

  public final Provider<ChangeAccessRightUseCase> changeAccessRightUseCaseProvider;

  public ChangeAccessRightPresenterImpl_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<AccessRight> accessRightProvider,
      Provider<ChangeAccessRightUseCase> changeAccessRightUseCaseProvider) {
    this.resourceProvider = resourceProvider;
    this.accessRightProvider = accessRightProvider;
    this.changeAccessRightUseCaseProvider = changeAccessRightUseCaseProvider;
  }

  @Override
  public ChangeAccessRightPresenterImpl get() {
    // Each call builds a new presenter; a single shared presenter comes only from wrapping this
    // factory, as the component does with DoubleCheck.
    return newInstance(resourceProvider.get(), accessRightProvider.get(), changeAccessRightUseCaseProvider.get());
  }

  public static ChangeAccessRightPresenterImpl_Factory create(
      Provider<ResourceProvider> resourceProvider, Provider<AccessRight> accessRightProvider,
      Provider<ChangeAccessRightUseCase> changeAccessRightUseCaseProvider) {
    return new ChangeAccessRightPresenterImpl_Factory(resourceProvider, accessRightProvider, changeAccessRightUseCaseProvider);
  }

  /**
   * The argument order here must match the presenter constructor and the order get resolves its
   * providers.
   */
  public static ChangeAccessRightPresenterImpl newInstance(ResourceProvider resourceProvider,
      AccessRight accessRight, ChangeAccessRightUseCase changeAccessRightUseCase) {
    return new ChangeAccessRightPresenterImpl(resourceProvider, accessRight, changeAccessRightUseCase);
  }
}
