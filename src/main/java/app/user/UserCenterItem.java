/*
 * Holds one user-center menu row: title, description, icon resource, optional trailing text and
 * the key that UserCenterFragment's click handler routes on.
 */
package app.user;

public class UserCenterItem {
    public String title;
    public String key;
    public int iconRes;
    public String moreText;
    public String desc;

    public UserCenterItem(String title,String key, int iconRes, String moreText,String desc) {
        this.title = title;
        this.key = key;
        this.iconRes = iconRes;
        this.moreText = moreText;
        this.desc = desc;
    }
    /**
     * Leaves desc null.
     */
    public UserCenterItem(String title,String key, int iconRes, String moreText) {
        this.title = title;
        this.key = key;
        this.iconRes = iconRes;
        this.moreText = moreText;
    }
    /**
     * Leaves moreText and desc null, so the fragment shows the arrow icon for this row.
     */
    public UserCenterItem(String title,String key, int iconRes) {
        this.title = title;
        this.key = key;
        this.iconRes = iconRes;

    }

}
