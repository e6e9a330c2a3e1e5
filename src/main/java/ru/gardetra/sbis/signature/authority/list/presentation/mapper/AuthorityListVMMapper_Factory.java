/*
 * Builds an AuthorityListVMMapper from a ResourceProvider provider. get() resolves the provider on
 * each call, and newInstance calls the constructor directly.
 */
package ru.gardetra.sbis.signature.authority.list.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthorityListVMMapper_Factory implements Factory<AuthorityListVMMapper> {
  public final Provider<ResourceProvider> resourceProvider;

  public AuthorityListVMMapper_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AuthorityListVMMapper get() {
    // A new mapper on every call. The component adds no cache, so each presenter built gets its
    // own mapper.
    return newInstance(resourceProvider.get());
  }

  public static AuthorityListVMMapper_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new AuthorityListVMMapper_Factory(resourceProvider);
  }

  public static AuthorityListVMMapper newInstance(ResourceProvider resourceProvider) {
    // Used by get(), and also for callers that hold a ResourceProvider already.
    return new AuthorityListVMMapper(resourceProvider);
  }
}
