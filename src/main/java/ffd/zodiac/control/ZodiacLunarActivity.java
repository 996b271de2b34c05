/*
 * Last chart page: it shows slot 2 of "chartImages", the image chosen by month. Its only button
 * reopens ZodiacIntroduceActivity with the same array.
 */
package ffd.zodiac.control;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import ffd.zodiac.R;
import ffd.zodiac.base.BaseActivity;

public class ZodiacLunarActivity extends BaseActivity{
	/**
	 * Must hold at least three elements, since onCreate reads slot 2.
	 */
	int[] chartImages;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//获取布局文件
		setContentView(R.layout.chart3);
		//获取图的序号
		chartImages = getIntent().getIntArrayExtra("chartImages");
		//获得背景图
		ImageView chartImage=(ImageView) findViewById(R.id.chartImage2);
		//设置背景
		chartImage.setBackgroundResource(chartImages[2]);
		ImageButton left2=(ImageButton) findViewById(R.id.left2);
		left2.setOnClickListener(new LeftClickListener());
	}

	private class LeftClickListener implements View.OnClickListener {
		@Override // 点击后转到上一个页面
		public void onClick(View v) {
			Intent intent = new Intent(ZodiacLunarActivity.this, ZodiacIntroduceActivity.class);// 返回到上一个页面
			// The array is sent back because ZodiacIntroduceActivity reads it from its own Intent
			// in onCreate.
			intent.putExtra("chartImages", chartImages);
			startActivity(intent);
			
			overridePendingTransition(R.anim.in_from_left,R.anim.out_to_right);
		}
		
	}
}
