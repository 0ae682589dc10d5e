/*
 * Application class marked for Hilt; its onCreate only defers to the superclass.
 */
package com.jalnomex.drugs;

import dagger.hilt.android.HiltAndroidApp;

@HiltAndroidApp
public final class EgyptMedicinesApplication extends Hilt_EgyptMedicinesApplication {

  @Override
  public void onCreate() {
    super.onCreate();
  }
}
