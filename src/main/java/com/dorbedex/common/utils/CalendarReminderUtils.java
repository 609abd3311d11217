/*
 * Passes a list of calendar articles through; handleCalendarInfo returns the very list it was
 * given.
 */
package com.dorbedex.common.utils;

import android.content.Context;

import com.dorbedex.depth.model.entity.CalendarArticleBean;

import java.util.List;

/** The calendar events held against the device's calendar. */
public final class CalendarReminderUtils {
    private CalendarReminderUtils() {
    }

    /** Nothing in the app names what the device's calendar changes in the events: they come back as given. */
    public static List<CalendarArticleBean> handleCalendarInfo(Context context, List<CalendarArticleBean> list) {
        // The same instance comes back: a null list returns null, and the context is not read.
        return list;
    }
}
