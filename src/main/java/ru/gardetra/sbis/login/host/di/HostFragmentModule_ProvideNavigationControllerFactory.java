/*
 * Supplies a NavigationController to the Dagger object graph: get() pulls a HostFragment and a
 * Subject of NavigationEvent from the two stored providers, then passes them with the module to
 * the static provideNavigationController, which delegates to the module. Nothing is cached here.
 * Each get() asks both providers again and reruns the module method, so any sharing of instances
 * depends on the providers handed to create.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

import javax.inject.Provider;

import ru.gardetra.sbis.login.host.HostFragment;
import ru.gardetra.sbis.login.utils.NavigationController;
import ru.gardetra.sbis.verification_decl.login.event.NavigationEvent;

@DaggerGenerated
public final class HostFragmentModule_ProvideNavigationControllerFactory implements Factory<NavigationController> {
  public final HostFragmentModule module;

  public final Provider<HostFragment> fragmentProvider;

  public final Provider<Subject<NavigationEvent>> subjectProvider;

  public HostFragmentModule_ProvideNavigationControllerFactory(HostFragmentModule module,
      Provider<HostFragment> fragmentProvider, Provider<Subject<NavigationEvent>> subjectProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.subjectProvider = subjectProvider;
  }

  @Override
  public NavigationController get() {
    return provideNavigationController(module, fragmentProvider.get(), subjectProvider.get());
  }

  public static HostFragmentModule_ProvideNavigationControllerFactory create(
      HostFragmentModule module, Provider<HostFragment> fragmentProvider,
      Provider<Subject<NavigationEvent>> subjectProvider) {
    return new HostFragmentModule_ProvideNavigationControllerFactory(module, fragmentProvider, subjectProvider);
  }

  public static NavigationController provideNavigationController(HostFragmentModule instance,
      HostFragment fragment, Subject<NavigationEvent> subject) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null controller fails at provision time.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigationController(fragment, subject));
  }
}
