/*
 * Shows the first picture from an int array of drawable resource ids passed in the "chartImages"
 * extra, and wires two buttons that leave this screen. Left opens ZodiacActivity with "comeBack"
 * set to true, while right passes the same array on to ZodiacIntroduceActivity, each with a slide
 * animation matching its direction.
 */
package ffd.zodiac.control;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.ImageView;

import ffd.zodiac.R;
import ffd.zodiac.base.BaseActivity;

public class ChartActivity  extends BaseActivity{
	int[] chartImages;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chart1);
		Intent intent=getIntent();
		// The starting Intent must carry a non-empty array, since element 0 is read at once.
		chartImages=intent.getIntArrayExtra("chartImages");
		
		
		ImageView chartImage=(ImageView)findViewById(R.id.chartImage0);
		chartImage.setBackgroundResource(chartImages[0]);
		
		ImageButton left=(ImageButton)findViewById(R.id.left0);
		ImageButton right=(ImageButton)findViewById(R.id.right0);
		
		left.setOnClickListener(new LeftClickListener());//声明一个 新OnClickListener 对象，放置在 Button 中
		right.setOnClickListener(new RightClickListener());
	}
	
	//点击左键响应函数，这里进入时间选择界面
		private class LeftClickListener implements OnClickListener{		
		    @Override
		    public void onClick(View v) {					
			    Intent intent=new Intent(ChartActivity.this,ZodiacActivity.class);
			    intent.putExtra("comeBack", true);
			    startActivity(intent);
			    // Must follow startActivity so the new screen slides in from the left.
			    overridePendingTransition(R.anim.in_from_left,R.anim.out_to_right);
		    }
	    }
		
	//点击右键响应函数，这里进入生肖介绍界面
	private class RightClickListener implements OnClickListener{		
	    @Override
	    public void onClick(View arg0) {					
		    Intent intent=new Intent(ChartActivity.this,ZodiacIntroduceActivity.class);
		    // Forwarded unchanged so the next screen gets the same pictures.
		    intent.putExtra("chartImages", chartImages);
		    startActivity(intent);
		    overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
	    }
	}
}
