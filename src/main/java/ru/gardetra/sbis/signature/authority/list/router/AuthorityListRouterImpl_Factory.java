/*
 * Builds an AuthorityListRouterImpl from a Context provider. get() resolves the context on each
 * call, and the component adds the caching that keeps one router.
 */
package ru.gardetra.sbis.signature.authority.list.router;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthorityListRouterImpl_Factory implements Factory<AuthorityListRouterImpl> {
  public final Provider<Context> contextProvider;

  public AuthorityListRouterImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthorityListRouterImpl get() {
    // A new router on each call. Sharing comes from the component's SingleCheck around this
    // factory.
    return newInstance(contextProvider.get());
  }

  public static AuthorityListRouterImpl_Factory create(Provider<Context> contextProvider) {
    return new AuthorityListRouterImpl_Factory(contextProvider);
  }

  public static AuthorityListRouterImpl newInstance(Context context) {
    // Constructs directly from a plain Context, bypassing any provider.
    return new AuthorityListRouterImpl(context);
  }
}
