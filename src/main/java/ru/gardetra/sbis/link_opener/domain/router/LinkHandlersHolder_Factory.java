/*
 * Creates a LinkHandlersHolder with its no-argument constructor on each get. create and
 * InstanceHolder.getInstance both return the same static INSTANCE. The factory is therefore
 * shared, while reuse of a holder depends on how its provider is wrapped, as with the Lazy in
 * LinkOpenerRegistrarImpl_Factory.
 */
package ru.gardetra.sbis.link_opener.domain.router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class LinkHandlersHolder_Factory implements Factory<LinkHandlersHolder> {
  @Override
  public LinkHandlersHolder get() {
    return newInstance();
  }

  public static LinkHandlersHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LinkHandlersHolder newInstance() {
    return new LinkHandlersHolder();
  }

  public static final class InstanceHolder {
    public static final LinkHandlersHolder_Factory INSTANCE = new LinkHandlersHolder_Factory();

    public static LinkHandlersHolder_Factory getInstance() {
      return INSTANCE;
    }
  }
}
