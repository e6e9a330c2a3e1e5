/*
 * Fills the recoverDelegate field of a RecoveryPasswordFragment. injectMembers takes one delegate
 * from the provider per call and passes it to the static injectRecoverDelegate, which writes the
 * field directly.
 */
package ru.gardetra.sbis.login.recovery.presentation.recoverpasswordinput;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecoveryPasswordFragment_MembersInjector implements MembersInjector<RecoveryPasswordFragment> {
  public final Provider<RecoveryPasswordDelegate> recoverDelegateProvider;

  public RecoveryPasswordFragment_MembersInjector(Provider<RecoveryPasswordDelegate> recoverDelegateProvider) {
    this.recoverDelegateProvider = recoverDelegateProvider;
  }

  public static MembersInjector<RecoveryPasswordFragment> create(Provider<RecoveryPasswordDelegate> recoverDelegateProvider) {
    return new RecoveryPasswordFragment_MembersInjector(recoverDelegateProvider);
  }

  @Override
  public void injectMembers(RecoveryPasswordFragment instance) {
    injectRecoverDelegate(instance, recoverDelegateProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.recovery.presentation.recoverpasswordinput.RecoveryPasswordFragment.recoverDelegate")
  public static void injectRecoverDelegate(RecoveryPasswordFragment instance, RecoveryPasswordDelegate recoverDelegate) {
    // Writing the field directly works because the Kotlin lateinit property exposes its backing
    // field with the property's public visibility. After this, the fragment's delegate getter
    // returns this object.
    instance.recoverDelegate = recoverDelegate;
  }
}
