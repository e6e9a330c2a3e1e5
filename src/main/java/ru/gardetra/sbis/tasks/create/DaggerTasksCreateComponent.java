/*
 * Holds the dependencies for task creation and hands each one back through the
 * TasksCreateComponent getters. Callers build it through factory(), whose ComponentFactory.create
 * rejects any null argument before calling the constructor. Every getter except getPreferences
 * returns the exact instance that was passed in. getPreferences asks the common component for its
 * SharedPreferences on each call.
 */
package ru.gardetra.sbis.tasks.create;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase;
import ru.gardetra.sbis.clients_feature.di.ClientsFeature;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.date_picker.feature.DatePickerFeature;
import ru.gardetra.sbis.document.decl.repository.FacesRepository;
import ru.gardetra.sbis.document.faces.ExecutorsSelectionManager;
import ru.gardetra.sbis.edo.passage.decl.config.PassageDI;
import ru.gardetra.sbis.person_decl.profile.ActivityStatusConductor;
import ru.gardetra.sbis.tasks.decl.list.TasksRepository;
import ru.gardetra.sbis.tasks.decl.milestones.MilestonesRepository;
import ru.gardetra.sbis.tasks.decl.regulations.RegulationsRepository;

/**
 * Keeps no state beyond final references set once in the constructor. Nothing is cached or created
 * lazily.
 */
@DaggerGenerated
public final class DaggerTasksCreateComponent implements TasksCreateComponent {
  /**
   * Used only to fetch SharedPreferences; no other member of the common component is reached from
   * here.
   */
  public final CommonSingletonComponent commonComponent;

  /**
   * Stored boxed because the constructor takes a Boolean. create passes a primitive boolean that
   * autoboxes on the way in, so tablet is never null when the component is built through the
   * factory.
   */
  public final Boolean tablet;

  public final TasksCreateDependency tasksCreateDependency;

  public final RegulationsRepository regulationsRepository;

  public final TasksRepository tasksRepository;

  public final FacesRepository facesRepository;

  public final ExecutorsSelectionManager executorsSelectionManager;

  public final MilestonesRepository milestonesRepository;

  public final PassageDI passageDI;

  public final ActivityStatusConductor activityStatusConductor;

  public final DatePickerFeature datePickerFeature;

  public final AddAttachmentsUseCase addAttachmentsUseCase;

  public final ClientsFeature clientsFeature;

  /**
   * Assigns fields in a different order from its parameter list, which has no effect because each
   * step is an independent field write. The constructor is public and skips the null checks that
   * create performs, so passing null here leaves the matching getter returning null.
   */
  public DaggerTasksCreateComponent(CommonSingletonComponent commonComponentParam,
      TasksCreateDependency tasksCreateDependencyParam,
      RegulationsRepository regulationsRepositoryParam, TasksRepository tasksRepositoryParam,
      FacesRepository facesRepositoryParam, ExecutorsSelectionManager executorsSelectionManagerParam,
      ActivityStatusConductor activityStatusConductorParam,
      MilestonesRepository milestonesRepositoryParam, PassageDI passageDIParam, Boolean tabletParam,
      DatePickerFeature datePickerFeatureParam, AddAttachmentsUseCase addAttachmentsUseCaseParam,
      ClientsFeature clientsFeatureParam) {
    this.commonComponent = commonComponentParam;
    this.tablet = tabletParam;
    this.regulationsRepository = regulationsRepositoryParam;
    this.tasksRepository = tasksRepositoryParam;
    this.facesRepository = facesRepositoryParam;
    this.executorsSelectionManager = executorsSelectionManagerParam;
    this.milestonesRepository = milestonesRepositoryParam;
    this.tasksCreateDependency = tasksCreateDependencyParam;
    this.passageDI = passageDIParam;
    this.activityStatusConductor = activityStatusConductorParam;
    this.addAttachmentsUseCase = addAttachmentsUseCaseParam;
    this.datePickerFeature = datePickerFeatureParam;
    this.clientsFeature = clientsFeatureParam;
  }

  /**
   * Returns a new ComponentFactory on each call. The factory holds no state, so any one instance
   * can be reused.
   */
  public static TasksCreateComponent.Factory factory() {
    return new ComponentFactory();
  }

  @Override
  public SharedPreferences getPreferences() {
    // Looks the preferences up again on each call instead of caching them.
    // checkNotNullFromComponent throws a NullPointerException if the common component returns
    // null, so callers never receive null from this getter.
    return Preconditions.checkNotNullFromComponent(commonComponent.getSharedPreferences());
  }

  @Override
  public boolean isTablet() {
    // Unboxes the stored Boolean. A null tablet can only arrive through the public constructor,
    // and it would throw a NullPointerException here.
    return tablet;
  }

  @Override
  public RegulationsRepository getRegulationsRepository() {
    return regulationsRepository;
  }

  @Override
  public TasksRepository getTasksRepository() {
    return tasksRepository;
  }

  @Override
  public FacesRepository getFacesRepository() {
    return facesRepository;
  }

  @Override
  public ExecutorsSelectionManager getExecutorsSelectionManager() {
    return executorsSelectionManager;
  }

  @Override
  public MilestonesRepository getMilestonesRepository() {
    return milestonesRepository;
  }

  @Override
  public TasksCreateDependency getTasksCreateDependency() {
    return tasksCreateDependency;
  }

  @Override
  public PassageDI getPassageDI() {
    return passageDI;
  }

  @Override
  public ActivityStatusConductor getActivityStatusConductor() {
    return activityStatusConductor;
  }

  @Override
  public AddAttachmentsUseCase getAddAttachmentsUseCase() {
    return addAttachmentsUseCase;
  }

  @Override
  public DatePickerFeature getDatePickerFeature() {
    return datePickerFeature;
  }

  @Override
  public ClientsFeature getClientsFeature() {
    return clientsFeature;
  }

  public static final class ComponentFactory implements TasksCreateComponent.Factory {
    public ComponentFactory() {}

    /**
     * Validates all thirteen arguments before construction, so a null argument fails at once with
     * a NullPointerException instead of surfacing later in a getter.
     */
    @Override
    public TasksCreateComponent create(CommonSingletonComponent commonComponent,
        TasksCreateDependency tasksCreateDependency, RegulationsRepository regulationsRepository,
        TasksRepository tasksRepository, FacesRepository facesRepository,
        ExecutorsSelectionManager executorsSelectionManager,
        ActivityStatusConductor activityStatusConductor, MilestonesRepository milestonesRepository,
        PassageDI passageDI, boolean tablet, DatePickerFeature datePickerFeature,
        AddAttachmentsUseCase addAttachmentsUseCase, ClientsFeature clientsFeature) {
      Preconditions.checkNotNull(commonComponent);
      Preconditions.checkNotNull(tasksCreateDependency);
      Preconditions.checkNotNull(regulationsRepository);
      Preconditions.checkNotNull(tasksRepository);
      Preconditions.checkNotNull(facesRepository);
      Preconditions.checkNotNull(executorsSelectionManager);
      Preconditions.checkNotNull(activityStatusConductor);
      Preconditions.checkNotNull(milestonesRepository);
      Preconditions.checkNotNull(passageDI);
      // tablet is a primitive boolean that is boxed for this call, so this check can never fail.
      Preconditions.checkNotNull(tablet);
      Preconditions.checkNotNull(datePickerFeature);
      Preconditions.checkNotNull(addAttachmentsUseCase);
      Preconditions.checkNotNull(clientsFeature);
      // Arguments go in the constructor's parameter order, where activityStatusConductor comes
      // before milestonesRepository even though the fields are declared the other way round.
      return new DaggerTasksCreateComponent(commonComponent, tasksCreateDependency, regulationsRepository, tasksRepository, facesRepository, executorsSelectionManager, activityStatusConductor, milestonesRepository, passageDI, tablet, datePickerFeature, addAttachmentsUseCase, clientsFeature);
    }
  }
}
