/*
 * Pins the text formats of FileUtil's duration and size helpers at their boundaries. Durations use
 * mm:ss below an hour and HH:mm:ss from an hour up. Sizes are shown in bytes below 1024 and
 * otherwise in the largest unit reached, with two decimals.
 */
package com.prilania.projection.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class FileUtilTest {

    @Test
    public void durationTextDropsAZeroHourInAnyZone() {
        TimeZone zone = TimeZone.getDefault();
        // Shanghai is eight hours ahead of UTC, so a formatter that used the default zone would
        // print 08 hours for 0 ms. Expecting "00:00" requires the helper to be independent of the
        // zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            assertEquals("00:00", FileUtil.getFileDurationStr(0L));
            assertEquals("00:59", FileUtil.getFileDurationStr(59999L));
            // 65000 ms is 1 minute 5 seconds. 3599999 ms truncates to 59:59 and gains no hour
            // field; exactly 3600000 ms is the first value that shows hours.
            assertEquals("01:05", FileUtil.getFileDurationStr(65000L));
            assertEquals("59:59", FileUtil.getFileDurationStr(3599999L));
            assertEquals("01:00:00", FileUtil.getFileDurationStr(3600000L));
            assertEquals("23:59:59", FileUtil.getFileDurationStr(86399000L));
        } finally {
            // Restoring the zone keeps the change from leaking into other tests in the same run.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void sizeTextUsesTheLargestWholeUnit() {
        assertEquals("0B", FileUtil.getFileSizeStr(0L));
        assertEquals("1023B", FileUtil.getFileSizeStr(1023L));
        assertEquals("1.00KB", FileUtil.getFileSizeStr(1024L));
        // 1536 / 1024 = 1.5, shown as 1.50KB. 1023 bytes stay in bytes, and 5637144576 / 1024³ is
        // exactly 5.25.
        assertEquals("1.50KB", FileUtil.getFileSizeStr(1536L));
        assertEquals("1023.00KB", FileUtil.getFileSizeStr(1023L * 1024));
        assertEquals("1.00MB", FileUtil.getFileSizeStr(1024L * 1024));
        assertEquals("1023.00MB", FileUtil.getFileSizeStr(1023L * 1024 * 1024));
        assertEquals("1.00GB", FileUtil.getFileSizeStr(1024L * 1024 * 1024));
        assertEquals("5.25GB", FileUtil.getFileSizeStr(5637144576L));
    }
}
