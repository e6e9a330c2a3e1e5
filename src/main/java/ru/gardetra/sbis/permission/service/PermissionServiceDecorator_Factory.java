/*
 * Dagger factory that builds PermissionServiceDecorator instances around a lazily resolved
 * PermissionService.
 */
package ru.gardetra.sbis.permission.service;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.permission.generated.PermissionService;

@DaggerGenerated
public final class PermissionServiceDecorator_Factory implements Factory<PermissionServiceDecorator> {
  public final Provider<PermissionService> permissionServiceProvider;

  public PermissionServiceDecorator_Factory(
      Provider<PermissionService> permissionServiceProvider) {
    this.permissionServiceProvider = permissionServiceProvider;
  }

  @Override
  public PermissionServiceDecorator get() {
    // A fresh DoubleCheck lazy per decorator defers the provider call until the decorator first
    // calls get on it. It then reuses that one service for the rest of that decorator's life.
    return newInstance(DoubleCheck.lazy(permissionServiceProvider));
  }

  public static PermissionServiceDecorator_Factory create(
      Provider<PermissionService> permissionServiceProvider) {
    return new PermissionServiceDecorator_Factory(permissionServiceProvider);
  }

  /**
   * Callers that already hold a Lazy can skip the provider and pass it in directly.
   */
  public static PermissionServiceDecorator newInstance(Lazy<PermissionService> permissionService) {
    return new PermissionServiceDecorator(permissionService);
  }
}
