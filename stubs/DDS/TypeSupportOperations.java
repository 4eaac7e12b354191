// Stand-in for the DDS middleware: in-memory, no native runtime.
package DDS;

public interface TypeSupportOperations
{
    int register_type(DomainParticipant participant, String type_name);

    String get_type_name();
}
