/*
 * Supplies a LinkedDocsOpener by asking the module's linkedDocsOpener() and refusing a null
 * result.
 */
package ru.gardetra.sbis.edo.linked_docs.screen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.edo.linked_docs.decl.opener.LinkedDocsOpener;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LinkedDocsDIModule_LinkedDocsOpenerFactory implements Factory<LinkedDocsOpener> {
  private final LinkedDocsDIModule module;

  public LinkedDocsDIModule_LinkedDocsOpenerFactory(LinkedDocsDIModule module) {
    this.module = module;
  }

  @Override
  public LinkedDocsOpener get() {
    return linkedDocsOpener(module);
  }

  public static LinkedDocsDIModule_LinkedDocsOpenerFactory create(LinkedDocsDIModule module) {
    return new LinkedDocsDIModule_LinkedDocsOpenerFactory(module);
  }

  public static LinkedDocsOpener linkedDocsOpener(LinkedDocsDIModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.linkedDocsOpener());
  }
}
