/*
 * Assembles a HostInteractor from a host repository, a host controller and a subject of HostEvent
 * values. get() asks each of the three providers for a value, in that order, and passes them to
 * newInstance, which calls the constructor. create only wraps providers, and newInstance serves
 * callers that already hold the three values.
 */
package ru.gardetra.sbis.login.common.host.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.subjects.Subject;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.data.controllers.HostController;
import ru.gardetra.sbis.login.common.host.data.HostRepository;
import ru.gardetra.sbis.verification_decl.login.event.HostEvent;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HostInteractor_Factory implements Factory<HostInteractor> {
  public final Provider<HostRepository> repositoryProvider;

  public final Provider<HostController> controllerProvider;

  // A Subject can both emit and receive HostEvent values; if this provider returns the same object
  // each time, every interactor built here shares one event stream.
  public final Provider<Subject<HostEvent>> subjectProvider;

  public HostInteractor_Factory(Provider<HostRepository> repositoryProvider,
      Provider<HostController> controllerProvider, Provider<Subject<HostEvent>> subjectProvider) {
    this.repositoryProvider = repositoryProvider;
    this.controllerProvider = controllerProvider;
    this.subjectProvider = subjectProvider;
  }

  @Override
  public HostInteractor get() {
    // A fresh interactor is built per call; if any provider throws, none is built.
    return newInstance(repositoryProvider.get(), controllerProvider.get(), subjectProvider.get());
  }

  public static HostInteractor_Factory create(Provider<HostRepository> repositoryProvider,
      Provider<HostController> controllerProvider, Provider<Subject<HostEvent>> subjectProvider) {
    return new HostInteractor_Factory(repositoryProvider, controllerProvider, subjectProvider);
  }

  public static HostInteractor newInstance(HostRepository repository, HostController controller,
      Subject<HostEvent> subject) {
    return new HostInteractor(repository, controller, subject);
  }
}
