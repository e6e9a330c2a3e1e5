/*
 * Заглушка: стоит вместо ru.ZalteVio.JCP.tools.SelfTesterException (SDK поставщика): отказ самопроверки.
 */
package ru.ZalteVio.JCP.tools;

public class SelfTesterException extends RuntimeException {

    public SelfTesterException(String message) {
        super(message);
    }

    public SelfTesterException(String message, Throwable cause) {
        super(message, cause);
    }

    public SelfTesterException(Throwable cause) {
        super(cause);
    }
}
