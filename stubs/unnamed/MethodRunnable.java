/*
 * Заглушка: стоит вместо unnamed.MethodRunnable из SDK криптопровайдера поставщика: задача замера,
 * вызывающая статический метод без аргументов; ошибки вызова пишет в журнал замера.
 */
package unnamed;

import java.lang.reflect.Method;

import ru.ZalteVio.JCP.tools.BenchmarkRunner;

public final class MethodRunnable implements Runnable {

    private final BenchmarkRunner runner;
    private final Method method;

    public MethodRunnable(BenchmarkRunner runner, Method method) {
        this.runner = runner;
        this.method = method;
    }

    @Override
    public void run() {
        try {
            method.setAccessible(true);
            method.invoke(null);
        } catch (Exception e) {
            runner.logException(e);
        }
    }
}
