/*
 * Supplies ForeignLinkOpenHandlerProducer objects through Dagger's Factory interface: create()
 * always returns one shared factory, and each get() on it builds a new producer with no arguments.
 */
package ru.gardetra.sbis.link_opener.domain.router.producer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ForeignLinkOpenHandlerProducer_Factory implements Factory<ForeignLinkOpenHandlerProducer> {
  @Override
  public ForeignLinkOpenHandlerProducer get() {
    return newInstance();
  }

  public static ForeignLinkOpenHandlerProducer_Factory create() {
    return SingletonHolder.getInstance();
  }

  public static ForeignLinkOpenHandlerProducer newInstance() {
    return new ForeignLinkOpenHandlerProducer();
  }

  /**
   * The JVM runs INSTANCE's initializer only when this nested class is first used, so the shared
   * factory is not built until create() or getInstance() is called.
   */
  public static final class SingletonHolder {
    public static final ForeignLinkOpenHandlerProducer_Factory INSTANCE = new ForeignLinkOpenHandlerProducer_Factory();

    public static ForeignLinkOpenHandlerProducer_Factory getInstance() {
      return INSTANCE;
    }
  }
}
