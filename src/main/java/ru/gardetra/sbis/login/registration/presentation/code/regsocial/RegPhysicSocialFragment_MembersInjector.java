/*
 * Dagger members injector for RegPhysicSocialFragment: injectMembers takes one RequestDelegate
 * from the provider per call and writes it to the fragment's delegate field through the static
 * injectDelegate.
 */
package ru.gardetra.sbis.login.registration.presentation.code.regsocial;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_request_code.code.RequestDelegate;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegPhysicSocialFragment_MembersInjector implements MembersInjector<RegPhysicSocialFragment> {
  public final Provider<RequestDelegate> delegateProvider;

  public RegPhysicSocialFragment_MembersInjector(Provider<RequestDelegate> delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  public static MembersInjector<RegPhysicSocialFragment> create(Provider<RequestDelegate> delegateProvider) {
    return new RegPhysicSocialFragment_MembersInjector(delegateProvider);
  }

  @Override
  public void injectMembers(RegPhysicSocialFragment instance) {
    // Each call asks the provider again, so a repeated injection replaces the delegate.
    injectDelegate(instance, delegateProvider.get());
  }

  // injectDelegate can also be called directly to set a ready delegate without a provider.
  @InjectedFieldSignature("ru.gardetra.sbis.login.registration.presentation.code.regsocial.RegPhysicSocialFragment.delegate")
  public static void injectDelegate(RegPhysicSocialFragment instance, RequestDelegate delegate) {
    instance.delegate = delegate;
  }
}
