/*
 * Checks a class's jar through the self-tester on every call, and on the first successful call
 * loads JCP by initializing CPRandom, checking and starting the tester, and loading resources. Any
 * failure resets loaded so the next call tries again, and it reaches the caller as a
 * ProviderException carrying the cause.
 */
package ru.ZalteVio.JCP.tools;

import java.security.ProviderException;

import ru.ZalteVio.JCP.JCP;
import ru.ZalteVio.JCP.Random.CPRandom;
import ru.ZalteVio.JCP.pref.JCPRes;

/**
 * Загрузка JCP и запуск самотестов.
 */
public final class Starter {
  
    public static boolean loaded;
    
    public static synchronized void check(final Class c) throws ProviderException {
      
        SelfTester.checkClass(c);
        
        if (!loaded) {
            JCPLogger.trace("Loading JCP " + JCP.getProductVersion() + "." 
                    + JCP.getProductBuild());
            try {
                // Set before initialization so that code called during loading sees JCP as already
                // loaded.
                loaded = true;
                CPRandom.init();
                SelfTester.check();
                JCPRes.load();
            } catch (final Throwable e) {
                loaded = false;
                JCPLogger.fatal("ERROR loading JCP", e);
                
                final ProviderException pe = new ProviderException(e.getMessage());
                pe.initCause(e);
                throw pe;
            }
      
            JCPLogger.trace("JCP loaded.");
        }
    }
    
}
