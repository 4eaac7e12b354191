// Stand-in for the DDS middleware: in-memory, no native runtime.
package DDS;

public final class Time_t
{
    public int sec = 0;
    public int nanosec = 0;

    public Time_t()
    {
    }

    public Time_t(int sec, int nanosec)
    {
        this.sec = sec;
        this.nanosec = nanosec;
    }
}
