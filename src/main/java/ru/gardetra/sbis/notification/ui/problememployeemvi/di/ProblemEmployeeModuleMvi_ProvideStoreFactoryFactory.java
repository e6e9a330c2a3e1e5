/*
 * Supplies the MVIKotlin StoreFactory from the module's provideStoreFactory, which takes no
 * inputs; a null result throws NullPointerException. In the component this factory is cached with
 * DoubleCheck and feeds ProblemEmployeeStoreFactory.
 */
package ru.gardetra.sbis.notification.ui.problememployeemvi.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProblemEmployeeModuleMvi_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  public final ProblemEmployeeModuleMvi module;

  public ProblemEmployeeModuleMvi_ProvideStoreFactoryFactory(ProblemEmployeeModuleMvi module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    // Each get calls the module again; any reuse comes from the component's DoubleCheck wrapper.
    return provideStoreFactory(module);
  }

  public static ProblemEmployeeModuleMvi_ProvideStoreFactoryFactory create(
      ProblemEmployeeModuleMvi module) {
    return new ProblemEmployeeModuleMvi_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(ProblemEmployeeModuleMvi instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
