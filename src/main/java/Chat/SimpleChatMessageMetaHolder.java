/*
 * Holds the XML metadata for struct Chat::SimpleChatMessage with members userID, index and
 * content, which SimpleChatMessageTypeSupport passes to its superclass.
 */
package Chat;

public final class SimpleChatMessageMetaHolder{
    public static String[] metaDescriptor = {
        "<MetaData version=\"1.0.0\"><Module name=\"Chat\"><Struct name=\"SimpleChatMessage\"><Member name=\"userID\"><String/></Member><Member name=\"index\"><Long/></Member><Member name=\"content\"><String/></Member></Struct></Module></MetaData>"
    };

}
