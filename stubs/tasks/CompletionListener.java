// Stand-in for the Play review client's task completion listener (inlined library internals).
package tasks;

public interface CompletionListener {
    void onComplete(TaskHandle task);
}
