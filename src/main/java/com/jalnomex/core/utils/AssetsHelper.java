/*
 * Declares one operation that copies a database, given an Android Context.
 */
package com.jalnomex.core.utils;

import android.content.Context;

public interface AssetsHelper {
    void copyDatabase(Context context);
}
