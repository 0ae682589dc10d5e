package com.jalnomex.core.di

import javax.inject.Qualifier

/**
 * Marks the Default dispatcher binding, so the unqualified CoroutineDispatcher is the IO one alone.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DefaultDispatcher
