/*
 * Holds fixed SDK constants: a disabled flag, a version string and a name.
 */
package app;

public final class PerfSdkInfo
{
    public static final Boolean ENABLED = false;
    public static final String VERSION;
    public static final String SDK_NAME;
    
    static {
        VERSION = "20.3.3";
        SDK_NAME = "FIREPERF";
    }
}
