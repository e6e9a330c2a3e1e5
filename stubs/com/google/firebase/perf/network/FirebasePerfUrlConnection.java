/*
 * Заглушка: стоит вместо FirebasePerfUrlConnection из Firebase Performance Monitoring (его нет в Maven Central):
 * соединение возвращается как есть, замеров сети нет.
 */
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
