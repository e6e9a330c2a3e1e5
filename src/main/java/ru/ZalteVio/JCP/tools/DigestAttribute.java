package ru.ZalteVio.JCP.tools;

import java.io.IOException;
import java.io.OutputStream;

/** 
 * Атрибут с хешем (Digest-Manifest-Main-Attributes), по которому
 * может быть проверено содержимое основного раздела MANIFEST.MF
 */
public class DigestAttribute {
  
  /** Имя атрибута */
  public final String name;
  /** Значение атрибута */
  public final String value;
  
  public final JarChecker checker;
   
  public DigestAttribute(final JarChecker s, final String name, final String value) {
      checker = s;
      this.name = name;
      this.value = value;
  }

  public DigestAttribute(final JarChecker s, final String Name, final byte[] notEncodedattribute) {
      checker = s;
      name = Name;
      value = JarChecker.getEncoder(checker).encode(notEncodedattribute);
  }

  /**
   * Writes one UTF-8 line in the form "name: value".
   */
  public void writeTo(final OutputStream os) throws IOException {
    final String str = name + ": " + value + '\n';
    os.write(str.getBytes("UTF-8"));
  }

  /**
   * Парсинг байтового массива декодированных байт с DigestAttribute,
   * и возврат их  в байтовом массиве
   * @return байтовый массив с хешем
   */
  public byte[] decodeDigest() throws IOException{
    final String str;
    if (name.contains("Digest-Manifest-Main-Attributes")) {
      str = name.indexOf(':') >= 0 ? name : name + ": " + value;
    }else {
      if (value.contains("Digest-Manifest-Main-Attributes")) {
        str = value;
      } else {
        return null;
      }
    }
    return decodeValue(str);
  }

  public final byte[] decodeValue(final String Section) throws IOException {
    byte[] result = null;
    final int valindex = Section.indexOf(":");
    // Without a colon the result is null.
    if (valindex >= 0) {
      final String hash = Section.substring(valindex + 1).trim();
      final Decoder dec = new Decoder();
      result = dec.decodeBuffer(hash);
    }
    return result;
  }
  
}
