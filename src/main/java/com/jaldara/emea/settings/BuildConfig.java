package com.jaldara.emea.settings;

/** The settings module's build constants (as the build generates them for a release build). */
public final class BuildConfig {
    public static final boolean DEBUG = false;
}
