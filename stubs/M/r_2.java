// Stand-in for a window-insets listener: a library internal that NotificationWrapper names and no served library has.
package M;

public interface r_2 {
    M.A0_2 onApplyWindowInsets(android.view.View view, M.A0_2 insets);
}
