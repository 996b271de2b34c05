/*
 * Hides a start image after a delay by posting a Runnable that plays an upward exit animation and
 * then sets the view GONE.
 */
package ffd.zodiac.control;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import ffd.zodiac.R;

public class StartViewSet {
	private Context context;
	StartViewSet(Context context){
		this.context=context;
	}
	public void hideStartView(ImageView image){
		 Handler handler;
		 // A Handler built without arguments needs a thread with a Looper, so hideStartView should
		 // be called on the UI thread.
		 handler = new Handler();
		 // The startViewTime string must parse as a long in milliseconds, or a
		 // NumberFormatException is thrown.
		 long delayTime =Long.parseLong(this.context.getString(R.string.startViewTime));
		 Log.i("延时时间",""+delayTime);
		 handler.postDelayed(new MyRunnable(image), delayTime);
	}
	
	//启动页面延时消逝
	private class MyRunnable implements Runnable {   
		ImageView image;
        MyRunnable(ImageView image){
	         this.image=image;
        }
		@Override
	    public void run() {
				Animation ani= AnimationUtils.loadAnimation(context, R.anim.out_to_up); //消逝动画
		        image.setAnimation(ani);
		        ani.start();
			    image.setVisibility(View.GONE);
		    }
		}   
}
