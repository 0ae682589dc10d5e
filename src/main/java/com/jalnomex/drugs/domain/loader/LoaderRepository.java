package com.jalnomex.drugs.domain.loader;

import coroutines.Continuation;

/**
 * databaseExists answers synchronously. Only loading reports through a Continuation.
 */
public interface LoaderRepository {

    /** True if the database already exists. */
  boolean databaseExists();

    public abstract Object loadDatabase(Continuation completion);
}
