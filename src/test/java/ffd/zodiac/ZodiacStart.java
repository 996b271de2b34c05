/*
 * Boots the app's launcher activity under Robolectric as a JUnit run, waits out the start picture,
 * renders the window to target/zodiac.png, and prints the activity class, the born_text value and
 * the image path. main drives the single test through JUnitCore and turns its result into the
 * process exit code.
 */
package ffd.zodiac;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start, not a test: runs the app under Robolectric, its host here (see README.md). It starts
 * the launcher activity as Android does, lets the start picture leave, and saves the screen as
 * target/zodiac.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ZodiacStart {
	public static void main(String[] args) {
		// Runs start in-process; failures are printed with their traces rather than thrown, so
		// exit code 1 is what signals them.
		Result result = JUnitCore.runClasses(ZodiacStart.class);
		for (Failure failure : result.getFailures()) {
			System.err.println(failure.getTrace());
		}
		// Robolectric's main thread would keep Maven waiting
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity shown = Robolectric.buildActivity(launcher, launch).setup().get();
		// Advances the paused main looper by startViewTime milliseconds, so the delayed work that
		// hides the start picture runs before the capture; the resource must parse as a long.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(context.getString(R.string.startViewTime))));

		View screen = shown.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		// The NATIVE graphics mode on the class is what makes draw paint real pixels into this
		// bitmap.
		screen.draw(new Canvas(bitmap));
		// The path is relative to the working directory, and the target directory must already
		// exist or FileOutputStream throws.
		File png = new File("target/zodiac.png");
		try (OutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("activity: " + shown.getClass().getName());
		System.out.println("born_text: " + ((TextView) shown.findViewById(R.id.born_text)).getText());
		System.out.println("screen: " + png.getAbsolutePath());
	}
}
