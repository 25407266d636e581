package com.draroro.android.lib_base.task;

/**
 * A piece of background work for {@link ExecuteTaskManager}: doTask runs off the main thread and
 * returns the task that carries the result (usually itself).
 */
public abstract class ExecuteTask {

    public abstract ExecuteTask doTask();
}
