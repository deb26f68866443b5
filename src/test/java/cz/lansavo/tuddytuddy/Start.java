/*
 * Launches the app under Robolectric against the local backend, lets it run for three seconds of
 * real time, then prints the visible view tree and saves a PNG of the window. The launch flag
 * follows the stored first-visit preference, so a fresh preference store opens on the walkthrough.
 */
package cz.lansavo.tuddytuddy;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import cz.lansavo.tuddytuddy.view.activity.MainActivity;

/**
 * The app's start here (README): the backend stand-in, then App and MainActivity under Robolectric.
 * Prints the screen and writes a screenshot. Not a test: run it with -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        System.out.println("Backend stand-in at " + AppTestSupport.startBackend().getBaseUrl());
        MainActivity activity = AppTestSupport.launch(AppTestSupport.app().preferenceStorage.isFirstVisit());
        long settled = System.currentTimeMillis() + 3000;
        // The condition ignores the app's state: idleUntil keeps running queued work until 3000 ms
        // of wall-clock time have passed.
        AppTestSupport.idleUntil("the screen to settle", () -> System.currentTimeMillis() > settled);
        View root = activity.getWindow().getDecorView();
        print(root, "");
        // The qualifiers give a 360×640 dp screen at xhdpi (2×), so the bitmap normally comes out
        // at 720×1280 pixels, the decor view's laid-out size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The start.screenshot system property overrides the path; a relative path resolves
        // against the working directory.
        File file = new File(System.getProperty("start.screenshot", "target/start-screen.png")).getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file);
    }

    /**
     * Walks the tree depth first, adding two spaces of indent per level; an invisible or gone view
     * is skipped together with its whole subtree.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        try {
            // An id not backed by a resource makes getResourceEntryName throw, so the raw number
            // is printed instead.
            id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        } catch (RuntimeException notAResource) {
            id = String.valueOf(view.getId());
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id) + text + " " + view.getWidth() + "x" + view.getHeight());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
