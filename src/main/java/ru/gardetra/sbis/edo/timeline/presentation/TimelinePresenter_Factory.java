/*
 * Assembles a TimelinePresenter from six collaborators: the interactor, the view-model mapper, the
 * router, the state emitter, the message counter emitter and the messages repository. Each is held
 * as a javax.inject Provider, and get pulls a value from every provider and passes them to
 * newInstance. The static create builds the factory from the same six providers, and newInstance
 * lets callers that already hold the dependencies build a presenter directly.
 */
package ru.gardetra.sbis.edo.timeline.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.edo.timeline.component.TimelineMessagesCounterEmitter;
import ru.gardetra.sbis.edo.timeline.component.TimelineStateEmitter;
import ru.gardetra.sbis.edo.timeline.domain.MessagesRepository;
import ru.gardetra.sbis.edo.timeline.domain.TimelineInteractor;
import ru.gardetra.sbis.edo.timeline.presentation.vm_mapper.TimelineVMMapper;
import ru.gardetra.sbis.edo.timeline.router.TimelineRouter;

@DaggerGenerated
public final class TimelinePresenter_Factory implements Factory<TimelinePresenter> {
  /**
   * Providers are stored rather than values, so each get call asks them again; whether that yields
   * shared or new objects depends on how each provider is bound.
   */
  public final Provider<TimelineInteractor> interactorProvider;

  public final Provider<TimelineVMMapper> vmMapperProvider;

  public final Provider<TimelineRouter> routerProvider;

  public final Provider<TimelineStateEmitter> stateEmitterProvider;

  public final Provider<TimelineMessagesCounterEmitter> messagesCounterEmitterProvider;

  public final Provider<MessagesRepository> repositoryProvider;

  public TimelinePresenter_Factory(Provider<TimelineInteractor> interactorProvider,
      Provider<TimelineVMMapper> vmMapperProvider, Provider<TimelineRouter> routerProvider,
      Provider<TimelineStateEmitter> stateEmitterProvider,
      Provider<TimelineMessagesCounterEmitter> messagesCounterEmitterProvider,
      Provider<MessagesRepository> repositoryProvider) {
    this.interactorProvider = interactorProvider;
    this.vmMapperProvider = vmMapperProvider;
    this.routerProvider = routerProvider;
    this.stateEmitterProvider = stateEmitterProvider;
    this.messagesCounterEmitterProvider = messagesCounterEmitterProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TimelinePresenter get() {
    // Every call yields a new presenter, because newInstance always invokes the constructor; the
    // six providers are queried left to right in the constructor's parameter order.
    return newInstance(interactorProvider.get(), vmMapperProvider.get(), routerProvider.get(), stateEmitterProvider.get(), messagesCounterEmitterProvider.get(), repositoryProvider.get());
  }

  public static TimelinePresenter_Factory create(
      Provider<TimelineInteractor> interactorProvider, Provider<TimelineVMMapper> vmMapperProvider,
      Provider<TimelineRouter> routerProvider,
      Provider<TimelineStateEmitter> stateEmitterProvider,
      Provider<TimelineMessagesCounterEmitter> messagesCounterEmitterProvider,
      Provider<MessagesRepository> repositoryProvider) {
    // Only wraps the providers; nothing is resolved until get runs.
    return new TimelinePresenter_Factory(interactorProvider, vmMapperProvider, routerProvider, stateEmitterProvider, messagesCounterEmitterProvider, repositoryProvider);
  }

  /**
   * Returns a new instance of {@link TimelinePresenter}.
   *
   * <p><b>Note that this method creates a new instance whenever it's invoked</b>.
   */
  public static TimelinePresenter newInstance(TimelineInteractor interactor, TimelineVMMapper vmMapper,
      TimelineRouter router, TimelineStateEmitter stateEmitter,
      TimelineMessagesCounterEmitter messagesCounterEmitter, MessagesRepository repository) {
    return new TimelinePresenter(interactor, vmMapper, router, stateEmitter, messagesCounterEmitter, repository);
  }
}
