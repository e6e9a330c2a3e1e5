/*
 * Заглушка: стоит вместо ru.ZalteVio.JCP.Random.CPRandom (датчик случайных чисел провайдера поставщика):
 * init засевает генератор платформы.
 */
package ru.ZalteVio.JCP.Random;

import java.security.SecureRandom;

public final class CPRandom {

    private static volatile SecureRandom random;

    private CPRandom() {
    }

    public static synchronized void init() {
        if (random == null) {
            random = new SecureRandom();
            random.nextBytes(new byte[32]);
        }
    }
}
