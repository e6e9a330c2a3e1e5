/*
 * Dagger members injector for ConfirmationFragment: injectMembers pulls one RequestDelegate from
 * the provider and hands it to injectDelegate, which writes it straight into the fragment's
 * delegate field. Because the assignment is direct, that field has to stay visible to this
 * package.
 */
package ru.gardetra.sbis.login.entry.presentation.confirmation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_request_code.code.RequestDelegate;

@DaggerGenerated
public final class ConfirmationFragment_MembersInjector implements MembersInjector<ConfirmationFragment> {
  public final Provider<RequestDelegate> delegateProvider;

  public ConfirmationFragment_MembersInjector(Provider<RequestDelegate> delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  public static MembersInjector<ConfirmationFragment> create(
      Provider<RequestDelegate> delegateProvider) {
    return new ConfirmationFragment_MembersInjector(delegateProvider);
  }

  @Override
  public void injectMembers(ConfirmationFragment instance) {
    // The provider is asked once per injectMembers call, so injecting a recreated fragment fetches
    // the delegate again.
    injectDelegate(instance, delegateProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.entry.presentation.confirmation.ConfirmationFragment.delegate")
  public static void injectDelegate(ConfirmationFragment instance, RequestDelegate delegate) {
    instance.delegate = delegate;
  }
}
