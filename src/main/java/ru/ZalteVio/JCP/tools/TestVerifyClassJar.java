/*
 * A self-test that verifies the jar at url once a day by running JarVerifyAction in a privileged
 * block; any exception is wrapped in a SelfTesterException, which the tester retries once before
 * disabling itself.
 */
package ru.ZalteVio.JCP.tools;

import java.net.URL;
import java.security.AccessController;

/** 
 * Тест контроля целостности jar-файла 
 */
public class TestVerifyClassJar 
    extends SelfTested 
    implements SelfTestable {
    
  public URL url;
  
  public TestVerifyClassJar(final URL u) {
    url = u;
  }

  public static URL getUrl(final TestVerifyClassJar test) {
    return test.url;
  }
  
  @Override
  public long getPeriod() {
    // 24 × 3600 × 1000 = 86,400,000 ms.
    return 24 * 3600 * 1000;  // 1 сутки
  }
    
  @Override
  public void run() {
    try {
      JCPLogger.subTrace(url.toString(), 
            " is being checked...");
      final JarVerifyAction jvea  = new JarVerifyAction(this);
      AccessController.doPrivileged(jvea);
      JCPLogger.subTrace(url.toString(), " has been successfully checked.");
    } catch (Exception e) {
      throw new SelfTesterException(e);
    }
  }
  
  @Override
  public String toString() {
    return getClass().getName() + url.toString();
  }

}
