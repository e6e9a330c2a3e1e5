/*
 * Builds RegulationsRepository instances from five providers. get pulls the IRegulation Lazy, both
 * UUID lists and both sets, then hands them to newInstance, which calls the constructor in that
 * same argument order. Nothing is cached, so each get gives a new repository and asks every
 * provider again; whether the inputs are shared depends on the providers passed to create.
 */
package ru.gardetra.sbis.edo.regulations.impl.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.List;
import java.util.Set;
import java.util.UUID;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.edo.regulations.decl.RegulationExternalDocflowDirection;
import ru.gardetra.sbis.edo.regulations.decl.RegulationPassageCreationMode;
import ru.gardetra.sbis.regulation.generated.IRegulation;

@DaggerGenerated
@SuppressWarnings("nullness:initialization.field.uninitialized")
public final class RegulationsRepository_Factory implements Factory<RegulationsRepository> {
  /**
   * Read once per get; if it is a memoizing provider such as DoubleCheck, all repositories built
   * here share one Lazy<IRegulation>.
   */
  public final Provider<Lazy<IRegulation>> lazyRegulationProvider;

  public final Provider<List<UUID>> markedPhaseUuidsProvider;

  public final Provider<List<UUID>> markedRegulationUuidsProvider;

  public final Provider<Set<? extends RegulationExternalDocflowDirection>> directionsProvider;

  public final Provider<Set<? extends RegulationPassageCreationMode>> passageCreationModesProvider;

  public RegulationsRepository_Factory(Provider<Lazy<IRegulation>> lazyRegulationProvider,
      Provider<List<UUID>> markedPhaseUuidsProvider,
      Provider<List<UUID>> markedRegulationUuidsProvider,
      Provider<Set<? extends RegulationExternalDocflowDirection>> directionsProvider,
      Provider<Set<? extends RegulationPassageCreationMode>> passageCreationModesProvider) {
    this.lazyRegulationProvider = lazyRegulationProvider;
    this.markedPhaseUuidsProvider = markedPhaseUuidsProvider;
    this.markedRegulationUuidsProvider = markedRegulationUuidsProvider;
    this.directionsProvider = directionsProvider;
    this.passageCreationModesProvider = passageCreationModesProvider;
  }

  @Override
  public RegulationsRepository get() {
    // Providers are called left to right, so one that throws stops the later ones from being read
    // and no repository is built.
    return newInstance(lazyRegulationProvider.get(), markedPhaseUuidsProvider.get(), markedRegulationUuidsProvider.get(), directionsProvider.get(), passageCreationModesProvider.get());
  }

  public static RegulationsRepository_Factory create(
      Provider<Lazy<IRegulation>> lazyRegulationProvider,
      Provider<List<UUID>> markedPhaseUuidsProvider,
      Provider<List<UUID>> markedRegulationUuidsProvider,
      Provider<Set<? extends RegulationExternalDocflowDirection>> directionsProvider,
      Provider<Set<? extends RegulationPassageCreationMode>> passageCreationModesProvider) {
    return new RegulationsRepository_Factory(lazyRegulationProvider, markedPhaseUuidsProvider, markedRegulationUuidsProvider, directionsProvider, passageCreationModesProvider);
  }

  /**
   * Takes already resolved values, so code that holds the objects can build a repository without
   * any provider; the component in this program makes the same constructor call directly.
   */
  public static RegulationsRepository newInstance(Lazy<IRegulation> lazyRegulation,
      List<UUID> markedPhaseUuids, List<UUID> markedRegulationUuids,
      Set<? extends RegulationExternalDocflowDirection> directions,
      Set<? extends RegulationPassageCreationMode> passageCreationModes) {
    return new RegulationsRepository(lazyRegulation, markedPhaseUuids, markedRegulationUuids, directions, passageCreationModes);
  }
}
