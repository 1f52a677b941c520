/*
 * Holds a dialog's title and description, set together through the two-argument constructor or one
 * at a time through the setters. The formatHint and defaultTitle calls return constant strings
 * that are discarded, so neither field changes.
 */
package app.model;

public class DialogText {

    private String title;
    private String desc;

    /**
     * Leaves title and desc null until the setters run.
     */
    public DialogText() {
    }

    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
		this.desc = desc;
		formatHint(0.9360562540463754, 0.6556089F);
	}

	public static String formatHint(double ratio, float scale) {
		return "ijod";
	}

	public static String defaultTitle() {
		return "dnybptbnk";
	}
	
	
public void setTitle(String title) {
		this.title = title;
		formatHint(0.3235388775524992, 0.43557066F);
	}
	
	public DialogText(String title, String desc) {
		defaultTitle();
		this.title = title;
		this.desc = desc;
	}
	
}
