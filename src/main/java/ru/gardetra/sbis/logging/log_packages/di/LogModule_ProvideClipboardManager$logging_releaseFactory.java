/*
 * Supplies the ClipboardManager from an Application by delegating to
 * LogModule.provideClipboardManager$logging_release. Unlike most providers here it depends on the
 * Application, not on the fragment, so DaggerLogComponent first resolves the Application from the
 * fragment and then passes it in.
 */
package ru.gardetra.sbis.logging.log_packages.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ClipboardManager;

@DaggerGenerated
public final class LogModule_ProvideClipboardManager$logging_releaseFactory implements Factory<ClipboardManager> {
  public final LogModule module;

  public final Provider<Application> applicationProvider;

  public LogModule_ProvideClipboardManager$logging_releaseFactory(LogModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ClipboardManager get() {
    // The Application comes from its Provider on each get(), so a new lookup happens every call.
    return provideClipboardManager$logging_release(module, applicationProvider.get());
  }

  public static LogModule_ProvideClipboardManager$logging_releaseFactory create(LogModule module,
      Provider<Application> applicationProvider) {
    return new LogModule_ProvideClipboardManager$logging_releaseFactory(module, applicationProvider);
  }

  public static ClipboardManager provideClipboardManager$logging_release(LogModule instance,
      Application application) {
    // A null result from the module raises a NullPointerException rather than reaching
    // LogPackageViewHolderCallback.
    return Preconditions.checkNotNullFromProvides(instance.provideClipboardManager$logging_release(application));
  }
}
