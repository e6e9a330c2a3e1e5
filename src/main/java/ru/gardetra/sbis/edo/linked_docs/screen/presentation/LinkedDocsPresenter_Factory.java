/*
 * Creates a LinkedDocsPresenter from four providers: the UUID, the list of Long ids, the
 * repository and the list mapper.
 */
package ru.gardetra.sbis.edo.linked_docs.screen.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.ArrayList;
import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.edo.linked_docs.screen.domain.LinkedDocsRepository;

@DaggerGenerated
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LinkedDocsPresenter_Factory implements Factory<LinkedDocsPresenter> {
  private final Provider<UUID> uuidProvider;

  private final Provider<ArrayList<Long>> idsProvider;

  private final Provider<LinkedDocsRepository> repositoryProvider;

  private final Provider<LinkedDocListMapper> mapperProvider;

  public LinkedDocsPresenter_Factory(Provider<UUID> uuidProvider,
      Provider<ArrayList<Long>> idsProvider, Provider<LinkedDocsRepository> repositoryProvider,
      Provider<LinkedDocListMapper> mapperProvider) {
    this.uuidProvider = uuidProvider;
    this.idsProvider = idsProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public LinkedDocsPresenter get() {
    // All four providers are read on each call, in constructor argument order, so any side effects
    // of those providers happen each time and in that order.
    return newInstance(uuidProvider.get(), idsProvider.get(), repositoryProvider.get(), mapperProvider.get());
  }

  public static LinkedDocsPresenter_Factory create(Provider<UUID> uuidProvider,
      Provider<ArrayList<Long>> idsProvider, Provider<LinkedDocsRepository> repositoryProvider,
      Provider<LinkedDocListMapper> mapperProvider) {
    return new LinkedDocsPresenter_Factory(uuidProvider, idsProvider, repositoryProvider, mapperProvider);
  }

  public static LinkedDocsPresenter newInstance(UUID uuid, ArrayList<Long> ids,
      LinkedDocsRepository repository, LinkedDocListMapper mapper) {
    // Arguments are positional: uuid, ids, repository, then mapper, matching the presenter's
    // constructor.
    return new LinkedDocsPresenter(uuid, ids, repository, mapper);
  }
}
