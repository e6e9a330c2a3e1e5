/*
 * Заглушка: стоит вместо ru.ZalteVio.JCP.tools.JarVerifyAction (SDK поставщика): проверка подписи архива
 * теста - каждая запись читается целиком, JarFile проверяет её хеш по манифесту.
 */
package ru.ZalteVio.JCP.tools;

import java.io.File;
import java.io.InputStream;
import java.security.PrivilegedExceptionAction;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public final class JarVerifyAction implements PrivilegedExceptionAction<Object> {

    private final TestVerifyClassJar test;

    public JarVerifyAction(TestVerifyClassJar test) {
        this.test = test;
    }

    @Override
    public Object run() throws Exception {
        File file = new File(TestVerifyClassJar.getUrl(test).toURI());
        if (file.isDirectory()) {
            return null;
        }
        byte[] buffer = new byte[8192];
        try (JarFile jar = new JarFile(file, true)) {
            for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements(); ) {
                try (InputStream in = jar.getInputStream(entries.nextElement())) {
                    while (in.read(buffer) > 0) {
                        // чтение до конца проверяет хеш записи
                    }
                }
            }
        }
        return null;
    }
}
