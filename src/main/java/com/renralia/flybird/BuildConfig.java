package com.renralia.flybird;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
