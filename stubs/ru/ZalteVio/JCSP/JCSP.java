/*
 * Заглушка: стоит вместо ru.ZalteVio.JCSP.JCSP, криптопровайдера поставщика. Алгоритмов в нём нет:
 * регистрируется он только после успешной инициализации, а её без лицензии не бывает.
 */
package ru.ZalteVio.JCSP;

import java.security.Provider;

public final class JCSP extends Provider {

    public JCSP() {
        super("JCSP", "1.0", "JCSP stand-in: no algorithms without the vendor's library");
    }
}
