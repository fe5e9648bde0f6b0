package app.tasks;

/** Completes a task with a failure. */
public interface TaskCompleter {
    void fail(Exception error);
}
