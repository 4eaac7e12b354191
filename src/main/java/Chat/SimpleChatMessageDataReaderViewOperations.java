package Chat;

import DDS.DataReaderViewOperations;
import DDS.ReadCondition;
import DDS.SampleInfoHolder;
import DDS.SampleInfoSeqHolder;

/**
 * Operations of the strongly typed DataReaderView SimpleChatMessageDataReaderView.
 */
public interface SimpleChatMessageDataReaderViewOperations extends DataReaderViewOperations
{

    /**
     * Obtain a collection of data samples from the DataReaderView that belong to the instance identified by
     * a_handle.
     *
     * @param received_data The collection of read data samples.
     * @param info_seq The collection of the info samples.
     * @param max_samples The maximum number of samples to be returned.
     * @param a_handle The instance handle of the instance to be read.
     * @param sample_states the desired sample states. Only samples with these states will be selected.
     * @param view_states the desired view states. Only samples with these view states will be selected.
     * @param instance_states the desired instance states. Only samples with these instance states will be selected.
     *
     * @return result code.
     * @see SimpleChatMessageDataReaderView#read
     */
    public int read_instance (
        SimpleChatMessageSeqHolder received_data,
        SampleInfoSeqHolder info_seq,
        int max_samples,
        long a_handle,
        int sample_states,
        int view_states,
        int instance_states);

    /**
     * Identical to read_instance, except that the samples are taken, i.e. removed from the DataReaderView.
     *
     * @param received_data The collection of taken data samples.
     * @param info_seq The collection of the info samples.
     * @param max_samples The maximum number of samples to be returned.
     * @param a_handle The instance handle of the instance to be taken.
     * @param sample_states the desired sample states. Only samples with these states will be selected.
     * @param view_states the desired view states. Only samples with these view states will be selected.
     * @param instance_states the desired instance states. Only samples with these instance states will be selected.
     *
     * @return result code.
     * @see SimpleChatMessageDataReaderView#take
     * @see SimpleChatMessageDataReaderView#read_instance
     */
    public int take_instance (
        SimpleChatMessageSeqHolder received_data,
        SampleInfoSeqHolder info_seq,
        int max_samples,
        long a_handle,
        int sample_states,
        int view_states,
        int instance_states);

    /**
     * Obtain the samples of the instance that follows the one identified by a_handle.
     *
     * @param received_data The collection of read data samples.
     * @param info_seq The collection of the info samples.
     * @param max_samples The maximum number of samples to be returned.
     * @param a_handle The instance handle after which the next instance is read.
     * @param sample_states the desired sample states. Only samples with these states will be selected.
     * @param view_states the desired view states. Only samples with these view states will be selected.
     * @param instance_states the desired instance states. Only samples with these instance states will be selected.
     *
     * @return result code.
     *
     * @see SimpleChatMessageDataReaderView#read_instance
     */
    public int read_next_instance (
        SimpleChatMessageSeqHolder received_data,
        SampleInfoSeqHolder info_seq,
        int max_samples,
        long a_handle,
        int sample_states,
        int view_states,
        int instance_states);

    /**
     * Identical to read_next_instance, except that the samples are taken.
     *
     * @param received_data The collection of taken data samples.
     * @param info_seq The collection of the info samples.
     * @param max_samples The maximum number of samples to be returned.
     * @param a_handle The instance handle after which the next instance is taken.
     * @param sample_states the desired sample states. Only samples with these states will be selected.
     * @param view_states the desired view states. Only samples with these view states will be selected.
     * @param instance_states the desired instance states. Only samples with these instance states will be selected.
     *
     * @return result code.
     *
     * @see SimpleChatMessageDataReaderView#take_instance
     * @see SimpleChatMessageDataReaderView#read_next_instance
     */
    public int take_next_instance (
        SimpleChatMessageSeqHolder received_data,
        SampleInfoSeqHolder info_seq,
        int max_samples,
        long a_handle,
        int sample_states,
        int view_states,
        int instance_states);

    /**
     * Identical to read_next_instance, except that the samples must also satisfy the given ReadCondition.
     *
     * @param received_data The collection of read data samples.
     * @param info_seq The collection of the info samples.
     * @param max_samples The maximum number of samples to be returned.
     * @param a_handle The instance handle after which the next instance is read.
     * @param a_condition associated condition.
     *
     * @return result code.
     *
     * @see SimpleChatMessageDataReaderView#read_next_instance
     */
    public int read_next_instance_w_condition (
        SimpleChatMessageSeqHolder received_data,
        SampleInfoSeqHolder info_seq,
        int max_samples,
        long a_handle,
        DDS.ReadCondition a_condition);

    /**
     * Identical to take_next_instance, except that the samples must also satisfy the given ReadCondition.
     *
     * @param received_data The collection of taken data samples.
     * @param info_seq The collection of the info samples.
     * @param max_samples The maximum number of samples to be returned.
     * @param a_handle The instance handle after which the next instance is taken.
     * @param a_condition associated condition.
     *
     * @return result code.
     *
     * @see SimpleChatMessageDataReaderView#take_next_instance
     * @see SimpleChatMessageDataReaderView#read_next_instance_w_condition
     */
    public int take_next_instance_w_condition (
        SimpleChatMessageSeqHolder received_data,
        SampleInfoSeqHolder info_seq,
        int max_samples,
        long a_handle,
        DDS.ReadCondition a_condition);

    /**
     * Read the next sample from the DataReaderView.
     *
     * @param received_data Holder for the read data sample.
     * @param sample_info Holder for the info of the sample.
     *
     * @return result code.
     *
     * @see SimpleChatMessageDataReaderView#read
     */
    public int read_next_sample (
        SimpleChatMessageHolder received_data,
        DDS.SampleInfoHolder sample_info);

    /**
     * Identical to read_next_sample, except that the sample is taken.
     *
     * @param received_data Holder for the taken data sample.
     * @param sample_info Holder for the info of the sample.
     *
     * @return result code.
     *
     * @see SimpleChatMessageDataReaderView#take
     * @see SimpleChatMessageDataReaderView#read_next_sample
     */
    public int take_next_sample (
        SimpleChatMessageHolder received_data,
        DDS.SampleInfoHolder sample_info);

    /**
     * Extract the key values of an instance.
     *
     * @param key_holder holder that receives the key values.
     * @param handle instance handle.
     *
     * @return result code.
     */
    public int get_key_value (
        SimpleChatMessageHolder key_holder,
        long handle);

    /**
     * Retrieve the instance handle corresponding to the key set in the instance.
     *
     * @param instance Key sample holding the key set for which the function retrieves the instance handle.
     *
     * @return The instance handle, 0 if it couldn't be resolved.
     */
    public long lookup_instance (
        SimpleChatMessage instance);

    /**
     * Give back the sequences obtained from a read or take. Both holders must be non-null. Their
     * values must be both null, or both non-null and of equal length; otherwise a non-zero result
     * is returned. On success both values are set to null.
     */
    public int return_loan (
        SimpleChatMessageSeqHolder received_data,
        DDS.SampleInfoSeqHolder info_seq);

    /**
     * Obtain samples from the DataReaderView that match the given sample, view and instance
     * states. max_samples may be -1 or any non-negative count; smaller values are rejected. Both
     * holders must be non-null.
     */
    public int read (
        SimpleChatMessageSeqHolder received_data,
        DDS.SampleInfoSeqHolder info_seq,
        int max_samples,
        int sample_states,
        int view_states,
        int instance_states);

    /**
     * Identical to read, except that the samples are taken, i.e. removed from the DataReaderView.
     * The same null and max_samples rules apply.
     */
    public int take (
        SimpleChatMessageSeqHolder received_data,
        DDS.SampleInfoSeqHolder info_seq,
        int max_samples,
        int sample_states,
        int view_states,
        int instance_states);

    /**
     * Identical to read, except that samples are selected by the given ReadCondition instead of
     * explicit state masks. Argument validation is left to the shared superclass implementation.
     */
    public int read_w_condition (
        SimpleChatMessageSeqHolder received_data,
        DDS.SampleInfoSeqHolder info_seq,
        int max_samples,
        DDS.ReadCondition a_condition);

    /**
     * Identical to read_w_condition, except that the samples are taken, i.e. removed from the
     * DataReaderView.
     */
    public int take_w_condition (
        SimpleChatMessageSeqHolder received_data,
        DDS.SampleInfoSeqHolder info_seq,
        int max_samples,
        DDS.ReadCondition a_condition);


} // interface SimpleChatMessageDataReaderViewOperations
