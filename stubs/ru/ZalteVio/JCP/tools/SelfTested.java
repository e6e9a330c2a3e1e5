/*
 * Заглушка: стоит вместо ru.ZalteVio.JCP.tools.SelfTested (SDK поставщика): тест самопроверки с периодом.
 */
package ru.ZalteVio.JCP.tools;

public abstract class SelfTested {

    /** Период повторения теста, мс. */
    public long getPeriod() {
        return SelfTester.STANDARD_PERIOD;
    }

    public abstract void run() throws SelfTesterException;
}
