/*
 * Builds the change-access-right screen from a parent AttachmentsDIComponent and the AccessRight
 * being edited, both collected by ComponentBuilder and checked before construction. initialize
 * turns them into a chain of providers ending in the presenter that getPresenter returns. Resource
 * and rights-API dependencies are fetched from the parent component through two small adapter
 * providers, the access right is held as a fixed instance, and the use case and presenter are each
 * wrapped in DoubleCheck so one component hands out a single instance of each.
 */
package ru.gardetra.sbis.attachments.access.control.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.access.control.data.change.ChangeAccessRightUseCase;
import ru.gardetra.sbis.attachments.access.control.data.change.ChangeAccessRightUseCaseImpl;
import ru.gardetra.sbis.attachments.access.control.data.change.ChangeAccessRightUseCaseImpl_Factory;
import ru.gardetra.sbis.attachments.access.control.presentation.ChangeAccessRightPresenter;
import ru.gardetra.sbis.attachments.access.control.presentation.ChangeAccessRightPresenterImpl;
import ru.gardetra.sbis.attachments.access.control.presentation.ChangeAccessRightPresenterImpl_Factory;
import ru.gardetra.sbis.attachments.di.AttachmentsDIComponent;
import ru.gardetra.sbis.attachments.generated.AccessRight;
import ru.gardetra.sbis.attachments.generated.RightsApi;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.ResourceProvider;

@DaggerGenerated
public final class DaggerChangeAccessRightDIComponent implements ChangeAccessRightDIComponent {
  public Provider<ResourceProvider> resourceProvider;

  public Provider<DependencyProvider<RightsApi>> rightsApiProvider;

  public Provider<ChangeAccessRightUseCaseImpl> changeAccessRightUseCaseImplProvider;

  public Provider<ChangeAccessRightUseCase> bindChangeAccessRightUseCaseProvider;

  public Provider<ChangeAccessRightPresenterImpl> changeAccessRightPresenterImplProvider;

  public Provider<ChangeAccessRightPresenter> bindsChangeAccessRightPresenterProvider;

  public Provider<AccessRight> getAccessRightProvider;

  public DaggerChangeAccessRightDIComponent(AttachmentsDIComponent attachmentsDIComponentParam,
      AccessRight accessRightParam) {

    initialize(attachmentsDIComponentParam, accessRightParam);

  }

  public static ChangeAccessRightDIComponent.Builder builder() {
    return new ComponentBuilder();
  }

  /**
   * Order matters: each create call captures the provider fields already assigned, so moving a
   * line above the one that fills its inputs would hand a null provider to the factory and fail
   * only when the presenter is first requested.
   */
  public final void initialize(final AttachmentsDIComponent attachmentsDIComponentParam,
      final AccessRight accessRightParam) {
    this.resourceProvider = new ResourceProviderProvider(attachmentsDIComponentParam);
    // The AccessRight passed to the builder is returned as-is on every get; it never changes for
    // the life of this component.
    this.getAccessRightProvider = InstanceFactory.create(accessRightParam);
    this.rightsApiProvider = new RightsApiProvider(attachmentsDIComponentParam);
    this.changeAccessRightUseCaseImplProvider = ChangeAccessRightUseCaseImpl_Factory.create(rightsApiProvider);
    // DoubleCheck builds the use case on its first get and returns that same object afterwards, so
    // the presenter and any other consumer share it; the raw cast only adapts the Impl provider to
    // the interface type.
    this.bindChangeAccessRightUseCaseProvider = DoubleCheck.provider((Provider) changeAccessRightUseCaseImplProvider);
    this.changeAccessRightPresenterImplProvider = ChangeAccessRightPresenterImpl_Factory.create(resourceProvider, getAccessRightProvider, bindChangeAccessRightUseCaseProvider);
    this.bindsChangeAccessRightPresenterProvider = DoubleCheck.provider((Provider) changeAccessRightPresenterImplProvider);
  }

  @Override
  public ChangeAccessRightPresenter getPresenter() {
    // The presenter provider is double-checked, so repeated calls on one component return the same
    // presenter, while a newly built component creates its own.
    return bindsChangeAccessRightPresenterProvider.get();
  }

  public static final class ResourceProviderProvider implements Provider<ResourceProvider> {
    public final AttachmentsDIComponent attachmentsDIComponent;

    public ResourceProviderProvider(AttachmentsDIComponent attachmentsDIComponent) {
      this.attachmentsDIComponent = attachmentsDIComponent;
    }

    @Override
    public ResourceProvider get() {
      // The parent component is queried on every get rather than once; a null result stops here
      // with a NullPointerException naming the component method instead of failing later inside
      // the presenter.
      return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.resourceProvider());
    }
  }

  public static final class RightsApiProvider implements Provider<DependencyProvider<RightsApi>> {
    public final AttachmentsDIComponent attachmentsDIComponent;

    public RightsApiProvider(AttachmentsDIComponent attachmentsDIComponent) {
      this.attachmentsDIComponent = attachmentsDIComponent;
    }

    @Override
    public DependencyProvider<RightsApi> get() {
      return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.rightsApi());
    }
  }

  /**
   * Collects the two required inputs; build reads its fields, so every setter must be called
   * before it.
   */
  public static final class ComponentBuilder implements ChangeAccessRightDIComponent.Builder {
    public AttachmentsDIComponent attachmentsDIComponentParam;

    public AccessRight accessRightParam;

    @Override
    public ComponentBuilder attachmentsDIComponent(
        AttachmentsDIComponent attachmentsDIComponent) {
      // Null is rejected at the setter, so the only way a value can still be missing at build is
      // that its setter was never called.
      this.attachmentsDIComponentParam = Preconditions.checkNotNull(attachmentsDIComponent);
      return this;
    }

    @Override
    public ComponentBuilder accessRight(AccessRight accessRight) {
      this.accessRightParam = Preconditions.checkNotNull(accessRight);
      return this;
    }

    @Override
    public ChangeAccessRightDIComponent build() {
      // Both inputs are mandatory: if either setter was skipped, build throws instead of creating
      // a component with a missing dependency.
      Preconditions.checkBuilderRequirement(attachmentsDIComponentParam, AttachmentsDIComponent.class);
      Preconditions.checkBuilderRequirement(accessRightParam, AccessRight.class);
      return new DaggerChangeAccessRightDIComponent(attachmentsDIComponentParam, accessRightParam);
    }
  }
}
