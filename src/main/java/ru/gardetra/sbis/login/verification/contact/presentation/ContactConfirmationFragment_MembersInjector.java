/*
 * Sets the fragment's delegate field from a provider: injectMembers pulls one RequestDelegate and
 * writes it straight into the field through the static injectDelegate, which can also be called on
 * its own with a ready delegate.
 */
package ru.gardetra.sbis.login.verification.contact.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_request_code.code.RequestDelegate;

@DaggerGenerated
public final class ContactConfirmationFragment_MembersInjector implements MembersInjector<ContactConfirmationFragment> {
  public final Provider<RequestDelegate> delegateProvider;

  public ContactConfirmationFragment_MembersInjector(Provider<RequestDelegate> delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  public static MembersInjector<ContactConfirmationFragment> create(
      Provider<RequestDelegate> delegateProvider) {
    return new ContactConfirmationFragment_MembersInjector(delegateProvider);
  }

  @Override
  public void injectMembers(ContactConfirmationFragment instance) {
    // The provider's get runs on every injection, so whether each fragment receives a fresh
    // delegate or a shared one depends on the provider passed in.
    injectDelegate(instance, delegateProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.verification.contact.presentation.ContactConfirmationFragment.delegate")
  public static void injectDelegate(ContactConfirmationFragment instance,
      RequestDelegate delegate) {
    instance.delegate = delegate;
  }
}
