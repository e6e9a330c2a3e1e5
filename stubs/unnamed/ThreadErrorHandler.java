/*
 * Заглушка: стоит вместо unnamed.ThreadErrorHandler из SDK криптопровайдера поставщика: падение потока
 * самотестирования отключает самотестирование.
 */
package unnamed;

import ru.ZalteVio.JCP.tools.SelfTester;

public final class ThreadErrorHandler implements Thread.UncaughtExceptionHandler {

    private final SelfTester tester;

    public ThreadErrorHandler(SelfTester tester) {
        this.tester = tester;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        SelfTester.reportFailure(error);
    }
}
