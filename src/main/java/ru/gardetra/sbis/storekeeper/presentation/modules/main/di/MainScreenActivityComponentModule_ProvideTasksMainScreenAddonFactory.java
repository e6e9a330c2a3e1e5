/*
 * Supplies a TasksMainScreenAddon straight from
 * MainScreenActivityComponentModule.provideTasksMainScreenAddon, which takes no arguments, so the
 * factory holds only the module and no providers. Each get() calls the module again and rejects a
 * null result with NullPointerException.
 */
package ru.gardetra.sbis.storekeeper.presentation.modules.main.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.tasks.impl.addon.main_screen.TasksMainScreenAddon;

@DaggerGenerated
public final class MainScreenActivityComponentModule_ProvideTasksMainScreenAddonFactory implements Factory<TasksMainScreenAddon> {
  public final MainScreenActivityComponentModule module;

  public MainScreenActivityComponentModule_ProvideTasksMainScreenAddonFactory(
      MainScreenActivityComponentModule module) {
    this.module = module;
  }

  @Override
  public TasksMainScreenAddon get() {
    return provideTasksMainScreenAddon(module);
  }

  public static MainScreenActivityComponentModule_ProvideTasksMainScreenAddonFactory create(
      MainScreenActivityComponentModule module) {
    return new MainScreenActivityComponentModule_ProvideTasksMainScreenAddonFactory(module);
  }

  public static TasksMainScreenAddon provideTasksMainScreenAddon(MainScreenActivityComponentModule module) {
    // The module is the sole input; a null module reference fails here with NullPointerException
    // when its method is invoked.
    return Preconditions.checkNotNullFromProvides(module.provideTasksMainScreenAddon());
  }
}
