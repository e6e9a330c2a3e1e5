/*
 * Sets the router field of AuthorityListSupportFragment. injectMembers fetches the router from the
 * held provider on each call. The static injectRouter takes an already resolved router, which is
 * how DaggerAuthorityListDIComponent uses it.
 */
package ru.gardetra.sbis.signature.authority.list.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ru.gardetra.sbis.signature.authority.list.router.AuthorityListRouterImpl;

@DaggerGenerated
@SuppressWarnings({
    "cast",
    "deprecation"
})
public final class AuthorityListSupportFragment_MembersInjector implements MembersInjector<AuthorityListSupportFragment> {
  public final Provider<AuthorityListRouterImpl> routerImplProvider;

  public AuthorityListSupportFragment_MembersInjector(
      Provider<AuthorityListRouterImpl> routerImplProvider) {
    this.routerImplProvider = routerImplProvider;
  }

  public static MembersInjector<AuthorityListSupportFragment> create(
      Provider<AuthorityListRouterImpl> routerImplProvider) {
    return new AuthorityListSupportFragment_MembersInjector(routerImplProvider);
  }

  @Override
  public void injectMembers(AuthorityListSupportFragment instance) {
    // The provider is read on every injection. With the component's cached router, repeated
    // injections assign the same object.
    injectRouter(instance, routerImplProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.signature.authority.list.presentation.AuthorityListSupportFragment.router")
  public static void injectRouter(AuthorityListSupportFragment instance,
      AuthorityListRouterImpl router) {
    // Plain assignment: any value passed, null included, replaces what the field held.
    instance.router = router;
  }
}
