// Stand-in for the DDS middleware: in-memory, no native runtime.
package org.opensplice.dds.dcps;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import DDS.DataReaderView;
import DDS.ReadCondition;
import DDS.SampleInfo;
import DDS.SampleInfoHolder;
import DDS.SampleInfoSeqHolder;

/**
 * Base of the typed views: reads and takes the samples of the reader that made the view.
 */
public abstract class FooDataReaderViewImpl implements DataReaderView
{
    FooDataReaderImpl reader;

    /**
     * Non-zero once a reader's create_view has made this view.
     */
    public long get_user_object()
    {
        return (reader == null) ? 0 : 1;
    }

    public ReadCondition create_readcondition(int sample_states, int view_states, int instance_states)
    {
        // Here the condition is a plain value no view keeps; in OpenSplice it is attached to the
        // view that made it and removed with delete_readcondition.
        return new ReadCondition(sample_states, view_states, instance_states);
    }

    protected int jniRead(Object view, long uView, long copyCache, Object received_data, SampleInfoSeqHolder info_seq, int max_samples, int sample_states, int view_states, int instance_states)
    {
        // These jni methods ignore view, uView and copyCache and work on the in-memory reader; in
        // OpenSplice they are native calls into the C library.
        return fill(received_data, info_seq, reader.pick(max_samples, 0, sample_states, view_states, instance_states, false));
    }

    protected int jniTake(Object view, long uView, long copyCache, Object received_data, SampleInfoSeqHolder info_seq, int max_samples, int sample_states, int view_states, int instance_states)
    {
        return fill(received_data, info_seq, reader.pick(max_samples, 0, sample_states, view_states, instance_states, true));
    }

    protected int jniReadNextSample(Object view, long uView, long copyCache, Object received_data, SampleInfoHolder sample_info)
    {
        return nextSample(received_data, sample_info, false);
    }

    protected int jniTakeNextSample(Object view, long uView, long copyCache, Object received_data, SampleInfoHolder sample_info)
    {
        return nextSample(received_data, sample_info, true);
    }

    protected int jniReadInstance(Object view, long uView, long copyCache, Object received_data, SampleInfoSeqHolder info_seq, int max_samples, long a_handle, int sample_states, int view_states, int instance_states)
    {
        return instance(received_data, info_seq, max_samples, a_handle, sample_states, view_states, instance_states, false);
    }

    protected int jniTakeInstance(Object view, long uView, long copyCache, Object received_data, SampleInfoSeqHolder info_seq, int max_samples, long a_handle, int sample_states, int view_states, int instance_states)
    {
        return instance(received_data, info_seq, max_samples, a_handle, sample_states, view_states, instance_states, true);
    }

    protected int jniReadNextInstance(Object view, long uView, long copyCache, Object received_data, SampleInfoSeqHolder info_seq, int max_samples, long a_handle, int sample_states, int view_states, int instance_states)
    {
        return nextInstance(received_data, info_seq, max_samples, a_handle, sample_states, view_states, instance_states, false);
    }

    protected int jniTakeNextInstance(Object view, long uView, long copyCache, Object received_data, SampleInfoSeqHolder info_seq, int max_samples, long a_handle, int sample_states, int view_states, int instance_states)
    {
        return nextInstance(received_data, info_seq, max_samples, a_handle, sample_states, view_states, instance_states, true);
    }

    protected int jniGetKeyValue(long uView, long copyCache, Object key_holder, long handle)
    {
        if (!reader.knows(handle))
        {
            return unknown(handle);
        }
        TypeSupportImpl.set_value(key_holder, reader.topic.key(handle));
        return 0;
    }

    protected long jniLookupInstance(long uView, long copyCache, Object instance)
    {
        long handle = (instance == null) ? 0 : reader.topic.handle(instance, false);
        return reader.knows(handle) ? handle : 0;
    }

    protected int readWCondition(long copyCache, Object received_data, SampleInfoSeqHolder info_seq, int max_samples, ReadCondition a_condition)
    {
        return withCondition(received_data, info_seq, max_samples, 0, a_condition, false, false);
    }

    protected int takeWCondition(long copyCache, Object received_data, SampleInfoSeqHolder info_seq, int max_samples, ReadCondition a_condition)
    {
        return withCondition(received_data, info_seq, max_samples, 0, a_condition, false, true);
    }

    protected int readNextInstanceWCondition(long copyCache, Object received_data, SampleInfoSeqHolder info_seq, int max_samples, long a_handle, ReadCondition a_condition)
    {
        return withCondition(received_data, info_seq, max_samples, a_handle, a_condition, true, false);
    }

    protected int takeNextInstanceWCondition(long copyCache, Object received_data, SampleInfoSeqHolder info_seq, int max_samples, long a_handle, ReadCondition a_condition)
    {
        return withCondition(received_data, info_seq, max_samples, a_handle, a_condition, true, true);
    }

    private int withCondition(Object data, SampleInfoSeqHolder info, int max, long handle, ReadCondition condition, boolean next, boolean take)
    {
        if (get_user_object() == 0)
        {
            return 9;
        }
        if (data == null || info == null || max < -1 || condition == null)
        {
            ReportStack.report(3, "received_data, info_seq, max_samples or a_condition is invalid.");
            return 3;
        }
        if (next)
        {
            return nextInstance(data, info, max, handle, condition.sample_states, condition.view_states, condition.instance_states, take);
        }
        return fill(data, info, reader.pick(max, 0, condition.sample_states, condition.view_states, condition.instance_states, take));
    }

    private int instance(Object data, SampleInfoSeqHolder info, int max, long handle, int sample_states, int view_states, int instance_states, boolean take)
    {
        if (!reader.knows(handle))
        {
            return unknown(handle);
        }
        return fill(data, info, reader.pick(max, handle, sample_states, view_states, instance_states, take));
    }

    private int nextInstance(Object data, SampleInfoSeqHolder info, int max, long handle, int sample_states, int view_states, int instance_states, boolean take)
    {
        if (handle != 0 && !reader.knows(handle))
        {
            return unknown(handle);
        }
        for (long next : reader.handles_after(handle))
        {
            int result = fill(data, info, reader.pick(max, next, sample_states, view_states, instance_states, take));
            if (result != 11)
            {
                return result;
            }
        }
        return fill(data, info, new ArrayList<>());
    }

    private static int unknown(long handle)
    {
        if (handle == 0)
        {
            return 3;
        }
        ReportStack.report(13, "handle " + handle + " is unknown.");
        return 13;
    }

    private int nextSample(Object data, SampleInfoHolder info, boolean take)
    {
        List<Object[]> picked = reader.pick(1, 0, 2, 0xFFFF, 0xFFFF, take);
        if (picked.isEmpty())
        {
            return 11;
        }
        TypeSupportImpl.set_value(data, picked.get(0)[0]);
        info.value = (SampleInfo) picked.get(0)[1];
        return 0;
    }

    /**
     * Fills both holders with arrays of the picked samples; 11 when there are none.
     */
    private static int fill(Object data, SampleInfoSeqHolder info, List<Object[]> picked)
    {
        Field field;
        try
        {
            field = data.getClass().getField("value");
        } catch (NoSuchFieldException e)
        {
            throw new IllegalArgumentException(e);
        }
        Object values = Array.newInstance(field.getType().getComponentType(), picked.size());
        info.value = new SampleInfo[picked.size()];
        for (int i = 0; i < picked.size(); i++)
        {
            Array.set(values, i, picked.get(i)[0]);
            info.value[i] = (SampleInfo) picked.get(i)[1];
        }
        TypeSupportImpl.set_value(data, values);
        return picked.isEmpty() ? 11 : 0;
    }
}
