/*
 * Draws the launched activity's decor view into a bitmap first, then paints any showing popup's
 * content over it on the same canvas, so both the saved image and the printed name include that
 * popup.
 */
package com.lordator.business;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.PopupWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as Android does (README: the start command), prints the screen reached and
 * saves it as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity activity = Screens.launch();
        // The popup is read right after launch and before any drawing, so it is whichever popup
        // the launch left as the application's latest; it is null when none was shown.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's current size, so the window must already be laid out;
        // a zero width or height would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        String reached = activity.getClass().getSimpleName();
        if (popup != null && popup.isShowing()) {
            View content = popup.getContentView();
            // The popup content is not part of the decor view, so it is measured and laid out at
            // the full screen size before it draws onto the canvas.
            content.measure(View.MeasureSpec.makeMeasureSpec(screen.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(screen.getHeight(), View.MeasureSpec.EXACTLY));
            content.layout(0, 0, screen.getWidth(), screen.getHeight());
            content.draw(canvas);
            // Gives text such as "SplashActivity with AgreementPopupWindow".
            reached += " with " + popup.getClass().getSimpleName();
        }
        // The relative path resolves against the working directory, and the target folder must
        // already exist or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen reached: " + reached + " (target/start.png)");
    }
}
