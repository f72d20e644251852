// Stand-in for the date helper of an outside library: b(..) tells whether two dates fall on the
// same day, handed on to commons-lang3.
package e.a.a.a.a;

import org.apache.commons.lang3.time.DateUtils;

import java.util.Date;

public class a_2 {

    public static boolean b(Date date1, Date date2) {
        return DateUtils.isSameDay(date1, date2);
    }
}
