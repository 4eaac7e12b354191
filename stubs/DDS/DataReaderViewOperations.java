// Stand-in for the DDS middleware: in-memory, no native runtime.
package DDS;

public interface DataReaderViewOperations
{
    ReadCondition create_readcondition(int sample_states, int view_states, int instance_states);
}
