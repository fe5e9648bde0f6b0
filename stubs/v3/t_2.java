// Stand-in for Material's ScrimInsetsFrameLayout: a library internal that NotificationWrapper names and no served library has.
package v3;

public class t_2 extends android.widget.FrameLayout {
    public android.graphics.Rect A;
    public Object z;
    public q_2 H;

    public t_2(android.content.Context context) {
        super(context);
    }
}
