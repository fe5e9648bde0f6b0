// Stand-in for a Firebase Crashlytics/Play task type (library internals): the task that
// NotificationWrapper.onAppSettings returns; Dx.A builds it already succeeded.
package f3;

public class r_2 extends tasks.TaskState {
}
