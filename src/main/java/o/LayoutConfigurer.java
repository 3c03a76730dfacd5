/*
 * Callback that lets an implementation set options on a StaticLayout.Builder it is given.
 */
package o;

import android.text.StaticLayout;

public interface LayoutConfigurer {

    void configure(StaticLayout.Builder builder);
}
