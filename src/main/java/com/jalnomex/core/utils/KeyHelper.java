/*
 * Declares a single no-argument operation that saves a key and returns nothing.
 */
package com.jalnomex.core.utils;

public interface KeyHelper {
    void saveKey();
}
