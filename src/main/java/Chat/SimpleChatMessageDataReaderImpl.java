package Chat;

import org.opensplice.dds.dcps.FooDataReaderImpl;

/**
 * DataReader for SimpleChatMessage. Its samples are read through the typed views that
 * create_view() makes.
 */
public class SimpleChatMessageDataReaderImpl extends FooDataReaderImpl
{
    public SimpleChatMessageDataReaderImpl(SimpleChatMessageTypeSupport ts)
    {
        super(ts);
    }

}
