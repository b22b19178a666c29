package com.garridex.stubs;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
