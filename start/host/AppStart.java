/*
 * The host's part of the start (build/start.sh): Robolectric stands in for the device. It grants
 * the permissions that the manifest asks for, as the person at the device would, starts the
 * launcher that the package manager resolves, prints the texts on screen and saves a PNG of it
 * to target/screen.png. Lines on standard input then act as the person's hands:
 *   tap ID [N]       performClick on the (N-th, from 0) shown view with that id
 *   type ID TEXT     put TEXT in that field
 *   back             press back: a showing dialog takes it first, as on a device (a cancelable one
 *                    closes); after it the wait is short, so two backs in a row fall within the main
 *                    screen's two seconds
 * Activities that the app starts are opened, and finished ones closed, as a device would. Only a
 * dialog of the activity on top counts as shown.
 */
package host;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private Application app;
    private CharSequence lastToast;

    @Test
    public void start() throws Exception {
        app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        shadowOf(app).grantPermissions(pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        open(pm.getLaunchIntentForPackage(app.getPackageName()));
        settle(5);
        show();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String[] word = line.trim().split("\\s+", 3);
            int wait = 20;
            try {
                if (word[0].equals("tap")) {
                    find(word[1], word.length > 2 ? Integer.parseInt(word[2]) : 0).performClick();
                } else if (word[0].equals("type")) {
                    ((TextView) find(word[1], 0)).setText(word.length > 2 ? word[2] : "");
                } else if (word[0].equals("back")) {
                    Dialog dialog = dialog();
                    if (dialog != null) {
                        dialog.onBackPressed();
                    } else {
                        stack.peek().get().onBackPressed();
                    }
                    wait = 3;
                } else {
                    System.out.println("tap ID [N] | type ID TEXT | back");
                    continue;
                }
            } catch (RuntimeException e) {
                System.out.println("! " + e);
            }
            settle(wait);
            show();
        }
    }

    private void open(Intent intent) throws ClassNotFoundException {
        if (!stack.isEmpty()) {
            stack.peek().pause().stop();
        }
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        stack.push(Robolectric.buildActivity(cls, intent).setup());
    }

    /** Lets the main looper and the app's background work run for about count tenths of a second. */
    private void settle(int count) throws Exception {
        for (int i = 0; i < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                open(next);
            } else if (!stack.isEmpty() && stack.peek().get().isFinishing()) {
                stack.pop().pause().stop().destroy();
                if (!stack.isEmpty()) {
                    stack.peek().start().resume();
                }
            }
            Thread.sleep(100);
        }
    }

    /** The newest showing dialog of the activity on top, or null. */
    private Dialog dialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Context context = dialogs.get(i).getContext();
            while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (dialogs.get(i).isShowing() && context == stack.peek().get()) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    private View find(String name, int index) {
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        List<View> found = new ArrayList<>();
        Dialog dialog = dialog();
        collect((dialog != null ? dialog.getWindow() : stack.peek().get().getWindow()).getDecorView(), id, found);
        if (index >= found.size()) {
            throw new IllegalArgumentException("no shown view " + name + " " + index);
        }
        return found.get(index);
    }

    private void collect(View view, int id, List<View> found) {
        if (view.isShown() && view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    private void show() throws Exception {
        View decor = stack.peek().get().getWindow().getDecorView();
        System.out.println("== " + stack.peek().get().getClass().getSimpleName());
        print(decor);
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        Dialog dialog = dialog();
        if (dialog != null) {
            View window = dialog.getWindow().getDecorView();
            System.out.println("-- dialog");
            print(window);
            canvas.drawARGB(120, 0, 0, 0);
            canvas.translate((decor.getWidth() - window.getWidth()) / 2f, (decor.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && toast != lastToast) {
            System.out.println("toast: " + toast);
            lastToast = toast;
        }
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("(screenshot: target/screen.png)");
    }

    private void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
