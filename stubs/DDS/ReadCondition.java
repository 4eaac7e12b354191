// Stand-in for the DDS middleware: in-memory, no native runtime.
package DDS;

/**
 * The state masks that a read or take with this condition selects by.
 */
public class ReadCondition
{
    public final int sample_states;
    public final int view_states;
    public final int instance_states;

    public ReadCondition(int sample_states, int view_states, int instance_states)
    {
        this.sample_states = sample_states;
        this.view_states = view_states;
        this.instance_states = instance_states;
    }
}
