/*
 * Checks the three picture pages as a chain, Chart to Introduce to Lunar. Each page is opened with
 * an intent carrying the chartImages array and must show the matching entry as its image
 * background. Its left and right buttons must start the neighbouring page with the same array.
 * Going left from the first page returns to the date page flagged comeBack. A last test reads
 * BaseActivity's static page list by reflection to see a destroyed page removed.
 */
package ffd.zodiac.control;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import ffd.zodiac.R;
import ffd.zodiac.base.BaseActivity;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The three picture pages, each opened with the intent that the page before it sends. */
@RunWith(RobolectricTestRunner.class)
public class ChartPagesTest {
	/**
	 * Any three drawables serve; the tests expect entry i on page i.
	 */
	private static final int[] CHART_IMAGES = {R.drawable.horse01, R.drawable.horse14, R.drawable.horse06};

	@Test
	public void chartPageShowsPictureZero() {
		Activity chart = openWithImages(ChartActivity.class);
		assertPicture(CHART_IMAGES[0], chart, R.id.chartImage0);

		Activity datePage = open(click(chart, R.id.left0, ZodiacActivity.class));
		// A date page reached with comeBack must hide the start picture at once, without any
		// looper idling.
		assertTrue(datePage.findViewById(R.id.startView).getVisibility() != View.VISIBLE);

		click(chart, R.id.right0, ZodiacIntroduceActivity.class);
	}

	@Test
	public void introductionPageShowsPictureOne() {
		Activity introduction = openWithImages(ZodiacIntroduceActivity.class);
		assertPicture(CHART_IMAGES[1], introduction, R.id.chartImage1);
		click(introduction, R.id.left1, ChartActivity.class);
		click(introduction, R.id.right1, ZodiacLunarActivity.class);
	}

	@Test
	public void lunarMonthPageShowsPictureTwo() {
		Activity lunarMonth = openWithImages(ZodiacLunarActivity.class);
		assertPicture(CHART_IMAGES[2], lunarMonth, R.id.chartImage2);
		click(lunarMonth, R.id.left2, ZodiacIntroduceActivity.class);
	}

	@Test
	public void aDestroyedPageIsNoLongerKept() throws Exception {
		Intent intent = new Intent().putExtra("chartImages", CHART_IMAGES);
		ActivityController<ChartActivity> chart = Robolectric.buildActivity(ChartActivity.class, intent).setup();
		Field activityList = BaseActivity.class.getDeclaredField("activityList");
		activityList.setAccessible(true);
		// The field is static, so it is read with a null instance; kept is the live list, so the
		// later check sees the removal that destroy makes.
		List<?> kept = (List<?>) activityList.get(null);
		assertTrue(kept.contains(chart.get()));
		chart.pause().stop().destroy();
		assertFalse(kept.contains(chart.get()));
	}

	private static void assertPicture(int drawable, Activity page, int imageView) {
		assertEquals(drawable, shadowOf(page.findViewById(imageView).getBackground()).getCreatedFromResId());
	}

	/** Clicks the button and checks the page it starts; an array sent on must be the same one. */
	private static Intent click(Activity page, int button, Class<? extends Activity> next) {
		page.findViewById(button).performClick();
		// Returns and consumes the intent the click recorded; if the button started nothing it is
		// null, and the next line fails the test.
		Intent started = shadowOf(page).getNextStartedActivity();
		assertEquals(next.getName(), started.getComponent().getClassName());
		if (next != ZodiacActivity.class) {
			// Compares contents, not identity.
			assertArrayEquals(CHART_IMAGES, started.getIntArrayExtra("chartImages"));
		} else {
			assertTrue(started.getBooleanExtra("comeBack", false));
		}
		return started;
	}

	private static Activity openWithImages(Class<? extends Activity> page) {
		return open(new Intent().setClassName("ffd.zodiac", page.getName()).putExtra("chartImages", CHART_IMAGES));
	}

	private static Activity open(Intent intent) {
		try {
			// Loads the class named in the intent's component so the page runs with that exact
			// intent; a missing class fails the test as an AssertionError.
			Class<? extends Activity> page = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			return Robolectric.buildActivity(page, intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}
}
