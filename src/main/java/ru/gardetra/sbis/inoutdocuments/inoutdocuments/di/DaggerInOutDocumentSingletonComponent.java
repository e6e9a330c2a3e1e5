/*
 * Holds the in/out documents singleton component. A Factory checks that each of twelve
 * dependencies is non-null and passes them to the constructor, which stores them in final fields.
 * Most getters return the stored instance unchanged, so every caller of one component shares a
 * single object per role, and the paired in and out repositories and counter providers stay
 * separate by direction. getBottomNavigationScrollHelper is the one getter that reads through
 * commonComponent on each call. Build the component through factory().create(...); the constructor
 * itself performs no null checks.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.edo.passage.decl.config.PassageDI;
import ru.gardetra.sbis.inout.decl.InOutPermissionRepository;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.InOutDocumentDependency;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.counterProvider.InOutDocumentCounterProvider;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.InOutRepository;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.InOutFilterRepository;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.folders.InOutFolderRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerInOutDocumentSingletonComponent implements InOutDocumentSingletonComponent {
  // Has no getter of its own; only the scroll helper is read from it.
  public final CommonSingletonComponent commonComponent;

  public final PassageDI passageDI;

  public final InOutDocumentDependency dependency;

  // The in and out counter providers share a type, so only their position in the parameter list
  // tells them apart.
  public final InOutDocumentCounterProvider inDocumentCounterProvider;

  public final InOutDocumentCounterProvider outDocumentCounterProvider;

  public final InOutRepository outRepository;

  public final InOutRepository inRepository;

  public final InOutFilterRepository inFilterRepository;

  public final InOutFilterRepository outFilterRepository;

  public final InOutFolderRepository inFolderRepository;

  public final InOutFolderRepository outFolderRepository;

  public final InOutPermissionRepository inOutPermissionChecker;

  // Parameter order differs from field order: dependency comes before passageDI, and inRepository
  // before outRepository. Swapping two arguments of the same type would still compile and would
  // cross the in and out registries.
  public DaggerInOutDocumentSingletonComponent(CommonSingletonComponent commonComponentParam,
      InOutDocumentDependency dependencyParam, PassageDI passageDIParam,
      InOutDocumentCounterProvider inDocumentCounterProviderParam,
      InOutDocumentCounterProvider outDocumentCounterProviderParam,
      InOutRepository inRepositoryParam, InOutRepository outRepositoryParam,
      InOutFilterRepository inFilterRepositoryParam, InOutFilterRepository outFilterRepositoryParam,
      InOutFolderRepository inFolderRepositoryParam,
      InOutFolderRepository outFolderRepositoryParam,
      InOutPermissionRepository inOutPermissionCheckerParam) {
    this.commonComponent = commonComponentParam;
    this.passageDI = passageDIParam;
    this.dependency = dependencyParam;
    this.inDocumentCounterProvider = inDocumentCounterProviderParam;
    this.outDocumentCounterProvider = outDocumentCounterProviderParam;
    this.inRepository = inRepositoryParam;
    this.outRepository = outRepositoryParam;
    this.inFilterRepository = inFilterRepositoryParam;
    this.outFilterRepository = outFilterRepositoryParam;
    this.inFolderRepository = inFolderRepositoryParam;
    this.outFolderRepository = outFolderRepositoryParam;
    this.inOutPermissionChecker = inOutPermissionCheckerParam;
  }

  // Each call returns a new Factory that holds no state; the component it builds holds the state.
  public static InOutDocumentSingletonComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public PassageDI getPassageDI() {
    return passageDI;
  }

  @Override
  public InOutDocumentDependency getDependency() {
    return dependency;
  }

  @Override
  public InOutRepository getInRepository() {
    return inRepository;
  }

  @Override
  public InOutRepository getOutRepository() {
    return outRepository;
  }

  @Override
  public InOutFilterRepository getInFilterRepository() {
    return inFilterRepository;
  }

  @Override
  public InOutFilterRepository getOutFilterRepository() {
    return outFilterRepository;
  }

  @Override
  public InOutFolderRepository getInFolderRepository() {
    return inFolderRepository;
  }

  @Override
  public InOutFolderRepository getOutFolderRepository() {
    return outFolderRepository;
  }

  @Override
  public InOutDocumentCounterProvider getInDocumentCounterProvider() {
    return inDocumentCounterProvider;
  }

  @Override
  public InOutDocumentCounterProvider getOutDocumentCounterProvider() {
    return outDocumentCounterProvider;
  }

  @Override
  public InOutPermissionRepository getInOutPermissionChecker() {
    return inOutPermissionChecker;
  }

  @Override
  public ScrollHelper getBottomNavigationScrollHelper() {
    // The helper is fetched on every call, so the common component's own scoping decides whether
    // callers share one helper. A null result throws instead of being returned.
    return Preconditions.checkNotNullFromComponent(commonComponent.getScrollHelper());
  }

  public static final class Factory implements InOutDocumentSingletonComponent.Factory {
    @Override
    public InOutDocumentSingletonComponent create(CommonSingletonComponent commonComponent,
        InOutDocumentDependency dependency, PassageDI passageDI,
        InOutDocumentCounterProvider inDocumentCounterProvider,
        InOutDocumentCounterProvider outDocumentCounterProvider, InOutRepository inRepository,
        InOutRepository outRepository, InOutFilterRepository inFilterRepository,
        InOutFilterRepository outFilterRepository, InOutFolderRepository inFolderRepository,
        InOutFolderRepository outFolderRepository,
        InOutPermissionRepository inOutPermissionChecker) {
      // Arguments are checked in order, so the first null one raises NullPointerException and no
      // component is created.
      Preconditions.checkNotNull(commonComponent);
      Preconditions.checkNotNull(dependency);
      Preconditions.checkNotNull(passageDI);
      Preconditions.checkNotNull(inDocumentCounterProvider);
      Preconditions.checkNotNull(outDocumentCounterProvider);
      Preconditions.checkNotNull(inRepository);
      Preconditions.checkNotNull(outRepository);
      Preconditions.checkNotNull(inFilterRepository);
      Preconditions.checkNotNull(outFilterRepository);
      Preconditions.checkNotNull(inFolderRepository);
      Preconditions.checkNotNull(outFolderRepository);
      Preconditions.checkNotNull(inOutPermissionChecker);
      return new DaggerInOutDocumentSingletonComponent(commonComponent, dependency, passageDI, inDocumentCounterProvider, outDocumentCounterProvider, inRepository, outRepository, inFilterRepository, outFilterRepository, inFolderRepository, outFolderRepository, inOutPermissionChecker);
    }
  }
}
