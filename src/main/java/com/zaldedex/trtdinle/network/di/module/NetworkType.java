/*
 * A source-only annotation whose String constants name the network types. DEV holds the value
 * REMOTE.
 */
package com.zaldedex.trtdinle.network.di.module;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface NetworkType {
    String DEV = "REMOTE";
    String LIVE = "LIVE";
}
