/*
 * Dagger component that supplies a LifecyclePermissionChecker as a PermissionServiceDecorator over
 * a PermissionService taken from a DependencyModule. The constructor runs initialize, which sets
 * the service provider that each later getPermissionChecker call depends on.
 */
package ru.gardetra.sbis.permission.di.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.gardetra.sbis.permission.generated.PermissionService;
import ru.gardetra.sbis.permission.service.PermissionServiceDecorator;
import ru.gardetra.sbis.verification_decl.permission.LifecyclePermissionChecker;

@DaggerGenerated
public final class DaggerPermissionBusinessComponent implements PermissionBusinessComponent {
  public Provider<PermissionService> getPermissionServiceProvider;

  public DaggerPermissionBusinessComponent(DependencyModule dependencyModuleParam) {

    initialize(dependencyModuleParam);
  }

  public static PermissionBusinessComponent.Builder builder() {
    return new Builder();
  }

  public static PermissionBusinessComponent create() {
    return new Builder().build();
  }

  public final void initialize(final DependencyModule dependencyModuleParam) {
    this.getPermissionServiceProvider = DependencyModule_GetPermissionServiceFactory.create(dependencyModuleParam);
  }

  @Override
  public LifecyclePermissionChecker getPermissionChecker() {
    return createPermissionServiceDecorator();
  }

  public final PermissionServiceDecorator createPermissionServiceDecorator() {
    // Each call builds a new decorator with its own DoubleCheck lazy, so the service is requested
    // from the module at most once per decorator, on first use, and is not shared between
    // decorators.
    return new PermissionServiceDecorator(DoubleCheck.lazy(getPermissionServiceProvider));
  }

  public static final class Builder implements PermissionBusinessComponent.Builder {
    public Builder() {
    }

    @Override
    public PermissionBusinessComponent build() {
      // The Builder takes no inputs, so the module is always made with its no-argument
      // constructor.
      return new DaggerPermissionBusinessComponent(new DependencyModule());
    }
  }
}
