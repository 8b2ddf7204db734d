/*
 * Supplies the network type string and the base URL derived from it to the dependency graph. The
 * module instance holds the type given to its constructor and provideNetworkType hands it out,
 * while provideBaseUrl maps that type to one of two fixed URLs; next flips between the two known
 * types.
 */
package com.zaldedex.trtdinle.network.di.module;

import android.text.TextUtils;

import com.zaldedex.trtdinle.network.di.qualifier.BaseUrlQualifier;
import com.zaldedex.trtdinle.network.di.qualifier.NetworkTypeQualifier;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class NetworkTypeModule {

  public static final String NETWORK_TYPE_REMOTE = "REMOTE";
  public static final String NETWORK_TYPE_LIVE = "LIVE";

  private static final String REMOTE_BASE_URL = "https://remote-api.example/app/";
  private static final String LIVE_BASE_URL = "https://live-api.example/app/";

  private String networkType = NETWORK_TYPE_REMOTE;

  public NetworkTypeModule(String networkType) {
    this.networkType = networkType;
  }


  /**
   * Toggles between the two known types, e.g. next("LIVE") gives "REMOTE"; null, empty or any
   * other string gives null.
   */
  public static String next(String networkType) {

    if(TextUtils.isEmpty(networkType)){
      return null;
    }else{
      switch (networkType) {
        case NETWORK_TYPE_LIVE:
          return NETWORK_TYPE_REMOTE;
        case NETWORK_TYPE_REMOTE:
          return NETWORK_TYPE_LIVE;
        default:
          return null;
      }
    }
  }


  @Provides
  @Singleton
  @NetworkTypeQualifier
  public String provideNetworkType() {
    return networkType;
  }

  /**
   * Null, empty and unknown types all fall back to the remote URL, so this never returns null;
   * being static, it can be called without a module instance.
   */
  @Provides
  @Singleton
  @BaseUrlQualifier
  public static  String provideBaseUrl(@NetworkTypeQualifier String networkType) {

    if(TextUtils.isEmpty(networkType)){
      return REMOTE_BASE_URL;
    }else {
      switch (networkType){
        case NETWORK_TYPE_REMOTE:
          return REMOTE_BASE_URL;
        case NETWORK_TYPE_LIVE:
          return LIVE_BASE_URL;
        default:
          return REMOTE_BASE_URL;
      }
    }
  }



}
