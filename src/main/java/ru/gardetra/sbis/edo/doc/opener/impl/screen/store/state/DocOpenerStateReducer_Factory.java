/*
 * Dagger factory for DocOpenerStateReducer, which takes no dependencies. create hands out one
 * shared factory kept in InstanceHolder, while get and newInstance build a new reducer on every
 * call.
 */
package ru.gardetra.sbis.edo.doc.opener.impl.screen.store.state;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class DocOpenerStateReducer_Factory implements Factory<DocOpenerStateReducer> {
  @Override
  public DocOpenerStateReducer get() {
    return newInstance();
  }

  public static DocOpenerStateReducer_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static DocOpenerStateReducer newInstance() {
    return new DocOpenerStateReducer();
  }

  /**
   * The nested holder means the shared factory is only created when the holder class is first
   * used.
   */
  public static final class InstanceHolder {
    @SuppressWarnings("StaticInitializerReferencesSubClass")
    public static final DocOpenerStateReducer_Factory INSTANCE = new DocOpenerStateReducer_Factory();

    public static DocOpenerStateReducer_Factory getInstance() {
      return INSTANCE;
    }
  }
}
