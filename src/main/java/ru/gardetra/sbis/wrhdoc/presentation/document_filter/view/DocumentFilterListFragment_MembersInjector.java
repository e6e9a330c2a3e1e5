/*
 * Fills the members of a DocumentFilterListFragment that already exists, taking each value from
 * its own Provider at injection time. injectMembers sets the view model first, then the scroll
 * helper, then the login interface. The first two go through static helpers of the parent
 * fragments' injector types, and the last goes through a static method declared here. The
 * providers are held from construction, so each injectMembers call asks them again and receives
 * whatever instance their scoping yields.
 */
package ru.gardetra.sbis.wrhdoc.presentation.document_filter.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractFragment_MembersInjector;
import ru.gardetra.sbis.commonstorekeeper.presentation.base.BaseListFragment_MembersInjector;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.contract.DocumentFilterListContract;

@DaggerGenerated
public final class DocumentFilterListFragment_MembersInjector implements MembersInjector<DocumentFilterListFragment> {
  public final Provider<DocumentFilterListContract.ViewModel> viewModelProvider;

  public final Provider<ScrollHelper> scrollHelperProvider;

  public final Provider<LoginInterface> loginInterfaceProvider;

  public DocumentFilterListFragment_MembersInjector(
      Provider<DocumentFilterListContract.ViewModel> viewModelProvider,
      Provider<ScrollHelper> scrollHelperProvider, Provider<LoginInterface> loginInterfaceProvider) {
    this.viewModelProvider = viewModelProvider;
    this.scrollHelperProvider = scrollHelperProvider;
    this.loginInterfaceProvider = loginInterfaceProvider;
  }

  public static MembersInjector<DocumentFilterListFragment> create(
      Provider<DocumentFilterListContract.ViewModel> viewModelProvider,
      Provider<ScrollHelper> scrollHelperProvider, Provider<LoginInterface> loginInterfaceProvider) {
    return new DocumentFilterListFragment_MembersInjector(viewModelProvider, scrollHelperProvider, loginInterfaceProvider);
  }

  /**
   * Members of the parent classes (view model, then scroll helper) are set before the login
   * interface, which only this fragment declares. Each provider's get() runs here, so if one
   * throws, injection stops partway and the members set before it stay set.
   */
  @Override
  public void injectMembers(DocumentFilterListFragment instance) {
    AbstractFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    BaseListFragment_MembersInjector.injectSetScrollHelper(instance, scrollHelperProvider.get());
    injectSetLoginInterface$wrhdoc_release(instance, loginInterfaceProvider.get());
  }

  /**
   * Because this is static, a caller can inject this one member without an injector instance; it
   * only forwards the value to the fragment's setter.
   */
  public static void injectSetLoginInterface$wrhdoc_release(DocumentFilterListFragment instance,
      LoginInterface loginInterface) {
    instance.setLoginInterface$wrhdoc_release(loginInterface);
  }
}
