/*
 * Converts a Gregorian Calendar into its Chinese lunar year, month, day and sixty-year cycle
 * position through ICU's ChineseCalendar, then derives the zodiac animal and the stem-branch name
 * from that position.
 */
package ffd.zodiac.control.util;

import android.icu.util.ChineseCalendar;

import java.util.Calendar;

/**
 * 一个公历日期对应的中国阴历日期，换算交给 android.icu.util.ChineseCalendar。
 */
public class Lunar {
	private static final String ANIMALS = "鼠牛虎兔龙蛇马羊猴鸡狗猪";
	private static final String GAN = "甲乙丙丁戊己庚辛壬癸";
	private static final String ZHI = "子丑寅卯辰巳午未申酉戌亥";

	private final int year; // 阴历年（该年正月所在的公历年）
	private final int cycle; // 干支序号，0 为甲子
	private final int month; // 从1开始，闰月取该月的序号
	private final int day;

	public Lunar(Calendar date) {
		ChineseCalendar chinese = new ChineseCalendar(date.getTime());
		year = chinese.get(ChineseCalendar.EXTENDED_YEAR) - 2637;
		// ChineseCalendar counts YEAR from 1 to 60 within the cycle, so subtracting one gives 0 to
		// 59.
		cycle = chinese.get(ChineseCalendar.YEAR) - 1;
		month = chinese.get(ChineseCalendar.MONTH) + 1;
		day = chinese.get(ChineseCalendar.DAY_OF_MONTH);
	}

	/** 生肖，一个字 */
	public String animalsYear() {
		return String.valueOf(ANIMALS.charAt(cycle % 12));
	}

	/** 干支纪年，如 庚午 */
	public String cyclical() {
		// The stem repeats every 10 and the branch every 12, e.g. cycle 40 gives 40 % 10 = 0 甲 and
		// 40 % 12 = 4 辰, and animalsYear gives 龙.
		return "" + GAN.charAt(cycle % 10) + ZHI.charAt(cycle % 12);
	}

	/** 年-月-日 */
	@Override
	public String toString() {
		return year + "-" + month + "-" + day;
	}
}
