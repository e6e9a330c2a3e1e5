/*
 * Dagger members injector for RegCompanyFragment: injectMembers takes one RequestDelegate from the
 * provider per call and writes it to the fragment's delegate field through the static
 * injectDelegate.
 */
package ru.gardetra.sbis.login.registration.presentation.code.regcompany;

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
public final class RegCompanyFragment_MembersInjector implements MembersInjector<RegCompanyFragment> {
  public final Provider<RequestDelegate> delegateProvider;

  public RegCompanyFragment_MembersInjector(Provider<RequestDelegate> delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  public static MembersInjector<RegCompanyFragment> create(Provider<RequestDelegate> delegateProvider) {
    return new RegCompanyFragment_MembersInjector(delegateProvider);
  }

  @Override
  public void injectMembers(RegCompanyFragment instance) {
    // Each call asks the provider again, so a repeated injection replaces the delegate.
    injectDelegate(instance, delegateProvider.get());
  }

  // injectDelegate can also be called directly to set a ready delegate, bypassing the provider.
  @InjectedFieldSignature("ru.gardetra.sbis.login.registration.presentation.code.regcompany.RegCompanyFragment.delegate")
  public static void injectDelegate(RegCompanyFragment instance, RequestDelegate delegate) {
    instance.delegate = delegate;
  }
}
