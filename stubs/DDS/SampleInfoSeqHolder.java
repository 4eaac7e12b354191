// Stand-in for the DDS middleware: in-memory, no native runtime.
package DDS;

public final class SampleInfoSeqHolder
{
    public SampleInfo value[] = null;
}
