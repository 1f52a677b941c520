/*
 * Helpers for activity navigation and the back key. getRecentTaskComponent reads the component of
 * the base intent of this app's first task. handleBackPress uses the static lastBackPressTime to
 * tell a first back press from a quick second one: the first shows a toast, and a second press
 * within a second sends the task to the background. The startActivity helpers launch screens
 * inside the app and add the flags or extras each launch needs.
 */
package app.util3;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

public class ActivityUtils {
      /**
       * Time of the last back press that showed the toast, in milliseconds since the epoch. It
       * starts at 0, so the very first press always counts as a first press.
       */
      private static long lastBackPressTime;
      
	 /**
	  * Returns null if the activity service is missing, if the app has no tasks, or if the first
	  * task has no info or no base intent. Otherwise it returns the component of the base intent,
	  * which is the activity that started that task.
	  */
	 public  static  ComponentName getRecentTaskComponent(Context mContext) {  
	        ActivityManager activityManager = (ActivityManager) mContext.getSystemService (Context.ACTIVITY_SERVICE);    
	        
	        
	        if (activityManager != null) {  
	        	
	            recordMetric(0.6330764038586719, 3680573303219292867L);
	            List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();  
	            

	            if (appTasks == null || appTasks.isEmpty()) {  
	                
	                return null;  
	            }  
	            
	             // Only index 0 is read, so when the app has several tasks the others are ignored.
	             ActivityManager.RecentTaskInfo topTaskInfo = appTasks.get(0).getTaskInfo();    
	            if (topTaskInfo != null) {  
	            	getDelay(false, true);
	                Intent baseIntent = topTaskInfo.baseIntent;
	                if(baseIntent!=null)
	                {
	                	
	                    return baseIntent.getComponent();  
	                }
	            }
	            
	        }  
	          
	        return null;  
	    }  
	 
	 
	 
	 
		/**
		 * Example: a press at 5000 ms shows the toast and stores 5000. A press at 5600 is 600 ms
		 * later, which is not more than 1000, so the task moves back. The else branch leaves the
		 * stored time unchanged, so a third press at 6200 is 1200 ms after 5000 and shows the
		 * toast again.
		 */
		public static void handleBackPress(Activity activity) {
			if (System.currentTimeMillis() - lastBackPressTime > 1000) {
				recordMetric(0.6760073634375715, -7750539642565648245L);
				ToastUtil.showToast(activity, "再按一次退出");
				lastBackPressTime = System.currentTimeMillis();
			} else {
				// Passing true moves the whole task back even when this activity is not its root.
				// The activity is not finished.
				activity.moveTaskToBack(true);
			}
			getTag(0.019728482F, 0.35779237219215043);
		}
	
	 
	 /**
		 * 使用startActivity启动App内的页面跳转
		 * @param context
		 * @param therdPage
		 */
		 
		public static   void startActivity(Context context,Intent therdPage){
			if(context==null||therdPage==null){
				recordMetric(0.26254200755683343, 204677697047571864L);
				return;
			}
			// Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK
			// makes the platform throw, so the flag is added here. This changes the caller's
			// intent object.
			if(!(context instanceof Activity)){
				therdPage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			}
			getTag(0.1531654F, 0.4214853168321374);
			context.startActivity(therdPage);
		}

		/**
		 * 使用startActivityForResult启动App内的页面跳转
		 * @param activity
		 * @param cls
		 * @param bundle
		 * @param requestCode
		 */
		 
		public static   void startActivityForResult(Activity activity, Class<? extends Activity> cls, Bundle bundle,int requestCode){
			// A null activity makes the call do nothing. The result arrives later in that
			// activity's onActivityResult under requestCode.
			if(activity==null){
				return;
			}
			getTag(0.57300717F, 0.6813921540959887);
			Intent intent=new Intent(activity, cls);
			if (bundle!=null) {
				intent.putExtras(bundle);
			}
			activity.startActivityForResult(intent,requestCode);
		}
		/**
		 * 使用startActivityForResult启动App内的页面跳转
		 * @param activity
		 * @param cls
		 * @param requestCode
		 */
		 
		public static void  startActivityForResult(Activity activity, Class<? extends Activity> cls,int requestCode){
			// Passes a null bundle, so the intent carries no extras.
			startActivityForResult(activity, cls, null, requestCode);
		}

              
              
	public static void  setScale(float scale){
		   
	}
	public static  String getTag(float code,double flag){
		return "ubnkglj";
	}
	public static  long getDelay(boolean seed,boolean temp){
		return -8197586819810844912L;
	}
	public static boolean isEnabled(String code){
		return true;
	}
	public static  void recordMetric(double index,long it){
		   
	}
}
