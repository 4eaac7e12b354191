package Chat;

import DDS.DataWriterOperations;
import DDS.Time_t;

/**
     * <p>
     * The SimpleChatMessageDataWriter typed DataWriter operations
     * upon a SimpleChatMessage data-type.
     * </p>
     * <p>
     * Refer to DDS::DataWriter for the operational contract definition
     * on all the operations provided by a DataWriter.
     * </p>
     * <p>
     * Refer to DDS::DataWriterOperations for details.
     * </p>
     */

public interface SimpleChatMessageDataWriterOperations extends DataWriterOperations{

    /**
     * Registers the instance identified by the key fields of instance_data.
     * <p>
     * Refer to DDS::DataWriterOperations::register_instance for details.
     * </p>
     * @param instance_data The instance data containing key fields.
     * @return The instance handle.
     */
    long register_instance (
        SimpleChatMessage instance_data
    );

    /**
     * The source timestamp replaces the writer's current time as the registration time.
     */
    long register_instance_w_timestamp (
        SimpleChatMessage instance_data,
        Time_t source_timestamp
    );

    int unregister_instance (
        SimpleChatMessage instance_data,
        long handle
    );

    int unregister_instance_w_timestamp (
        SimpleChatMessage instance_data,
        long handle,
        Time_t source_timestamp
    );

    /**
     * Returns a DDS return code. The handle should match the key of instance_data, or be nil so
     * the key fields select the instance.
     */
    int write (
        SimpleChatMessage instance_data,
        long handle
    );

    int write_w_timestamp (
        SimpleChatMessage instance_data,
        long handle,
        Time_t source_timestamp
    );

    int dispose (
        SimpleChatMessage instance_data,
        long instance_handle
    );

    int dispose_w_timestamp (
        SimpleChatMessage instance_data,
        long instance_handle,
        Time_t source_timestamp
    );

    int writedispose (
        SimpleChatMessage instance_data,
        long instance_handle
    );

    int writedispose_w_timestamp (
        SimpleChatMessage instance_data,
        long instance_handle,
        Time_t source_timestamp
    );

    /**
     * Sets key_holder.value to the key fields of the instance behind handle.
     */
    int get_key_value (
        SimpleChatMessageHolder key_holder,
        long handle
    );

    /**
     * Returns nil when the key in instance_data has not been registered.
     */
    long lookup_instance (
        SimpleChatMessage instance_data
    );

}
