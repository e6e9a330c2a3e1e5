/*
 * Fills the requiredPresenter field of a RequiredUpdateFragment that already exists, instead of
 * constructing the fragment. injectMembers takes one presenter from the stored provider and
 * delegates to the static injectRequiredPresenter, which writes the field directly. Calling
 * injectMembers again replaces the presenter with whatever the provider returns next.
 */
package ru.gardetra.sbis.version_checker.ui.mandatory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class RequiredUpdateFragment_MembersInjector implements MembersInjector<RequiredUpdateFragment> {
  public final Provider<RequiredUpdatePresenter> requiredPresenterProvider;

  public RequiredUpdateFragment_MembersInjector(
      Provider<RequiredUpdatePresenter> requiredPresenterProvider) {
    this.requiredPresenterProvider = requiredPresenterProvider;
  }

  public static MembersInjector<RequiredUpdateFragment> create(
      Provider<RequiredUpdatePresenter> requiredPresenterProvider) {
    return new RequiredUpdateFragment_MembersInjector(requiredPresenterProvider);
  }

  @Override
  public void injectMembers(RequiredUpdateFragment instance) {
    injectRequiredPresenter(instance, requiredPresenterProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.version_checker.ui.mandatory.RequiredUpdateFragment.requiredPresenter")
  public static void injectRequiredPresenter(RequiredUpdateFragment instance,
      RequiredUpdatePresenter requiredPresenter) {
    // The field is assigned directly, so it has to be non-private and accessible from this
    // package; any earlier value is overwritten.
    instance.requiredPresenter = requiredPresenter;
  }
}
