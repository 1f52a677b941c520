/*
 * Flat record of one downloaded app: its times are kept as strings and its install state as a
 * boolean. defaultId returns a fixed constant.
 */
package app.download.model;

public class DownloadRecord
{

    public String AppId;
    public int Id;
    public String Name;
    public String File_Address;
    public String Package;
    public String MemberId;
    public String ClickTime;
    public String Date;
    public String Channel;
    public String InstalledTime;
    public String DownloadTime;
    public boolean IsInstalled;

    /**
     * Returns the same constant on every call and reads no field.
     */
    public static int defaultId() {
        return -940798978;
    }
}
