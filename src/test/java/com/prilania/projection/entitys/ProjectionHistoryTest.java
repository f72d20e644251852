/*
 * isSameHistory counts two histories as the same when the paths are equal and both dates fall on
 * the same calendar day. 00:00:01 and 23:59:59 on the same day match, while the day before, the
 * same date a year earlier and another path do not.
 */
package com.prilania.projection.entitys;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.GregorianCalendar;

public class ProjectionHistoryTest {

    @Test
    public void sameHistoryMeansSameFileOnTheSameDay() {
        ProjectionHistory morning = cast("/music/a.mp3", 2024, 0, 10, 0, 0, 1);
        assertTrue(ProjectionHistory.isSameHistory(morning, cast("/music/a.mp3", 2024, 0, 10, 23, 59, 59)));
        assertFalse(ProjectionHistory.isSameHistory(morning, cast("/music/a.mp3", 2024, 0, 9, 23, 59, 59)));
        assertFalse(ProjectionHistory.isSameHistory(morning, cast("/music/a.mp3", 2023, 0, 10, 0, 0, 1)));
        assertFalse(ProjectionHistory.isSameHistory(morning, cast("/music/b.mp3", 2024, 0, 10, 0, 0, 1)));
    }

    /**
     * GregorianCalendar months start at 0, so 0 is January. The date uses the default time zone,
     * so day boundaries are local.
     */
    private static ProjectionHistory cast(String path, int year, int month, int day, int hour, int minute, int second) {
        MediaFile file = new MediaFile();
        file.path = path;
        ProjectionHistory history = new ProjectionHistory(file);
        history.date = new GregorianCalendar(year, month, day, hour, minute, second).getTime();
        return history;
    }
}
