// Stand-in for the DDS middleware: in-memory, no native runtime.
package DDS;

/**
 * Unlike the DDS SampleInfo, this stub has no valid_data, publication_handle, ranks, generation
 * counts or reception_timestamp.
 */
public final class SampleInfo
{
    public int sample_state;
    public int view_state;
    public int instance_state;
    public Time_t source_timestamp;
    public long instance_handle;

    public SampleInfo(int sample_state, int view_state, int instance_state, Time_t source_timestamp, long instance_handle)
    {
        this.sample_state = sample_state;
        this.view_state = view_state;
        this.instance_state = instance_state;
        this.source_timestamp = source_timestamp;
        this.instance_handle = instance_handle;
    }
}
