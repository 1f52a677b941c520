/*
 * Pairs a wake interval in seconds with a list of DownloadRecord entries; logDownload does
 * nothing.
 */
package app.download.model;

import java.util.List;

public class DownloadList
{
    public int awakenSeconds;//唤醒 主进程 时间间隔（单位：秒）
    public List<DownloadRecord> list;

    public static void logDownload(float value, String text) {
    }
}
