/*
 * Supplies the scanner Connection from the module. The main screen component calls the static
 * provideConnection directly during injection, so each injected activity gets the result of a new
 * module call.
 */
package ru.gardetra.sbis.storekeeper.presentation.modules.main.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.devices.generic.generated.Connection;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainScreenActivityComponentModule_ProvideConnectionFactory implements Factory<Connection> {
  public final MainScreenActivityComponentModule module;

  public MainScreenActivityComponentModule_ProvideConnectionFactory(
      MainScreenActivityComponentModule module) {
    this.module = module;
  }

  @Override
  public Connection get() {
    // Delegates to the static method, so get and direct static calls behave the same.
    return provideConnection(module);
  }

  public static MainScreenActivityComponentModule_ProvideConnectionFactory create(
      MainScreenActivityComponentModule module) {
    return new MainScreenActivityComponentModule_ProvideConnectionFactory(module);
  }

  public static Connection provideConnection(MainScreenActivityComponentModule instance) {
    // Rejects a null result from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideConnection());
  }
}
