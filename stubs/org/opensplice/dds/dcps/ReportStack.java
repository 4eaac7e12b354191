// Stand-in for the DDS middleware: in-memory, no native runtime.
package org.opensplice.dds.dcps;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the reports of one call on this thread; flush(true) writes them to System.err.
 */
public final class ReportStack
{
    private static final ThreadLocal<List<String>> reports = ThreadLocal.withInitial(ArrayList::new);

    public static void start()
    {
        reports.get().clear();
    }

    public static void report(int code, String message)
    {
        reports.get().add("DDS error " + code + ": " + message);
    }

    public static void flush(boolean isError)
    {
        if (isError)
        {
            for (String report : reports.get())
            {
                System.err.println(report);
            }
        }
        reports.get().clear();
    }
}
