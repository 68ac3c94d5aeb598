/*
 * Finds the launch intent the package manager resolves for this package, loads its component class
 * by name and drives it through setup with Robolectric. It then idles the main looper so that work
 * posted during setup runs first. Last, it walks the decor view tree depth first, printing visible
 * text.
 */
package br.e20c.informaododispositivo;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: launches the manifest's launcher activity in Robolectric and prints the text on its screen. */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The component class name is loaded reflectively, and asSubclass throws
        // ClassCastException if it is not an Activity.
        Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        View screen = Robolectric.buildActivity(activity, intent).setup().get().getWindow().getDecorView();
        // Callbacks posted during setup run only when the looper idles, so text they set would
        // otherwise be missed.
        shadowOf(getMainLooper()).idle();
        print(screen);
    }

    private static void print(View view) {
        // isShown is false if this view or any ancestor is not visible, so hidden text is skipped.
        if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        }
        // Non-group views end the loop at once, and children recurse in index order.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
