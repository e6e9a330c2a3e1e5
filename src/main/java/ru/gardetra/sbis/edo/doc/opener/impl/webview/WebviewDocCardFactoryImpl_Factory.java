/*
 * Dagger factory for WebviewDocCardFactoryImpl, which takes no dependencies. create returns the
 * single factory kept in InstanceHolder, while get and newInstance construct a new implementation
 * each time.
 */
package ru.gardetra.sbis.edo.doc.opener.impl.webview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class WebviewDocCardFactoryImpl_Factory implements Factory<WebviewDocCardFactoryImpl> {
  @Override
  public WebviewDocCardFactoryImpl get() {
    return newInstance();
  }

  public static WebviewDocCardFactoryImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * No arguments are needed, so callers may skip the factory and call this directly.
   */
  public static WebviewDocCardFactoryImpl newInstance() {
    return new WebviewDocCardFactoryImpl();
  }

  public static final class InstanceHolder {
    @SuppressWarnings("StaticInitializerReferencesSubClass")
    public static final WebviewDocCardFactoryImpl_Factory INSTANCE = new WebviewDocCardFactoryImpl_Factory();

    public static WebviewDocCardFactoryImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
