/*
 * Ties the Chat::SimpleChatMessage type to the OpenSplice TypeSupportImpl base, whose factory
 * hooks build the typed writer, reader and view, each given this type support.
 */
package Chat;

import DDS.DataReader;
import DDS.DataReaderView;
import DDS.DataWriter;
import DDS.TypeSupportOperations;

import org.opensplice.dds.dcps.TypeSupportImpl;

public class SimpleChatMessageTypeSupport extends TypeSupportImpl implements TypeSupportOperations{

    private long copyCache;
    public SimpleChatMessageTypeSupport(){
        // Passes the scoped type name, userID as the key list and the XML metadata from
        // SimpleChatMessageMetaHolder.
        super(
                "Chat::SimpleChatMessage",
                "",
                "userID",
                null,
                SimpleChatMessageMetaHolder.metaDescriptor);
    }

    protected DataWriter create_datawriter(){
        return new SimpleChatMessageDataWriterImpl(this);
    }

    protected DataReader create_datareader(){
        return new SimpleChatMessageDataReaderImpl(this);
    }

    protected DataReaderView create_dataview(){
        return new SimpleChatMessageDataReaderViewImpl(this);
    }

    protected void finalize() throws Throwable{
        super.finalize();
    }
}
