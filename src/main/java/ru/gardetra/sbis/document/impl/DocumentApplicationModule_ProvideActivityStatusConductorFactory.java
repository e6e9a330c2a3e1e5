/*
 * Dagger factory that supplies an ActivityStatusConductor by passing the DocumentDependency from
 * dependencyProvider to DocumentApplicationModule.provideActivityStatusConductor and rejecting a
 * null result.
 */
package ru.gardetra.sbis.document.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.person_decl.profile.ActivityStatusConductor;

@DaggerGenerated
public final class DocumentApplicationModule_ProvideActivityStatusConductorFactory implements Factory<ActivityStatusConductor> {
  public final DocumentApplicationModule module;

  public final Provider<DocumentDependency> dependencyProvider;

  public DocumentApplicationModule_ProvideActivityStatusConductorFactory(
      DocumentApplicationModule module, Provider<DocumentDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ActivityStatusConductor get() {
    // Resolves the dependency and calls the module on every get, with no caching here, so each
    // call may yield a different instance.
    return provideActivityStatusConductor(module, dependencyProvider.get());
  }

  public static DocumentApplicationModule_ProvideActivityStatusConductorFactory create(
      DocumentApplicationModule module, Provider<DocumentDependency> dependencyProvider) {
    return new DocumentApplicationModule_ProvideActivityStatusConductorFactory(module, dependencyProvider);
  }

  public static ActivityStatusConductor provideActivityStatusConductor(
      DocumentApplicationModule module, DocumentDependency dependency) {
    // Throws a NullPointerException if the module method returns null, so callers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(module.provideActivityStatusConductor(dependency));
  }
}
