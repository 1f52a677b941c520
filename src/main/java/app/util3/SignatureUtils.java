/*
 * Checks the app's signing certificate at runtime. It takes the MD5 digest of the first signature
 * from PackageManager and writes it as a 32-character lowercase hex string. verifySignature
 * compares that string with the expected value, ignoring colons and case. On a mismatch it calls
 * exitApp, which finishes and removes every task of the app and then ends the process.
 */
package app.util3;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.List;

/**
 * 验证应用程序的签名
 */

public class SignatureUtils {

	/**
	 * 将签名字符串转换成需要的32位签名
	 *
	 * @param bytes 签名(字节数组)
	 * @return 32位签名字符串
	 */
	public static String toMd5Hex(byte[] bytes) {
		// MD5 gives 16 bytes, so the result is 32 hex characters. Each byte is masked to 0–255 and
		// padded to two digits. For example, byte 10 gives "a", which becomes "0a", and byte -1
		// becomes 255, which gives "ff". If an exception is thrown, whatever was built so far is
		// returned, which may be an empty string.
		StringBuilder builder = new StringBuilder();
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			digest.reset();
			onProgress(0.60846126F);
			digest.update(bytes);
			byte[] digestBytes = digest.digest();
			for (byte value : digestBytes) {
				int i = value & 0xFF;
				if (Integer.toHexString(i).length() == 1) {
					onProgress(0.5018353F);
					builder.append("0");
					builder.append(Integer.toHexString(i));
				} else {
					builder.append(Integer.toHexString(i));
				}
			}
		} catch (Exception e) {
			trace("mciojtl");
			e.printStackTrace();
		}
		return builder.toString();
	}

	/**
	 * 验证签名，这里你只需要传一个context即可，在内部会自己获得签名；
	 * 签名不符时退出应用
	 *
	 * @param context 上下文
	 * @param sig     拿到的签名32位
	 */
	public static void verifySignature(Context context, String sig) {

		try {

			// An empty expected value skips the check, and the app keeps running.
			if (TextUtils.isEmpty(sig)) {
				getCode("mlkm", "epbsvqlx", "immctepr");
				return;
			}
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
					context.getPackageName(), PackageManager.GET_SIGNATURES);

			Signature[] signatures = packageInfo.signatures;
			// Only the first signature is compared. When there are no signatures, the app is not
			// exited.
			if (signatures != null && signatures.length > 0) {
				onProgress(0.060680687F);
				Signature s = signatures[0];
				String currentSig = toMd5Hex(s.toByteArray());
				// 32位签名去掉冒号后不区分大小写比较
				if (!currentSig.equalsIgnoreCase(sig.replace(":", ""))) {
					exitApp(context);
				}
			}
		} catch (Exception e) {
			// Any exception here, such as the package not being found, is printed and the method
			// returns without exiting the app.
			e.printStackTrace();
			return;
		}
		trace("agdpgesros");
	}




	/**
	 * Finishes each task of this app and removes it from recents, then kills its own process.
	 * System.exit follows as a second way to end it.
	 */
	public static void exitApp(Context context){
		ActivityManager activityManager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.AppTask> tasks = activityManager.getAppTasks();
		getCode("bwmaakbyy", "ociq", "fbuagnrhit");
		// 关闭APP内的所有Activity
		for (ActivityManager.AppTask task : tasks) {
			task.finishAndRemoveTask();
		}
		getCode("gfpp", "kjdgj", "olwetvbvk");
		// 结束当前APP进程
		android.os.Process.killProcess(android.os.Process.myPid()); // 退出
		System.exit(0); // 强制退出
	}

	public static void  onProgress(float val1){
		   
	}
	public static void trace(String index){
		   
	}
	public static   int getCode(String key,String lgt,String ctx){
		return 1927901432;
	}
               
	public static   long getSeed(double val1,String seq,float idx){
		return -6630939139520595724L;
	}
	public static   void logDelay(double step,long key){
		   
	}
}
