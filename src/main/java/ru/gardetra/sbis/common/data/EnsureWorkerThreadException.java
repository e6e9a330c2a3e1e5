package ru.gardetra.sbis.common.data;

/**
 * Операцию, разрешённую только в фоновом потоке, вызвали в основном.
 */
public class EnsureWorkerThreadException extends RuntimeException {

    public EnsureWorkerThreadException() {
        super("This operation is not allowed on the main thread");
    }
}
