/*
 * Заглушка: стоит вместо ru.ZalteVio.JCP.tools.Decoder (SDK поставщика): декодер Base64 хешей манифеста.
 */
package ru.ZalteVio.JCP.tools;

import java.io.IOException;
import java.util.Base64;

public class Decoder {

    public byte[] decodeBuffer(String value) throws IOException {
        try {
            return Base64.getMimeDecoder().decode(value);
        } catch (IllegalArgumentException e) {
            throw new IOException(e);
        }
    }
}
