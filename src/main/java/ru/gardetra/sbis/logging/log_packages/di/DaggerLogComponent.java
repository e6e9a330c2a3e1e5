/*
 * Builds the objects behind the log package screen from a LogModule and the host Fragment.
 * Factory.create is the entry point: it rejects a null fragment and pairs it with a new LogModule.
 * Each getter assembles its result on demand through the module's static provider helpers, with
 * the fragment as the source of Context, Application, router and file browser feature. The
 * component holds no built instances, so every call asks the module again and creates new
 * interactors.
 */
package ru.gardetra.sbis.logging.log_packages.di;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import kotlin.Unit;

import ru.gardetra.sbis.app_file_browser.feature.AppFileBrowserFeature;
import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.logging.log_packages.domain.LogDeliveryInteractor;
import ru.gardetra.sbis.logging.log_packages.domain.LogPackageInteractor;
import ru.gardetra.sbis.logging.log_packages.presentation.LogPackageRouter;
import ru.gardetra.sbis.logging.log_packages.presentation.LogPackageViewHolderCallback;
import ru.gardetra.sbis.logging.log_packages.presentation.LogPackageViewModel;

@DaggerGenerated
public final class DaggerLogComponent implements LogComponent {
  public final LogModule logModule;

  /**
   * Host fragment handed to every fragment-based provider; context, application, router and file
   * browser feature all come from it through the module.
   */
  public final Fragment fragment;

  /**
   * Stores both arguments without checking them; only Factory.create checks the fragment for null.
   */
  public DaggerLogComponent(LogModule logModuleParam, Fragment fragment) {
    this.logModule = logModuleParam;
    this.fragment = fragment;
  }

  public static LogComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements LogComponent.Factory {
    public Factory() {
    }

    @Override
    public LogComponent create(Fragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Each component gets its own new LogModule, so components made by this factory share no
      // module instance.
      return new DaggerLogComponent(new LogModule(), fragment);
    }
  }

  @Override
  public Observable<Unit> getShakeDetectorObservable() {
    return LogModule_ProvideShakeDetectorObservable$logging_releaseFactory.provideShakeDetectorObservable$logging_release(logModule, getContext());
  }

  @Override
  public LogPackageViewHolderCallback logPackageViewHolderCallback() {
    // The interactor passed here is a separate instance from the one provideLogPackageViewModel
    // receives, because getLogPackageInteractor creates a new one on every call.
    return new LogPackageViewHolderCallback(LogModule_ProvideSwipeableViewBinderHelperFactory.provideSwipeableViewBinderHelper(logModule), getLogPackageInteractor(), getClipboardManager(), getContext());
  }

  @Override
  public LogPackageViewModel provideLogPackageViewModel() {
    // Arguments follow the LogPackageViewModel constructor order: shake events, delivery
    // interactor, package interactor, router, file browser feature. The router makes its own
    // getAppFileBrowserFeature call, separate from the last argument.
    return new LogPackageViewModel(getShakeDetectorObservable(), getLogDeliveryInteractor(), getLogPackageInteractor(), getLogPackageRouter(), getAppFileBrowserFeature());
  }

  public final Application getApplication() {
    return LogModule_ProvideApplicationFactory.provideApplication(logModule, fragment);
  }

  public final LogDeliveryInteractor getLogDeliveryInteractor() {
    return new LogDeliveryInteractor(LogModule_ProvideLogDeliveryServiceFactory.provideLogDeliveryService(logModule));
  }

  public final LogPackageInteractor getLogPackageInteractor() {
    return new LogPackageInteractor(LogModule_ProvideLogPackageServiceFactory.provideLogPackageService(logModule));
  }

  public final AppFileBrowserFeature getAppFileBrowserFeature() {
    return LogModule_ProvideAppFileBrowserFeature$logging_releaseFactory.provideAppFileBrowserFeature$logging_release(logModule, fragment);
  }

  public final Context getContext() {
    return LogModule_ProvideContextFactory.provideContext(logModule, fragment);
  }

  public final ClipboardManager getClipboardManager() {
    // Clipboard access is built from the Application rather than from the fragment's context.
    return LogModule_ProvideClipboardManager$logging_releaseFactory.provideClipboardManager$logging_release(logModule, getApplication());
  }

  public final LogPackageRouter getLogPackageRouter() {
    // The router needs the fragment plus a file browser feature, so building it triggers another
    // module lookup for that feature.
    return LogModule_ProvideRouter$logging_releaseFactory.provideRouter$logging_release(logModule, fragment, getAppFileBrowserFeature());
  }
}
