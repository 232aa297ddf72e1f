package com.zaltatia.merge.nautches.shent.females;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConsolePrinterTest {

    @Test
    public void tagLoggerLinesComeOutBetweenBordersWithTheCallersPlace() {
        // a depth of two prints the TagLogger call and the place that called it
        TagLogger logger = new TagLogger("fruit", new LogDispatcher(new ConsolePrinter(2)));
        logger.d("%d pears", 3);

        List<String> lines = ShadowLog.getLogsForTag("fruit").stream().map(item -> item.msg)
                .collect(Collectors.toList());
        // the borders are strings the code hides: they print empty
        assertEquals("", lines.get(0));
        assertEquals("3 pears", lines.get(lines.size() - 2));
        assertEquals("", lines.get(lines.size() - 1));
        assertTrue(lines.stream().anyMatch(line -> line.contains("ConsolePrinterTest.java")));
    }
}
