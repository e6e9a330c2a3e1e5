/*
 * Wires the regulation selection screen. A factory takes the caller's ids, marked UUID lists,
 * direction and creation-mode sets and icon provider, and builds a component that stores them.
 * Each getViewModel call then assembles a RegulationSelectionViewModel over a fresh
 * RegulationsRepository. The one long-lived shared value is a memoized provider of
 * Lazy<IRegulation>, set up once in initialize from a module made for this component, so every
 * repository built by one component shares the same Lazy.
 */
package ru.gardetra.sbis.edo.regulations.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.Set;
import java.util.UUID;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.edo.regulations.decl.RegulationExternalDocflowDirection;
import ru.gardetra.sbis.edo.regulations.decl.RegulationIconProvider;
import ru.gardetra.sbis.edo.regulations.decl.RegulationPassageCreationMode;
import ru.gardetra.sbis.edo.regulations.impl.repository.RegulationsRepository;
import ru.gardetra.sbis.edo.regulations.impl.viewmodel.RegulationSelectionViewModel;
import ru.gardetra.sbis.regulation.generated.IRegulation;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerRegulationSelectionDIComponent implements RegulationSelectionDIComponent {
  public final List<String> regulationIds;

  public final RegulationIconProvider iconProvider;

  public final List<UUID> markedPhaseUuids;

  public final Set<? extends RegulationExternalDocflowDirection> directions;

  public final Set<? extends RegulationPassageCreationMode> passageCreationModes;

  public final List<UUID> markedRegulationUuids;

  // Assigned in initialize, which the constructor calls last, so it is non-null once construction
  // ends; DoubleCheck keeps the first Lazy the module returns and hands back that instance on
  // every later get.
  public Provider<Lazy<IRegulation>> provideIRegulationProvider;

  public DaggerRegulationSelectionDIComponent(RegulationSelectionDIModule regulationSelectionDIModuleParam,
      List<String> regulationIdsParam, List<UUID> markedPhaseUuidsParam, List<UUID> markedRegulationUuidsParam,
      Set<? extends RegulationExternalDocflowDirection> directionsParam,
      Set<? extends RegulationPassageCreationMode> passageCreationModesParam,
      RegulationIconProvider iconProviderParam) {
    this.regulationIds = regulationIdsParam;
    this.iconProvider = iconProviderParam;
    this.markedPhaseUuids = markedPhaseUuidsParam;
    this.markedRegulationUuids = markedRegulationUuidsParam;
    this.directions = directionsParam;
    this.passageCreationModes = passageCreationModesParam;
    // Runs after the fields are set, so the component is complete before any provider is read.
    initialize(regulationSelectionDIModuleParam, regulationIdsParam, markedPhaseUuidsParam, markedRegulationUuidsParam, directionsParam, passageCreationModesParam, iconProviderParam);
  }

  public static RegulationSelectionDIComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final RegulationSelectionDIModule regulationSelectionDIModuleParam,
      final List<String> regulationIdsParam, final List<UUID> markedPhaseUuidsParam,
      final List<UUID> markedRegulationUuidsParam,
      final Set<? extends RegulationExternalDocflowDirection> directionsParam,
      final Set<? extends RegulationPassageCreationMode> passageCreationModesParam,
      final RegulationIconProvider iconProviderParam) {

    this.provideIRegulationProvider = DoubleCheck.provider(RegulationSelectionDIModule_ProvideIRegulationFactory.create(regulationSelectionDIModuleParam));
  }

  public final RegulationsRepository regulationsRepository() {
    // Builds a new repository on every call; only the IRegulation Lazy is shared, and the four
    // filter values are the component's stored references.
    return new RegulationsRepository(provideIRegulationProvider.get(), markedPhaseUuids, markedRegulationUuids, directions, passageCreationModes);
  }

  @Override
  public RegulationSelectionViewModel getViewModel() {
    return new RegulationSelectionViewModel(regulationIds, iconProvider, regulationsRepository());
  }

  public static final class Factory implements RegulationSelectionDIComponent.Factory {
    @Override
    public RegulationSelectionDIComponent create(List<String> regulationIds,
        List<UUID> markedPhaseUuids, List<UUID> markedRegulationUuids,
        Set<? extends RegulationExternalDocflowDirection> directions,
        Set<? extends RegulationPassageCreationMode> passageCreationModes,
        RegulationIconProvider iconProvider) {
      // Only regulationIds is checked here: a null list throws NullPointerException, while null
      // UUID lists, sets or icon provider go straight into the fields.
      Preconditions.checkNotNull(regulationIds);
      // A new module per create means separate components do not share the provided Lazy.
      return new DaggerRegulationSelectionDIComponent(new RegulationSelectionDIModule(), regulationIds, markedPhaseUuids, markedRegulationUuids, directions, passageCreationModes, iconProvider);
    }
  }
}
