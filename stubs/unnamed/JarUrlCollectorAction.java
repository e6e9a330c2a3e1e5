/*
 * Заглушка: стоит вместо unnamed.JarUrlCollectorAction из SDK криптопровайдера поставщика: собирает адреса
 * архивов классов, названных в настройке самотестирования.
 */
package unnamed;

import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.Vector;

import ru.ZalteVio.JCP.tools.SelfTester;

public final class JarUrlCollectorAction implements PrivilegedAction<Object> {

    private final Vector urls;

    public JarUrlCollectorAction(Vector urls) {
        this.urls = urls;
    }

    @Override
    public Object run() {
        SelfTester.collectJarUrls(SelfTester.readString(SelfTester.STR_JAR_NAMES), urls, new ArrayList());
        return null;
    }
}
