/*
 * Fills the mapper and viewModel fields of an existing SecurityListFragment from two providers.
 * injectMembers reads the mapper provider first and then the view model provider, assigning each
 * result straight to its field. The static inject methods make the same assignment with an object
 * already in hand.
 */
package ru.gardetra.sbis.login.auth_security_list.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ru.gardetra.sbis.login.auth_security_list.ui.data.SessionMapper;

@DaggerGenerated
public final class SecurityListFragment_MembersInjector implements MembersInjector<SecurityListFragment> {
  public final Provider<SessionMapper> mapperProvider;

  public final Provider<SecurityListVM> viewModelProvider;

  public SecurityListFragment_MembersInjector(Provider<SessionMapper> mapperProvider,
      Provider<SecurityListVM> viewModelProvider) {
    this.mapperProvider = mapperProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SecurityListFragment> create(
      Provider<SessionMapper> mapperProvider, Provider<SecurityListVM> viewModelProvider) {
    return new SecurityListFragment_MembersInjector(mapperProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SecurityListFragment instance) {
    injectMapper(instance, mapperProvider.get());
    // The view model is set after the mapper; each call takes new values from both providers and
    // overwrites whatever the fields held.
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.auth_security_list.ui.SecurityListFragment.mapper")
  public static void injectMapper(SecurityListFragment instance, SessionMapper mapper) {
    // Direct assignment needs the fragment's field to be visible from this package; making it
    // private would stop this from compiling.
    instance.mapper = mapper;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.auth_security_list.ui.SecurityListFragment.viewModel")
  public static void injectViewModel(SecurityListFragment instance, SecurityListVM viewModel) {
    instance.viewModel = viewModel;
  }
}
