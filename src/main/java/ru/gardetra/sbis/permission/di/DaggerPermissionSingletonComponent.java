/*
 * Dagger component that hands out PermissionFeature objects backed by the permission checker of a
 * PermissionBusinessComponent. The business component must be given to the Builder before build.
 * After that, every getPermissionFeature call makes a fresh PermissionFeatureImpl and fetches the
 * checker anew.
 */
package ru.gardetra.sbis.permission.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.permission.contract.PermissionFeatureImpl;
import ru.gardetra.sbis.permission.di.internal.PermissionBusinessComponent;
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature;

@DaggerGenerated
public final class DaggerPermissionSingletonComponent implements PermissionSingletonComponent {
  public final PermissionBusinessComponent businessComponent;

  public DaggerPermissionSingletonComponent(PermissionBusinessComponent businessComponent) {
    this.businessComponent = businessComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public PermissionFeature getPermissionFeature() {
    return createPermissionFeature();
  }

  public final PermissionFeatureImpl createPermissionFeature() {
    // A null checker from the business component is rejected here with a NullPointerException
    // instead of reaching the feature.
    return new PermissionFeatureImpl(Preconditions.checkNotNullFromComponent(businessComponent.getPermissionChecker()));
  }

  public static final class Builder {
    public PermissionBusinessComponent businessComponent;

    public Builder() {
    }

    public Builder permissionBusinessComponent(PermissionBusinessComponent businessComponent) {
      this.businessComponent = Preconditions.checkNotNull(businessComponent);
      return this;
    }

    public PermissionSingletonComponent build() {
      // Throws IllegalStateException when permissionBusinessComponent was never called; a null
      // argument there has already failed earlier.
      Preconditions.checkBuilderRequirement(businessComponent, PermissionBusinessComponent.class);
      return new DaggerPermissionSingletonComponent(businessComponent);
    }
  }
}
