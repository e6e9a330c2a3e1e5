/*
 * Assembles a LogPackageViewHolderCallback from four dependencies: a SwipeableViewBinderHelper
 * keyed by UUID, a LogPackageInteractor, a ClipboardManager and a Context. Each dependency arrives
 * as a Provider, and the factory stores it without resolving it. get() resolves all four in
 * constructor order and passes them to newInstance, which calls the constructor. Calling create
 * and calling the public constructor give the same result.
 */
package ru.gardetra.sbis.logging.log_packages.presentation;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.logging.log_packages.domain.LogPackageInteractor;
import ru.gardetra.sbis.swipeablelayout.SwipeableViewBinderHelper;

/**
 * The factory itself does no work until get() is called.
 */
@DaggerGenerated
public final class LogPackageViewHolderCallback_Factory implements Factory<LogPackageViewHolderCallback> {
  /**
   * The UUID type parameter must match the one the callback's constructor expects, or newInstance
   * would not compile.
   */
  public final Provider<SwipeableViewBinderHelper<UUID>> helperProvider;

  public final Provider<LogPackageInteractor> interactorProvider;

  public final Provider<ClipboardManager> clipboardManagerProvider;

  public final Provider<Context> contextProvider;

  public LogPackageViewHolderCallback_Factory(
      Provider<SwipeableViewBinderHelper<UUID>> helperProvider,
      Provider<LogPackageInteractor> interactorProvider,
      Provider<ClipboardManager> clipboardManagerProvider, Provider<Context> contextProvider) {
    this.helperProvider = helperProvider;
    this.interactorProvider = interactorProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LogPackageViewHolderCallback get() {
    // Arguments are resolved left to right, helper first and context last. A failure in an earlier
    // provider therefore skips the later ones and the constructor.
    return newInstance(helperProvider.get(), interactorProvider.get(), clipboardManagerProvider.get(), contextProvider.get());
  }

  public static LogPackageViewHolderCallback_Factory create(
      Provider<SwipeableViewBinderHelper<UUID>> helperProvider,
      Provider<LogPackageInteractor> interactorProvider,
      Provider<ClipboardManager> clipboardManagerProvider, Provider<Context> contextProvider) {
    return new LogPackageViewHolderCallback_Factory(helperProvider, interactorProvider, clipboardManagerProvider, contextProvider);
  }

  public static LogPackageViewHolderCallback newInstance(SwipeableViewBinderHelper<UUID> helper,
      LogPackageInteractor interactor, ClipboardManager clipboardManager, Context context) {
    // Every get() produces a distinct callback object, even when the providers return the same
    // dependencies.
    return new LogPackageViewHolderCallback(helper, interactor, clipboardManager, context);
  }
}
