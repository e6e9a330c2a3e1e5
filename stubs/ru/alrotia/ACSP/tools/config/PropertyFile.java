/*
 * Заглушка: стоит вместо ru.alrotia.ACSP.tools.config.PropertyFile (файл настроек провайдера, SDK поставщика):
 * пары ключ-значение в файле свойств.
 */
package ru.alrotia.ACSP.tools.config;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class PropertyFile {

    /** Значения файла. */
    public final Options options = new Options();

    private final File file;

    public PropertyFile(String path, boolean create) throws IOException {
        file = new File(path);
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                options.values.load(in);
            }
        } else if (!create) {
            throw new IOException("No property file " + path);
        }
    }

    public void save() throws IOException {
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        try (OutputStream out = new FileOutputStream(file)) {
            options.values.store(out, null);
        }
    }

    /** Значения файла свойств: строкой. */
    public static final class Options {

        private final Properties values = new Properties();

        public String get(String key) {
            return values.getProperty(key);
        }

        public void put(String key, Object value) {
            values.setProperty(key, String.valueOf(value));
        }
    }
}
