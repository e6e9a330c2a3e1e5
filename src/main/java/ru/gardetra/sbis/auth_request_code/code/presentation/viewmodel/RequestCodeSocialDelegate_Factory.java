/*
 * Supplies RequestCodeSocialDelegate objects to Dagger from five providers: router, resource
 * provider, automate, error handler and request delegate. Each get asks every provider for a value
 * and hands the results to newInstance, which calls the delegate constructor. create and the
 * public constructor build the same factory, and newInstance can be used on its own when the five
 * values are already at hand. No delegate is cached, so each get returns a new one.
 */
package ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_request_code.code.RequestDelegate;
import ru.gardetra.sbis.auth_request_code.code.presentation.RequestCodeRouter;
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.Automate;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.login.common.utils.ErrorHandler;

@DaggerGenerated
public final class RequestCodeSocialDelegate_Factory implements Factory<RequestCodeSocialDelegate> {
  public final Provider<RequestCodeRouter> routerProvider;

  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<Automate> automateProvider;

  public final Provider<ErrorHandler> errorHandlerProvider;

  public final Provider<RequestDelegate> requestDelegateProvider;

  /**
   * Keeps the providers without calling them; resolution happens only in get.
   */
  public RequestCodeSocialDelegate_Factory(Provider<RequestCodeRouter> routerProvider,
      Provider<ResourceProvider> resourceProvider, Provider<Automate> automateProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<RequestDelegate> requestDelegateProvider) {
    this.routerProvider = routerProvider;
    this.resourceProvider = resourceProvider;
    this.automateProvider = automateProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.requestDelegateProvider = requestDelegateProvider;
  }

  @Override
  public RequestCodeSocialDelegate get() {
    // Resolution follows the constructor signature, router first and request delegate last, and
    // stops at the first provider that throws.
    return newInstance(routerProvider.get(), resourceProvider.get(), automateProvider.get(), errorHandlerProvider.get(), requestDelegateProvider.get());
  }

  public static RequestCodeSocialDelegate_Factory create(
      Provider<RequestCodeRouter> routerProvider, Provider<ResourceProvider> resourceProvider,
      Provider<Automate> automateProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<RequestDelegate> requestDelegateProvider) {
    return new RequestCodeSocialDelegate_Factory(routerProvider, resourceProvider, automateProvider, errorHandlerProvider, requestDelegateProvider);
  }

  public static RequestCodeSocialDelegate newInstance(RequestCodeRouter router,
      ResourceProvider resourceProvider, Automate automate, ErrorHandler errorHandler,
      RequestDelegate requestDelegate) {
    // The dependencies go straight to the constructor with no checks here, so null values are
    // passed on as they are.
    return new RequestCodeSocialDelegate(router, resourceProvider, automate, errorHandler, requestDelegate);
  }
}
