/*
 * Builds a VerificationHostViewModelFactory from three providers: the repository, the router and
 * the contact-verified subject. get pulls one value from each provider and passes them to
 * newInstance, which calls the constructor, so newInstance can also be used directly with ready
 * values. Each get call creates a new factory object.
 */
package ru.gardetra.sbis.login.verification.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.subjects.Subject;

import javax.inject.Provider;

import ru.gardetra.sbis.login.verification.host.data.VerificationRepository;
import ru.gardetra.sbis.login.verification.host.presentation.VerificationHostRouter;
import ru.gardetra.sbis.verification_decl.verification.ContactVerifiedEvent;

@DaggerGenerated
public final class VerificationHostViewModelFactory_Factory implements Factory<VerificationHostViewModelFactory> {
  public final Provider<VerificationRepository> repositoryProvider;

  public final Provider<VerificationHostRouter> routerProvider;

  /**
   * The subject from this provider reaches the view-model factory as its verificationStatus
   * argument.
   */
  public final Provider<Subject<ContactVerifiedEvent>> subjectProvider;

  public VerificationHostViewModelFactory_Factory(
      Provider<VerificationRepository> repositoryProvider,
      Provider<VerificationHostRouter> routerProvider,
      Provider<Subject<ContactVerifiedEvent>> subjectProvider) {
    this.repositoryProvider = repositoryProvider;
    this.routerProvider = routerProvider;
    this.subjectProvider = subjectProvider;
  }

  @Override
  public VerificationHostViewModelFactory get() {
    // Providers are read in constructor order: repository, router, then subject. None of their
    // values is kept between calls.
    return newInstance(repositoryProvider.get(), routerProvider.get(), subjectProvider.get());
  }

  public static VerificationHostViewModelFactory_Factory create(
      Provider<VerificationRepository> repositoryProvider,
      Provider<VerificationHostRouter> routerProvider,
      Provider<Subject<ContactVerifiedEvent>> subjectProvider) {
    return new VerificationHostViewModelFactory_Factory(repositoryProvider, routerProvider, subjectProvider);
  }

  public static VerificationHostViewModelFactory newInstance(VerificationRepository repository,
      VerificationHostRouter router, Subject<ContactVerifiedEvent> verificationStatus) {
    return new VerificationHostViewModelFactory(repository, router, verificationStatus);
  }
}
