/*
 * Source-retention annotation whose three int constants label where data came from: remote, cache
 * or database.
 */
package com.zaldedex.trtdinle.network.data.network;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface DataSourceType {
    int SOURCE_TYPE_REMOTE = 1;
    int SOURCE_TYPE_CACHE = 2;
    int SOURCE_TYPE_DATABASE = 3;
}
