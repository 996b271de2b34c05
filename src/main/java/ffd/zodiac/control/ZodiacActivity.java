/*
 * Entry screen: it links a date picker to a text field through ZodiacDate. Its go button turns
 * that text into three drawable ids with ToLunar and opens ChartActivity with them under the
 * "chartImages" key.
 */
package ffd.zodiac.control;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import ffd.zodiac.R;
import ffd.zodiac.base.BaseActivity;

public class ZodiacActivity extends BaseActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
		// A missing "comeBack" extra reads as false, so the StartViewSet intro runs. When it is
		// true, the start view is made unclickable and invisible so it can neither cover the form
		// nor catch taps.
		boolean comeBack = this.getIntent().getBooleanExtra("comeBack", false);//默认没有从下一个activity回来
		ImageView startView = (ImageView)findViewById(R.id.startView);
		if(!comeBack){
			StartViewSet st=new StartViewSet(ZodiacActivity.this);
			st.hideStartView(startView);
		}else{
			//如果从下一个activity回来，那么就不执行startView动画
			startView.setClickable(false);
			startView.setVisibility(View.INVISIBLE);
		}
		//获取组件
		DatePicker datePicker=(DatePicker)findViewById(R.id.date);
		TextView born_text=(TextView)findViewById(R.id.born_text);
		//初始化日历控件会自动显示日历
		ZodiacDate zodiacDate=new ZodiacDate(datePicker,born_text);
		zodiacDate.showDate();
		ImageButton go=(ImageButton)findViewById(R.id.go);
		go.setOnClickListener(new GoClickListener(born_text));
	}
	private class GoClickListener implements View.OnClickListener {
		private TextView born_text;
		public GoClickListener(TextView born_text) {
			this.born_text = born_text;
		}

		@Override
		public void onClick(View v) {
			// The TextView is read at click time, so the date shown when the button is pressed is
			// used. A malformed date makes ToLunar throw out of onClick.
			ToLunar toLunar=new ToLunar(born_text);
			int[] chartImages =toLunar.getLunarImages();
			//加载下一个activity
			Intent intent = new Intent(ZodiacActivity.this, ChartActivity.class);// 跳转到图表页面
			intent.putExtra("chartImages", chartImages);
			startActivity(intent);
			
			overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
		}
	}
	
}
