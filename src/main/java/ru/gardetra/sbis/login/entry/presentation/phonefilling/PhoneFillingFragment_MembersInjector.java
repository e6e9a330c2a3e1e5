/*
 * Fills a PhoneFillingFragment's delegate field with a RequestDelegate: injectMembers fetches one
 * from the stored provider and passes it to injectDelegate, which assigns the field directly.
 */
package ru.gardetra.sbis.login.entry.presentation.phonefilling;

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
public final class PhoneFillingFragment_MembersInjector implements MembersInjector<PhoneFillingFragment> {
  public final Provider<RequestDelegate> delegateProvider;

  public PhoneFillingFragment_MembersInjector(Provider<RequestDelegate> delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  public static MembersInjector<PhoneFillingFragment> create(
      Provider<RequestDelegate> delegateProvider) {
    return new PhoneFillingFragment_MembersInjector(delegateProvider);
  }

  @Override
  public void injectMembers(PhoneFillingFragment instance) {
    injectDelegate(instance, delegateProvider.get());
  }

  // Being static, this setter can be called with a delegate already in hand, without a provider;
  // the annotation names the exact field written, which must stay non-private in the fragment for
  // this assignment to compile.
  @InjectedFieldSignature("ru.gardetra.sbis.login.entry.presentation.phonefilling.PhoneFillingFragment.delegate")
  public static void injectDelegate(PhoneFillingFragment instance, RequestDelegate delegate) {
    instance.delegate = delegate;
  }
}
