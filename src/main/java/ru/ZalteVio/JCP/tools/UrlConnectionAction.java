/*
 * Opens a connection to url when passed to AccessController.doPrivileged, wraps it with the
 * Firebase Performance Monitoring instrument call and returns it; any exception raised while
 * opening it is passed on to the caller.
 */
package ru.ZalteVio.JCP.tools;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.net.URL;
import java.net.URLConnection;
import java.security.PrivilegedExceptionAction;

/** Выполнение действия в привилегированном блоке по соединению с URL */
public final class UrlConnectionAction implements PrivilegedExceptionAction {
    
    public final URL url;
        
    public UrlConnectionAction(URL url) {
        this.url = url;
    }

    @Override
    public Object run() throws Exception {
          return (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
    }

}
