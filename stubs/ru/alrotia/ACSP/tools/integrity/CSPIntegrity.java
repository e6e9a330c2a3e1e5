/*
 * Заглушка: стоит вместо ru.alrotia.ACSP.tools.integrity.CSPIntegrity (SDK поставщика): хеш файла по
 * идентификатору алгоритма. Алгоритмы ГОСТ даёт только зарегистрированный провайдер поставщика (JCSP);
 * без него хеш не вычисляется (NoSuchAlgorithmException).
 */
package ru.alrotia.ACSP.tools.integrity;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class CSPIntegrity {

    /** CALG_GR3411_2012_256. */
    private static final int GR3411_2012_256 = 32801;

    private CSPIntegrity() {
    }

    public static byte[] computeDigest(File file, int algorithm) throws Exception {
        if (algorithm != GR3411_2012_256) {
            throw new NoSuchAlgorithmException("Algorithm " + algorithm);
        }
        MessageDigest digest = MessageDigest.getInstance("GOST3411_2012_256");
        byte[] buffer = new byte[8192];
        try (InputStream in = new FileInputStream(file)) {
            for (int n; (n = in.read(buffer)) > 0; ) {
                digest.update(buffer, 0, n);
            }
        }
        return digest.digest();
    }
}
