/*
 * Заглушка: стоит вместо ru.alrotia.ACSP.tools.integrity.IntegrityInterface (контроль целостности, SDK поставщика).
 */
package ru.alrotia.ACSP.tools.integrity;

import java.util.List;

public interface IntegrityInterface {

    int check(boolean forceCheck);

    byte[] getApkDigest() throws Exception;

    String getApkDigestItem(String objectName, String prefix) throws Exception;

    List getItems();

    List getItems(String path, String prefix, String delimiter);

    String getLastDate();

    int getLastStatus();
}
