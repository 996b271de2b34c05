package ffd.zodiac.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import java.util.LinkedList;
import java.util.List;

/**
 * Every created Activity is kept in a static list until it is destroyed, so back can finish
 * them all.
 */
public class BaseActivity extends Activity {
	//创建一个列表来存储本应用所有的Activity
	private static List<Activity> activityList = new LinkedList<Activity>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activityList.add(this);
		
		// Must run before setContentView, so subclasses call super.onCreate before setting their
		// layout.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);  //隐藏标题栏  
		 getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
		  WindowManager.LayoutParams.FLAG_FULLSCREEN);  //隐藏状态栏效果  
		 setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);  
	}
	
	@Override
	protected void onDestroy() {
		activityList.remove(this);
		super.onDestroy();
	}
	
	  public void onBackPressed() {
		    super.onBackPressed();
		    // Back finishes every recorded Activity, then ends the process.
		    for(Activity activity: activityList){
		    	activity.finish();
		    }
		    //结束虚拟机
		    System.exit(0);
	  }

}
