/*
 * Supplies DocumentRecognizeDataService objects, which need no dependencies, through one shared
 * factory object kept in a lazily loaded holder class.
 */
package ru.gardetra.sbis.wrhdoc.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class DocumentRecognizeDataService_Factory implements Factory<DocumentRecognizeDataService> {
  /**
   * The JVM initialises this nested class only on first access, so INSTANCE is created once and in
   * a thread-safe way.
   */
  public static final class InstanceHolder {
    public static final DocumentRecognizeDataService_Factory INSTANCE = new DocumentRecognizeDataService_Factory();

    public static DocumentRecognizeDataService_Factory getInstance() {
      return INSTANCE;
    }
  }

  public DocumentRecognizeDataService_Factory() {
  }

  @Override
  public DocumentRecognizeDataService get() {
    // Returns a new service on every call; only the factory is shared, not the service.
    return newInstance();
  }

  public static DocumentRecognizeDataService_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static DocumentRecognizeDataService newInstance() {
    return new DocumentRecognizeDataService();
  }
}
