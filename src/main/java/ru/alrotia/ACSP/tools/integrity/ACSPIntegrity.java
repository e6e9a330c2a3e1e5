package ru.alrotia.ACSP.tools.integrity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import ru.alrotia.ACSP.tools.common.CSPIntegrityConstants;
import ru.alrotia.ACSP.tools.common.CSPTool;
import ru.alrotia.ACSP.tools.common.Constants;
import ru.alrotia.ACSP.tools.common.HexString;
import ru.alrotia.ACSP.tools.config.PropertyFile;

import unnamed.IntegrityChecker;

/**
 * Класс предназначен выполнения проверки целостности КриптоПро SDK и ACSP.
 */
public final class ACSPIntegrity extends PropertyFile implements Constants, IntegrityInterface {
    /**
     * Путь к apk-файлу для проверки его контрольной суммы
     */
    public final String apkPath;

    /**
     * Сервис работы с криптопровайдером
     */
    public final CSPTool cspTool;

    /**
     * Контрольная сумма apk-файла
     */
    public byte[] apkDigest;

    /**
     * Ресурс контрольных сумм КриптоПро SDK
     */
    public final ResourceBundle DIGEST_ARM_RESOURCE;

    public final ResourceBundle DIGEST_ARM64_RESOURCE;

    public final ResourceBundle DIGEST_X86_RESOURCE;

    public final ResourceBundle DIGEST_X86_64_RESOURCE;

    /**
     * Объект проверки целостности
     */
    public final IntegrityChecker checker;

    /**
     * Конструктор класса
     * @param context Контекст приложения
     */
    public ACSPIntegrity(Context context) throws Exception {
        // The check cache (LastDate, LastStatus) is kept in integrity.prop in the app's private
        // files directory, so it survives restarts until the app data is cleared.
        super(context.getFilesDir().getAbsolutePath() + File.separator + "integrity.prop", true);

        // All four bundles are loaded eagerly, even though only one is used. If any bundle is
        // missing, getBundle throws MissingResourceException and the constructor fails.
        DIGEST_ARM_RESOURCE = ResourceBundle.getBundle("ru.alrotia.ACSP.resources.digests32", Locale.getDefault());
        DIGEST_ARM64_RESOURCE = ResourceBundle.getBundle("ru.alrotia.ACSP.resources.digests64", Locale.getDefault());
        DIGEST_X86_RESOURCE = ResourceBundle.getBundle("ru.alrotia.ACSP.resources.digestsX86", Locale.getDefault());
        DIGEST_X86_64_RESOURCE = ResourceBundle.getBundle("ru.alrotia.ACSP.resources.digestsX86_64",
                Locale.getDefault());

        apkPath = getApkPath(context);

        Log.v("ACSP", "Path to APK: " + apkPath);

        cspTool = new CSPTool(context);

        // The table is chosen in two steps: first ARM or X86, then the 64-bit flag overrides it.
        // ARM plus 64 gives ARM64, ARM alone gives ARM, non-ARM plus 64 gives X86_64, and anything
        // else gives X86.
        ResourceBundle digests;
        if (cspTool.getAppInfrastructure().isArm()) {
            Log.v("ACSP", "Load digest ARM configuration...");
            digests = DIGEST_ARM_RESOURCE;
        } else {
            Log.v("ACSP", "Load digest X86 configuration...");
            digests = DIGEST_X86_RESOURCE;
        }

        if (cspTool.getAppInfrastructure().isIsCspLib64()) {
            if (cspTool.getAppInfrastructure().isArm()) {
                Log.v("ACSP", "Change digest configuration to ARM64...");
                digests = DIGEST_ARM64_RESOURCE;
            } else {
                Log.v("ACSP", "Change digest configuration to X86_64...");
                digests = DIGEST_X86_64_RESOURCE;
            }
        }

        Log.v("ACSP", "Load digest data...");
        // This is created last because it receives this. By now every other final field is
        // assigned, so the checker never sees them unset.
        checker = new IntegrityChecker(this, digests);
    }

    /**
     * Получение контрольной суммы apk-файла
     * @return Контрольная сумма apk-файла
     * @throws Exception Исключение выбрасывается в случае непредвиденных ошибок при генерации контрольной суммы
     * apk-файла
     */
    public final byte[] computeApkDigest() throws Exception {
        Log.v("ACSP", "Calculate apk digest.");

        byte[] digest = CSPIntegrity.computeDigest(new File(apkPath), 32801);
        return digest;
    }

    /**
     * Получение полного пути к apk-файлу
     * @param context Контекст приложения
     * @return Полный путь к apk-файлу
     * @throws Exception Исключение выбрасывается в случае невозможности получения полного пути к apk-файлу
     */
    public final String getApkPath(Context context) throws Exception {
        PackageManager manager = context.getPackageManager();
        PackageInfo info = manager.getPackageInfo(
                context.getPackageName(), PackageManager.GET_META_DATA);
        // sourceDir is the full path of the installed base APK, which is the file hashed by
        // computeApkDigest.
        return  info.applicationInfo.sourceDir;
    }

    /**
     * Проверка целостности
     * @param forceCheck Инициализация полной проверки целостности
     * @return Статус проверки: 0 - успешно, 1 - проверка не пройдена, -1 - ошибка при проверке
     */
    @Override
    public int check(boolean forceCheck) {
        Log.v("ACSP", "Check integrity (force: " + forceCheck + ")");

        // Генерация контрольной суммы apk-файла
        synchronized (this) {
            try {
                apkDigest = computeApkDigest();
            } catch (Exception ex) {
                Log.e("ACSP", ex.getMessage(), ex);
                apkDigest = null;
            }
        }

        long lastCheckDate = getLastCheckTime();
        long currentDate = Calendar.getInstance().getTime().getTime();
        // Cached results are reused for up to 600000 ms (10 minutes). A stored date of 0, or one
        // that is missing or unparsable, counts as never checked and forces a full check.
        if (!forceCheck && lastCheckDate != 0 && currentDate - lastCheckDate <= 600000L) {
            Log.v("ACSP", "Load check result from cache.");
            // This may be -1 if LastDate exists but LastStatus does not.
            return getLastStatus();
        }

        Log.v("ACSP", "Check execution.");
        String cspLibPath = cspTool.getAppInfrastructure().getCspLibPath();
        boolean result = IntegrityChecker.checkIntegrity(checker, cspLibPath);
        // A failed save is only logged. The fresh result is still returned, so a real check
        // returns only 0 or 1, never -1.
        saveCheckResult(Calendar.getInstance().getTime(), result);
        return result ? 0 : 1;
    }

    /**
     * Получение даты последней проверки
     * @return Дата последней проверки
     */
    public final long getLastCheckTime() {
        Log.v("ACSP", "Get last check time.");

        String lastCheckDateStr = options.get("LastDate");
        if (lastCheckDateStr != null) {
            try {
                // A value that is not a number yields 0, which makes the next check run in full
                // instead of using the cache.
                return Long.valueOf(lastCheckDateStr);
            } catch (NumberFormatException e) {
                Log.e("ACSP", e.getMessage(), e);
                return 0;
            }
        } else {
            return 0;
        }
    }

    /**
     * Сохранение даты последней проверки и статуса целостности CSP
     * @param date Дата проверки
     * @param status Статус проверки
     * @return Результат выполнения: true - успешно, false - ошибка
     */
    public final boolean saveCheckResult(Date date, boolean status) {
        Log.v("ACSP", "Save last check date and status.");

        try {
            // These keys must match the ones read by getLastCheckTime, getLastDate and
            // getLastStatus.
            options.put("LastDate", date.getTime());
            options.put("LastStatus", status);
            save();
            return true;
        } catch (Exception e) {
            Log.e("ACSP", e.getMessage(), e);
            return false;
        }
    }

    /**
     * Получение контрольной суммы apk-файла
     * @return Контрольная сумма apk-файла
     * @throws Exception Исключение выбрасывается в случае невозможности вычислить контрольную сумму
     */
    @Override
    public byte[] getApkDigest() throws Exception {
        synchronized (this) {
            // Lazy retry: computation failures are caught and logged, not thrown. Callers must
            // handle a null result.
            if (apkDigest == null) {
                try {
                    apkDigest = computeApkDigest();
                } catch (Exception ex) {
                    Log.e("ACSP", ex.getMessage(), ex);
                    apkDigest = null;
                }
            }

            Log.v("ACSP", "Get apk digest.");
            return apkDigest;
        }
    }

    /**
     * Получение строки проверки файла - apk-файла
     * Такое получение, необходимо для унификации работы со строкой проверки с классом, работающим со всеми остальными
     * файлами
     * @param objectName Имя файла
     * @param prefix Префикс
     * @return Строка проверки
     * @throws Exception Исключение выбрасывается в случаях при ошибке вычисления контрольной суммы apk-файла
     */
    @Override
    public String getApkDigestItem(String objectName, String prefix) throws Exception {
        byte[] digest = getApkDigest();
        // null means the APK digest could not be computed.
        if (digest == null) {
            return null;
        } else {
            // Example: prefix "Digest" and objectName "app.apk" give "Digest APK (app.apk):\n"
            // followed by the digest in hex.
            return prefix + " APK (" + objectName + "):\n" + HexString.toHex(digest);
        }
    }

    /**
     * Получение списка результатов проверки контрольных сумм
     * @return Результаты проверки контрольных сумм
     */
    @Override
    public List getItems() {
        return getItems(null, null, null);
    }

    @Override
    public List getItems(String path, String prefix, String delimiter) {
        List result = new ArrayList();
        Set<Map.Entry<String, String>> checkData = checker.getDigestEntries();
        int i = 0;
        // A null delimiter defaults to a newline.
        if (delimiter == null) {
            delimiter = "\n";
        }
        for (Map.Entry<String, String> item : checkData) {
            // The long form needs both path and prefix. Otherwise each item is "N. key: value"
            // plus the delimiter, for example "1. lib.so: ab12\n". Numbering starts at 1 and
            // follows the iteration order of the checker's entry set.
            if (path == null || prefix == null) {
                result.add((++i) + ". " + item.getKey() + ": " + item.getValue() + delimiter);
            } else {
                result.add((++i) + ". " + item.getKey() + delimiter + prefix + " (" + path + "): " +
                        item.getValue() + delimiter);
            }
        }
        return result;
    }

    /**
     * Получение даты и времени последней проверки целостности
     * @return Дата и время последней проверки целостности
     */
    @Override
    public String getLastDate() {
        Log.v("ACSP", "Get last check date.");

        String lastCheckDateStr = options.get("LastDate");
        // Returns null when no date is stored or the stored value is not a number.
        if (lastCheckDateStr != null) {
            try {
                long lastCheckDateLong = Long.valueOf(lastCheckDateStr);
                Date lastCheckDate = new Date(lastCheckDateLong);
                return CSPIntegrityConstants.DATE_FORMAT.format(lastCheckDate);
            } catch (NumberFormatException e) {
                Log.e("ACSP", e.getMessage(), e);
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Получение статуса последней проверки целостности
     * @return Статус последней проверки целостности: 0 - успешно, 1 - проверка не пройдена, -1 - ошибка при проверке
     */
    @Override
    public int getLastStatus() {
        Log.v("ACSP", "Get last check status.");

        String lastCheckStatusStr = options.get("LastStatus");
        if (lastCheckStatusStr != null) {
            // Any value other than "true" (case-insensitive) reads as false and reports 1.
            return Boolean.valueOf(lastCheckStatusStr) ? 0 : 1;
        } else {
            return -1;
        }
    }
}
