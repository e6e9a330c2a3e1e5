/*
 * Заглушка: стоит вместо unnamed.TestCollectorAction из SDK криптопровайдера поставщика: собирает тесты
 * самопроверки - внешние тесты из настройки и проверки архивов (в конце списка). Тестов алгоритмов
 * поставщика на хосте нет.
 */
package unnamed;

import java.net.URL;
import java.security.PrivilegedAction;
import java.util.Vector;

import ru.ZalteVio.JCP.tools.SelfTested;
import ru.ZalteVio.JCP.tools.SelfTester;
import ru.ZalteVio.JCP.tools.TestVerifyClassJar;

public final class TestCollectorAction implements PrivilegedAction<Object> {

    private final Vector tests;
    private final Vector jarUrls;

    public TestCollectorAction(boolean addCoreTests, Vector tests, Vector jarUrls) {
        this.tests = tests;
        this.jarUrls = jarUrls;
    }

    @Override
    public Object run() {
        String external = SelfTester.readString("SelfTester_external_classNames");
        if (external != null && !external.isEmpty()) {
            for (String name : external.split(SelfTester.STRING_SEPARATOR)) {
                SelfTested test = SelfTester.createTest(name);
                if (test != null) {
                    tests.add(test);
                }
            }
        }
        for (Object url : jarUrls) {
            tests.add(new TestVerifyClassJar((URL) url));
        }
        return null;
    }
}
