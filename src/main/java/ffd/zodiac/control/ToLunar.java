/*
 * Turns a "year-month-day" date typed in a TextView into a Chinese lunar-calendar text, then into
 * three drawable ids for that year's zodiac animal. The constructor parses the date into a
 * Calendar, hands it to Lunar and stores the joined result in lunarStr. getLunarImages reads only
 * that field: it takes the first character as the animal and the second "-"-separated field as the
 * lunar month. The returned array holds the animal's 01 image, its 14 image and an image picked by
 * month, and any slot that finds no match stays 0.
 */
package ffd.zodiac.control;

import android.util.Log;
import android.widget.TextView;

import ffd.zodiac.R;
import ffd.zodiac.control.util.Lunar;

import java.util.Calendar;

/**
 * 该类主要负责把输入框中的日期转化成一个中国阴历的字符串，并据此选出生肖图片。
 */
public class ToLunar {
	/**
	 * Set once by the constructor as animal + "年(" + cyclical + "年)" + Lunar.toString().
	 * getLunarImages parses this exact layout, so reordering the concatenation changes which
	 * character and which field it reads.
	 */
	private String lunarStr = "";
	/**
	 * The text must split on "-" into at least three integer parts: year, then month counted from
	 * 1, then day. With fewer parts the constructor throws ArrayIndexOutOfBoundsException, and
	 * with non-numeric parts it throws NumberFormatException. Parts after the third are ignored.
	 */
	public ToLunar(TextView born_text) {
		String[] tempDate=born_text.getText().toString().split("-");
		//被选中的日期
		Calendar c = Calendar.getInstance();
		// getInstance starts from the current moment, and only year, month and day are replaced
		// below, so the hour, minute and second of now stay in the Calendar handed to Lunar.
		c.set(Calendar.YEAR, Integer.parseInt(tempDate[0]));
		// Calendar.MONTH counts from 0, so the typed month is reduced by one: "1990-3-15" sets
		// MONTH to 2, which Calendar reads as March.
		c.set(Calendar.MONTH, Integer.parseInt(tempDate[1]) - 1);
		c.set(Calendar.DATE, Integer.parseInt(tempDate[2]));
		Lunar lunar=new Lunar(c);
		// The animal name goes first so that its first character sits at index 0, where
		// getLunarImages looks for one of the twelve animal characters.
		lunarStr=lunar.animalsYear()+"年("; 
		lunarStr+=lunar.cyclical()+"年)";
		// Appended last because getLunarImages splits the whole string on "-" and reads field 1 as
		// the month, so the month has to be the second "-"-separated piece of the final text.
		lunarStr+=lunar.toString();
		// MONTH is read back zero-based, so 1 is added to log the date in the same form the user
		// typed.
		Log.i(c.get(Calendar.YEAR) + "-"+ (c.get(Calendar.MONTH) + 1) + "-"+ c.get(Calendar.DATE) + "的阴历为", lunarStr);
	}
	
	/**
	 * Builds a new three-slot array of drawable ids from lunarStr. Slots 0 and 1 depend only on
	 * the animal, and slot 2 depends on both the animal and the lunar month.
	 */
	public int[] getLunarImages(){
		//查看字符串日期(阴历）
		Log.i("请开发人员注意阴历日期",lunarStr);
		// After construction lunarStr always holds at least "年(", so this substring never sees an
		// empty string. A match below needs the animal text to begin with exactly one of the
		// twelve characters tested.
		String yearStr=lunarStr.substring(0,1);//取生肖年的第一个字
		// If lunarStr has no "-", date has one element and date[1] throws
		// ArrayIndexOutOfBoundsException.
		String[] date = lunarStr.split("-");
		String monthStr = date[1];
		Log.i("截取有用的信息",yearStr+","+monthStr);
		// parseInt accepts only an optional sign and digits, so the month piece must be plain,
		// e.g. "5"; otherwise a NumberFormatException escapes to the caller.
		int month = Integer.parseInt(monthStr);
		// Java zero-fills new int arrays, so any slot the branches below do not set is returned as
		// 0.
		int[] chartImages=new int[3];
		// The twelve equals tests are exclusive, so their order does not matter. Every branch has
		// the same shape: slot 0 gets the animal's 01 image, slot 1 its 14 image, and the switch
		// fills slot 2.
		if ("鼠".equals(yearStr)) {
			chartImages[0] = R.drawable.rat01;//初始化第一张图
			chartImages[1] = R.drawable.rat14;//初始化第二张图，序号为14
			// The month is shifted up by one image number: month 1 gives 02 and month 12 gives 13,
			// so the month never selects 01 or 14. For example, a rat year with month 7 yields
			// {rat01, rat14, rat08}.
			switch (month) {
			case 1:
				chartImages[2] = R.drawable.rat02;
				break;
			case 2:
				chartImages[2] = R.drawable.rat03;
				break;
			case 3:
				chartImages[2] = R.drawable.rat04;
				break;
			case 4:
				chartImages[2] = R.drawable.rat05;
				break;
			case 5:
				chartImages[2] = R.drawable.rat06;
				break;
			case 6:
				chartImages[2] = R.drawable.rat07;
				break;
			case 7:
				chartImages[2] = R.drawable.rat08;
				break;
			case 8:
				chartImages[2] = R.drawable.rat09;
				break;
			case 9:
				chartImages[2] = R.drawable.rat10;
				break;
			case 10:
				chartImages[2] = R.drawable.rat11;
				break;
			case 11:
				chartImages[2] = R.drawable.rat12;
				break;
			case 12:
				chartImages[2] = R.drawable.rat13;
				break;
			// The default is empty, so a month of 0, a negative month or one above 12 leaves slot
			// 2 at 0 while slots 0 and 1 are still set.
			default:
			}
		} else if ("牛".equals(yearStr)) {
			chartImages[0] = R.drawable.cattle01;//初始化第一张图
			chartImages[1] = R.drawable.cattle14;//初始化第二张图，序号为14
			switch (month) {
			case 1:
				chartImages[2] = R.drawable.cattle02;
				break;
			case 2:
				chartImages[2] = R.drawable.cattle03;
				break;
			case 3:
				chartImages[2] = R.drawable.cattle04;
				break;
			case 4:
				chartImages[2] = R.drawable.cattle05;
				break;
			case 5:
				chartImages[2] = R.drawable.cattle06;
				break;
			case 6:
				chartImages[2] = R.drawable.cattle07;
				break;
			case 7:
				chartImages[2] = R.drawable.cattle08;
				break;
			case 8:
				chartImages[2] = R.drawable.cattle09;
				break;
			case 9:
				chartImages[2] = R.drawable.cattle10;
				break;
			case 10:
				chartImages[2] = R.drawable.cattle11;
				break;
			case 11:
				chartImages[2] = R.drawable.cattle12;
				break;
			case 12:
				chartImages[2] = R.drawable.cattle13;
				break;
			default:
			}
		} else if ("虎".equals(yearStr)) {
			chartImages[0] = R.drawable.tiger01;//初始化第一张图
			chartImages[1] = R.drawable.tiger14;//初始化第二张图，序号为14
			switch (month) {
			case 1:
				chartImages[2] = R.drawable.tiger02;
				break;
			case 2:
				chartImages[2] = R.drawable.tiger03;
				break;
			case 3:
				chartImages[2] = R.drawable.tiger04;
				break;
			case 4:
				chartImages[2] = R.drawable.tiger05;
				break;
			case 5:
				chartImages[2] = R.drawable.tiger06;
				break;
			case 6:
				chartImages[2] = R.drawable.tiger07;
				break;
			case 7:
				chartImages[2] = R.drawable.tiger08;
				break;
			case 8:
				chartImages[2] = R.drawable.tiger09;
				break;
			case 9:
				chartImages[2] = R.drawable.tiger10;
				break;
			case 10:
				chartImages[2] = R.drawable.tiger11;
				break;
			case 11:
				chartImages[2] = R.drawable.tiger12;
				break;
			case 12:
				chartImages[2] = R.drawable.tiger13;
				break;
			default:
			}
		} else if ("兔".equals(yearStr)) {
			chartImages[0] = R.drawable.rabbit01;//初始化第一张图
			chartImages[1] = R.drawable.rabbit14;//初始化第二张图，序号为14
			switch (month) {
			case 1:
				chartImages[2] = R.drawable.rabbit02;
				break;
			case 2:
				chartImages[2] = R.drawable.rabbit03;
				break;
			case 3:
				chartImages[2] = R.drawable.rabbit04;
				break;
			case 4:
				chartImages[2] = R.drawable.rabbit05;
				break;
			case 5:
				chartImages[2] = R.drawable.rabbit06;
				break;
			case 6:
				chartImages[2] = R.drawable.rabbit07;
				break;
			case 7:
				chartImages[2] = R.drawable.rabbit08;
				break;
			case 8:
				chartImages[2] = R.drawable.rabbit09;
				break;
			case 9:
				chartImages[2] = R.drawable.rabbit10;
				break;
			case 10:
				chartImages[2] = R.drawable.rabbit11;
				break;
			case 11:
				chartImages[2] = R.drawable.rabbit12;
				break;
			case 12:
				chartImages[2] = R.drawable.rabbit13;
				break;
			default:
			}
		} else if ("龙".equals(yearStr)) {
			chartImages[0] = R.drawable.dragon01;//初始化第一张图
			chartImages[1] = R.drawable.dragon14;//初始化第二张图，序号为14
			switch (month) {
			case 1:
				chartImages[2] = R.drawable.dragon02;
				break;
			case 2:
				chartImages[2] = R.drawable.dragon03;
				break;
			case 3:
				chartImages[2] = R.drawable.dragon04;
				break;
			case 4:
				chartImages[2] = R.drawable.dragon05;
				break;
			case 5:
				chartImages[2] = R.drawable.dragon06;
				break;
			case 6:
				chartImages[2] = R.drawable.dragon07;
				break;
			case 7:
				chartImages[2] = R.drawable.dragon08;
				break;
			case 8:
				chartImages[2] = R.drawable.dragon09;
				break;
			case 9:
				chartImages[2] = R.drawable.dragon10;
				break;
			case 10:
				chartImages[2] = R.drawable.dragon11;
				break;
			case 11:
				chartImages[2] = R.drawable.dragon12;
				break;
			case 12:
				chartImages[2] = R.drawable.dragon13;
				break;
			default:
			}
		} else if ("蛇".equals(yearStr)) {
			chartImages[0] = R.drawable.snake01;//初始化第一张图
			chartImages[1] = R.drawable.snake14;//初始化第二张图，序号为14
			switch (month) {
			case 1:
				chartImages[2] = R.drawable.snake02;
				break;
			case 2:
				chartImages[2] = R.drawable.snake03;
				break;
			case 3:
				chartImages[2] = R.drawable.snake04;
				break;
			case 4:
				chartImages[2] = R.drawable.snake05;
				break;
			case 5:
				chartImages[2] = R.drawable.snake06;
				break;
			case 6:
				chartImages[2] = R.drawable.snake07;
				break;
			case 7:
				chartImages[2] = R.drawable.snake08;
				break;
			case 8:
				chartImages[2] = R.drawable.snake09;
				break;
			case 9:
				chartImages[2] = R.drawable.snake10;
				break;
			case 10:
				chartImages[2] = R.drawable.snake11;
				break;
			case 11:
				chartImages[2] = R.drawable.snake12;
				break;
			case 12:
				chartImages[2] = R.drawable.snake13;
				break;
			default:
			}
		} else if ("马".equals(yearStr)) {
			chartImages[0] = R.drawable.horse01;//初始化第一张图
			chartImages[1] = R.drawable.horse14;//初始化第二张图，序号为14
			switch (month) {
			case 1:
				chartImages[2] = R.drawable.horse02;
				break;
			case 2:
				chartImages[2] = R.drawable.horse03;
				break;
			case 3:
				chartImages[2] = R.drawable.horse04;
				break;
			case 4:
				chartImages[2] = R.drawable.horse05;
				break;
			case 5:
				chartImages[2] = R.drawable.horse06;
				break;
			case 6:
				chartImages[2] = R.drawable.horse07;
				break;
			case 7:
				chartImages[2] = R.drawable.horse08;
				break;
			case 8:
				chartImages[2] = R.drawable.horse09;
				break;
			case 9:
				chartImages[2] = R.drawable.horse10;
				break;
			case 10:
				chartImages[2] = R.drawable.horse11;
				break;
			case 11:
				chartImages[2] = R.drawable.horse12;
				break;
			case 12:
				chartImages[2] = R.drawable.horse13;
				break;
			default:
			}
		} else if ("羊".equals(yearStr)) {
			chartImages[0] = R.drawable.sheep01;//初始化第一张图
			chartImages[1] = R.drawable.sheep14;//初始化第二张图，序号为14
			switch (month) {
			case 1:
				chartImages[2] = R.drawable.sheep02;
				break;
			case 2:
				chartImages[2] = R.drawable.sheep03;
				break;
			case 3:
				chartImages[2] = R.drawable.sheep04;
				break;
			case 4:
				chartImages[2] = R.drawable.sheep05;
				break;
			case 5:
				chartImages[2] = R.drawable.sheep06;
				break;
			case 6:
				chartImages[2] = R.drawable.sheep07;
				break;
			case 7:
				chartImages[2] = R.drawable.sheep08;
				break;
			case 8:
				chartImages[2] = R.drawable.sheep09;
				break;
			case 9:
				chartImages[2] = R.drawable.sheep10;
				break;
			case 10:
				chartImages[2] = R.drawable.sheep11;
				break;
			case 11:
				chartImages[2] = R.drawable.sheep12;
				break;
			case 12:
				chartImages[2] = R.drawable.sheep13;
				break;
			default:
			}
		} else if ("鸡".equals(yearStr)) {
			chartImages[0] = R.drawable.chicken01;//初始化第一张图
			chartImages[1] = R.drawable.chicken14;//初始化第二张图，序号为14
			switch (month) {
			case 1:
				chartImages[2] = R.drawable.chicken02;
				break;
			case 2:
				chartImages[2] = R.drawable.chicken03;
				break;
			case 3:
				chartImages[2] = R.drawable.chicken04;
				break;
			case 4:
				chartImages[2] = R.drawable.chicken05;
				break;
			case 5:
				chartImages[2] = R.drawable.chicken06;
				break;
			case 6:
				chartImages[2] = R.drawable.chicken07;
				break;
			case 7:
				chartImages[2] = R.drawable.chicken08;
				break;
			case 8:
				chartImages[2] = R.drawable.chicken09;
				break;
			case 9:
				chartImages[2] = R.drawable.chicken10;
				break;
			case 10:
				chartImages[2] = R.drawable.chicken11;
				break;
			case 11:
				chartImages[2] = R.drawable.chicken12;
				break;
			case 12:
				chartImages[2] = R.drawable.chicken13;
				break;
			default:
			}
		} else if ("猴".equals(yearStr)) {
			chartImages[0] = R.drawable.monkey01;//初始化第一张图
			chartImages[1] = R.drawable.monkey14;//初始化第二张图，序号为14
			switch (month) {
			case 1:
				chartImages[2] = R.drawable.monkey02;
				break;
			case 2:
				chartImages[2] = R.drawable.monkey03;
				break;
			case 3:
				chartImages[2] = R.drawable.monkey04;
				break;
			case 4:
				chartImages[2] = R.drawable.monkey05;
				break;
			case 5:
				chartImages[2] = R.drawable.monkey06;
				break;
			case 6:
				chartImages[2] = R.drawable.monkey07;
				break;
			case 7:
				chartImages[2] = R.drawable.monkey08;
				break;
			case 8:
				chartImages[2] = R.drawable.monkey09;
				break;
			case 9:
				chartImages[2] = R.drawable.monkey10;
				break;
			case 10:
				chartImages[2] = R.drawable.monkey11;
				break;
			case 11:
				chartImages[2] = R.drawable.monkey12;
				break;
			case 12:
				chartImages[2] = R.drawable.monkey13;
				break;
			default:
			}
		} else if ("狗".equals(yearStr)) {
			chartImages[0] = R.drawable.dog01;//初始化第一张图
			chartImages[1] = R.drawable.dog14;//初始化第二张图，序号为14
			switch (month) {
			case 1:
				chartImages[2] = R.drawable.dog02;
				break;
			case 2:
				chartImages[2] = R.drawable.dog03;
				break;
			case 3:
				chartImages[2] = R.drawable.dog04;
				break;
			case 4:
				chartImages[2] = R.drawable.dog05;
				break;
			case 5:
				chartImages[2] = R.drawable.dog06;
				break;
			case 6:
				chartImages[2] = R.drawable.dog07;
				break;
			case 7:
				chartImages[2] = R.drawable.dog08;
				break;
			case 8:
				chartImages[2] = R.drawable.dog09;
				break;
			case 9:
				chartImages[2] = R.drawable.dog10;
				break;
			case 10:
				chartImages[2] = R.drawable.dog11;
				break;
			case 11:
				chartImages[2] = R.drawable.dog12;
				break;
			case 12:
				chartImages[2] = R.drawable.dog13;
				break;
			default:
			}
		} else if ("猪".equals(yearStr)) {
			chartImages[0] = R.drawable.pig01;//初始化第一张图
			chartImages[1] = R.drawable.pig14;//初始化第二张图，序号为14
			switch (month) {
			case 1:
				chartImages[2] = R.drawable.pig02;
				break;
			case 2:
				chartImages[2] = R.drawable.pig03;
				break;
			case 3:
				chartImages[2] = R.drawable.pig04;
				break;
			case 4:
				chartImages[2] = R.drawable.pig05;
				break;
			case 5:
				chartImages[2] = R.drawable.pig06;
				break;
			case 6:
				chartImages[2] = R.drawable.pig07;
				break;
			case 7:
				chartImages[2] = R.drawable.pig08;
				break;
			case 8:
				chartImages[2] = R.drawable.pig09;
				break;
			case 9:
				chartImages[2] = R.drawable.pig10;
				break;
			case 10:
				chartImages[2] = R.drawable.pig11;
				break;
			case 11:
				chartImages[2] = R.drawable.pig12;
				break;
			case 12:
				chartImages[2] = R.drawable.pig13;
				break;
			default:
			}
		}
		// Each call returns a fresh array, which ZodiacActivity passes on through an Intent extra.
		return chartImages;
	}
}
