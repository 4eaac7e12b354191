// Stand-in for the DDS middleware: in-memory, no native runtime.
package DDS;

import java.util.HashMap;
import java.util.Map;

import org.opensplice.dds.dcps.TypeSupportImpl;

public class DomainParticipant
{
    private final int domain_id;
    private final Map<String, TypeSupportImpl> types = new HashMap<>();

    DomainParticipant(int domain_id)
    {
        this.domain_id = domain_id;
    }

    /**
     * Called by TypeSupportImpl.register_type.
     */
    public synchronized void add_type(String type_name, TypeSupportImpl type)
    {
        types.put(type_name, type);
    }

    /**
     * Returns null when type_name was not registered with this participant.
     */
    public synchronized Topic create_topic(String topic_name, String type_name)
    {
        TypeSupportImpl type = types.get(type_name);
        return type == null ? null : DomainParticipantFactory.get_instance().topic(domain_id, topic_name, type);
    }

    public DataWriter create_datawriter(Topic topic)
    {
        return topic.type.make_datawriter(topic);
    }

    public DataReader create_datareader(Topic topic)
    {
        return topic.type.make_datareader(topic);
    }
}
