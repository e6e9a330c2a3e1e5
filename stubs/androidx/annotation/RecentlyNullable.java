// Stand-in for androidx.annotation.RecentlyNullable of the Android SDK's android.jar (the SDK marks its
// platform APIs with it); Robolectric's android-all jar and the androidx.annotation artifact lack it.
package androidx.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Nullability mark of recently annotated platform APIs; no effect at run time. */
@Retention(RetentionPolicy.CLASS)
public @interface RecentlyNullable {
}
