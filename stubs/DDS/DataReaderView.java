// Stand-in for the DDS middleware: in-memory, no native runtime.
package DDS;

public interface DataReaderView extends DataReaderViewOperations
{
}
