/*
 * Provides the List<UserInfo> for the login-choice screen by taking the fragment from its provider
 * and handing it to LoginChoiceModule.provideLoginList.
 */
package ru.gardetra.sbis.login.recovery.presentation.loginchoice.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.List;
import javax.inject.Provider;
import ru.gardetra.sbis.login.recovery.domain.datastructures.UserInfo;
import ru.gardetra.sbis.login.recovery.presentation.loginchoice.view.LoginChoiceFragment;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginChoiceModule_ProvideLoginListFactory implements Factory<List<UserInfo>> {
  public final LoginChoiceModule module;

  public final Provider<LoginChoiceFragment> fragmentProvider;

  public LoginChoiceModule_ProvideLoginListFactory(LoginChoiceModule module, Provider<LoginChoiceFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public List<UserInfo> get() {
    // The fragment is fetched on every get(), and the list is whatever the module reads from the
    // fragment at that moment.
    return provideLoginList(module, fragmentProvider.get());
  }

  public static LoginChoiceModule_ProvideLoginListFactory create(LoginChoiceModule module, Provider<LoginChoiceFragment> fragmentProvider) {
    return new LoginChoiceModule_ProvideLoginListFactory(module, fragmentProvider);
  }

  public static List<UserInfo> provideLoginList(LoginChoiceModule instance, LoginChoiceFragment fragment) {
    // An empty list passes this check; only null is rejected, and it raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginList(fragment));
  }
}
