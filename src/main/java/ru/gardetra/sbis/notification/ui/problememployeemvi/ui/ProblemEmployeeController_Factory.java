/*
 * Assembles ProblemEmployeeController objects that need a host Fragment known only when get is
 * called, plus four injected values. get(fragment) combines the caller's fragment with fresh
 * values from the providers: a View-to-ProblemEmployeeView function, the store factory, the router
 * and the notification UUID. It passes them all to newInstance, which calls the controller
 * constructor. Because of that runtime Fragment argument, the class does not implement Dagger's
 * Factory.
 */
package ru.gardetra.sbis.notification.ui.problememployeemvi.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.notification.ui.problememployeemvi.store.ProblemEmployeeStoreFactory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProblemEmployeeController_Factory {
  // Yields a function rather than a view. This factory never calls it and only hands it to the
  // controller.
  public final Provider<Function1<? super View, ? extends ProblemEmployeeView>> viewFactoryProvider;

  public final Provider<ProblemEmployeeStoreFactory> storeFactoryProvider;

  public final Provider<ProblemEmployeeRouter> routerProvider;

  public final Provider<NotificationUUID> uuidProvider;

  public ProblemEmployeeController_Factory(
      Provider<Function1<? super View, ? extends ProblemEmployeeView>> viewFactoryProvider,
      Provider<ProblemEmployeeStoreFactory> storeFactoryProvider,
      Provider<ProblemEmployeeRouter> routerProvider,
      Provider<NotificationUUID> uuidProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
    this.uuidProvider = uuidProvider;
  }

  // Each call creates a new controller and resolves all four providers again. The fragment is
  // passed through and is not stored in this factory.
  public ProblemEmployeeController get(Fragment fragment) {
    return newInstance(fragment, viewFactoryProvider.get(), storeFactoryProvider.get(), routerProvider.get(), uuidProvider.get());
  }

  public static ProblemEmployeeController_Factory create(
      Provider<Function1<? super View, ? extends ProblemEmployeeView>> viewFactoryProvider,
      Provider<ProblemEmployeeStoreFactory> storeFactoryProvider,
      Provider<ProblemEmployeeRouter> routerProvider,
      Provider<NotificationUUID> uuidProvider) {
    return new ProblemEmployeeController_Factory(viewFactoryProvider, storeFactoryProvider, routerProvider, uuidProvider);
  }

  public static ProblemEmployeeController newInstance(Fragment hostFragment,
      Function1<? super View, ? extends ProblemEmployeeView> viewFactory,
      ProblemEmployeeStoreFactory storeFactory, ProblemEmployeeRouter router,
      NotificationUUID uuid) {
    return new ProblemEmployeeController(hostFragment, viewFactory, storeFactory, router, uuid);
  }
}
