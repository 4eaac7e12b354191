// Stand-in for the DDS middleware: in-memory, no native runtime.
package org.opensplice.dds.dcps;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import DDS.DataReaderView;
import DDS.DataReader;
import DDS.SampleInfo;
import DDS.Time_t;
import DDS.Topic;

/**
 * Base of the typed readers: holds the samples that all views of this reader see.
 */
public abstract class FooDataReaderImpl implements DataReader
{
    private static class Sample
    {
        final long handle;
        final Object data;
        final Time_t stamp;
        int state = 2;

        Sample(long handle, Object data, Time_t stamp)
        {
            this.handle = handle;
            this.data = data;
            this.stamp = stamp;
        }
    }

    private final TypeSupportImpl type;
    Topic topic;
    private final List<Sample> samples = new ArrayList<>();
    // per instance handle: {view state, instance state}
    private final TreeMap<Long, int[]> instances = new TreeMap<>();

    protected FooDataReaderImpl(TypeSupportImpl type)
    {
        this.type = type;
    }

    public DataReaderView create_view()
    {
        FooDataReaderViewImpl view = (FooDataReaderViewImpl) type.create_dataview();
        view.reader = this;
        return view;
    }

    synchronized void receive(long handle, Object data, Time_t stamp, int instance_state)
    {
        instances.computeIfAbsent(handle, h -> new int[] {1, 0})[1] = instance_state;
        if (data != null)
        {
            samples.add(new Sample(handle, type.copy(data, false), stamp));
        }
    }

    synchronized boolean knows(long handle)
    {
        return instances.containsKey(handle);
    }

    synchronized Long[] handles_after(long handle)
    {
        return instances.tailMap(handle, false).keySet().toArray(new Long[0]);
    }

    /**
     * The matching samples, oldest first, each as {copy of the data, its SampleInfo}; handle 0
     * matches any instance and max -1 any count. They are marked read, or removed when take.
     */
    synchronized List<Object[]> pick(int max, long handle, int sample_states, int view_states, int instance_states, boolean take)
    {
        List<Sample> hits = new ArrayList<>();
        List<Object[]> picked = new ArrayList<>();
        for (Sample sample : samples)
        {
            int[] state = instances.get(sample.handle);
            if ((max < 0 || hits.size() < max) && (handle == 0 || handle == sample.handle)
                    && (sample.state & sample_states) != 0 && (state[0] & view_states) != 0 && (state[1] & instance_states) != 0)
            {
                hits.add(sample);
                picked.add(new Object[] {type.copy(sample.data, false),
                        new SampleInfo(sample.state, state[0], state[1], sample.stamp, sample.handle)});
            }
        }
        for (Sample sample : hits)
        {
            sample.state = 1;
            instances.get(sample.handle)[0] = 2;
        }
        if (take)
        {
            samples.removeAll(hits);
        }
        return picked;
    }
}
