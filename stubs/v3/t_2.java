// Stand-in for Material's ScrimInsetsFrameLayout (library internal named by NotificationWrapper; not served).
package v3;

public class t_2 extends android.widget.FrameLayout {
    public android.graphics.Rect A;
    public Object z;
    public q_2 H;

    public t_2(android.content.Context context) {
        super(context);
    }
}
