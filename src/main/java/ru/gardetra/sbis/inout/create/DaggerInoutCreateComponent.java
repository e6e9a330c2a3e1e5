/*
 * Holds the InoutCreateDependency and PassageDI passed to it and returns them unchanged from
 * getDependency and getPassageDI. Instances come from factory().create, which checks each of its
 * three arguments for null before calling the constructor.
 */
package ru.gardetra.sbis.inout.create;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.edo.passage.decl.config.PassageDI;

@DaggerGenerated
public final class DaggerInoutCreateComponent implements InoutCreateComponent {

  public final InoutCreateDependency dependency;

  public final PassageDI passageDI;

  public DaggerInoutCreateComponent(
      CommonSingletonComponent commonSingletonComponent,
      InoutCreateDependency inoutCreateDependency,
      PassageDI passageDI) {
    this.dependency = inoutCreateDependency;
    this.passageDI = passageDI;
  }

  /**
   * Each call returns a new FactoryImpl. The factory keeps no state, so one instance can be
   * reused.
   */
  public static InoutCreateComponent.Factory factory() {
    return new FactoryImpl();
  }

  @Override
  public InoutCreateDependency getDependency() {
    return dependency;
  }

  @Override
  public PassageDI getPassageDI() {
    return passageDI;
  }

  public static final class FactoryImpl implements InoutCreateComponent.Factory {
    @Override
    public InoutCreateComponent create(CommonSingletonComponent commonSingletonComponent,
        InoutCreateDependency inoutCreateDependency, PassageDI passageDI) {
      // Dagger's Preconditions.checkNotNull throws a NullPointerException, so a null argument
      // fails here, before any component exists.
      Preconditions.checkNotNull(commonSingletonComponent);
      Preconditions.checkNotNull(inoutCreateDependency);
      Preconditions.checkNotNull(passageDI);
      return new DaggerInoutCreateComponent(commonSingletonComponent, inoutCreateDependency, passageDI);
    }
  }
}
