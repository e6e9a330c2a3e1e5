/*
 * Creates the module through its no-argument constructor, the same way the component builder's
 * default does.
 */
package ru.gardetra.sbis.scanner.di;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ScannerSingletonModule_Proxy {
  public static ScannerSingletonModule newInstance() {
    return new ScannerSingletonModule();
  }
}
