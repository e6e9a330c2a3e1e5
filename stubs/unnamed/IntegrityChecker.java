/*
 * Заглушка: стоит вместо unnamed.IntegrityChecker из SDK криптопровайдера поставщика. Сверяет хеши
 * файлов папки библиотек провайдера с таблицей контрольных сумм (имя файла - хеш в hex).
 */
package unnamed;

import java.io.File;
import java.util.Enumeration;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.TreeMap;

import ru.alrotia.ACSP.tools.common.HexString;
import ru.alrotia.ACSP.tools.integrity.CSPIntegrity;
import ru.alrotia.ACSP.tools.integrity.IntegrityInterface;

public final class IntegrityChecker {

    private static final int GR3411_2012_256 = 32801;

    private final IntegrityInterface owner;
    private final Map<String, String> digests = new TreeMap<>();

    public IntegrityChecker(IntegrityInterface owner, ResourceBundle table) {
        this.owner = owner;
        for (Enumeration<String> keys = table.getKeys(); keys.hasMoreElements(); ) {
            String key = keys.nextElement();
            digests.put(key, table.getString(key));
        }
    }

    public Set<Map.Entry<String, String>> getDigestEntries() {
        return digests.entrySet();
    }

    /** true, если хеш каждого файла таблицы в папке libPath совпал с записанным. */
    public static boolean checkIntegrity(IntegrityChecker checker, String libPath) {
        if (checker.digests.isEmpty()) {
            return false;
        }
        for (Map.Entry<String, String> entry : checker.digests.entrySet()) {
            try {
                byte[] digest = CSPIntegrity.computeDigest(new File(libPath, entry.getKey()), GR3411_2012_256);
                if (!HexString.toHex(digest).equalsIgnoreCase(entry.getValue())) {
                    return false;
                }
            } catch (Exception e) {
                return false;
            }
        }
        return true;
    }
}
