/*
 * Factory that builds RecipientSelectionInteractorImpl from two providers, one for the controller
 * provider binding and one for ContactItemMapper. get() resolves both and calls newInstance, so
 * every call creates a new interactor.
 */
package ru.gardetra.sbis.recipient_selection.profile.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper;
import ru.gardetra.sbis.recipient_selection.profile.mapper.ContactItemMapper;

@DaggerGenerated
public final class RecipientSelectionInteractorImpl_Factory implements Factory<RecipientSelectionInteractorImpl> {
  /**
   * A provider of a provider: this outer Provider yields the DependencyProvider binding, and the
   * interactor calls DependencyProvider.get() itself only when loading group members.
   */
  public final Provider<DependencyProvider<EmployeeProfileControllerWrapper>> employeeProfileControllerProvider;

  public final Provider<ContactItemMapper> contactItemMapperProvider;

  public RecipientSelectionInteractorImpl_Factory(
      Provider<DependencyProvider<EmployeeProfileControllerWrapper>> employeeProfileControllerProvider,
      Provider<ContactItemMapper> contactItemMapperProvider) {
    this.employeeProfileControllerProvider = employeeProfileControllerProvider;
    this.contactItemMapperProvider = contactItemMapperProvider;
  }

  @Override
  public RecipientSelectionInteractorImpl get() {
    // Both dependencies are resolved at get() time, so the providers' own scoping decides which
    // instances the interactor receives.
    return newInstance(employeeProfileControllerProvider.get(), contactItemMapperProvider.get());
  }

  public static RecipientSelectionInteractorImpl_Factory create(
      Provider<DependencyProvider<EmployeeProfileControllerWrapper>> employeeProfileControllerProvider,
      Provider<ContactItemMapper> contactItemMapperProvider) {
    return new RecipientSelectionInteractorImpl_Factory(employeeProfileControllerProvider, contactItemMapperProvider);
  }

  /**
   * Constructs the interactor from ready values, for callers that already hold the dependencies
   * rather than providers.
   */
  public static RecipientSelectionInteractorImpl newInstance(
      DependencyProvider<EmployeeProfileControllerWrapper> employeeProfileControllerProvider,
      ContactItemMapper contactItemMapper) {
    return new RecipientSelectionInteractorImpl(employeeProfileControllerProvider, contactItemMapper);
  }
}
