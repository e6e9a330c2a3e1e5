/*
 * Заглушка: стоит вместо ru.ZalteVio.JCP.tools.JarChecker (SDK поставщика): адрес архива класса и
 * кодировщик Base64 хешей манифеста.
 */
package ru.ZalteVio.JCP.tools;

import java.net.URL;
import java.security.CodeSource;
import java.util.Base64;

public class JarChecker {

    private final Encoder encoder = new Encoder();

    /** Адрес архива (или папки), откуда загружен класс; null, если источника нет. */
    public static URL getClassURL(Class c) {
        CodeSource source = c.getProtectionDomain().getCodeSource();
        return source == null ? null : source.getLocation();
    }

    public static Encoder getEncoder(JarChecker checker) {
        return checker.encoder;
    }

    /** Кодировщик Base64. */
    public static final class Encoder {

        public String encode(byte[] data) {
            return Base64.getEncoder().encodeToString(data);
        }
    }
}
