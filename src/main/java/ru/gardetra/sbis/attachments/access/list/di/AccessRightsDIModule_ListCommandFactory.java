/*
 * Builds the list command for the access-rights list by delegating to
 * AccessRightsDIModule.listCommand. That call receives a ListRepository of AccessRightsResult
 * items filtered by AccessRightsFilter and an RxJava Function mapping each AccessRightsResult to
 * an AccessRightsUiResult. The resulting command yields AccessRightsUiResult values for a given
 * AccessRightsFilter. get resolves the repository and mapper providers anew each time, so each
 * command receives whatever instances those providers hand out at that moment.
 */
package ru.gardetra.sbis.attachments.access.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.functions.Function;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.access.list.presentation.AccessRightsUiResult;
import ru.gardetra.sbis.attachments.generated.AccessRightsFilter;
import ru.gardetra.sbis.attachments.generated.AccessRightsResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.ListRepository;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ListObservableCommand;

@DaggerGenerated
public final class AccessRightsDIModule_ListCommandFactory implements Factory<ListObservableCommand<AccessRightsUiResult, AccessRightsFilter>> {
  public final AccessRightsDIModule module;

  public final Provider<ListRepository<AccessRightsResult, AccessRightsFilter>> repositoryProvider;

  public final Provider<Function<AccessRightsResult, AccessRightsUiResult>> mapperProvider;

  public AccessRightsDIModule_ListCommandFactory(AccessRightsDIModule module,
      Provider<ListRepository<AccessRightsResult, AccessRightsFilter>> repositoryProvider,
      Provider<Function<AccessRightsResult, AccessRightsUiResult>> mapperProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ListObservableCommand<AccessRightsUiResult, AccessRightsFilter> get() {
    // No caching occurs here; calling get twice asks the module for two commands, each built from
    // freshly resolved providers.
    return listCommand(module, repositoryProvider.get(), mapperProvider.get());
  }

  public static AccessRightsDIModule_ListCommandFactory create(AccessRightsDIModule module,
      Provider<ListRepository<AccessRightsResult, AccessRightsFilter>> repositoryProvider,
      Provider<Function<AccessRightsResult, AccessRightsUiResult>> mapperProvider) {
    return new AccessRightsDIModule_ListCommandFactory(module, repositoryProvider, mapperProvider);
  }

  public static ListObservableCommand<AccessRightsUiResult, AccessRightsFilter> listCommand(
      AccessRightsDIModule instance,
      ListRepository<AccessRightsResult, AccessRightsFilter> repository,
      Function<AccessRightsResult, AccessRightsUiResult> mapper) {
    // checkNotNullFromProvides turns a null return from the module's listCommand into an immediate
    // NullPointerException, so get never returns null.
    return Preconditions.checkNotNullFromProvides(instance.listCommand(repository, mapper));
  }
}
