/*
 * Holds one manifest section as a name and a value. The value is either given as text or produced
 * by encoding raw bytes with the encoder JarChecker provides for the checker. writeTo emits the
 * name, the value and a blank line in UTF-8, and equals compares both strings.
 */
package ru.ZalteVio.JCP.tools;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Описание класса содержит заголовки для разделов MANIFEST.MF
 */
public class ManifestSection{
  
  /** Имя раздела */
  public final String name;
  /** Значение раздела */
  public final String value;
  
  public final JarChecker checker;

  public ManifestSection(final JarChecker s, final String Name, final String value) {
    checker = s;
    name = Name;
    this.value = value;
  }

  public ManifestSection(final JarChecker s, final String Name, final byte[] notEncodedattribute) {
    checker = s;
    name = Name;
    value = JarChecker.getEncoder(checker).encode(notEncodedattribute);
  }

  public static String getName(final ManifestSection section) {
      return section.name;
  }
  
  public void writeTo(final OutputStream os) throws IOException {
    final String str;
    str = name + '\n' + value + '\n' + '\n';
    os.write(str.getBytes("UTF-8"));
  }

  @Override
  public boolean equals(final Object other) {
    // An argument of any other type, including null, gives false.
    boolean result = other == this;
    if (other instanceof ManifestSection) {
      result = this.name.equals(((ManifestSection)other).name) &&
              this.value.equals(((ManifestSection)other).value);
    }
    return result;
  }
  
}
