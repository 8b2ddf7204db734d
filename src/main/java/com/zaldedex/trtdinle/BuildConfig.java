package com.zaldedex.trtdinle;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.zaldedex.trtdinle";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "beta";
    public static final String SSO_URL = "https://sso.example/";
    public static final int VERSION_CODE = 98;
    public static final String VERSION_NAME = "0.1.86";
}
