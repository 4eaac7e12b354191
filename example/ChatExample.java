/*
 * Takes userID:content pairs from the command line, writes one SimpleChatMessage per pair on one
 * topic, then reads every sample back through a view and prints it with its three states. The type
 * is registered before the topic is created under its name. Every DDS return code passes through
 * check, which prints the ones that are not 0.
 */
import java.util.HashMap;
import java.util.Map;

import Chat.SimpleChatMessage;
import Chat.SimpleChatMessageDataReaderView;
import Chat.SimpleChatMessageDataWriter;
import Chat.SimpleChatMessageDataWriterHelper;
import Chat.SimpleChatMessageSeqHolder;
import Chat.SimpleChatMessageTypeSupport;
import DDS.DomainParticipant;
import DDS.DomainParticipantFactory;
import DDS.SampleInfo;
import DDS.SampleInfoSeqHolder;
import DDS.Topic;

/**
 * Writes each argument userID:content as a SimpleChatMessage, then reads all of them back
 * through a view of a reader on the same topic.
 */
public class ChatExample
{
    public static void main(String[] args)
    {
        if (args.length == 0)
        {
            System.out.println("usage: java ChatExample userID:content ...");
            return;
        }
        DomainParticipant participant = DomainParticipantFactory.get_instance().create_participant(0);
        SimpleChatMessageTypeSupport ts = new SimpleChatMessageTypeSupport();
        check("register_type", ts.register_type(participant, ts.get_type_name()));
        Topic topic = participant.create_topic("Chat_SimpleChatMessage", ts.get_type_name());
        SimpleChatMessageDataWriter writer = SimpleChatMessageDataWriterHelper.narrow(participant.create_datawriter(topic));
        SimpleChatMessageDataReaderView view = (SimpleChatMessageDataReaderView) participant.create_datareader(topic).create_view();

        Map<String, Integer> counts = new HashMap<>();
        for (String arg : args)
        {
            // The limit of 2 keeps later colons in the content: "ana:a:b" gives userID "ana" and
            // content "a:b", and an argument with no colon gets content "".
            String[] parts = arg.split(":", 2);
            // Keeps a running count per userID, so ana:hi ben:yo ana:ok write indexes 1, 1 and 2.
            int index = counts.merge(parts[0], 1, Integer::sum);
            check("write", writer.write(new SimpleChatMessage(parts[0], index, parts.length > 1 ? parts[1] : ""), 0));
        }

        SimpleChatMessageSeqHolder messages = new SimpleChatMessageSeqHolder();
        SampleInfoSeqHolder infos = new SampleInfoSeqHolder();
        // -1 sets no limit on the count and the all-ones masks let samples of any state through;
        // printing and return_loan happen only when read gives 0.
        if (check("read", view.read(messages, infos, -1, 0xFFFF, 0xFFFF, 0xFFFF)) == 0)
        {
            for (int i = 0; i < messages.value.length; i++)
            {
                SimpleChatMessage message = messages.value[i];
                SampleInfo info = infos.value[i];
                System.out.println(message.userID + " #" + message.index + ": " + message.content
                        + " (sample_state " + info.sample_state + ", view_state " + info.view_state
                        + ", instance_state " + info.instance_state + ")");
            }
            check("return_loan", view.return_loan(messages, infos));
        }
    }

    /**
     * Prints the call name and code when the code is non-zero, and returns the code unchanged so
     * the caller can branch on it.
     */
    private static int check(String call, int result)
    {
        if (result != 0)
        {
            System.out.println(call + " returned " + result);
        }
        return result;
    }
}
