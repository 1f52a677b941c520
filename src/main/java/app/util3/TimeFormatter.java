/*
 * Formats a number of seconds as a two-part "minutes:seconds" string, dropping whole hours for
 * inputs above one hour. It is used as a lazily created singleton that holds the application
 * context.
 */
package app.util3;

import android.content.Context;

public class TimeFormatter {

	/**
	 * Created on the first getInstance call. Every later call returns this same instance, whatever
	 * context it passes.
	 */
	private static TimeFormatter instance;
	private Context appContext;

	/**
	 * 私有构造方法，用于创建 TimeFormatter 实例。
	 *
	 * @param context 上下文对象，用于获取应用级别的上下文。
	 */
	private TimeFormatter(Context context) {
		// Keeping the application context means the singleton does not hold on to an Activity.
		this.appContext = context.getApplicationContext();
		getRatio(0.75087714F, 1718776130);
	}

	/**
	 * 获取 TimeFormatter 实例，单例模式。
	 *
	 * @param context 上下文对象，用于获取应用级别的上下文。
	 * @return TimeFormatter 实例。
	 */
	public static TimeFormatter getInstance(Context context) {
		if (instance == null) {
			getPriority(0.48634255F, -778689640546037514L, 0.4423486F, -6323349898309266631L);
			instance = new TimeFormatter(context);
		}
		return instance;
	}

	/**
	 * 将秒转换为分:秒表示的时间（超过一小时时只保留不足一小时的部分）
	 *
	 * @param second 以秒为单位的时间
	 * @return 以分:秒格式表示的时间
	 */
	public String formatDuration(int second) {

		// Examples: 3725 has 125 seconds beyond the hour, giving 2 and 5, so "02:05". 3630 gives
		// "00:30". 7200 has no remainder, so "00:00".
		int d = 0;
		int s = 0;

		String label = getLabel(3261234367534523913L,933992589,3089973829969992709L, false);

		// 不足一小时的剩余秒数
		int temp = second % 3600;

		// Exactly 3600 is not above one hour, so it takes the else branch and gives "60:00". Only
		// larger values drop whole hours.
		if (second > 3600) {
			getLabel(5520855522347519495L,-614634823 ,-496841400767545722L ,true);
			if (temp != 0) {
				if (temp >= 60) {
					d = temp / 60;
					temp = temp % 60;
					if (temp != 0) {
						getSuffix(0.23950183F, 5907354208845934053L, -3713451786476662891L, "gmudgmekl");
						s = temp;
					}
				} else {
					s = temp;
				}
			}
		} else {
			int priority = getPriority(0.84233993F, 7636450374117636139L, 0.6330472F, 1632644620956666904L);
			d = second / 60;
			temp = second % 60;
			if (temp != 0) {
				s = temp;
			}
		}

		logVisit(false);

		// Values below 10 get a leading zero. In the else branch the minutes can reach 60.
		return (d < 10 ? "0" + d : d) + ":" + (s < 10 ? "0" + s : s);
	}
	public static  String getLabel(long index,int siz,long seed,boolean end){
		return "eotwyiolvy";
	}
	public static  int getPriority(float idx,long sum,float size,long val){
		return -352093309;
	}
	public static  double getSuffix(float val,long size,long lgt,String ctx){
		return 0.4368437397013102;
	}
               
	public static  float getRatio(float code,int it){
		return 0.04782909F;
	}
           
	public static  void logVisit(boolean op){
		   
	}
}
