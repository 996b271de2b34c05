/*
 * Tests the date page built with no intent, as the launcher opens it. The start picture must hide
 * after startViewTime, and born_text must track the picker. Go must start the chart page with
 * three pictures chosen from the lunar date. The lunar cases feed dates straight to ToLunar
 * through a bare TextView, in the same year-month-day text that born_text holds.
 */
package ffd.zodiac.control;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import ffd.zodiac.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The date page, started as the launcher starts it, and the lunar rules that Go rests on. */
@RunWith(RobolectricTestRunner.class)
public class ZodiacActivityTest {
	/**
	 * JUnit makes a new instance for each test, so each test gets its own freshly set-up activity.
	 */
	private final ZodiacActivity activity = Robolectric.buildActivity(ZodiacActivity.class).setup().get();

	@Test
	public void startPictureLeavesAfterStartViewTime() {
		View startView = activity.findViewById(R.id.startView);
		assertEquals(View.VISIBLE, startView.getVisibility());
		long startViewTime = Long.parseLong(activity.getString(R.string.startViewTime));
		// The main looper is paused, so nothing delayed runs until time is advanced here.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(startViewTime));
		assertEquals(View.GONE, startView.getVisibility());
	}

	@Test
	public void bornTextFollowsThePicker() {
		DatePicker picker = activity.findViewById(R.id.date);
		TextView bornText = activity.findViewById(R.id.born_text);
		assertEquals(picker.getYear() + "-" + (picker.getMonth() + 1) + "-" + picker.getDayOfMonth(),
				bornText.getText().toString());
		// updateDate takes a 0-based month, so 4 is May and the text shows 5.
		picker.updateDate(1990, 4, 20);
		assertEquals("1990-5-20", bornText.getText().toString());
	}

	@Test
	public void goOpensTheChartsOfTheLunarYear() {
		((DatePicker) activity.findViewById(R.id.date)).updateDate(2024, 4, 20); // 甲辰年四月十三
		activity.findViewById(R.id.go).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(ChartActivity.class.getName(), started.getComponent().getClassName());
		// Expected pictures are animal 01, then animal 14, then the one numbered one past the
		// lunar month; here 四月 gives 05.
		assertArrayEquals(new int[] {R.drawable.dragon01, R.drawable.dragon14, R.drawable.dragon05},
				started.getIntArrayExtra("chartImages"));
		assertEquals(R.anim.in_from_right, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
	}

	@Test
	public void lunarNewYearAndLeapMonthPickTheirPictures() {
		// 2023 年正月初一是 1 月 22 日，前一天是壬寅虎年腊月；4 月 1 日在闰二月
		assertArrayEquals(new int[] {R.drawable.tiger01, R.drawable.tiger14, R.drawable.tiger13}, images("2023-1-21"));
		assertArrayEquals(new int[] {R.drawable.rabbit01, R.drawable.rabbit14, R.drawable.rabbit02}, images("2023-1-22"));
		// The leap second month is expected to share 二月's picture, 03.
		assertArrayEquals(new int[] {R.drawable.rabbit01, R.drawable.rabbit14, R.drawable.rabbit03}, images("2023-4-1"));
	}

	private static int[] images(String bornDate) {
		TextView bornText = new TextView(RuntimeEnvironment.getApplication());
		bornText.setText(bornDate);
		return new ToLunar(bornText).getLunarImages();
	}
}
