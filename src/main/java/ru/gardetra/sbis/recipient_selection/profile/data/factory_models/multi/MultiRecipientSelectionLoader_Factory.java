/*
 * Dagger factory for MultiRecipientSelectionLoader. It holds providers for the result manager and
 * for a DependencyProvider of the employee profile controller wrapper, and resolves both only when
 * a loader is requested.
 */
package ru.gardetra.sbis.recipient_selection.profile.data.factory_models.multi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper;
import ru.gardetra.sbis.recipient_selection.profile.ui.resultmanager.RecipientSelectionResultManager;

@DaggerGenerated
public final class MultiRecipientSelectionLoader_Factory implements Factory<MultiRecipientSelectionLoader> {
  /**
   * Supplies whatever the component binds to the unqualified RecipientSelectionResultManager type.
   */
  public final Provider<RecipientSelectionResultManager> recipientSelectionResultManagerProvider;

  /**
   * Provides the DependencyProvider itself, so the controller wrapper is not fetched by this
   * factory.
   */
  public final Provider<DependencyProvider<EmployeeProfileControllerWrapper>> employeeProfileServiceProvider;

  public MultiRecipientSelectionLoader_Factory(
      Provider<RecipientSelectionResultManager> recipientSelectionResultManagerProvider,
      Provider<DependencyProvider<EmployeeProfileControllerWrapper>> employeeProfileServiceProvider) {
    this.recipientSelectionResultManagerProvider = recipientSelectionResultManagerProvider;
    this.employeeProfileServiceProvider = employeeProfileServiceProvider;
  }

  @Override
  public MultiRecipientSelectionLoader get() {
    // Both providers are queried again on each get, in constructor order, and each call returns a
    // new loader. The factory itself caches nothing.
    return newInstance(recipientSelectionResultManagerProvider.get(), employeeProfileServiceProvider.get());
  }

  public static MultiRecipientSelectionLoader_Factory create(
      Provider<RecipientSelectionResultManager> recipientSelectionResultManagerProvider,
      Provider<DependencyProvider<EmployeeProfileControllerWrapper>> employeeProfileServiceProvider) {
    return new MultiRecipientSelectionLoader_Factory(recipientSelectionResultManagerProvider, employeeProfileServiceProvider);
  }

  /**
   * Builds a loader directly from arguments that are already resolved, without going through the
   * providers.
   */
  public static MultiRecipientSelectionLoader newInstance(
      RecipientSelectionResultManager recipientSelectionResultManager,
      DependencyProvider<EmployeeProfileControllerWrapper> employeeProfileService) {
    return new MultiRecipientSelectionLoader(recipientSelectionResultManager, employeeProfileService);
  }
}
