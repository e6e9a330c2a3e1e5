/*
 * Fills RecoveryFragment's injected delegate property: injectMembers pulls a RequestDelegate from
 * the provider and assigns it through the static injectDelegate.
 */
package ru.gardetra.sbis.login.recovery.presentation.code;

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
public final class RecoveryFragment_MembersInjector implements MembersInjector<RecoveryFragment> {
  public final Provider<RequestDelegate> delegateProvider;

  public RecoveryFragment_MembersInjector(Provider<RequestDelegate> delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  public static MembersInjector<RecoveryFragment> create(Provider<RequestDelegate> delegateProvider) {
    return new RecoveryFragment_MembersInjector(delegateProvider);
  }

  @Override
  public void injectMembers(RecoveryFragment instance) {
    // The provider is queried on every injection, so each fragment instance gets whatever the
    // provider supplies at that moment.
    injectDelegate(instance, delegateProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.recovery.presentation.code.RecoveryFragment.delegate")
  public static void injectDelegate(RecoveryFragment instance, RequestDelegate delegate) {
    // Writes straight to the field behind the @Inject lateinit property, which Kotlin exposes with
    // the property's visibility.
    instance.delegate = delegate;
  }
}
