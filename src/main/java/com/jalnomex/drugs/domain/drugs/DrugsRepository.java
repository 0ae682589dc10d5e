package com.jalnomex.drugs.domain.drugs;

import coroutines.Continuation;

/**
 * Every lookup takes a trailing Continuation and returns Object, so callers get no static result
 * type.
 */
public interface DrugsRepository {

    public abstract Object getForeignById(int id, Continuation completion);

    public abstract Object getForeignsAnalogs(String drugName, Continuation completion);

    public abstract Object getForeignsByGeneric(String generic, Continuation completion);

    public abstract Object getForeignsByTitle(String titleQuery, Continuation completion);

    public abstract Object getRussiansByGeneric(String generic, Continuation completion);

    public abstract Object getRussiansByTitle(String title, Continuation completion);
}
