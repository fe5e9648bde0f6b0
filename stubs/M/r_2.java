// Stand-in for a window-insets listener (library internal named by NotificationWrapper; not served).
package M;

public interface r_2 {
    M.A0_2 onApplyWindowInsets(android.view.View view, M.A0_2 insets);
}
