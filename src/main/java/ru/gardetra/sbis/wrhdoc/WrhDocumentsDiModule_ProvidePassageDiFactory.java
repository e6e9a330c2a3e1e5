/*
 * Supplies a PassageDI object taken from the module's no-argument providePassageDi method. get()
 * simply forwards the stored module to the static helper.
 */
package ru.gardetra.sbis.wrhdoc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.edo.passage.decl.config.PassageDI;

@DaggerGenerated
public final class WrhDocumentsDiModule_ProvidePassageDiFactory implements Factory<PassageDI> {
  public final WrhDocumentsDiModule diModule;

  public WrhDocumentsDiModule_ProvidePassageDiFactory(WrhDocumentsDiModule diModule) {
    this.diModule = diModule;
  }

  @Override
  public PassageDI get() {
    return providePassageDi(diModule);
  }

  public static WrhDocumentsDiModule_ProvidePassageDiFactory create(WrhDocumentsDiModule diModule) {
    return new WrhDocumentsDiModule_ProvidePassageDiFactory(diModule);
  }

  public static PassageDI providePassageDi(WrhDocumentsDiModule instance) {
    // A null PassageDI from the module makes this throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePassageDi());
  }
}
