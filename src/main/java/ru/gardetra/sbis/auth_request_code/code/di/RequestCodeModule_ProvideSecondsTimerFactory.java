/*
 * Supplies a SecondsTimer from the module's provideSecondsTimer. That method takes no
 * dependencies, so the factory holds only the module and reads no providers.
 */
package ru.gardetra.sbis.auth_request_code.code.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.gardetra.sbis.login.common.utils.SecondsTimer;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequestCodeModule_ProvideSecondsTimerFactory implements Factory<SecondsTimer> {
  public final RequestCodeModule module;

  public RequestCodeModule_ProvideSecondsTimerFactory(RequestCodeModule module) {
    this.module = module;
  }

  @Override
  public SecondsTimer get() {
    return provideSecondsTimer(module);
  }

  public static RequestCodeModule_ProvideSecondsTimerFactory create(RequestCodeModule module) {
    return new RequestCodeModule_ProvideSecondsTimerFactory(module);
  }

  public static SecondsTimer provideSecondsTimer(RequestCodeModule instance) {
    // A null timer from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSecondsTimer());
  }
}
