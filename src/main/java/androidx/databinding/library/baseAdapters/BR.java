/*
 * Holds binding variable ids; _all, zero, stands for every property at once.
 */
package androidx.databinding.library.baseAdapters;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 165;
}
