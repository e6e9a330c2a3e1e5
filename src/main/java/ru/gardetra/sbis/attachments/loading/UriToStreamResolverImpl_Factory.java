/*
 * Dagger factory that builds a UriToStreamResolverImpl around an Android Context, resolving the
 * Context from its provider on each get call.
 */
package ru.gardetra.sbis.attachments.loading;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UriToStreamResolverImpl_Factory implements Factory<UriToStreamResolverImpl> {
  public final Provider<Context> contextProvider;

  public UriToStreamResolverImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UriToStreamResolverImpl get() {
    return newInstance(contextProvider.get());
  }

  public static UriToStreamResolverImpl_Factory create(Provider<Context> contextProvider) {
    return new UriToStreamResolverImpl_Factory(contextProvider);
  }

  /**
   * Builds the resolver from a Context already in hand. The provider binding, not this class,
   * decides which Context is passed.
   */
  public static UriToStreamResolverImpl newInstance(Context context) {
    return new UriToStreamResolverImpl(context);
  }
}
