/*
 * Sets the presenter field of an existing RecommendedUpdateFragment. injectMembers pulls one
 * RecommendedUpdatePresenter from the stored provider and passes it to the static injectPresenter,
 * which assigns the field. Injecting the same fragment twice overwrites the first presenter with
 * the provider's next value.
 */
package ru.gardetra.sbis.version_checker.ui.recommended;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class RecommendedUpdateFragment_MembersInjector implements MembersInjector<RecommendedUpdateFragment> {
  public final Provider<RecommendedUpdatePresenter> presenterProvider;

  public RecommendedUpdateFragment_MembersInjector(
      Provider<RecommendedUpdatePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecommendedUpdateFragment> create(
      Provider<RecommendedUpdatePresenter> presenterProvider) {
    return new RecommendedUpdateFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RecommendedUpdateFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.version_checker.ui.recommended.RecommendedUpdateFragment.presenter")
  public static void injectPresenter(RecommendedUpdateFragment instance,
      RecommendedUpdatePresenter presenter) {
    // Because the assignment is direct, the field must be non-private and visible from this
    // package, and it replaces any existing presenter.
    instance.presenter = presenter;
  }
}
