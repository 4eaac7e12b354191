package Chat;

import DDS.DomainParticipant;
import DDS.TypeSupportOperations;

/**
 * The SimpleChatMessageTypeSupport typed TypeSupport operations
 * upon a SimpleChatMessage data-type.
 * <p>
 * Refer to DDS::TypeSupportOperations for details.
 * </p>
 */

public interface SimpleChatMessageTypeSupportOperations extends TypeSupportOperations{

    /**
     * Topics must use type_name after registration; returns a DDS return code.
     */
    int register_type(
        DomainParticipant participant,
        String type_name
    );

}
