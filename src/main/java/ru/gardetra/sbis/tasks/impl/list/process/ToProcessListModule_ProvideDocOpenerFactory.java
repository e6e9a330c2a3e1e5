/*
 * Supplies the DocOpener for the to-process list. It reads the tasks dependency from its provider,
 * passes it to ToProcessListModule.provideDocOpener and null-checks the result. The factory keeps
 * nothing between calls, so each get() asks the module again.
 */
package ru.gardetra.sbis.tasks.impl.list.process;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.edo.doc.opener.decl.DocOpener;
import ru.gardetra.sbis.tasks.impl.TasksDependency;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ToProcessListModule_ProvideDocOpenerFactory implements Factory<DocOpener> {
  public final ToProcessListModule module;

  public final Provider<TasksDependency> dependencyProvider;

  public ToProcessListModule_ProvideDocOpenerFactory(ToProcessListModule module,
      Provider<TasksDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public DocOpener get() {
    return provideDocOpener(module, dependencyProvider.get());
  }

  public static ToProcessListModule_ProvideDocOpenerFactory create(ToProcessListModule module,
      Provider<TasksDependency> dependencyProvider) {
    return new ToProcessListModule_ProvideDocOpenerFactory(module, dependencyProvider);
  }

  public static DocOpener provideDocOpener(ToProcessListModule instance,
      TasksDependency dependency) {
    // Throws NullPointerException if the module returns null, so a DocOpener obtained through this
    // path is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideDocOpener(dependency));
  }
}
