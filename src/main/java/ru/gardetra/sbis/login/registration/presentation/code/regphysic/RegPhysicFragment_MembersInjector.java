/*
 * Dagger members injector for RegPhysicFragment: injectMembers takes one RequestDelegate from the
 * provider per call and writes it to the fragment's delegate field through the static
 * injectDelegate.
 */
package ru.gardetra.sbis.login.registration.presentation.code.regphysic;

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
public final class RegPhysicFragment_MembersInjector implements MembersInjector<RegPhysicFragment> {
  public final Provider<RequestDelegate> delegateProvider;

  public RegPhysicFragment_MembersInjector(Provider<RequestDelegate> delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  public static MembersInjector<RegPhysicFragment> create(Provider<RequestDelegate> delegateProvider) {
    return new RegPhysicFragment_MembersInjector(delegateProvider);
  }

  @Override
  public void injectMembers(RegPhysicFragment instance) {
    // Each call asks the provider again, so a repeated injection replaces the delegate.
    injectDelegate(instance, delegateProvider.get());
  }

  // injectDelegate can also be called directly to set a ready delegate without a provider.
  @InjectedFieldSignature("ru.gardetra.sbis.login.registration.presentation.code.regphysic.RegPhysicFragment.delegate")
  public static void injectDelegate(RegPhysicFragment instance, RequestDelegate delegate) {
    instance.delegate = delegate;
  }
}
