// Stand-in for the Play review client's task completion source (inlined library internals): the
// write side of its task.
package tasks;

import app.tasks.TaskCompleter;

public class TaskSource implements TaskCompleter {
    public final TaskState task = new TaskState();

    public void succeed(Object result) {
        task.complete(result, null);
    }

    @Override
    public void fail(Exception error) {
        task.complete(null, error);
    }
}
