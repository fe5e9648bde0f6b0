// Stand-in for the Play review client's task (inlined library internals): the read side of a
// task, as CompletionListener sees it.
package tasks;

public abstract class TaskHandle {
    public abstract boolean isSuccessful();

    public abstract Object getResult();
}
