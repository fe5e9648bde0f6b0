// Stand-in for Google's native templates NativeTemplateStyle (source-only, not on Maven).
package templates;

import android.graphics.drawable.Drawable;

public final class TemplateStyle {
    public Drawable background;
}
