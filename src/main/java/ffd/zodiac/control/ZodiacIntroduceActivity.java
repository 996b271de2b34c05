/*
 * Middle chart page: it shows slot 1 of the "chartImages" array it was started with. Its buttons
 * pass the same array on, left to ChartActivity and right to ZodiacLunarActivity, with the slide
 * animations mirrored by direction.
 */
package ffd.zodiac.control;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import ffd.zodiac.R;
import ffd.zodiac.base.BaseActivity;

public class ZodiacIntroduceActivity extends BaseActivity{
	/**
	 * Kept as a field so both listeners can resend it. The Intent must carry an int array of at
	 * least two elements under "chartImages"; otherwise onCreate fails when it reads slot 1.
	 */
	int[] chartImages;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//获取布局文件
		setContentView(R.layout.chart2);
		//获取图的序号
		chartImages = getIntent().getIntArrayExtra("chartImages");
		//获得背景图
		ImageView chartImage=(ImageView) findViewById(R.id.chartImage1);
		//设置背景
		chartImage.setBackgroundResource(chartImages[1]);
		ImageButton left1=(ImageButton) findViewById(R.id.left1);
		ImageButton right1=(ImageButton) findViewById(R.id.right1);
		left1.setOnClickListener(new LeftClickListener());
		right1.setOnClickListener(new RightClickListener());
	}

	private class LeftClickListener implements View.OnClickListener {
		@Override // 点击后转到上一个页面
		public void onClick(View v) {
			Intent intent = new Intent(ZodiacIntroduceActivity.this, ChartActivity.class);// 返回到上一个页面
			intent.putExtra("chartImages", chartImages);
			startActivity(intent);
			
			overridePendingTransition(R.anim.in_from_left,R.anim.out_to_right);
		}
		
	}
	
	private class RightClickListener implements View.OnClickListener {
		@Override // 点击后转到下一个页面
		public void onClick(View v) {
			Intent intent = new Intent(ZodiacIntroduceActivity.this, ZodiacLunarActivity.class);// 跳转到下一个页面（阴历月份图）
			intent.putExtra("chartImages", chartImages);
			startActivity(intent);
			
			overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
		}
		
	}
}
