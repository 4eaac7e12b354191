// Stand-in for the DDS middleware: in-memory, no native runtime.
package DDS;

public interface DataReader
{
    /**
     * Makes a typed view that sees the samples of this reader.
     */
    DataReaderView create_view();
}
