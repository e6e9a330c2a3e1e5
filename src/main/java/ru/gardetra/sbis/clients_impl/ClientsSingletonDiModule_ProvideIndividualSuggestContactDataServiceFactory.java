/*
 * Supplies IndividualSuggestContactDataService to Dagger from
 * ClientsSingletonDiModule.provideIndividualSuggestContactDataService(). The factory keeps only
 * the module reference, so whether callers share one service depends on the module method alone.
 */
package ru.gardetra.sbis.clients_impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.clients_datasource.domain.IndividualSuggestContactDataService;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientsSingletonDiModule_ProvideIndividualSuggestContactDataServiceFactory implements Factory<IndividualSuggestContactDataService> {
  public final ClientsSingletonDiModule module;

  public ClientsSingletonDiModule_ProvideIndividualSuggestContactDataServiceFactory(
      ClientsSingletonDiModule module) {
    this.module = module;
  }

  @Override
  public IndividualSuggestContactDataService get() {
    return provideIndividualSuggestContactDataService(module);
  }

  public static ClientsSingletonDiModule_ProvideIndividualSuggestContactDataServiceFactory create(
      ClientsSingletonDiModule module) {
    return new ClientsSingletonDiModule_ProvideIndividualSuggestContactDataServiceFactory(module);
  }

  // Rejects a null return from the module with NullPointerException through
  // Preconditions.checkNotNullFromProvides, so injected code never receives null.
  public static IndividualSuggestContactDataService provideIndividualSuggestContactDataService(
      ClientsSingletonDiModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideIndividualSuggestContactDataService());
  }
}
