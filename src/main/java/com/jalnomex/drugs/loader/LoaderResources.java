/*
 * Empty class whose private constructor allows no instances from outside.
 */
package com.jalnomex.drugs.loader;

public final class LoaderResources {
    private LoaderResources() {
    }
}
