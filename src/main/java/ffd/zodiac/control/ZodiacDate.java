/*
 * Mirrors a DatePicker's date into a TextView: showDate writes the current date once, then
 * re-initialises the picker on that same date with a listener, so each later change rewrites the
 * text.
 */
package ffd.zodiac.control;

import android.widget.DatePicker;
import android.widget.TextView;

/**
 * 把日历控件选中的日期显示在 born_text 中（年-月-日，月份从1开始，即 ToLunar 解析的格式），
 * 并在日期改变时跟着更新。
 */
public class ZodiacDate {
	private DatePicker datePicker;
	private TextView born_text;

	public ZodiacDate(DatePicker datePicker, TextView born_text) {
		this.datePicker = datePicker;
		this.born_text = born_text;
	}

	public void showDate() {
		// The text is set directly first because the listener that init installs only reacts to
		// later changes.
		setText(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
		datePicker.init(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
				new DatePicker.OnDateChangedListener() {
					@Override
					public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
						setText(year, monthOfYear, dayOfMonth);
					}
				});
	}

	// DatePicker 的月份从0开始
	private void setText(int year, int monthOfYear, int dayOfMonth) {
		// For example, picker month 4 with year 1990 and day 20 gives "1990-5-20".
		born_text.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
	}
}
