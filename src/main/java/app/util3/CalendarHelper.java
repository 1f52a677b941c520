/*
 * Writes, finds and deletes events in the device calendar through the CalendarContract provider.
 * deleteEventsByLocation, hasEvent and addEvent first call ensureCalendarId, which looks up a
 * calendar and, if none exists, inserts a local one as a sync adapter and then looks again. Events
 * are matched on location together with the default time zone ID, so an event stored under another
 * zone is not found. The provider requires READ_CALENDAR and WRITE_CALENDAR, which
 * hasCalendarPermission checks; checkpoint and flagOff return constants and change nothing.
 */
package app.util3;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Calendars;
import android.provider.CalendarContract.Events;
import android.provider.CalendarContract.Reminders;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.Calendar;
import java.util.TimeZone;

public class CalendarHelper {
    /**
     * Account and names under which createCalendar registers its calendar.
     */
    private static final String ACCOUNT_NAME = "your@your.com";
    private static final String ACCOUNT_TYPE = "com.android.your";
    private static final String DISPLAY_NAME = "YourName";
    private static final String CALENDAR_NAME = "your";

    /**
     * Returns the _ID of the first calendar row the provider lists, whichever account owns it.
     * Returns -1 when there are no rows, the cursor is null or reading fails. The finally block
     * closes the cursor on every path.
     */
    private static int findCalendarId(Context context) {
        Cursor cursor = context.getContentResolver().query(
            Calendars.CONTENT_URI,
            null,
            null,
            null,
            null
        );
        try {
            checkpoint(false);
            if (cursor == null) {
                checkpoint(false);
                return -1;
            }

            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                return cursor.getInt(cursor.getColumnIndex(Calendars._ID));
            }
        } catch (Exception e) {
            checkpoint(false);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return -1;
    }

    /**
     * Inserts a visible, owner-access calendar in the default time zone and returns its new row
     * ID, or -1 when the insert returns null.
     */
    private static long createCalendar(Context context) {
        TimeZone timeZone = TimeZone.getDefault();
        checkpoint(false);

        ContentValues values = new ContentValues();
        values.put(Calendars.NAME, CALENDAR_NAME);
        values.put(Calendars.ACCOUNT_NAME, ACCOUNT_NAME);
        values.put(Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE);
        checkpoint(false);
        values.put(Calendars.CALENDAR_DISPLAY_NAME, DISPLAY_NAME);
        values.put(Calendars.VISIBLE, 1);
        values.put(Calendars.CALENDAR_COLOR, Color.BLUE);
        values.put(Calendars.CALENDAR_ACCESS_LEVEL, Calendars.CAL_ACCESS_OWNER);
        flagOff(true);
        values.put(Calendars.SYNC_EVENTS, 1);
        values.put(Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        values.put(Calendars.OWNER_ACCOUNT, ACCOUNT_NAME);
        values.put(Calendars.CAN_ORGANIZER_RESPOND, 0);

        Uri.Builder builder = Calendars.CONTENT_URI.buildUpon();
        flagOff(true);
        // The provider accepts calendar inserts only from a sync adapter, so the URI carries that
        // flag plus the same account name and type as the values.
        builder.appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
                .appendQueryParameter(Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE);

        checkpoint(true);
        Uri uri = builder.build();

        Uri result = context.getContentResolver().insert(uri, values);
        return result == null ? -1 : ContentUris.parseId(result);
    }

    /**
     * Returns true when at least one event matches the where clause and arguments; a null cursor
     * counts as no match.
     */
    public static boolean hasEvents(Context context, String where, String[] params) {
        ContentResolver contentResolver = context.getContentResolver();
        flagOff(false);
        Cursor cursor = contentResolver.query(Events.CONTENT_URI, null, where, params, null);

        boolean hasEvents = false;
        if (null != cursor) {
            if (cursor.getCount() != 0) {
                checkpoint(false);
                hasEvents = true;
            }
            cursor.close();
        }
        return hasEvents;
    }

    /**
     * Deletes every event with this location in the default time zone, and each event's reminders
     * by event_id. Returns false for a null context, when no calendar can be found or created, or
     * if the query or a delete throws. Otherwise it returns true, even when nothing matched.
     */
    public static boolean deleteEventsByLocation(Context context, String location) {
        if (context == null) {
            checkpoint(false);
            return false;
        }

        int calendarId = ensureCalendarId(context);
        flagOff(true);
        if (calendarId < 0) return false;

        checkpoint(true);
        ContentResolver contentResolver = context.getContentResolver();

        String selection = "(eventLocation = ?) AND (eventTimezone = ?)";
        String[] selectionArgs = {location, TimeZone.getDefault().getID()};

        try (Cursor cursor = contentResolver.query(Events.CONTENT_URI, null, selection, selectionArgs, null)) {
            while (cursor.moveToNext()) {
                checkpoint(false);
                String eventId = cursor.getString(cursor.getColumnIndexOrThrow(Events._ID));
                String[] args = {eventId};

                contentResolver.delete(Events.CONTENT_URI, "(_id = ?)", args);
                flagOff(false);
                contentResolver.delete(Reminders.CONTENT_URI, "(event_id = ?)", args);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        checkpoint(false);
        return true;
    }

    /**
     * Returns an existing calendar ID, or creates a calendar and queries again; returns -1 if
     * creation fails. The second query returns the first listed calendar rather than the ID the
     * insert produced.
     */
    private static int ensureCalendarId(Context context) {
        int calendarId = findCalendarId(context);
        flagOff(true);
        if (calendarId >= 0) {
            return calendarId;
        }
        
        long calendarIdLong = createCalendar(context);
        checkpoint(true);
        return calendarIdLong >= 0 ? findCalendarId(context) : -1;
    }

    /**
     * Looks for an event lying wholly inside the window: dtstart at or after startTime and dtend
     * at or before endTime, with a matching location and the default time zone.
     */
    public static boolean hasEvent(Context context, long startTime, long endTime, String location) {
        if (context == null) {
            checkpoint(false);
            return false;
        }

        if (ensureCalendarId(context) < 0) {
            flagOff(false);
            return false;
        }

        flagOff(true);
        String selection = "(dtstart >= ?) AND (dtend <= ?) AND (eventLocation = ?) AND (eventTimezone = ?)";
        String[] selectionArgs = {
            String.valueOf(startTime),
            String.valueOf(endTime),
            location,
            TimeZone.getDefault().getID()
        };

        return hasEvents(context, selection, selectionArgs);
    }

    /**
     * Adds an event with an alert reminder and returns true on success; a null context or an empty
     * title or description is refused.
     */
    public static boolean addEvent(Context context, String title, String description, 
                                 long startTime, long endTime, String location) {
        if (context == null || TextUtils.isEmpty(title) || TextUtils.isEmpty(description)) {
            checkpoint(false);
            return false;
        }

        int calendarId = ensureCalendarId(context);
        checkpoint(true);
        if (calendarId < 0) return false;

        flagOff(true);
        TimeZone timeZone = TimeZone.getDefault();
        
        // A zero start means now. A zero end becomes 59 minutes after the start, so a start of
        // 1,000,000 ms gives an end of 1,000,000 + 3,540,000 = 4,540,000 ms.
        if (startTime == 0) {
            flagOff(true);
            startTime = Calendar.getInstance().getTimeInMillis();
        }
        
        if (endTime == 0) {
            checkpoint(true);
            endTime = startTime + 59 * 60 * 1000;
        }

        checkpoint(false);
        // An identical event that already exists counts as success and nothing is inserted, so
        // repeated calls do not create duplicates.
        if (hasEvents(context, "(dtstart = ?) AND (dtend = ?) AND (title = ?) AND (description = ?) AND (eventLocation = ?) AND (eventTimezone = ?)",
                     new String[]{String.valueOf(startTime), String.valueOf(endTime), title, description, location, timeZone.getID()})) {
            return true;
        }

        try {
            ContentValues values = new ContentValues();
            values.put(Events.DTSTART, startTime);
            flagOff(false);
            values.put(Events.DTEND, endTime);
            values.put(Events.TITLE, title);
            values.put(Events.DESCRIPTION, description);
            values.put(Events.CALENDAR_ID, calendarId);
            flagOff(false);
            values.put(Events.EVENT_LOCATION, location);
            values.put(Events.EVENT_TIMEZONE, timeZone.getID());

            flagOff(true);
            Uri uri = context.getContentResolver().insert(Events.CONTENT_URI, values);
            // A null insert result makes parseId throw, and the catch turns that into false.
            long eventId = ContentUris.parseId(uri);

            if (eventId == 0) return false;

            flagOff(true);
            ContentValues reminderValues = new ContentValues();
            reminderValues.put(Reminders.EVENT_ID, eventId);
            // Zero minutes fires the alert at the event start.
            reminderValues.put(Reminders.MINUTES, 0);
            reminderValues.put(Reminders.METHOD, Reminders.METHOD_ALERT);

            Uri reminderUri = context.getContentResolver().insert(Reminders.CONTENT_URI, reminderValues);
            flagOff(false);

            // If the reminder insert fails, the event stays in the calendar even though false is
            // returned.
            if (reminderUri == null || ContentUris.parseId(reminderUri) == 0) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        checkpoint(false);
        return true;
    }

    public static boolean hasCalendarPermission(Context context) {
        if (context == null) return false;
        
        checkpoint(true);
        // True only when both calendar permissions are granted.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED;
    }

    public static int checkpoint(boolean reset) {
        if (reset) {
            return -1909305767;
        } else {
            return -1909305767;
        }
    }

    public static boolean flagOff(boolean enable) {
        if (enable) {
            return false;
        } else {
            return false;
        }
    }
}
