// Stand-in for Umeng analytics' com.umeng.analytics.MobclickAgent (the Umeng SDK is not served by
// Maven). Plain stand-in: nothing is sent anywhere; the calls are only logged.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
  private static final String TAG = "MobclickAgent";

  private MobclickAgent() {
  }

  public static void onEvent(Context context, String eventId) {
    Log.d(TAG, "onEvent " + eventId);
  }

  public static void onResume(Context context) {
    Log.d(TAG, "onResume");
  }

  public static void onPause(Context context) {
    Log.d(TAG, "onPause");
  }
}
