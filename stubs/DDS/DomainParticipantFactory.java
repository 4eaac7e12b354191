// Stand-in for the DDS middleware: in-memory, no native runtime.
package DDS;

import java.util.HashMap;
import java.util.Map;

import org.opensplice.dds.dcps.TypeSupportImpl;

public final class DomainParticipantFactory
{
    private static final DomainParticipantFactory instance = new DomainParticipantFactory();
    private final Map<String, Topic> topics = new HashMap<>();

    public static DomainParticipantFactory get_instance()
    {
        return instance;
    }

    public DomainParticipant create_participant(int domain_id)
    {
        return new DomainParticipant(domain_id);
    }

    /**
     * Participants of one domain share the topic of a name, so their writers and readers meet.
     */
    synchronized Topic topic(int domain_id, String topic_name, TypeSupportImpl type)
    {
        return topics.computeIfAbsent(domain_id + "/" + topic_name, name -> new Topic(type));
    }
}
